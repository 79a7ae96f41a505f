/*
 * Finds a container frame, a back button, a title, a SmartRefreshLayout and a RecyclerView by id
 * in the inflated root. BaseAc builds it through the (View) constructor, and an id missing from
 * the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import loya.moca.domn.R;

public class ActivityNewDayBinding {
    public FrameLayout container;
    public ImageView ivNewDayBack;
    public TextView tvTitle;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ActivityNewDayBinding(View root) {
        container = root.findViewById(R.id.container);
        ivNewDayBack = root.findViewById(R.id.ivNewDayBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
