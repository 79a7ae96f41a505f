/*
 * Shows a given list of avatar templates in a two-column grid and opens the avatar maker with the
 * tapped template's parts. newInstance keeps the list in a field, and initView later hands that
 * same list to a new adapter.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplate;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.adapter.AvatarTemplateAdapter;
import flc.ast.databinding.FragmentCamAvatarTemplateBinding;

import java.util.List;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;

public class AvatarTemplateFragment extends BaseNoModelFragment<FragmentCamAvatarTemplateBinding> {
    private List<AvatarTemplate> templates;
    /**
     * Public so owners can reach the adapter; it is null until initView has created it.
     */
    public AvatarTemplateAdapter adapter;

    public static AvatarTemplateFragment newInstance(List<AvatarTemplate> templates) {
        AvatarTemplateFragment fragment = new AvatarTemplateFragment();
        fragment.templates = templates;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_avatar_template;
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mDataBinding.rvTemplate.setLayoutManager(layoutManager);
        adapter = new AvatarTemplateAdapter(2);
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvTemplate.setAdapter(adapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because the only adapter given this listener is the AvatarTemplateAdapter
        // built in initView.
        AvatarTemplateAdapter templateAdapter = (AvatarTemplateAdapter) adapter;
        AvatarTemplate item = templateAdapter.getItem(position);
        AvatarMakeActivity.start(mContext, item.part);
    }

    @Override
    public void initData() {

    }
}
