package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivityLineTemplateBinding {
    public FrameLayout a;
    public ImageView b;
    public RecyclerView c;
    public TextView d;

    public ActivityLineTemplateBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivLineTemplateBack);
        c = root.findViewById(R.id.rvLineTemplate);
        d = root.findViewById(R.id.tvLineTemplateTitle);
    }
}
