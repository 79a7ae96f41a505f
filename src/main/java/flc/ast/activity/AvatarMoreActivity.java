/*
 * Lists the avatar template categories. initView reads them once from AvatarTemplateProvider and
 * adds one tab per category. Each selected tab replaces the frame's content with a template
 * fragment for that category's templates. Tab positions equal list indexes because tabs are added
 * in list order. Back closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import java.util.List;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAvatarMoreBinding;
import flc.ast.fragment.AvatarTemplateFragment;

import loya.moca.domn.R;

/** All template categories, one tab each. */
public class AvatarMoreActivity extends BaseAc<ActivityAvatarMoreBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_avatar_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivAvatarMoreBack.setOnClickListener(this);
        List<AvatarTemplateProvider.Category> categories = AvatarTemplateProvider.getCategories();
        TabLayout tabs = mDataBinding.tabAvatarMore;
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().replace(R.id.flAvatarMore,
                        AvatarTemplateFragment.newInstance(categories.get(tab.getPosition()).templates)).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // the first tab added is selected, which shows its category
        for (AvatarTemplateProvider.Category c : categories) tabs.addTab(tabs.newTab().setText(c.name));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is registered, so any click here finishes.
        finish();
    }
}
