/*
 * Offers the colors of one avatar color type as a four-column grid, led by an icon-only cell, and
 * reports each pick to the hosting AvatarMakeActivity. initView reads the type back from the
 * arguments, builds the cells with getColorBeans and wires clicks. A tap marks the cell as
 * selected in the adapter and forwards its color together with the stored type.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarConst;
import com.stark.cartoonavatarmaker.lib.ui.AvatarColorAdapter;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.databinding.FragmentMyListColorBinding;

import java.util.ArrayList;
import java.util.List;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;

public class MyAvatarColorListFragment extends BaseNoModelFragment<FragmentMyListColorBinding> {
    /**
     * Set in initView; onSelColor sends it with every picked color, so it must be set before any
     * click.
     */
    private AvatarColorType mColorType;
    private AvatarColorAdapter mAdapter;

    /**
     * The color type goes into the arguments, which initView reads before getColorBeans, so a
     * recreated fragment keeps it.
     */
    public static MyAvatarColorListFragment newInstance(@NonNull AvatarColorType colorType) {
        MyAvatarColorListFragment fragment = new MyAvatarColorListFragment();
        Bundle args = new Bundle();
        args.putSerializable("colorType", colorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my_list_color;
    }

    @Override
    public void initView() {
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mDataBinding.rvColor.setLayoutManager(layoutManager);
        mAdapter = new AvatarColorAdapter(4);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setNewInstance(getColorBeans(mColorType));
        mDataBinding.rvColor.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's a field is set to the tapped position and the whole grid redrawn only when
        // the position changes; tapping the same cell again skips the redraw but still sends the
        // color.
        if (mAdapter.a != position) {
            mAdapter.a = position;
            mAdapter.notifyDataSetChanged();
        }

        // Position 0 is the icon_wu cell, whose bean gets no color assigned in getColorBeans.
        onSelColor(mAdapter.getItem(position).color);
    }

    /**
     * Puts one icon-only entry first, then one entry per color from AvatarConst for the type, so
     * every color sits one position later than in the source list: with 5 colors the grid holds 6
     * cells and color k is at position k+1.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> colorBeanList = new ArrayList<>();
        AvatarColorBean wuBean = new AvatarColorBean();
        wuBean.imgId = R.drawable.icon_wu;
        colorBeanList.add(wuBean);
        List<Integer> colorList = AvatarConst.getColorsByType(colorType);
        for (Integer color : colorList) {
            AvatarColorBean colorBean = new AvatarColorBean();
            colorBean.color = color;
            colorBeanList.add(colorBean);
        }
        return colorBeanList;
    }

    private void onSelColor(int color) {
        // Under any other host activity the pick only changes the grid selection and is sent
        // nowhere.
        if (getActivity() instanceof AvatarMakeActivity) {
            ((AvatarMakeActivity) getActivity()).setColor(mColorType, color);
        }
    }

    @Override
    public void initData() {

    }
}
