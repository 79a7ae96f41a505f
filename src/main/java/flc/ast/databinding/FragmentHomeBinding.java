/*
 * Holds the home tab's two entry images, looked up once in the root, which HomeFragment listens on
 * for clicks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import loya.moca.domn.R;

public class FragmentHomeBinding {
    public ImageView ivHomeHot;
    public ImageView ivHomeNew;

    public FragmentHomeBinding(View root) {
        ivHomeHot = root.findViewById(R.id.ivHomeHot);
        ivHomeNew = root.findViewById(R.id.ivHomeNew);
    }
}
