/*
 * Collects four views by id from the root: a frame named adContainer, a back button, a
 * RecyclerView and a title TextView. Like the other bindings, BaseAc builds it through its (View)
 * constructor, and an id absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivityLineTemplateBinding {
    public FrameLayout adContainer;
    public ImageView ivLineTemplateBack;
    public RecyclerView rvLineTemplate;
    public TextView tvLineTemplateTitle;

    public ActivityLineTemplateBinding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivLineTemplateBack = root.findViewById(R.id.ivLineTemplateBack);
        rvLineTemplate = root.findViewById(R.id.rvLineTemplate);
        tvLineTemplateTitle = root.findViewById(R.id.tvLineTemplateTitle);
    }
}
