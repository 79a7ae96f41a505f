/*
 * Holds the picture-picker screen's back icon and list, each looked up once by id in the given
 * root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivitySelectPicBinding {
    public ImageView ivSelPicBack;
    public RecyclerView rvSelPic;

    /**
     * A missing id leaves its field null.
     */
    public ActivitySelectPicBinding(View root) {
        ivSelPicBack = root.findViewById(R.id.ivSelPicBack);
        rvSelPic = root.findViewById(R.id.rvSelPic);
    }
}
