/*
 * Builds the drawing home page: two ad containers, a new-canvas button and six template buttons.
 * Each template button writes its own type code into the static LineTemplateActivity.mType and
 * then starts that activity, so the code must be written before startActivity. The new-canvas
 * button leaves mType as it was.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.LineTemplateActivity;
import flc.ast.activity.NewCanvasActivity;
import flc.ast.databinding.FragmentPaintBinding;

import loya.moca.domn.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {
    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer2);

        mDataBinding.ivNewBtn.setOnClickListener(this);
        mDataBinding.ivMb1.setOnClickListener(this);
        mDataBinding.ivMb2.setOnClickListener(this);
        mDataBinding.ivMb3.setOnClickListener(this);
        mDataBinding.ivMb4.setOnClickListener(this);
        mDataBinding.ivMb5.setOnClickListener(this);
        mDataBinding.ivMb6.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // clz stays null for ids not matched below, and then nothing is started.
        Class<?> clz = null;
        switch (v.getId()) {
            case R.id.ivNewBtn:
                clz = NewCanvasActivity.class;
                break;
            case R.id.ivMb1:
                // LineTemplateActivity gets no other input from this page, so this static value
                // alone tells the six buttons apart; ivMb1 to ivMb6 write 13, 15, 16, 12, 11 and
                // 10 in that order.
                LineTemplateActivity.mType = 13;
                clz = LineTemplateActivity.class;
                break;
            case R.id.ivMb2:
                LineTemplateActivity.mType = 15;
                clz = LineTemplateActivity.class;
                break;
            case R.id.ivMb3:
                LineTemplateActivity.mType = 16;
                clz = LineTemplateActivity.class;
                break;
            case R.id.ivMb4:
                LineTemplateActivity.mType = 12;
                clz = LineTemplateActivity.class;
                break;
            case R.id.ivMb5:
                LineTemplateActivity.mType = 11;
                clz = LineTemplateActivity.class;
                break;
            case R.id.ivMb6:
                LineTemplateActivity.mType = 10;
                clz = LineTemplateActivity.class;
                break;
        }

        if (clz == null) {
            return;
        }

        startActivity(clz);
    }
}
