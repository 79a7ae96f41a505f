/*
 * Looks up the paint tab's views in a root: two frame containers, the new-canvas icon and six tile
 * images. The tests click ivNewBtn to open NewCanvasActivity and ivMb6 to open
 * LineTemplateActivity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import loya.moca.domn.R;

public class FragmentPaintBinding {
    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public ImageView ivNewBtn;
    public ImageView ivMb1;
    public ImageView ivMb2;
    public ImageView ivMb3;
    public ImageView ivMb4;
    public ImageView ivMb5;
    public ImageView ivMb6;

    /**
     * The lookups are plain findViewById calls, so a missing id leaves its field null.
     */
    public FragmentPaintBinding(View root) {
        adContainer1 = root.findViewById(R.id.adContainer1);
        adContainer2 = root.findViewById(R.id.adContainer2);
        ivNewBtn = root.findViewById(R.id.ivNewBtn);
        ivMb1 = root.findViewById(R.id.ivMb1);
        ivMb2 = root.findViewById(R.id.ivMb2);
        ivMb3 = root.findViewById(R.id.ivMb3);
        ivMb4 = root.findViewById(R.id.ivMb4);
        ivMb5 = root.findViewById(R.id.ivMb5);
        ivMb6 = root.findViewById(R.id.ivMb6);
    }
}
