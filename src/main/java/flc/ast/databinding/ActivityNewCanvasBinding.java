package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import loya.moca.domn.R;

public class ActivityNewCanvasBinding {
    public FrameLayout a;
    public FrameLayout b;
    public ImageView c;
    public ImageView d;
    public ImageView e;
    public ImageView f;
    public ImageView g;
    public ImageView h;
    public ImageView i;
    public ImageView j;
    public ImageView k;
    public ImageView l;

    public ActivityNewCanvasBinding(View root) {
        a = root.findViewById(R.id.adContainer1);
        b = root.findViewById(R.id.adContainer2);
        c = root.findViewById(R.id.ivHb1);
        d = root.findViewById(R.id.ivHb2);
        e = root.findViewById(R.id.ivHb3);
        f = root.findViewById(R.id.ivHb4);
        g = root.findViewById(R.id.ivHb5);
        h = root.findViewById(R.id.ivHb6);
        i = root.findViewById(R.id.ivNewCanvasBack);
        j = root.findViewById(R.id.ivNewDiy);
        k = root.findViewById(R.id.ivNewImage);
        l = root.findViewById(R.id.ivNewTemp);
    }
}
