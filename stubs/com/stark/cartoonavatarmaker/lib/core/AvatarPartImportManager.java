// Stand-in for the avatar library's imported parts: image files in files/avatar_import/<type>/.
package com.stark.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvatarPartImportManager {
    private static final AvatarPartImportManager sInstance = new AvatarPartImportManager();

    public static AvatarPartImportManager getsInstance() {
        return sInstance;
    }

    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType type) {
        List<AvatarPartBean> list = new ArrayList<>();
        File[] files = new File(Utils.getApp().getFilesDir(), "avatar_import/" + type.name()).listFiles();
        if (files == null) return list;
        Arrays.sort(files);
        for (File f : files) list.add(new AvatarPartBean(f.getPath()));
        return list;
    }
}
