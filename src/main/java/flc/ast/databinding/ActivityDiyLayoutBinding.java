/*
 * Finds the back and confirm buttons and the two text fields that DiyLayoutActivity reads as
 * canvas width and height, by id in the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityDiyLayoutBinding {
    public ImageView ivDiyBack;
    public EditText etDiyWidth;
    public EditText etDiyHeight;
    public ImageView ivDiyConfirm;

    public ActivityDiyLayoutBinding(View root) {
        ivDiyBack = root.findViewById(R.id.ivDiyBack);
        etDiyWidth = root.findViewById(R.id.etDiyWidth);
        etDiyHeight = root.findViewById(R.id.etDiyHeight);
        ivDiyConfirm = root.findViewById(R.id.ivDiyConfirm);
    }
}
