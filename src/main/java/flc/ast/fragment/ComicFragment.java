/*
 * Builds a screen with two lists filled from the server: a horizontal strip from one tag resource
 * request and a three-column grid from another. initView creates both adapters before initData
 * starts the requests, so the callbacks always have an adapter to fill. Tapping an item copies its
 * bean into static fields of the details activity and then starts it. The header buttons pass
 * search text or a flag to other activities through static fields in the same way. The search box
 * is cleared each time the fragment resumes.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import callback.ResultCallback;

import flc.ast.activity.ComicMoreActivity;
import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.adapter.Home1Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.FragmentComicBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ComicFragment extends BaseNoModelFragment<FragmentComicBinding> {

    /**
     * Backs the horizontal strip, and also tells onItemClickCallback which list a tap came from,
     * by reference comparison.
     */
    private Home1Adapter videoAdapter;
    private Home2Adapter movieAdapter;

    /**
     * A failed, null or empty response leaves the adapter untouched, so the strip keeps whatever
     * it already showed; only a non-empty list replaces it.
     */
    private void getVideo() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/btMgv4wA3EF", StkResApi.createParamMap(1, 10), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    videoAdapter.setList(list);
                }
            }
        });
    }

    /**
     * Same flow as getVideo, with its own tag request, feeding the grid adapter instead.
     */
    private void getMovie() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/xoIhZDa1KSZ", StkResApi.createParamMap(1, 6), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    movieAdapter.setList(list);
                }
            }
        });
    }

    /**
     * The details screen reads its input from static fields rather than an intent, so both fields
     * must be assigned before startActivity; five bean properties are copied into a new
     * MyDescBean.
     */
    private void gotoDesc(int kind, StkResBean bean) {
        HomeDescActivity.kind = kind;
        HomeDescActivity.myBean = new MyDescBean(bean.getId(), bean.getName(), bean.getThumbUrl(), bean.getDesc(), bean.getUrl());
        startActivity(HomeDescActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivComicList.setOnClickListener(this);
        mDataBinding.ivComicRecord.setOnClickListener(this);
        mDataBinding.ivComicSearch.setOnClickListener(this);
        mDataBinding.rlComicMore1.setOnClickListener(this);
        mDataBinding.rlComicMore2.setOnClickListener(this);
        // Horizontal and not reversed, so the first returned item sits at the left edge.
        mDataBinding.rvComicVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        videoAdapter = new Home1Adapter();
        mDataBinding.rvComicVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // Three columns, so a response of 6 items fills two full rows.
        mDataBinding.rvComicMovie.setLayoutManager(new GridLayoutManager(mContext, 3));
        movieAdapter = new Home2Adapter();
        mDataBinding.rvComicMovie.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getVideo();
        getMovie();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search box on every resume, so returning from the search screen shows an
        // empty field.
        mDataBinding.etComicSearch.setText("");
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_comic;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivComicList:
                startActivity(ComicMoreActivity.class);
                break;
            case R.id.ivComicRecord:
                startActivity(MyRecordActivity.class);
                break;
            case R.id.ivComicSearch:
                // TextUtils.isEmpty only rejects null or zero-length text, so a single space
                // passes this check and is sent as the search key.
                String keyTxt = mDataBinding.etComicSearch.getText().toString();
                if (TextUtils.isEmpty(keyTxt)) {
                    ToastUtils.showShort(R.string.please_input_key_text);
                    return;
                }
                // Both static fields are set before startActivity so the search screen finds them
                // already filled.
                HomeSearchActivity.kind = 0;
                HomeSearchActivity.keyText = keyTxt;
                startActivity(HomeSearchActivity.class);
                break;
            case R.id.rlComicMore1:
                // true for the first "more" row and false for the second; this flag is all that
                // tells the two taps apart.
                HomeMoreActivity.isKind = true;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.rlComicMore2:
                HomeMoreActivity.isKind = false;
                startActivity(HomeMoreActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes both adapters hold StkResBean items.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        // kind 0 for the video list, 1 for the movie list
        gotoDesc(adapter == videoAdapter ? 0 : 1, bean);
    }
}
