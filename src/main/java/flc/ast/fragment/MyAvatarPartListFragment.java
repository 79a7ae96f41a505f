/*
 * Offers the parts of one avatar part type as a four-column grid and reports each pick to the
 * hosting AvatarMakeActivity. The type travels in the arguments and is read back in initView
 * before loadData builds the list. A tap marks the cell as selected in the adapter and forwards
 * the whole part bean with the stored type.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;
import com.stark.cartoonavatarmaker.lib.ui.AvatarPartAdapter;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.databinding.FragmentMyListBinding;

import java.util.ArrayList;
import java.util.List;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;

public class MyAvatarPartListFragment extends BaseNoModelFragment<FragmentMyListBinding> {

    /**
     * Read in initView; both loadData and onSelAvatarPartBean depend on it, so it must be set
     * before either runs.
     */
    private AvatarPartType mPartType;
    private AvatarPartAdapter mAdapter;

    public static MyAvatarPartListFragment newInstance(@NonNull AvatarPartType partType) {
        MyAvatarPartListFragment fragment = new MyAvatarPartListFragment();
        Bundle args = new Bundle();
        args.putSerializable("partType", partType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my_list;
    }

    @Override
    public void initView() {
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mDataBinding.rvPart.setLayoutManager(layoutManager);
        mAdapter = new AvatarPartAdapter(mPartType, 4);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setNewInstance(loadData());
        mDataBinding.rvPart.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's a field is set to the tapped position and the grid redrawn only when the
        // position changes; a repeat tap still forwards the part.
        if (mAdapter.a != position) {
            mAdapter.a = position;
            mAdapter.notifyDataSetChanged();
        }

        onSelAvatarPartBean(mAdapter.getItem(position));
    }

    /**
     * Builds the list in three steps: the built-in parts for the type, then an icon_wu entry at
     * the front for the seven types in the switch, then any imported parts at the end. For hair
     * with 10 built-in and 2 imported parts that gives 13 entries with built-in parts at 1 to 10;
     * a type outside the switch with the same inputs gives 12 entries starting at 0.
     */
    private List<AvatarPartBean> loadData() {
        // Copied into a new ArrayList so the insert and addAll below change only this list and not
        // the one AvatarDataProvider returned.
        List<AvatarPartBean> list = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        boolean noItem;
        switch (mPartType) {
            case eyebrow:
            case glasses:
            case eyeFrame:
            case ear:
            case background:
            case hair:
            case feature:
                noItem = true;
                break;
            default:
                noItem = false;
                break;
        }
        if (noItem) {
            list.add(0, new AvatarPartBean(R.drawable.icon_wu));
        }
        List<AvatarPartBean> beans = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        // A null result from the import manager adds nothing.
        if (beans != null) {
            list.addAll(beans);
        }
        return list;
    }

    private void onSelAvatarPartBean(AvatarPartBean item) {
        // Under any other host activity the pick only changes the grid selection and is sent
        // nowhere.
        if (getActivity() instanceof AvatarMakeActivity) {
            ((AvatarMakeActivity) getActivity()).setAvatarPart(mPartType, item);
        }
    }

    @Override
    public void initData() {

    }
}
