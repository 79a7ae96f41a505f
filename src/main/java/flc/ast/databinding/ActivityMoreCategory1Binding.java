package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import loya.moca.domn.R;

public class ActivityMoreCategory1Binding {
    public FrameLayout a;
    public ImageView b;
    public SmartRefreshLayout c;
    public RecyclerView d;
    public TextView e;

    public ActivityMoreCategory1Binding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivMoreCategoryC1Back);
        c = root.findViewById(R.id.refreshLayout);
        d = root.findViewById(R.id.rvMoreCategory1);
        e = root.findViewById(R.id.tvMoreCategory1Title);
    }
}
