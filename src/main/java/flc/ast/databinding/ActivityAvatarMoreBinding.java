/*
 * Finds the back button and the category tab row by id in the inflated root, for BaseAc's
 * reflective construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import loya.moca.domn.R;

public class ActivityAvatarMoreBinding {
    public ImageView ivAvatarMoreBack;
    public TabLayout tabAvatarMore;

    public ActivityAvatarMoreBinding(View root) {
        ivAvatarMoreBack = root.findViewById(R.id.ivAvatarMoreBack);
        tabAvatarMore = root.findViewById(R.id.tabAvatarMore);
    }
}
