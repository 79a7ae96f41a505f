/*
 * Search screen. A keyword from the field or a tapped history entry is trimmed, moved to the front
 * of the stored history, and sent to StkResApi.getChildTagList; the results fill a two-column
 * grid. History is stored in SPUtils under one key as newline-joined text and shown in a
 * three-column grid. Tapping a result passes its hash id and name to MoreCategory1Activity through
 * statics.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumC1Adapter;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import loya.moca.domn.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

/**
 * Searches the child tags of h4O7hPIiNUp by name; keywords are kept newest first in SPUtils.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private static final String KEY = "searchHistory";
    private HistoryAdapter historyAdapter;
    private AlbumC1Adapter resultAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 3));
        historyAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 2));
        resultAdapter = new AlbumC1Adapter();
        mDataBinding.rvResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        historyAdapter.setList(history());
    }

    private List<String> history() {
        String s = SPUtils.getInstance().getString(KEY);
        // An empty stored string means no history yet. The split result is copied into an
        // ArrayList so callers can remove and insert entries.
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("\n")));
    }

    private void search(String keyword) {
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入关键词");
            return;
        }
        // Writes the trimmed keyword back into the field, so a history tap also appears there.
        mDataBinding.etSearch.setText(keyword);
        List<String> h = history();
        // Removing before inserting keeps each keyword once: history [a, b] searched with b
        // becomes [b, a]. The stored list has no size limit.
        h.remove(keyword);
        h.add(0, keyword);
        SPUtils.getInstance().put(KEY, TextUtils.join("\n", h));
        historyAdapter.setList(h);
        // Sends createParamMap(1, 30) plus the keyword. The callback either replaces the results
        // or toasts the message, and on failure the old results stay.
        Map<String, String> params = StkResApi.createParamMap(1, 30);
        params.put("keyword", keyword);
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getTagResourceList/h4O7hPIiNUp", params, (success, msg, data) -> {
            if (success) {
                resultAdapter.setList(data);
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSearchBack) {
            finish();
        } else {
            search(mDataBinding.etSearch.getText().toString());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both grids share this callback, so the adapter's identity tells them apart.
        if (adapter == historyAdapter) {
            search(historyAdapter.getItem(position));
        } else {
            StkTagResBean item = resultAdapter.getItem(position);
            MoreCategory1Activity.mHashId = item.getHashId();
            MoreCategory1Activity.mName = item.getName();
            startActivity(MoreCategory1Activity.class);
        }
    }
}
