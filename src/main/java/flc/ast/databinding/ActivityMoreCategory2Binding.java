/*
 * Finds a back button and a RecyclerView by id in the root view; BaseAc creates it through this
 * constructor after inflating the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivityMoreCategory2Binding {
    public ImageView ivMoreCategoryC2Back;
    public RecyclerView rvMoreCategory2;

    public ActivityMoreCategory2Binding(View root) {
        ivMoreCategoryC2Back = root.findViewById(R.id.ivMoreCategoryC2Back);
        rvMoreCategory2 = root.findViewById(R.id.rvMoreCategory2);
    }
}
