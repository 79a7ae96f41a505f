// Stand-in for the avatar library's part types; declaration order is the stacking order.
package com.stark.cartoonavatarmaker.lib.core;

public enum AvatarPartType {
    background, ear, face, feature, eyeFrame, eye, eyebrow, mouth, hair, glasses
}
