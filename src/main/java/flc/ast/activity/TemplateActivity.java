/*
 * Shows five template images and opens the canvas screen sized for whichever one is tapped.
 * initView makes this activity the click listener for the back arrow and the five templates.
 * onClick handles back itself and passes every other view to the base class's onClick.
 * onClickCallback sends the chosen template to CanvasActivity through its static mType, mWidth and
 * mHeight fields rather than intent extras.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTemplateBinding;

import loya.moca.domn.R;

public class TemplateActivity extends BaseAc<ActivityTemplateBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_template;
    }


    @Override
    public void initView() {
        mDataBinding.ivTempBack.setOnClickListener(this);
        mDataBinding.ivHb3a.setOnClickListener(this);
        mDataBinding.ivHb4a.setOnClickListener(this);
        mDataBinding.ivHb5a.setOnClickListener(this);
        mDataBinding.ivHb6a.setOnClickListener(this);
        mDataBinding.ivHb7a.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivTempBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each case sets all three static fields before startActivity, since these fields are the
        // only values handed to CanvasActivity here. They keep the last values until another
        // template overwrites them. Every template uses type 1 and differs only in width and
        // height.
        switch (id) {
            case R.id.ivHb3a:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 340;
                CanvasActivity.mHeight = 207;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb4a:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 793;
                CanvasActivity.mHeight = 1107;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb5a:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 559;
                CanvasActivity.mHeight = 793;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb6a:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 665;
                CanvasActivity.mHeight = 472;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivHb7a:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 699;
                CanvasActivity.mHeight = 982;
                startActivity(CanvasActivity.class);
                break;
        }
    }
}
