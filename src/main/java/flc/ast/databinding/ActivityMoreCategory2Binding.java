package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivityMoreCategory2Binding {
    public ImageView a;
    public RecyclerView b;

    public ActivityMoreCategory2Binding(View root) {
        a = root.findViewById(R.id.ivMoreCategoryC2Back);
        b = root.findViewById(R.id.rvMoreCategory2);
    }
}
