/*
 * Collects the album tab's views from an inflated root: two frame containers, the search and more
 * icons, three category images and the grid list. The tests click ivAlbum1, ivAlbumMore and
 * ivAlbumSearch to reach the category, more and search screens, and they read rvAlbum's adapter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class FragmentAlbumBinding {
    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public ImageView ivAlbumSearch;
    public ImageView ivAlbumMore;
    public ImageView ivAlbum1;
    public ImageView ivAlbum2;
    public ImageView ivAlbum3;
    public RecyclerView rvAlbum;

    /**
     * Every field is filled only here, from root, and is null where root lacks that id.
     */
    public FragmentAlbumBinding(View root) {
        adContainer1 = root.findViewById(R.id.adContainer1);
        adContainer2 = root.findViewById(R.id.adContainer2);
        ivAlbumSearch = root.findViewById(R.id.ivAlbumSearch);
        ivAlbumMore = root.findViewById(R.id.ivAlbumMore);
        ivAlbum1 = root.findViewById(R.id.ivAlbum1);
        ivAlbum2 = root.findViewById(R.id.ivAlbum2);
        ivAlbum3 = root.findViewById(R.id.ivAlbum3);
        rvAlbum = root.findViewById(R.id.rvAlbum);
    }
}
