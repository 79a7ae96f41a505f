/*
 * Fetches one fixed set of child tags, up to 30 in a single page, into a two-column grid and opens
 * a preview of the one tapped. There is no paging or refresh: initData makes one request. Success
 * replaces the adapter list, and failure only shows the message as a toast.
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
import flc.ast.adapter.AlbumC2Adapter;
import flc.ast.databinding.ActivityMoreCategory2Binding;

import java.util.List;

import k5.ResultCallback;

import loya.moca.domn.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

public class MoreCategory2Activity extends BaseAc<ActivityMoreCategory2Binding> {

    public static String mHashId;
    public static String mName;
    private AlbumC2Adapter albumC2Adapter;
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more_category2;
    }

    @Override
    public void initView() {
        mDataBinding.ivMoreCategoryC2Back.setOnClickListener(this);
        mDataBinding.rvMoreCategory2.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumC2Adapter = new AlbumC2Adapter();
        mDataBinding.rvMoreCategory2.setAdapter(albumC2Adapter);
        albumC2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // A fixed tag id builds the request path, so every launch asks for the same list.
        String tagHashId = "h4O7hPIiNUp";
        String url = "http://content.example/api/tag/getTagResourceList/" + tagHashId;
        // Page 1 with a size of 30 means at most 30 tags are shown, and no later page is
        // requested.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(1, 30), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                if (success) {
                    albumC2Adapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped tag's URL to PreviewActivity through its static field before starting
        // it.
        PreviewActivity.previewDesktopUrl = albumC2Adapter.getItem(position).getUrl();
        Intent intent = new Intent(mContext, PreviewActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMoreCategoryC2Back) {
            finish();
        }
    }
}
