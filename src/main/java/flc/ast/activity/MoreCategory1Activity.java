/*
 * Lists the resources of one content tag in a paged two-column grid with pull-to-refresh and
 * load-more, and opens a preview of the item tapped. The caller sets the static mHashId and mName
 * first: the hash id goes into the request path and the name becomes the title. The page field is
 * shared between the refresh listener and getData. Refresh resets page to 1 and load-more
 * increments it, and getData uses it to choose between replacing and appending results.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreCategoryAdapter;
import flc.ast.databinding.ActivityMoreCategory1Binding;

import java.util.List;

import loya.moca.domn.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import k5.ResultCallback;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MoreCategory1Activity extends BaseAc<ActivityMoreCategory1Binding> {

    /**
     * Static fields set by the caller before launch. mHashId is appended to the request path in
     * getData, and mName is shown as the title.
     */
    public static String mHashId;
    public static String mName;
    private MoreCategoryAdapter moreCategoryAdapter;
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more_category1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        // page starts at 1 and only page 1 replaces the list, so the first fetch from initData
        // fills the adapter and a load-more asks for page 2.
        page = 1;
        mDataBinding.tvMoreCategory1Title.setText(mName);
        mDataBinding.ivMoreCategoryC1Back.setOnClickListener(this);
        mDataBinding.rvMoreCategory1.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreCategoryAdapter = new MoreCategoryAdapter();
        mDataBinding.rvMoreCategory1.setAdapter(moreCategoryAdapter);
        moreCategoryAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.autoRefresh();
        // The classic header and footer supply the pull-down and pull-up indicators that
        // finishRefresh and finishLoadMore later close.
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        String url = "http://content.example/api/tag/getTagResourceList/" + mHashId;
        // Ten items per page. After two load-mores page is 3, so the request asks for the third
        // page of ten.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    // Page 1 means a first load or a refresh, so the list is replaced. Any later
                    // page is a load-more, and its items are appended after those already shown.
                    if (page == 1) {
                        moreCategoryAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        moreCategoryAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the message is toasted, and the indicator matching the current
                    // page is still closed so the header or footer does not keep spinning.
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's URL reaches PreviewActivity through its static field, which is set before the
        // Intent starts it.
        PreviewActivity.previewDesktopUrl = moreCategoryAdapter.getItem(position).getUrl();
        Intent intent = new Intent(mContext, PreviewActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMoreCategoryC1Back) {
            finish();
        }
    }
}
