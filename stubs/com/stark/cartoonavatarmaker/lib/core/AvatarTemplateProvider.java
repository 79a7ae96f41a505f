// Stand-in for the avatar library's template categories: two of two templates each.
package com.stark.cartoonavatarmaker.lib.core;

import java.util.ArrayList;
import java.util.List;

import loya.moca.domn.R;

public class AvatarTemplateProvider {
    public static class Category {
        public String name;
        public List<AvatarTemplate> templates = new ArrayList<>();

        Category(String name) {
            this.name = name;
        }
    }

    private static final int[] IMGS = {R.drawable.av_tpl1, R.drawable.av_tpl2, R.drawable.av_tpl3, R.drawable.av_tpl4};

    public static List<Category> getCategories() {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < IMGS.length; i++) {
            if (i % 2 == 0) list.add(new Category(i == 0 ? "Cute" : "Cool"));
            // template i: the (i % 3)th part of each type, glasses on odd ones, skin and hair colour i
            AvatarPart part = new AvatarPart();
            for (AvatarPartType t : AvatarPartType.values()) {
                if (t == AvatarPartType.glasses && i % 2 == 0) continue;
                part.parts.put(t, AvatarDataProvider.getAvatarPart(t).get(i % 3));
            }
            part.colors.put(AvatarColorType.skin, AvatarConst.getColorsByType(AvatarColorType.skin).get(i));
            part.colors.put(AvatarColorType.hair, AvatarConst.getColorsByType(AvatarColorType.hair).get(i));
            list.get(i / 2).templates.add(new AvatarTemplate("Avatar " + (i + 1), IMGS[i], part));
        }
        return list;
    }
}
