// Stand-in for the avatar library's colour types, each with the part types it tints.
package com.stark.cartoonavatarmaker.lib.core;

public enum AvatarColorType {
    skin(AvatarPartType.face, AvatarPartType.ear),
    hair(AvatarPartType.hair, AvatarPartType.eyebrow),
    background(AvatarPartType.background);

    public final AvatarPartType[] parts;

    AvatarColorType(AvatarPartType... parts) {
        this.parts = parts;
    }
}
