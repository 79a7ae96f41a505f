/*
 * Holds the canvas screen's back and save buttons, the frame that hosts the drawing view, and the
 * colour list, each found by id in the root that BaseAc inflated.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivityCanvasBinding {
    public ImageView ivCanvasBack;
    public ImageView ivCanvasSave;
    public FrameLayout flCanvas;
    public RecyclerView rvCanvasColor;

    public ActivityCanvasBinding(View root) {
        ivCanvasBack = root.findViewById(R.id.ivCanvasBack);
        ivCanvasSave = root.findViewById(R.id.ivCanvasSave);
        flCanvas = root.findViewById(R.id.flCanvas);
        rvCanvasColor = root.findViewById(R.id.rvCanvasColor);
    }
}
