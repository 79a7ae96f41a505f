/*
 * Shows one image from the URL in the static previewLockScreenUrl field, loaded with Glide, and
 * closes when the back arrow is tapped. Callers must set that field before this screen opens.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewLockScreenBinding;

import loya.moca.domn.R;

public class PreviewLockScreenActivity extends BaseAc<ActivityPreviewLockScreenBinding> {

    public static String previewLockScreenUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_lock_screen;
    }

    @Override
    public void initView() {
        Glide.with(this).load(previewLockScreenUrl).into(mDataBinding.ivPreviewImage);
        mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
