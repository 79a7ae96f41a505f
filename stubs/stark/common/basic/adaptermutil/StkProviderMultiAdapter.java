// Stand-in for the stark framework's provider adapter: a BRVAH multi-type adapter whose items are all
// shown by the provider that was added.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int itemType;

    public StkProviderMultiAdapter() {
    }

    /**
     * The column count, which each caller also gives its GridLayoutManager.
     */
    public StkProviderMultiAdapter(int columns) {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        itemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return itemType;
    }
}
