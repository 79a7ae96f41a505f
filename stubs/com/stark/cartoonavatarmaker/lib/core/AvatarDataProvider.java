// Stand-in for the avatar library's built-in parts: drawables av_<type>1, av_<type>2, ...
package com.stark.cartoonavatarmaker.lib.core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AvatarDataProvider {
    public static List<AvatarPartBean> getAvatarPart(AvatarPartType type) {
        Context c = Utils.getApp();
        List<AvatarPartBean> list = new ArrayList<>();
        for (int i = 1; ; i++) {
            int id = c.getResources().getIdentifier("av_" + type.name().toLowerCase() + i, "drawable", c.getPackageName());
            if (id == 0) return list;
            list.add(new AvatarPartBean(id));
        }
    }
}
