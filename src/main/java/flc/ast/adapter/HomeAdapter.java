/*
 * Renders resource cards showing a thumbnail, the name, the creation day, a view-count label and a
 * badge on the first two positions. All of it is bound by one provider of view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter() {
        addItemProvider(new HomeProvider());
    }

    public class HomeProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            RoundImageView ivHomeImage = helper.getView(R.id.ivHomeImage);
            Glide.with(context).load(item.getThumbUrl()).into(ivHomeImage);

            TextView tvHomeName = helper.getView(R.id.tvHomeName);
            tvHomeName.setText(item.getName());

            TextView tvHomeTime = helper.getView(R.id.tvHomeTime);
            // Keeps the text before the first "T" of getCreateAt, so a timestamp in that form
            // shows only its date part. The value must contain a "T", because indexOf returns -1
            // otherwise and substring(0, -1) throws.
            tvHomeTime.setText(item.getCreateAt().substring(0, item.getCreateAt().indexOf("T")));

            // The count is a random number from 1.0 to 10.0, drawn again on every bind, so it
            // changes whenever the row is rebound. The "#.0" pattern keeps one decimal; for
            // example, 3.456 becomes "3.5".
            helper.setText(R.id.tvHomeSee, new DecimalFormat("#.0").format(MathUtil.randomDouble(1.0, 10.0)) + "万人看过");

            ImageView ivHomeIcon = helper.getView(R.id.ivHomeIcon);
            // Positions 0 and 1 get their own badge images. All other positions set resource 0 to
            // clear the image, which a recycled view may still hold from a top row.
            switch (helper.getBindingAdapterPosition()) {
                case 0:
                    ivHomeIcon.setImageResource(R.drawable.icon_zt);
                    break;
                case 1:
                    ivHomeIcon.setImageResource(R.drawable.icon_rm);
                    break;
                default:
                    ivHomeIcon.setImageResource(0);
                    break;
            }
        }
    }
}
