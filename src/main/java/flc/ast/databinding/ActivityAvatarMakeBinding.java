/*
 * Finds the avatar maker's back and save buttons, preview frame and tab row by id in the inflated
 * root; BaseAc calls this (View) constructor by reflection, and a missing id leaves its field
 * null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import loya.moca.domn.R;

public class ActivityAvatarMakeBinding {
    public ImageView ivAvatarMakeBack;
    public ImageView ivAvatarMakeSave;
    public FrameLayout flAvatarPreview;
    public TabLayout tabAvatarMake;

    public ActivityAvatarMakeBinding(View root) {
        ivAvatarMakeBack = root.findViewById(R.id.ivAvatarMakeBack);
        ivAvatarMakeSave = root.findViewById(R.id.ivAvatarMakeSave);
        flAvatarPreview = root.findViewById(R.id.flAvatarPreview);
        tabAvatarMake = root.findViewById(R.id.tabAvatarMake);
    }
}
