/*
 * Holds the part list of a maker page, found by id in the given root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class FragmentMyListBinding {
    public RecyclerView rvPart;

    public FragmentMyListBinding(View root) {
        rvPart = root.findViewById(R.id.rvPart);
    }
}
