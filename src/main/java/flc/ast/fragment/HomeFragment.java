/*
 * Wires the home tab's two images to open NewDayActivity, choosing its mode through a static field
 * that is set just before the screen starts.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.NewDayActivity;
import flc.ast.databinding.FragmentHomeBinding;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home tab: the hot picks entry (NewDayActivity.tag 1) and the recent entry (tag 2).
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    /**
     * Both images share this fragment as their listener, so onClickCallback tells them apart by
     * view id.
     */
    @Override
    public void initView() {
        mDataBinding.ivHomeHot.setOnClickListener(this);
        mDataBinding.ivHomeNew.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than ivHomeHot maps to 2. The value travels in a static field rather than
        // in the intent, so it must be written before startActivity.
        NewDayActivity.tag = v.getId() == R.id.ivHomeHot ? 1 : 2;
        startActivity(NewDayActivity.class);
    }
}
