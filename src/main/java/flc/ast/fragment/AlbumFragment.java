/*
 * Builds the album page: two ad containers, a three-column grid filled from a remote tag list, and
 * image buttons that open search, more-category or one category screen. The network callback in
 * getCategory2 writes to albumC2Adapter, which initView creates, so the fetch started by initData
 * needs initView to have run first. Button taps reach onClickCallback and grid taps reach
 * onItemClickCallback, and both hand their choice to the next screen through static fields written
 * just before startActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MoreCategory1Activity;
import flc.ast.activity.MoreCategory2Activity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.AlbumC2Adapter;
import flc.ast.databinding.FragmentAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import k5.ResultCallback;

import loya.moca.domn.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    private AlbumC2Adapter albumC2Adapter;

    /**
     * Requests the child tag list and, on success, copies at most the first six entries into a new
     * list that replaces the grid contents; on failure the returned message is shown as a short
     * toast. For example, a reply of 9 items shows items 0 to 5, and a reply of 4 shows all 4.
     */
    private void getCategory2() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getTagResourceList/h4O7hPIiNUp",
                StkResApi.createParamMap(1, 6), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> list) {
                if (isSuccess) {
                    List<StkTagResBean> newList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        StkTagResBean stkTagResBean = list.get(i);
                        if (i == 6) {
                            break;
                        }

                        newList.add(stkTagResBean);
                    }
                    albumC2Adapter.setList(newList);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer2);

        // Three columns per row, so the six capped items fill exactly two rows.
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumC2Adapter = new AlbumC2Adapter();
        mDataBinding.rvAlbum.setAdapter(albumC2Adapter);
        albumC2Adapter.setOnItemClickListener(this);

        mDataBinding.ivAlbumSearch.setOnClickListener(this);
        mDataBinding.ivAlbumMore.setOnClickListener(this);
        mDataBinding.ivAlbum1.setOnClickListener(this);
        mDataBinding.ivAlbum2.setOnClickListener(this);
        mDataBinding.ivAlbum3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCategory2();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // clz stays null for any id not matched below, and then nothing is started.
        Class<?> clz = null;
        switch (v.getId()) {
            case R.id.ivAlbumSearch:
                clz = SearchActivity.class;
                break;
            case R.id.ivAlbumMore:
                clz = MoreCategory2Activity.class;
                break;
            case R.id.ivAlbum1:
                // MoreCategory1Activity gets its tag id and title only from these static fields,
                // so each of the three buttons writes its own fixed pair before the activity is
                // started.
                MoreCategory1Activity.mHashId = "IfqZw1YvDI3";
                MoreCategory1Activity.mName = "经典";
                clz = MoreCategory1Activity.class;
                break;
            case R.id.ivAlbum2:
                MoreCategory1Activity.mHashId = "dDdf31gM1PG";
                MoreCategory1Activity.mName = "原创";
                clz = MoreCategory1Activity.class;
                break;
            case R.id.ivAlbum3:
                MoreCategory1Activity.mHashId = "mevPZ11gYLn";
                MoreCategory1Activity.mName = "游戏";
                clz = MoreCategory1Activity.class;
                break;
        }

        if (clz == null) {
            return;
        }

        startActivity(clz);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AlbumC2Adapter) {
            // The tapped item's URL goes through a static field, not the intent, so it must be
            // written before startActivity.
            PreviewActivity.previewDesktopUrl = albumC2Adapter.getItem(position).getUrl();
            startActivity(new Intent(mContext, PreviewActivity.class));
        }
    }

}
