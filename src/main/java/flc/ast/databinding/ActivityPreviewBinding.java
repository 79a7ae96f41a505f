/*
 * Finds PreviewActivity's back button, the image view that Glide loads into, and the lock button,
 * by id in the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityPreviewBinding {
    public ImageView ivPreviewBack;
    public ImageView ivPreviewImage;
    public ImageView ivPreviewLock;

    public ActivityPreviewBinding(View root) {
        ivPreviewBack = root.findViewById(R.id.ivPreviewBack);
        ivPreviewImage = root.findViewById(R.id.ivPreviewImage);
        ivPreviewLock = root.findViewById(R.id.ivPreviewLock);
    }
}
