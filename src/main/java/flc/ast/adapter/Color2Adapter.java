/*
 * Shows a row of colour swatches, each with a selection marker, built from ColorBean items through
 * a single provider of view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Color2Adapter extends StkProviderMultiAdapter<ColorBean> {

    public Color2Adapter() {
        addItemProvider(new Color2Provider());
    }

    public class Color2Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color2;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            ColorBean item = (ColorBean) data;
            // The first position always shows the icon_ys1 drawable instead of a colour, so its
            // colour string is never parsed. Every other position parses getColorNum with
            // Color.parseColor, which throws IllegalArgumentException for a string it cannot read.
            if (helper.getBindingAdapterPosition() == 0){
                helper.setBackgroundResource(R.id.rlPicPaintBg2, R.drawable.icon_ys1);
            }else {
                helper.setBackgroundColor(R.id.rlPicPaintBg2, Color.parseColor(item.getColorNum()));
            }
            // Visibility follows isSelected, so the marker moves only when the beans' flags change
            // and the rows are rebound.
            helper.setVisible(R.id.ivPicPaintSelector, item.isSelected());
        }
    }
}
