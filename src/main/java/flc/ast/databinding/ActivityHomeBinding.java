/*
 * Finds the home screen's tab row by id in the root view that BaseAc inflated.
 */
package flc.ast.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import loya.moca.domn.R;

public class ActivityHomeBinding {
    public TabLayout tabLayout;

    public ActivityHomeBinding(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
    }
}
