/*
 * Reads a width and a height from two text fields. When both are positive, it starts
 * CanvasActivity as a blank canvas of that size through its statics; otherwise it shows a prompt
 * toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDiyLayoutBinding;

import loya.moca.domn.R;

/** Canvas of a size the user types in. */
public class DiyLayoutActivity extends BaseAc<ActivityDiyLayoutBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_diy_layout;
    }

    @Override
    public void initView() {
        mDataBinding.ivDiyBack.setOnClickListener(this);
        mDataBinding.ivDiyConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDiyBack) {
            finish();
            return;
        }
        int w = num(mDataBinding.etDiyWidth.getText().toString());
        int h = num(mDataBinding.etDiyHeight.getText().toString());
        if (w <= 0 || h <= 0) {
            ToastUtils.showShort("请输入画布的宽和高");
            return;
        }
        // Type 1 makes CanvasActivity use mWidth and mHeight and ignore its picture statics.
        CanvasActivity.mType = 1;
        CanvasActivity.mWidth = w;
        CanvasActivity.mHeight = h;
        startActivity(CanvasActivity.class);
    }

    /**
     * Parses trimmed decimal text; empty or non-numeric text gives 0, which the caller rejects
     * like any non-positive value. For example, " 300 " gives 300 and "30a" gives 0.
     */
    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
