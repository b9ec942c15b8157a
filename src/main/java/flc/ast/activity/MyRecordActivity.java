/*
 * Shows one of three stored history lists (movie, comic or video), each read from SPUtil string
 * storage as a JSON array under its own key and shown in its own RecyclerView. Tab clicks set
 * kind, restyle the tabs and reload that list. The kind field is the shared state: it picks which
 * key the clear action empties and which loader runs afterwards. The loaders also set isHaveData,
 * which decides whether the clear icon opens the confirm dialog. Tapping an item copies it into a
 * MyDescBean held in static fields of HomeDescActivity and then starts that activity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.Record1Adapter;
import flc.ast.adapter.Record2Adapter;
import flc.ast.adapter.Record3Adapter;
import flc.ast.bean.MyComicBean;
import flc.ast.bean.MyDescBean;
import flc.ast.bean.MyMovieBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityMyRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

public class MyRecordActivity extends BaseAc<ActivityMyRecordBinding>
{
    private int kind = 0; //0-电影，1-漫画，2-视频
    /**
     * Set only by the three loaders. It is true when the list just loaded for the current tab has
     * at least one item, and the clear icon does nothing while it is false.
     */
    private boolean isHaveData = false;//有数据
    /**
     * Built once in clearDialog and reused for every tab; only its prompt text changes, in
     * onClickCallback.
     */
    private Dialog myClearDialog;
    private TextView dialogText;

    /**
     * record1Adapter holds movies in a 3-column grid, record2Adapter holds comics in a vertical
     * list and record3Adapter holds videos in a 2-column grid. onItemClickCallback tells them
     * apart by identity.
     */
    private Record1Adapter record1Adapter;
    private Record2Adapter record2Adapter;
    private Record3Adapter record3Adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        MyDescBean myDescBean;
        if (baseQuickAdapter == record1Adapter) {
            MyMovieBean myMovieBean = record1Adapter.getItem(i);
            HomeDescActivity.kind = 1;
            // Movie and video beans pass an empty string in the fourth slot, where the comic bean
            // passes its own desc.
            myDescBean = new MyDescBean(myMovieBean.getId(), myMovieBean.name, myMovieBean.cover, "", myMovieBean.url);
        } else if (baseQuickAdapter == record2Adapter) {
            MyComicBean myComicBean = record2Adapter.getItem(i);
            HomeDescActivity.kind = 2;
            myDescBean = new MyDescBean(myComicBean.getId(), myComicBean.name, myComicBean.cover, myComicBean.desc, myComicBean.url);
        } else if (baseQuickAdapter == record3Adapter){
            MyVideoBean myVideoBean = record3Adapter.getItem(i);
            HomeDescActivity.kind = 0;
            myDescBean = new MyDescBean(myVideoBean.getId(), myVideoBean.name, myVideoBean.cover, "", myVideoBean.url);
        } else {
            return;
        }
        HomeDescActivity.myBean = myDescBean;
        startActivity(HomeDescActivity.class);
    }

    /**
     * Creates the confirm dialog once, centered and 70% of the screen width; for example, a 1080
     * px wide screen gives 756 px. Both buttons route to onClickCallback, so their ids must stay
     * handled there. The first prompt matches the starting kind of 0.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.7);
        dialogWindow.setAttributes(p);
        TextView tvDialogClearCancel = inflate.findViewById(R.id.tvDialogClearCancel);
        TextView tvDialogClearRight = inflate.findViewById(R.id.tvDialogClearRight);
        dialogText = inflate.findViewById(R.id.tvDialogClearText);
        dialogText.setText(R.string.dialog_clear_text1);
        tvDialogClearCancel.setOnClickListener(this);
        tvDialogClearRight.setOnClickListener(this);
    }


    /**
     * Empties only the current tab's history by storing an empty list as JSON, "[]", under that
     * tab's key. After 500 ms it closes the progress dialog and reloads the same tab. The reload
     * parses "[]" to a size-0 list, so the no-data view shows and isHaveData stays false. kind is
     * read again inside the Runnable, so it follows whichever tab is current when the Runnable
     * fires.
     */
    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));
        switch (kind) {
            case 1:
                List<MyComicBean> comicList = new ArrayList<>();
                SPUtil.putString(mContext, "COMIC_RECORD", GsonUtils.toJson(comicList));
                break;
            case 2:
                List<MyVideoBean> videoList = new ArrayList<>();
                SPUtil.putString(mContext, "VIDEO_RECORD", GsonUtils.toJson(videoList));
                break;
            case 0:
                List<MyMovieBean> movieList = new ArrayList<>();
                SPUtil.putString(mContext, "MOVIE_RECORD", GsonUtils.toJson(movieList));
                break;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                switch (kind) {
                    case 1:
                        getComic();
                        break;
                    case 2:
                        getVideo();
                        break;
                    case 0:
                        getMovie();
                        break;
                }
            }
        }, 500);
    }

    @Override
    public void onClickCallback(View view) {
        // Each tab case sets kind and the dialog prompt, resets all tabs with clearView,
        // highlights the tapped tab and loads its list. clearView runs before the highlight, so
        // only one tab stays highlighted. dialogText is used here, so clearDialog must already
        // have run.
        switch (view.getId()) {
            case R.id.tvMyRecordKind1:
                kind = 0;
                dialogText.setText(R.string.dialog_clear_text1);
                clearView();
                mDataBinding.tvMyRecordKind1.setTextColor(Color.WHITE);
                mDataBinding.tvMyRecordKind1.setBackgroundResource(R.drawable.shape_my_record_sel);
                getMovie();
                break;
            case R.id.tvMyRecordKind2:
                kind = 1;
                dialogText.setText(R.string.dialog_clear_text2);
                clearView();
                mDataBinding.tvMyRecordKind2.setTextColor(Color.WHITE);
                mDataBinding.tvMyRecordKind2.setBackgroundResource(R.drawable.shape_my_record_sel);
                getComic();
                break;
            case R.id.tvMyRecordKind3:
                kind = 2;
                dialogText.setText(R.string.dialog_clear_text3);
                clearView();
                mDataBinding.tvMyRecordKind3.setTextColor(Color.WHITE);
                mDataBinding.tvMyRecordKind3.setBackgroundResource(R.drawable.shape_my_record_sel);
                getVideo();
                break;
            // The confirm dialog opens only when the shown tab has data.
            case R.id.ivMyRecordClear:
                if (!isHaveData) {
                    return;
                }
                myClearDialog.show();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            // The confirm dialog is dismissed first; clearRecord then shows its own progress
            // dialog.
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                clearRecord();
                break;
        }
    }

    /**
     * Returns all three tabs to the unselected look and hides all three lists. The loader that
     * runs next shows at most one list again.
     */
    private void clearView() {
        mDataBinding.tvMyRecordKind1.setTextColor(Color.parseColor("#EBBE3F"));
        mDataBinding.tvMyRecordKind2.setTextColor(Color.parseColor("#EBBE3F"));
        mDataBinding.tvMyRecordKind3.setTextColor(Color.parseColor("#EBBE3F"));
        mDataBinding.tvMyRecordKind1.setBackground(null);
        mDataBinding.tvMyRecordKind2.setBackground(null);
        mDataBinding.tvMyRecordKind3.setBackground(null);
        mDataBinding.rvRecordList1.setVisibility(View.GONE);
        mDataBinding.rvRecordList2.setVisibility(View.GONE);
        mDataBinding.rvRecordList3.setVisibility(View.GONE);
    }

    /**
     * Each loader starts from the empty state: list hidden, no-data view shown, isHaveData false.
     * It switches to the list only when the stored JSON parses to a non-empty list. An unset key
     * (default "") or an empty array leaves the empty state, and the adapter then keeps its
     * previous items but stays hidden.
     */
    private void getComic() {
        isHaveData = false;
        mDataBinding.rvRecordList2.setVisibility(View.GONE);
        mDataBinding.tvMyRecordNoData.setVisibility(View.VISIBLE);
        List<MyComicBean> comicBeanList;
        String comic = SPUtil.getString(mContext, "COMIC_RECORD", "");
        if (!TextUtils.isEmpty(comic)) {
            comicBeanList = GsonUtils.fromJson(comic, new TypeToken<List<MyComicBean>>() {
            }.getType());
            if (comicBeanList != null && comicBeanList.size() > 0) {
                isHaveData = true;
                record2Adapter.setList(comicBeanList);
                mDataBinding.rvRecordList2.setVisibility(View.VISIBLE);
                mDataBinding.tvMyRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same steps as getComic, using the movie key and the first list. initData also calls it for
     * the first load.
     */
    private void getMovie() {
        isHaveData = false;
        mDataBinding.rvRecordList1.setVisibility(View.GONE);
        mDataBinding.tvMyRecordNoData.setVisibility(View.VISIBLE);
        List<MyMovieBean> movieBeanList;
        String movie = SPUtil.getString(mContext, "MOVIE_RECORD", "");
        if (!TextUtils.isEmpty(movie)) {
            movieBeanList = GsonUtils.fromJson(movie, new TypeToken<List<MyMovieBean>>() {
            }.getType());
            if (movieBeanList != null && movieBeanList.size() > 0) {
                isHaveData = true;
                record1Adapter.setList(movieBeanList);
                mDataBinding.rvRecordList1.setVisibility(View.VISIBLE);
                mDataBinding.tvMyRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same steps as getComic, using the video key and the third list.
     */
    private void getVideo() {
        isHaveData = false;
        mDataBinding.rvRecordList3.setVisibility(View.GONE);
        mDataBinding.tvMyRecordNoData.setVisibility(View.VISIBLE);
        List<MyVideoBean> videoBeanList;
        String video = SPUtil.getString(mContext, "VIDEO_RECORD", "");
        if (!TextUtils.isEmpty(video)) {
            videoBeanList = GsonUtils.fromJson(video, new TypeToken<List<MyVideoBean>>() {
            }.getType());
            if (videoBeanList != null && videoBeanList.size() > 0) {
                isHaveData = true;
                record3Adapter.setList(videoBeanList);
                mDataBinding.rvRecordList3.setVisibility(View.VISIBLE);
                mDataBinding.tvMyRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        // Wires the clicks and creates each adapter before any list is filled. clearDialog is
        // built last, so the dialog exists before any tab or clear click reaches onClickCallback.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMyRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMyRecordClear.setOnClickListener(this);
        mDataBinding.tvMyRecordKind1.setOnClickListener(this);
        mDataBinding.tvMyRecordKind2.setOnClickListener(this);
        mDataBinding.tvMyRecordKind3.setOnClickListener(this);
        mDataBinding.rvRecordList1.setLayoutManager(new GridLayoutManager(mContext, 3));
        record1Adapter = new Record1Adapter();
        mDataBinding.rvRecordList1.setAdapter(record1Adapter);
        record1Adapter.setOnItemClickListener(this);
        mDataBinding.rvRecordList2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        record2Adapter = new Record2Adapter();
        mDataBinding.rvRecordList2.setAdapter(record2Adapter);
        record2Adapter.setOnItemClickListener(this);
        mDataBinding.rvRecordList3.setLayoutManager(new GridLayoutManager(mContext, 2));
        record3Adapter = new Record3Adapter();
        mDataBinding.rvRecordList3.setAdapter(record3Adapter);
        record3Adapter.setOnItemClickListener(this);
        clearDialog();
    }

    @Override
    public void initData() {
        // Only the movie tab loads at start, which matches kind's initial value of 0.
        getMovie();
    }
}
