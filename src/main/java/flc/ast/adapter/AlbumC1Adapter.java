/*
 * Binds StkTagResBean items into item_album_category1 rows, each showing the item's image, loaded
 * by Glide from its URL, and its name. The adapter registers a single provider, which reports view
 * type 1 and supplies both the layout and the binding.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

public class AlbumC1Adapter extends StkProviderMultiAdapter<StkTagResBean> {

    public AlbumC1Adapter() {
        addItemProvider(new AlbumC1Provider());
    }

    public class AlbumC1Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_category1;
        }

        /**
         * Glide's into call on a view replaces that view's earlier request, so a recycled row
         * never shows a late image from its previous item.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkTagResBean item = (StkTagResBean) data;
            ImageView ivAlbumC1Image = helper.getView(R.id.ivAlbumC1Image);
            Glide.with(context).load(item.getUrl()).into(ivAlbumC1Image);

            TextView tvAlbumC1Name = helper.getView(R.id.tvAlbumC1Name);
            tvAlbumC1Name.setText(item.getName());
        }
    }
}
