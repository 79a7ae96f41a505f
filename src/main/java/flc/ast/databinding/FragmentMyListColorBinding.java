/*
 * Holds the colour list of a maker page, found by id in the given root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class FragmentMyListColorBinding {
    public RecyclerView rvColor;

    public FragmentMyListColorBinding(View root) {
        rvColor = root.findViewById(R.id.rvColor);
    }
}
