/*
 * Binds StkTagResBean items into item_album_category2 rows that show only the item's image, loaded
 * from its URL by Glide into a rounded image view; no name is shown. A single provider with view
 * type 1 supplies the layout and binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkTagResBean;

public class AlbumC2Adapter extends StkProviderMultiAdapter<StkTagResBean> {

    public AlbumC2Adapter() {
        addItemProvider(new AlbumC2Provider());
    }

    public class AlbumC2Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_category2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast holds because the adapter's type parameter limits its items to
            // StkTagResBean.
            StkTagResBean item = (StkTagResBean) data;
            RoundImageView ivAlbumC2Image = helper.getView(R.id.ivAlbumC2Image);
            Glide.with(context).load(item.getUrl()).into(ivAlbumC2Image);
        }
    }
}
