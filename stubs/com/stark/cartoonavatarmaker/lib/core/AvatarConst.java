// Stand-in for the avatar library's colour palettes.
package com.stark.cartoonavatarmaker.lib.core;

import java.util.Arrays;
import java.util.List;

public class AvatarConst {
    public static List<Integer> getColorsByType(AvatarColorType type) {
        switch (type) {
            case skin:
                return Arrays.asList(0xFFFFE0BD, 0xFFF1C27D, 0xFFC68642, 0xFF8D5524);
            case hair:
                return Arrays.asList(0xFF212121, 0xFF5D4037, 0xFFFBC02D, 0xFFD84315, 0xFF7B1FA2);
            default:
                return Arrays.asList(0xFFFFFFFF, 0xFFBBDEFB, 0xFFFFF9C4, 0xFFE1BEE7);
        }
    }
}
