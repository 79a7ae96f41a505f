/*
 * Gathers the avatar tab's views from a root: two frame containers, the more and make icons, and
 * the template list. The tests click ivHeadMore to reach AvatarMoreActivity and ivMakeHead to
 * reach AvatarMakeActivity, and they tap rvHead rows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class FragmentHeadBinding {
    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public ImageView ivHeadMore;
    public ImageView ivMakeHead;
    public RecyclerView rvHead;

    public FragmentHeadBinding(View root) {
        adContainer1 = root.findViewById(R.id.adContainer1);
        adContainer2 = root.findViewById(R.id.adContainer2);
        ivHeadMore = root.findViewById(R.id.ivHeadMore);
        ivMakeHead = root.findViewById(R.id.ivMakeHead);
        rvHead = root.findViewById(R.id.rvHead);
    }
}
