/*
 * Shows a two-column grid of eight line-art templates from one category and opens the canvas on
 * the one tapped. The caller sets the static mType before starting the activity. initView uses
 * mType to pick the title and build the adapter, then initData fills the list from the same value.
 * A tap copies the chosen item's paint icon and line-art settings into CanvasActivity's static
 * fields and starts it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.LineAdapter;
import flc.ast.bean.ImageBean;
import flc.ast.databinding.ActivityLineTemplateBinding;

import java.util.ArrayList;
import java.util.List;

import loya.moca.domn.R;

import stark.common.basic.event.EventStatProxy;

public class LineTemplateActivity extends BaseAc<ActivityLineTemplateBinding> {

    /**
     * Static, so it outlives this instance and keeps the last category chosen until a caller
     * overwrites it. Both initView and getLineTemplate read it, so it must be set before the
     * activity starts.
     */
    public static int mType; //标识线稿选择的模板
    private LineAdapter lineAdapter;
    /**
     * Created fresh in initView, so getLineTemplate, which initData calls afterward, starts
     * appending to an empty list.
     */
    private List<ImageBean> imageBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_line_template;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        imageBeanList = new ArrayList<>();
        // Only the codes 10, 11, 12, 13, 15 and 16 set a title; any other value keeps the layout's
        // own text, while getLineTemplate still falls through to its last set.
        if (mType == 11) {
            mDataBinding.tvLineTemplateTitle.setText("食物");
        } else if (mType == 10) {
            mDataBinding.tvLineTemplateTitle.setText("动物");
        } else if (mType == 13) {
            mDataBinding.tvLineTemplateTitle.setText("角色");
        } else if (mType == 12) {
            mDataBinding.tvLineTemplateTitle.setText("植物");
        } else if (mType == 16) {
            mDataBinding.tvLineTemplateTitle.setText("风景");
        } else if (mType == 15) {
            mDataBinding.tvLineTemplateTitle.setText("Q版");
        }
        mDataBinding.ivLineTemplateBack.setOnClickListener(this);
        // Two columns, so the eight templates of any category fill four rows.
        mDataBinding.rvLineTemplate.setLayoutManager(new GridLayoutManager(mContext, 2));
        lineAdapter = new LineAdapter();
        mDataBinding.rvLineTemplate.setAdapter(lineAdapter);
        // The activity itself is the item listener, and taps arrive in onItemClickCallback with
        // the adapter position.
        lineAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getLineTemplate();
    }

    /**
     * Picks one of six fixed sets of eight drawables by mType. Codes 13, 10, 12, 11 and 15 each
     * have their own branch, and every other value, 16 included, takes the final else set, so the
     * grid is never empty. For example mType 16 matches no branch and lands in else. Each
     * ImageBean gets the same drawable id for both constructor arguments.
     */
    private void getLineTemplate() {
        if (mType == 13) {
            imageBeanList.add(new ImageBean(R.drawable.mb_1a, R.drawable.mb_1a));
            imageBeanList.add(new ImageBean(R.drawable.mb_2a, R.drawable.mb_2a));
            imageBeanList.add(new ImageBean(R.drawable.mb_3a, R.drawable.mb_3a));
            imageBeanList.add(new ImageBean(R.drawable.mb_4a, R.drawable.mb_4a));
            imageBeanList.add(new ImageBean(R.drawable.mb_5a, R.drawable.mb_5a));
            imageBeanList.add(new ImageBean(R.drawable.mb_6a, R.drawable.mb_6a));
            imageBeanList.add(new ImageBean(R.drawable.mb_7a, R.drawable.mb_7a));
            imageBeanList.add(new ImageBean(R.drawable.mb_8a, R.drawable.mb_8a));
        } else if (mType == 10) {
            imageBeanList.add(new ImageBean(R.drawable.dw1, R.drawable.dw1));
            imageBeanList.add(new ImageBean(R.drawable.dw2, R.drawable.dw2));
            imageBeanList.add(new ImageBean(R.drawable.dw3, R.drawable.dw3));
            imageBeanList.add(new ImageBean(R.drawable.dw4, R.drawable.dw4));
            imageBeanList.add(new ImageBean(R.drawable.dw5, R.drawable.dw5));
            imageBeanList.add(new ImageBean(R.drawable.dw6, R.drawable.dw6));
            imageBeanList.add(new ImageBean(R.drawable.dw7, R.drawable.dw7));
            imageBeanList.add(new ImageBean(R.drawable.dw8, R.drawable.dw8));
        } else if (mType == 12) {
            imageBeanList.add(new ImageBean(R.drawable.zw1, R.drawable.zw1));
            imageBeanList.add(new ImageBean(R.drawable.zw2, R.drawable.zw2));
            imageBeanList.add(new ImageBean(R.drawable.zw3, R.drawable.zw3));
            imageBeanList.add(new ImageBean(R.drawable.zw4, R.drawable.zw4));
            imageBeanList.add(new ImageBean(R.drawable.zw5, R.drawable.zw5));
            imageBeanList.add(new ImageBean(R.drawable.zw6, R.drawable.zw6));
            imageBeanList.add(new ImageBean(R.drawable.zw7, R.drawable.zw7));
            imageBeanList.add(new ImageBean(R.drawable.zw8, R.drawable.zw8));
        } else if (mType == 11) {
            imageBeanList.add(new ImageBean(R.drawable.sw1, R.drawable.sw1));
            imageBeanList.add(new ImageBean(R.drawable.sw2, R.drawable.sw2));
            imageBeanList.add(new ImageBean(R.drawable.sw3, R.drawable.sw3));
            imageBeanList.add(new ImageBean(R.drawable.sw4, R.drawable.sw4));
            imageBeanList.add(new ImageBean(R.drawable.sw5, R.drawable.sw5));
            imageBeanList.add(new ImageBean(R.drawable.sw6, R.drawable.sw6));
            imageBeanList.add(new ImageBean(R.drawable.sw7, R.drawable.sw7));
            imageBeanList.add(new ImageBean(R.drawable.sw8, R.drawable.sw8));
        } else if (mType == 15) {
            imageBeanList.add(new ImageBean(R.drawable.qb1, R.drawable.qb1));
            imageBeanList.add(new ImageBean(R.drawable.qb2, R.drawable.qb2));
            imageBeanList.add(new ImageBean(R.drawable.qb3, R.drawable.qb3));
            imageBeanList.add(new ImageBean(R.drawable.qb4, R.drawable.qb4));
            imageBeanList.add(new ImageBean(R.drawable.qb5, R.drawable.qb5));
            imageBeanList.add(new ImageBean(R.drawable.qb6, R.drawable.qb6));
            imageBeanList.add(new ImageBean(R.drawable.qb7, R.drawable.qb7));
            imageBeanList.add(new ImageBean(R.drawable.qb8, R.drawable.qb8));
        } else {
            imageBeanList.add(new ImageBean(R.drawable.fj1, R.drawable.fj1));
            imageBeanList.add(new ImageBean(R.drawable.fj2, R.drawable.fj2));
            imageBeanList.add(new ImageBean(R.drawable.fj3, R.drawable.fj3));
            imageBeanList.add(new ImageBean(R.drawable.fj4, R.drawable.fj4));
            imageBeanList.add(new ImageBean(R.drawable.fj5, R.drawable.fj5));
            imageBeanList.add(new ImageBean(R.drawable.fj6, R.drawable.fj6));
            imageBeanList.add(new ImageBean(R.drawable.fj7, R.drawable.fj7));
            imageBeanList.add(new ImageBean(R.drawable.fj8, R.drawable.fj8));
        }
        // Hands the finished list to the adapter in one call rather than item by item.
        lineAdapter.setList(imageBeanList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLineTemplateBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // These statics carry the choice to CanvasActivity, so all of them are assigned before
        // startActivity. mType 2 is the line-art canvas type, per the parameter notes in
        // NewCanvasActivity.
        CanvasActivity.imageIcon = lineAdapter.getItem(position).getPaintIcon();
        CanvasActivity.isString = false;
        CanvasActivity.mType = 2;
        startActivity(CanvasActivity.class);
    }

}
