/*
 * Searches one of three resource sources by keyword and shows the matches in a grid. The source is
 * chosen by the static kind set before launch. initData builds only the adapter for that kind and,
 * if keyText already holds a term, fills the box and searches at once. The search button stores
 * the typed text in keyText and calls getData, which shows a progress dialog, hides the list and
 * calls the API for the current kind; the list is shown only when results come back. Tapping a
 * result passes its data to HomeDescActivity with the kind that matches the adapter it came from.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.Comic2Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.adapter.Home3Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityHomeSearchBinding;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class HomeSearchActivity extends BaseAc<ActivityHomeSearchBinding> {

    /**
     * Shared with callers and kept between launches. getData reads this field instead of the text
     * box, so it must be set before each search.
     */
    public static String keyText = "";
    /**
     * 0 gives Home3Adapter with 2 columns, 1 gives Home2Adapter with 3 columns, and 2 gives
     * Comic2Adapter with 3 columns. For other values no adapter is built and getData sends no
     * request.
     */
    public static int kind;

    private Home3Adapter home3Adapter;
    private Home2Adapter home2Adapter;
    private Comic2Adapter comicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeSearchBack.setOnClickListener(view -> finish());
        mDataBinding.ivHomeSearchStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        switch (kind) {
            case 0:
                mDataBinding.rvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
                home3Adapter = new Home3Adapter();
                mDataBinding.rvSearchList.setAdapter(home3Adapter);
                home3Adapter.setOnItemClickListener(this);
                break;
            case 1:
                mDataBinding.rvSearchList.setLayoutManager(new GridLayoutManager(mContext, 3));
                home2Adapter = new Home2Adapter();
                mDataBinding.rvSearchList.setAdapter(home2Adapter);
                home2Adapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.rvSearchList.setLayoutManager(new GridLayoutManager(mContext, 3));
                comicAdapter = new Comic2Adapter();
                mDataBinding.rvSearchList.setAdapter(comicAdapter);
                comicAdapter.setOnItemClickListener(this);
                break;
        }
        // A term supplied by the caller starts the search right away; an empty one waits for the
        // button.
        if (!TextUtils.isEmpty(keyText)) {
            mDataBinding.etHomeSearch.setText(keyText);
            getData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeSearchStart:
                String inputText = mDataBinding.etHomeSearch.getText().toString();
                // An empty box shows a toast and leaves keyText and the list unchanged.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showShort(R.string.please_input_key_text);
                    return;
                }
                keyText = inputText;
                getData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        StkResBean stkResBean = (StkResBean) baseQuickAdapter.getItem(position);
        int kind;
        // The adapter the tap came from, not the static kind, decides the desc kind. It maps back
        // to the numbers HomeMoreActivity uses: Home3Adapter gives 0, Home2Adapter 1 and
        // Comic2Adapter 2.
        if (baseQuickAdapter == home2Adapter) {
            kind = 1;
        } else if (baseQuickAdapter == home3Adapter) {
            kind = 0;
        } else if (baseQuickAdapter == comicAdapter) {
            kind = 2;
        } else {
            return;
        }
        gotoDesc(kind, stkResBean);
    }

    private void gotoDesc(int kind, StkResBean stkResBean) {
        HomeDescActivity.kind = kind;
        HomeDescActivity.myBean = new MyDescBean(stkResBean.getId(), stkResBean.getName(),
            stkResBean.getThumbUrl(), stkResBean.getDesc(), stkResBean.getUrl());
        startActivity(HomeDescActivity.class);
    }

    private void getData() {
        showDialog(getString(R.string.search_ing));
        // The result list is hidden and the no-data text shown while the search runs; the list
        // only reappears when results arrive.
        mDataBinding.rvSearchList.setVisibility(View.GONE);
        mDataBinding.tvHomeSearchNoData.setVisibility(View.VISIBLE);
        HashMap<String, Object> map;
        switch (kind) {
            case 0:
                // Kind 0 uses a resource-set search that takes the keyword as its own argument and
                // returns the matches in videoList. Only the first 20 are requested.
                StkResApi.getTagResourceSetsList(this, "http://media.example/api/tag/getTagResourceSetsList/hyr09cHVO8U", keyText, StkResApi.createParamMap(1, 20), new ResultCallback<StkResSetBean>() {
                    @Override
                    public void onResult(boolean succeed, String msg, @Nullable StkResSetBean stkResSetBean) {
                        dismissDialog();
                        // On failure or no match the dialog closes, but the no-data text stays, so
                        // earlier results remain hidden.
                        if (succeed && stkResSetBean != null) {
                            List<StkResBean> stkResBeanList = stkResSetBean.videoList;
                            if (stkResBeanList != null && stkResBeanList.size() != 0) {
                                home3Adapter.setList(stkResBeanList);
                                mDataBinding.rvSearchList.setVisibility(View.VISIBLE);
                                mDataBinding.tvHomeSearchNoData.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case 1:
                // Kinds 1 and 2 build the page, pageSize and keyword map themselves instead of
                // using createParamMap, and always ask for page 1 with 20 items.
                map = new HashMap<>();
                map.put("page", 1);
                map.put("pageSize", 20);
                map.put("keyword", keyText);
                StkResApi.getTagResourceList(this, "http://media.example/api/tag/getTagResourceList/xoIhZDa1KSZ", map, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean succeed, String msg, @Nullable List<StkResBean> stkResBeans) {
                        dismissDialog();
                        if (succeed && stkResBeans != null && stkResBeans.size() != 0) {
                            // setList replaces the previous results rather than appending to them.
                            home2Adapter.setList(stkResBeans);
                            mDataBinding.rvSearchList.setVisibility(View.VISIBLE);
                            mDataBinding.tvHomeSearchNoData.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 2:
                map = new HashMap<>();
                map.put("page", 1);
                map.put("pageSize", 20);
                map.put("keyword", keyText);
                // Same request shape as kind 1 but against a third tag, and the results fill
                // Comic2Adapter.
                StkResApi.getTagResourceList(this, "http://media.example/api/tag/getTagResourceList/SjE1oOKm4eH", map, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean succeed, String msg, @Nullable List<StkResBean> stkResBeans) {
                        dismissDialog();
                        if (succeed && stkResBeans != null && stkResBeans.size() != 0) {
                            comicAdapter.setList(stkResBeans);
                            mDataBinding.rvSearchList.setVisibility(View.VISIBLE);
                            mDataBinding.tvHomeSearchNoData.setVisibility(View.GONE);
                        }
                    }
                });
                break;
        }
    }
}
