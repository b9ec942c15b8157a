/*
 * Shows a paged grid for one of two resource tags, chosen by the static isKind set by the caller.
 * initData picks the title image, the tag url and either a two-column Home3Adapter or a
 * three-column Home2Adapter. It then loads page 1 and wires pull-to-refresh and load-more. getData
 * fetches twelve items per page; page 1 replaces the adapter's list and later pages append to it.
 * Item taps and the search icon pass the same isKind choice on to HomeDescActivity and
 * HomeSearchActivity as kind 0 or 1.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.Home2Adapter;
import flc.ast.adapter.Home3Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityHomeMoreBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * True selects the Home3Adapter tag with 2 columns and desc kind 0; false selects Home2Adapter
     * with 3 columns and kind 1. Only one adapter is created, so code must check isKind before
     * touching either.
     */
    public static boolean isKind;

    /**
     * Milliseconds passed to finishRefresh and finishLoadMore. The spinners stop after this delay
     * no matter what the request returns.
     */
    private int refreshTime = 200;
    /**
     * 1-based number of the page to request next. Pull-down resets it and pull-up raises it.
     */
    private int page = 1;
    private String kindUrl = "";

    private Home2Adapter home2Adapter;
    private Home3Adapter home3Adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeMoreBack.setOnClickListener(view -> finish());
        mDataBinding.ivHomeMoreSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (isKind) {
            mDataBinding.ivHomeMoreTitle.setImageResource(R.drawable.tjsp_title);
            kindUrl = "http://media.example/api/tag/getTagResourceList/btMgv4wA3EF";
            mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
            home3Adapter = new Home3Adapter();
            mDataBinding.rvHomeMoreList.setAdapter(home3Adapter);
            home3Adapter.setOnItemClickListener(this);
        } else {
            mDataBinding.ivHomeMoreTitle.setImageResource(R.drawable.rmtj_title);
            kindUrl = "http://media.example/api/tag/getTagResourceList/xoIhZDa1KSZ";
            mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 3));
            home2Adapter = new Home2Adapter();
            mDataBinding.rvHomeMoreList.setAdapter(home2Adapter);
            home2Adapter.setOnItemClickListener(this);
        }
        // The first load runs before the refresh listener is attached, so it does not pass through
        // onRefresh.
        getData();
        mDataBinding.refreshHomeMore.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshHomeMore.setRefreshFooter(new ClassicsFooter(mContext));
        // pull down reloads the first page, pull up appends the next one
        mDataBinding.refreshHomeMore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshHomeMore.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before getData reads it, so the request asks for the following
                // page. An empty or failed reply leaves page at the advanced value.
                page++;
                getData();
                mDataBinding.refreshHomeMore.finishLoadMore(refreshTime);
            }
        });
    }

    private void getData() {
        // Copied so the callback uses the page this request asked for, even if a pull changes page
        // before the reply arrives. Example: a load-more for page 3 followed quickly by a refresh
        // still appends page 3's items.
        int requestPage = page;
        StkResApi.getTagResourceList(this, kindUrl, StkResApi.createParamMap(page, 12), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean succeed, String msg, @Nullable List<StkResBean> stkResBeans) {
                // Failed, null or empty replies leave the adapter as it was.
                if (succeed && stkResBeans != null && stkResBeans.size() != 0) {
                    if (isKind) {
                        if (requestPage == 1) {
                            home3Adapter.setNewInstance(stkResBeans);
                        } else {
                            home3Adapter.addData(stkResBeans);
                        }
                    } else {
                        if (requestPage == 1) {
                            home2Adapter.setNewInstance(stkResBeans);
                        } else {
                            home2Adapter.addData(stkResBeans);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeMoreSearch:
                // Search uses the same kind numbers as HomeDescActivity. The empty keyText makes
                // HomeSearchActivity open without running a search.
                HomeSearchActivity.kind = isKind ? 0 : 1;
                HomeSearchActivity.keyText = "";
                startActivity(HomeSearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        StkResBean stkResBean = (StkResBean) baseQuickAdapter.getItem(position);
        gotoDesc(isKind ? 0 : 1, stkResBean);
    }

    private void gotoDesc(int kind, StkResBean stkResBean) {
        HomeDescActivity.kind = kind;
        HomeDescActivity.myBean = new MyDescBean(stkResBean.getId(), stkResBean.getName(),
            stkResBean.getThumbUrl(), stkResBean.getDesc(), stkResBean.getUrl());
        startActivity(HomeDescActivity.class);
    }
}
