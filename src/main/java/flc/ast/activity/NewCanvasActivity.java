/*
 * Offers the ways to start a new drawing: six preset canvas sizes, a DIY layout screen, an image
 * from the album and a template screen. Presets write the canvas type and size into
 * CanvasActivity's static fields and then start it. The image option first asks for media access
 * and only then opens the picture picker for a result. onClick handles back itself and hands every
 * other view to BaseAc.onClick, while the button actions live in onClickCallback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNewCanvasBinding;

import loya.moca.domn.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class NewCanvasActivity extends BaseAc<ActivityNewCanvasBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_new_canvas;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.adContainer2);
        mDataBinding.ivNewCanvasBack.setOnClickListener(this);
        mDataBinding.ivHb1.setOnClickListener(this);
        mDataBinding.ivHb2.setOnClickListener(this);
        mDataBinding.ivHb3.setOnClickListener(this);
        mDataBinding.ivHb4.setOnClickListener(this);
        mDataBinding.ivHb5.setOnClickListener(this);
        mDataBinding.ivHb6.setOnClickListener(this);
        mDataBinding.ivNewDiy.setOnClickListener(this);
        mDataBinding.ivNewImage.setOnClickListener(this);
        mDataBinding.ivNewTemp.setOnClickListener(this);
    }

    /**
     * Nothing to load, because every option is a fixed button wired in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * 画布绘制界面需要的指定参数
     * mHeight int 画布高
     * mWidth int 画布宽
     * mType int 画布类型，线稿为2
     */
    @Override
    public void onClickCallback(View view) {
        // Each preset is 1080 wide with type 1. Heights of 1920, 1200, 1080, 607, 810 and 2400
        // give width-to-height ratios of about 9:16, 9:10, 1:1, 16:9, 4:3 and 9:20. For example
        // 1080 by 607 gives 1080 / 607 ≈ 1.78, a landscape 16:9.
        switch (view.getId()) {
            case R.id.ivHb1:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 1920;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb2:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 1200;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb3:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 1080;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb4:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 607;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb5:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 810;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb6:
                CanvasActivity.mType = 1;
                CanvasActivity.mHeight = 2400;
                CanvasActivity.mWidth = 1080;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivNewDiy:
                startActivity(DiyLayoutActivity.class);
                break;
            case R.id.ivNewImage:
                // Only onGranted is overridden, so the picker opens only once access is granted.
                // SelectPicActivity.mType is set to 2 just before the picker starts, and its
                // result comes back under request code 300.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("将获取手机相册中的图片进行编辑，需申请文件存储权限")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectPicActivity.mType = 2;
                                startActivityForResult(new Intent(mContext, SelectPicActivity.class), 300);
                            }
                        }).request();
                break;
            case R.id.ivNewTemp:
                startActivity(TemplateActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen directly, and any other view goes to BaseAc.onClick.
        if (v.getId() == R.id.ivNewCanvasBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
