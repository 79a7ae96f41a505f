/*
 * Finds the template screen's back icon and five tile images in the given root and keeps them as
 * public fields for the screen's code to wire up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityTemplateBinding {
    public ImageView ivTempBack;
    public ImageView ivHb3a;
    public ImageView ivHb4a;
    public ImageView ivHb5a;
    public ImageView ivHb6a;
    public ImageView ivHb7a;

    /**
     * The lookups are plain findViewById calls, so an id absent from root leaves that field null.
     */
    public ActivityTemplateBinding(View root) {
        ivTempBack = root.findViewById(R.id.ivTempBack);
        ivHb3a = root.findViewById(R.id.ivHb3a);
        ivHb4a = root.findViewById(R.id.ivHb4a);
        ivHb5a = root.findViewById(R.id.ivHb5a);
        ivHb6a = root.findViewById(R.id.ivHb6a);
        ivHb7a = root.findViewById(R.id.ivHb7a);
    }
}
