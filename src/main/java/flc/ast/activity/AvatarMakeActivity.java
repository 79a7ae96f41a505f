/*
 * Builds an avatar from stacked image layers. initView adds one full-size ImageView per part type
 * to the preview frame in enum order, so later part types draw over earlier ones. It then adds a
 * tab for every part type followed by every colour type, and each tab swaps in a list fragment for
 * its type. setAvatarPart and setColor are public entry points that change one layer or tint a
 * group of layers. initData applies the template handed over through sPart, and saving renders the
 * whole preview frame into the album.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarPart;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import java.util.Map;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAvatarMakeBinding;
import flc.ast.fragment.MyAvatarColorListFragment;
import flc.ast.fragment.MyAvatarPartListFragment;

import loya.moca.domn.R;

/** Avatar maker: one preview layer per part type, a tab per part type and colour type, save. */
public class AvatarMakeActivity extends BaseAc<ActivityAvatarMakeBinding> {
    /**
     * Static hand-off from start() to initData(); the value outlives the activity, and every
     * start() overwrites it.
     */
    private static AvatarPart sPart;
    /**
     * Indexed by AvatarPartType.ordinal(); filled in initView, before initData applies any part or
     * colour.
     */
    private final ImageView[] mLayers = new ImageView[AvatarPartType.values().length];

    /** part: the template's avatar, null for a blank one. */
    public static void start(Context context, AvatarPart part) {
        sPart = part;
        context.startActivity(new Intent(context, AvatarMakeActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_avatar_make;
    }

    @Override
    public void initView() {
        mDataBinding.ivAvatarMakeBack.setOnClickListener(this);
        mDataBinding.ivAvatarMakeSave.setOnClickListener(this);
        for (AvatarPartType t : AvatarPartType.values()) {
            mLayers[t.ordinal()] = new ImageView(mContext);
            mDataBinding.flAvatarPreview.addView(mLayers[t.ordinal()], FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        TabLayout tabs = mDataBinding.tabAvatarMake;
        // The listener is added before the tabs, so the selection that comes with the first added
        // tab already loads that tab's list.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object t = tab.getTag();
                // The tab's tag picks the fragment: a part type opens its part list, and any other
                // tag is cast to a colour type.
                getSupportFragmentManager().beginTransaction().replace(R.id.flAvatarMakeList, t instanceof AvatarPartType
                        ? MyAvatarPartListFragment.newInstance((AvatarPartType) t)
                        : MyAvatarColorListFragment.newInstance((AvatarColorType) t)).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (AvatarPartType t : AvatarPartType.values()) tabs.addTab(tabs.newTab().setText(t.name()).setTag(t));
        for (AvatarColorType t : AvatarColorType.values()) tabs.addTab(tabs.newTab().setText(t.name()).setTag(t));
    }

    @Override
    public void initData() {
        if (sPart == null) return;
        // Each stored part goes to the layer of its type, then each stored colour tints the layers
        // of its colour type.
        for (Map.Entry<AvatarPartType, AvatarPartBean> e : sPart.parts.entrySet()) setAvatarPart(e.getKey(), e.getValue());
        for (Map.Entry<AvatarColorType, Integer> e : sPart.colors.entrySet()) setColor(e.getKey(), e.getValue());
    }

    public void setAvatarPart(AvatarPartType type, AvatarPartBean bean) {
        ImageView iv = mLayers[type.ordinal()];
        // A bean whose resId equals R.drawable.icon_wu empties the layer instead of drawing into
        // it.
        if (bean.resId == R.drawable.icon_wu) iv.setImageDrawable(null);
        else bean.show(iv);
    }

    /** Tints the layers of that colour type; 0 takes the tint off. */
    public void setColor(AvatarColorType type, int color) {
        // One colour type can tint several layers, those in type.parts. SRC_ATOP keeps each
        // layer's alpha, so only its opaque pixels take the colour.
        for (AvatarPartType t : type.parts) {
            if (color == 0) mLayers[t.ordinal()].clearColorFilter();
            else mLayers[t.ordinal()].setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAvatarMakeBack) {
            finish();
            return;
        }
        // The bitmap takes the frame's current pixel size, so the saved PNG matches the screen,
        // with every layer and its filter; the toast reports whether save2Album returned a result.
        View p = mDataBinding.flAvatarPreview;
        Bitmap bmp = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
        p.draw(new Canvas(bmp));
        ToastUtils.showShort(ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG) != null ? "已保存到相册" : "保存失败");
    }
}
