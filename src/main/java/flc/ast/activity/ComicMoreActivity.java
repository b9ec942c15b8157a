/*
 * Shows a three-column grid of comic resources from one tag's resource list, fetched twelve at a
 * time. getData requests the current page. For page 1 the results replace the adapter contents;
 * for later pages they are appended. Pull-to-refresh resets the page to 1, and load-more
 * increments it. Tapping an item or the search icon passes parameters to the next screen through
 * static fields before that screen starts.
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
import flc.ast.adapter.Comic2Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityComicMoreBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ComicMoreActivity extends BaseAc<ActivityComicMoreBinding> {

    /**
     * Delay in milliseconds before the refresh or load-more indicator closes.
     */
    private int refreshTime = 200;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private Comic2Adapter comicAdapter;

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/SjE1oOKm4eH";
        // The page is captured when the request is made, so the callback chooses replace or append
        // by the page it asked for, even if page has changed since.
        int requestPage = page;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 12), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // A failed, null or empty result leaves the list as it is.
                if (success && data != null && data.size() != 0) {
                    if (requestPage == 1) {
                        comicAdapter.setNewInstance(data);
                    } else {
                        comicAdapter.addData(data);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshComicMore.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshComicMore.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshComicMore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // The indicator closes after refreshTime no matter whether the request has
                // returned yet.
                mDataBinding.refreshComicMore.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; for example, after page 3 this asks for page 4 and
                // appends its items.
                page++;
                getData();
                mDataBinding.refreshComicMore.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivComicMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The search icon's click goes to onClickCallback below, and item taps go to
        // onItemClickCallback.
        mDataBinding.ivComicMoreSearch.setOnClickListener(this);
        mDataBinding.rvComicMoreList.setLayoutManager(new GridLayoutManager(mContext, 3));
        comicAdapter = new Comic2Adapter();
        mDataBinding.rvComicMoreList.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivComicMoreSearch) {
            // The search screen reads these static fields, so they are set before it is started.
            HomeSearchActivity.kind = 2;
            HomeSearchActivity.keyText = "";
            startActivity(HomeSearchActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_comic_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's fields are copied into a MyDescBean, which the detail screen reads
        // from a static field.
        StkResBean stkResBean = comicAdapter.getItem(position);
        HomeDescActivity.kind = 2;
        HomeDescActivity.myBean = new MyDescBean(stkResBean.getId(), stkResBean.getName(), stkResBean.getThumbUrl(), stkResBean.getDesc(), stkResBean.getUrl());
        startActivity(HomeDescActivity.class);
    }
}
