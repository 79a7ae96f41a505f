/*
 * Builds the avatar home page: two ad containers, a two-column grid of the first template category
 * from AvatarTemplateProvider, and buttons for the full template list and the avatar maker. A
 * tapped template opens AvatarMakeActivity with that template's parts, while the make button opens
 * it with null in place of parts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.AvatarMoreActivity;
import flc.ast.adapter.AvatarTemplateAdapter;
import flc.ast.databinding.FragmentHeadBinding;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {
    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer2);

        mDataBinding.ivHeadMore.setOnClickListener(this);
        mDataBinding.ivMakeHead.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvHead.setLayoutManager(layoutManager);
        AvatarTemplateAdapter adapter = new AvatarTemplateAdapter(2);
        // Only category index 0 is shown here, so the provider must return at least one category
        // or get(0) throws.
        adapter.setNewInstance(AvatarTemplateProvider.getCategories().get(0).templates);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvHead.setAdapter(adapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because the only adapter given this listener is the AvatarTemplateAdapter
        // built in initView.
        AvatarTemplateAdapter templateAdapter = (AvatarTemplateAdapter) adapter;
        AvatarTemplate item = templateAdapter.getItem(position);
        AvatarMakeActivity.start(getContext(), item.part);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than the two buttons match no case and do nothing.
        switch (v.getId()) {
            case R.id.ivHeadMore:
                startActivity(AvatarMoreActivity.class);
                break;
            case R.id.ivMakeHead:
                AvatarMakeActivity.start(getContext(), null);
                break;
        }
    }
}
