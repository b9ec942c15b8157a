/*
 * Lists images of one category from the tag resource API in a two-column grid with pull-to-refresh
 * and load-more paging. Items can be favourited in place, and taps open WallDetailsActivity or
 * WallCollActivity. The static kind, set before launch, chooses in initData the endpoint, the
 * title image and whether items count as wallpapers. getData fetches eight items per page and
 * either replaces or appends the adapter's data. After each load, after each favourite change and
 * on every resume, isColl recomputes each item's selected flag from the "WALL_COLL" JSON list,
 * which WallDetailsActivity also writes.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.WallAdapter;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallMoreBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stark.common.api.StkResApi;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;

public class WallMoreActivity extends BaseAc<ActivityWallMoreBinding> {
    private WallAdapter wallAdapter;
    /**
     * Milliseconds passed to finishRefresh and finishLoadMore. The header and footer close after
     * this fixed delay, not when the response arrives.
     */
    private int refreshTime = 200;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Read only in initData. Values 0 to 6 select a category, and any other value leaves kindUrl
     * empty and isWall false.
     */
    public static int kind;
    private String kindUrl = "";
    /**
     * Copied to WallDetailsActivity.isWall when an item is opened, and stored with each favourite
     * added from this screen.
     */
    private boolean isWall = false;

    @Override
    public void initData() {
        switch (kind) {
            case 0:
                isWall = true;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/RMe20dOKSSN";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.nvsbz_title);
                break;
            case 1:
                isWall = true;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/PucUfu7Nocn";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.nansbz_title);
                break;
            case 2:
                isWall = true;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/n9awufA9Rdl";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.qlbz_title);
                break;
            case 3:
                isWall = false;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/UWT6CaIQJ8E";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.nvstx_title);
                break;
            case 4:
                isWall = false;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/PeDWvKVvW5j";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.qltx_title);
                break;
            case 5:
                isWall = false;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/mNETcFZkJ3p";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.nanstx_title);
                break;
            case 6:
                isWall = false;
                kindUrl = "http://res-api.example/api/tag/getTagResourceList/sj0RRG62tLQ";
                mDataBinding.ivWallMoreTitle.setImageResource(R.drawable.dwtx_title);
                break;
        }

        // The first page is requested before the refresh listener is attached, with page still at
        // 1.
        getData();

        mDataBinding.refreshWallMore.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshWallMore.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshWallMore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshWallMore.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshWallMore.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivWallMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivWallMoreColl.setOnClickListener(this);
        // Two columns; the adapter is created here, before initData's first getData response can
        // reach it.
        mDataBinding.rvWallMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallAdapter = new WallAdapter();
        mDataBinding.rvWallMoreList.setAdapter(wallAdapter);

        // Registers the image and favourite icon as clickable children, so their taps reach
        // onItemClickCallback through the child-click listener, which branches on the view id.
        wallAdapter.addChildClickViewIds(R.id.ivWallItemImg, R.id.ivWallItemColl);
        wallAdapter.setOnItemClickListener(this);
        wallAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallMoreColl:
                startActivity(WallCollActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wall_more;
    }

    /**
     * Re-marks the loaded items so favourites added or removed in WallDetailsActivity or
     * WallCollActivity show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        isColl();
    }

    private void getData() {
        // Captures the page at call time so a later response uses the page it asked for: page 1
        // replaces the list, and any other page appends. For example, if a load-more moves page to
        // 3 before the page-2 response arrives, that response still appends.
        int requestPage = page;
        StkResApi.getTagResourceList(this, kindUrl, StkResApi.createParamMap(page, 8), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> stkResBeans) {
                // On failure, or a null or empty result, the adapter keeps its current data and no
                // re-marking happens.
                if (success && stkResBeans != null && stkResBeans.size() != 0) {
                    if (requestPage == 1) {
                        wallAdapter.setNewInstance(stkResBeans);
                    } else {
                        wallAdapter.addData(stkResBeans);
                    }
                    isColl();
                }
            }
        });
    }

    /**
     * The item's selected flag, kept by isColl, decides whether the icon removes or adds. Both
     * paths use the thumb URL as the key, which is also the URL passed to the details screen, so
     * the two screens share favourites.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivWallItemColl:
                if (wallAdapter.getItem(position).isSelected()) {
                    cancelColl(wallAdapter.getItem(position).getThumbUrl());
                } else {
                    addColl(wallAdapter.getItem(position).getThumbUrl());
                }
                break;
            case R.id.ivWallItemImg:
                WallDetailsActivity.isWall = isWall;
                WallDetailsActivity.wallUrl = wallAdapter.getItem(position).getThumbUrl();
                startActivity(WallDetailsActivity.class);
                break;
        }
    }

    /**
     * Uses the same append logic as WallDetailsActivity.addColl, keyed by the given URL and this
     * screen's isWall.
     */
    private void addColl(String url) {
        showDialog(getString(R.string.add_coll_ing));
        List<MyWallBean> myWallBeans = new ArrayList<>();
        myWallBeans.add(new MyWallBean(url, isWall, false));

        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        String json;
        if (!TextUtils.isEmpty(wallData)) {
            List<MyWallBean> beans = GsonUtils.fromJson(wallData, new TypeToken<List<MyWallBean>>() {
            }.getType());
            if (beans != null && beans.size() > 0) {
                beans.addAll(myWallBeans);
                json = GsonUtils.toJson(beans);
            } else {
                json = GsonUtils.toJson(myWallBeans);
            }
        } else {
            json = GsonUtils.toJson(myWallBeans);
        }
        SPUtil.putString(mContext, "WALL_COLL", json);
        // The delayed isColl re-marks the items from the stored list, without asking the server
        // again, so the loaded pages stay as they are.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl();
            }
        }, 500);
    }

    /**
     * Uses the same removal loop as WallDetailsActivity.cancelColl, so duplicates go too. An empty
     * store leaves the dialog open.
     */
    private void cancelColl(String url) {
        showDialog(getString(R.string.cancel_coll_ing));
        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        if (TextUtils.isEmpty(wallData)) {
            return;
        }
        List<MyWallBean> beans = GsonUtils.fromJson(wallData, new TypeToken<List<MyWallBean>>() {
        }.getType());
        String json;
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getImg().equals(url)) {
                    beans.remove(i--);
                }
            }
            json = GsonUtils.toJson(beans);
            SPUtil.putString(mContext, "WALL_COLL", json);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl();
            }
        }, 500);
    }

    /**
     * Clears every loaded item's flag, then marks each item whose thumb URL equals a stored image.
     * The work is the stored count times the loaded count; for example, 10 favourites against 16
     * loaded items make 160 comparisons. With an empty store, every item stays unmarked, and the
     * whole list is redrawn in either case.
     */
    private void isColl() {
        List<StkResBean> data = wallAdapter.getValidData();
        for (StkResBean item : data) {
            item.setSelected(false);
        }
        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(wallData)) {
            List<MyWallBean> beans = GsonUtils.fromJson(wallData, new TypeToken<List<MyWallBean>>() {
            }.getType());
            if (beans != null && beans.size() > 0) {
                for (MyWallBean wallBean : beans) {
                    for (StkResBean resBean : wallAdapter.getValidData()) {
                        if (wallBean.getImg().equals(resBean.getThumbUrl())) {
                            resBean.setSelected(true);
                        }
                    }
                }
            }
        }
        wallAdapter.notifyDataSetChanged();
    }
}
