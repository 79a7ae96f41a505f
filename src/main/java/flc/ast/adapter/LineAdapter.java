/*
 * Shows image tiles for ImageBean items, passing 2 to the base adapter and using one provider of
 * view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ImageBean;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LineAdapter extends StkProviderMultiAdapter<ImageBean> {

    public LineAdapter() {
        super(2);
        addItemProvider(new LineProvider());
    }

    public class LineProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_line;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            ImageBean item = (ImageBean) data;
            ImageView ivLineImage = helper.getView(R.id.ivLineImage);
            // The icon value is turned into an Integer, which Glide loads as a drawable resource
            // id rather than as a URL or file.
            Glide.with(context).load(Integer.valueOf(item.getIcon())).into(ivLineImage);
        }
    }
}
