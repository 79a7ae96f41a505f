/*
 * Finds five views by id in the inflated root: a frame named adContainer, a back button, a
 * SmartRefreshLayout, a RecyclerView and a title TextView. Each field is public and set once in
 * the constructor, and stays null if its id is absent from the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import loya.moca.domn.R;

public class ActivityMoreCategory1Binding {
    public FrameLayout adContainer;
    public ImageView ivMoreCategoryC1Back;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rvMoreCategory1;
    public TextView tvMoreCategory1Title;

    public ActivityMoreCategory1Binding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivMoreCategoryC1Back = root.findViewById(R.id.ivMoreCategoryC1Back);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvMoreCategory1 = root.findViewById(R.id.rvMoreCategory1);
        tvMoreCategory1Title = root.findViewById(R.id.tvMoreCategory1Title);
    }
}
