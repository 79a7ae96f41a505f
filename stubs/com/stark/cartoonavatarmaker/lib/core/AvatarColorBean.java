// Stand-in for the avatar library's colour entry: an icon or a colour.
package com.stark.cartoonavatarmaker.lib.core;

public class AvatarColorBean {
    public int imgId;
    public int color;
}
