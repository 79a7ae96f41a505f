/*
 * Finds a back button and an image view by id in the inflated root, each set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityPreviewLockScreenBinding {
    public ImageView ivPreviewBack;
    public ImageView ivPreviewImage;

    public ActivityPreviewLockScreenBinding(View root) {
        ivPreviewBack = root.findViewById(R.id.ivPreviewBack);
        ivPreviewImage = root.findViewById(R.id.ivPreviewImage);
    }
}
