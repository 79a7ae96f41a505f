/*
 * Finds by id two frames, six image views ivHb1 to ivHb6, and the back, diy, image and template
 * buttons in the inflated root. The fields are public and assigned once in the constructor. BaseAc
 * calls that constructor by reflection with the root it set as the content view, and any id not in
 * the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityNewCanvasBinding {
    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public ImageView ivHb1;
    public ImageView ivHb2;
    public ImageView ivHb3;
    public ImageView ivHb4;
    public ImageView ivHb5;
    public ImageView ivHb6;
    public ImageView ivNewCanvasBack;
    public ImageView ivNewDiy;
    public ImageView ivNewImage;
    public ImageView ivNewTemp;

    public ActivityNewCanvasBinding(View root) {
        adContainer1 = root.findViewById(R.id.adContainer1);
        adContainer2 = root.findViewById(R.id.adContainer2);
        ivHb1 = root.findViewById(R.id.ivHb1);
        ivHb2 = root.findViewById(R.id.ivHb2);
        ivHb3 = root.findViewById(R.id.ivHb3);
        ivHb4 = root.findViewById(R.id.ivHb4);
        ivHb5 = root.findViewById(R.id.ivHb5);
        ivHb6 = root.findViewById(R.id.ivHb6);
        ivNewCanvasBack = root.findViewById(R.id.ivNewCanvasBack);
        ivNewDiy = root.findViewById(R.id.ivNewDiy);
        ivNewImage = root.findViewById(R.id.ivNewImage);
        ivNewTemp = root.findViewById(R.id.ivNewTemp);
    }
}
