/*
 * Shows a paged grid of resources fetched from one of two tag endpoints, with the static tag field
 * choosing which one. initView builds the matching adapter and wires pull-to-refresh and
 * load-more. Those listeners and initData all route to getHotData or getNewData. These fetch the
 * page held in page, twelve items at a time, and their callback replaces or extends the list
 * depending on whether page is 1. Tapping an item opens its URL in a web view screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityNewDayBinding;

import java.util.List;

import k5.ResultCallback;

import loya.moca.domn.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NewDayActivity extends BaseAc<ActivityNewDayBinding> {

    /**
     * Current page number sent to the server. It is set to 1 on refresh and raised before each
     * load-more, and the fetch callbacks read it again to choose between replacing and appending.
     */
    private int page;
    /**
     * Created and used only when tag is 1; otherwise it stays null.
     */
    private HomeAdapter hotAdapter;
    /**
     * Created and used only when tag is not 1; otherwise it stays null.
     */
    private NewAdapter newAdapter;
    /**
     * Static selector read throughout the screen. A value of 1 picks the hot list with its title,
     * two-column grid, HomeAdapter and first endpoint; any other value picks the new list with
     * three columns and NewAdapter. Callers set it before starting this activity, and it keeps its
     * value for later launches.
     */
    public static int tag;

    @Override
    public int onCreate() {
        return R.layout.activity_new_day;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Page starts at 1 and initData loads with it. Only page 1 counts as a refresh, so this
        // first result replaces the list and a load-more asks for page 2.
        page = 1;

        mDataBinding.ivNewDayBack.setOnClickListener(this);
        // Only one of the two adapters is created, so every later adapter access must repeat this
        // same tag test.
        if (tag == 1) {
            mDataBinding.tvTitle.setText("热门推荐");
            mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            hotAdapter = new HomeAdapter();
            mDataBinding.recyclerView.setAdapter(hotAdapter);
            hotAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.tvTitle.setText("最近新番");
            mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            newAdapter = new NewAdapter();
            mDataBinding.recyclerView.setAdapter(newAdapter);
            newAdapter.setOnItemClickListener(this);
        }

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the fetch, so the request asks for the next page; the callback
                // then sees a value above 1, appends, and closes the load-more footer.
                page++;
                if (tag == 1) {
                    getHotData();
                } else {
                    getNewData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so the request asks for the first page and the callback replaces the whole
                // list.
                page = 1;
                if (tag == 1) {
                    getHotData();
                } else {
                    getNewData();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads whichever list tag selects, using the page value that initView set.
        if (tag == 1) {
            getHotData();
        } else {
            getNewData();
        }
    }

    private void getHotData() {
        // Requests page number page, twelve resources per page, from the hot-list endpoint. The
        // callback reads page again when the response arrives, so its branch follows the field's
        // value at that moment rather than at request time.
        StkResApi.getTagResourceList(this,
                "http://res.example/api/tag/getTagResourceList/EgeQrhoITVZ",
                StkResApi.createParamMap(page, 12), new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> obj) {
                        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more
                        if (success) {
                            if (page == 1) {
                                hotAdapter.setList(obj);
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                hotAdapter.addData(obj);
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // On failure the server message is shown and the same indicator is
                            // still closed, so the header or footer does not keep spinning.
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

    /**
     * Only valid when tag != 1: the callback writes to newAdapter, which stays null when tag == 1.
     * Same paging rules as getHotData.
     */
    private void getNewData() {
        // Same request and callback logic as getHotData, sent to the second endpoint and filling
        // newAdapter instead.
        StkResApi.getTagResourceList(this,
                "http://res.example/api/tag/getTagResourceList/4HMHPI5Runu",
                StkResApi.createParamMap(page, 12), new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> obj) {
                        if (success) {
                            if (page == 1) {
                                newAdapter.setList(obj);
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                newAdapter.addData(obj);
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Only the adapter chosen by tag exists, so the item is read from that one. Its URL opens
        // in the shared web view screen with the item name as the title.
        StkResBean item = (tag == 1 ? hotAdapter : newAdapter).getItem(i);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back arrow closes the screen.
        if (id == R.id.ivNewDayBack) {
            finish();
        }
    }
}
