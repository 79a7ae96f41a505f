// Stand-in for the avatar library's template: a name, a preview image and the avatar.
package com.stark.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.Utils;

public class AvatarTemplate {
    public String name;
    public AvatarPart part;
    private final int imgId;

    AvatarTemplate(String name, int imgId, AvatarPart part) {
        this.name = name;
        this.imgId = imgId;
        this.part = part;
    }

    public String getImgUri() {
        return "android.resource://" + Utils.getApp().getPackageName() + "/" + imgId;
    }
}
