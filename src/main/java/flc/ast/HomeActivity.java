/*
 * Home screen. initView creates the four page fragments once and stores them in an array indexed
 * by page type. Each tab selection then replaces the container's content with the fragment at the
 * tab's position, reusing the same instances on every switch. initData shows page 0 first.
 */
package flc.ast;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PaintFragment;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The start: a tab row over four tabs, each the fragment whose getPageType() gives its place.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final BaseNoModelFragment<?>[] fragments = new BaseNoModelFragment<?>[4];

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (BaseNoModelFragment<?> fragment : new BaseNoModelFragment<?>[]{new HomeFragment(), new AlbumFragment(), new HeadFragment(), new PaintFragment()}) {
            // getPageType() must give each value from 1 to 4 exactly once; a page type of 2 lands
            // in slot 1, which is the second tab.
            fragments[fragment.getPageType() - 1] = fragment;
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        showPage(0);
    }

    private void showPage(int position) {
        // An index outside 0..3 throws here, so the tab row must have no more than four tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[position]).commit();
    }
}
