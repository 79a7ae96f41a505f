/*
 * Shows plain strings as item_history rows, setting each string as the tvName text through one
 * provider of view type 1. The constructor passes 3 to the base adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HistoryAdapter extends StkProviderMultiAdapter<String> {

    public HistoryAdapter() {
        super(3);
        addItemProvider(new HistoryProvider());
    }

    public class HistoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            helper.setText(R.id.tvName, item);
        }
    }
}
