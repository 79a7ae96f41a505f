/*
 * Holds the single template list of an avatar template page, found by id in the given root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class FragmentCamAvatarTemplateBinding {
    public RecyclerView rvTemplate;

    public FragmentCamAvatarTemplateBinding(View root) {
        rvTemplate = root.findViewById(R.id.rvTemplate);
    }
}
