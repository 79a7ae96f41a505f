/*
 * previewDesktopUrl is read only once, in initView, so it must be set before the activity starts.
 * Back finishes the screen. The lock button copies the same URL into PreviewLockScreenActivity's
 * static field and starts it.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import loya.moca.domn.R;

/**
 * Shows the image at the static previewDesktopUrl; the lock-screen button shows it in PreviewLockScreenActivity.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    public static String previewDesktopUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        Glide.with(this).load(previewDesktopUrl).into(mDataBinding.ivPreviewImage);
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreviewLock.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewBack) {
            finish();
        } else {
            PreviewLockScreenActivity.previewLockScreenUrl = previewDesktopUrl;
            startActivity(PreviewLockScreenActivity.class);
        }
    }
}
