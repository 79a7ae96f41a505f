/*
 * Renders resource cards with a thumbnail, the name, and a tip line built from the item's tag
 * names, through one provider of view type 1.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class NewAdapter extends StkProviderMultiAdapter<StkResBean> {

    public NewAdapter() {
        addItemProvider(new NewProvider());
    }

    public class NewProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_new;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            RoundImageView ivNewImage = helper.getView(R.id.ivNewImage);
            Glide.with(context).load(item.getThumbUrl()).into(ivNewImage);

            TextView ivNewName = helper.getView(R.id.ivNewName);
            ivNewName.setText(item.getName());

            TextView ivNewTip = helper.getView(R.id.ivNewTip);
            // Joins the tags at positions 2 to 4 with "·"
            String tip = "";
            // Tags 0 and 1 are skipped and anything past index 4 is ignored. For example, tags [a,
            // b, c, d, e, f] give "c·d·e", exactly three tags give "c", and two or fewer leave the
            // tip empty.
            for (int i = 0; i < item.getTagNameList().size(); i++) {
                if (i == 2) {
                    tip = tip + item.getTagNameList().get(i);
                }
                if (i == 3) {
                    tip = tip + "·" + item.getTagNameList().get(i);
                }
                if (i == 4) {
                    tip = tip + "·" + item.getTagNameList().get(i);
                }
            }

            // The tip is set even when empty, so a recycled row drops the previous item's text.
            ivNewTip.setText(tip);
        }
    }
}
