// Stand-in for the avatar library's avatar: a part per part type and a colour per colour type.
package com.stark.cartoonavatarmaker.lib.core;

import java.util.EnumMap;
import java.util.Map;

public class AvatarPart {
    public final Map<AvatarPartType, AvatarPartBean> parts = new EnumMap<>(AvatarPartType.class);
    public final Map<AvatarColorType, Integer> colors = new EnumMap<>(AvatarColorType.class);
}
