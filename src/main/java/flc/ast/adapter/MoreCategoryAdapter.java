/*
 * Shows resource images only, with no text, through one provider of view type 1. It loads each
 * StkResBean's full URL, not its thumbnail, into a rounded view with Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class MoreCategoryAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MoreCategoryAdapter() {
        addItemProvider(new MoreCategoryProvider());
    }

    public class MoreCategoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_category;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            RoundImageView ivMoreCategoryImage = helper.getView(R.id.ivMoreCategoryImage);
            Glide.with(context).load(item.getUrl()).into(ivMoreCategoryImage);
        }
    }
}
