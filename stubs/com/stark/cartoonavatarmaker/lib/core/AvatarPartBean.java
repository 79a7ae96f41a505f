// Stand-in for the avatar library's part bean: a drawable id or an imported image file.
package com.stark.cartoonavatarmaker.lib.core;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public class AvatarPartBean {
    public int resId;
    public String path;

    public AvatarPartBean(int resId) {
        this.resId = resId;
    }

    public AvatarPartBean(String path) {
        this.path = path;
    }

    public void show(ImageView iv) {
        if (path != null) iv.setImageURI(Uri.fromFile(new File(path)));
        else iv.setImageResource(resId);
    }
}
