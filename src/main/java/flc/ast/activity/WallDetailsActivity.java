/*
 * Shows one image chosen on another screen and lets the user favourite or unfavourite it, download
 * it, or open a full preview. The caller sets the static wallUrl and isWall before starting the
 * activity. initData loads the image and calls isColl to set the favourite button from the store.
 * Favourites live as a JSON list of MyWallBean under the "WALL_COLL" preference key: addColl
 * appends to it, cancelColl removes matching entries, and each one switches the button's icon,
 * colour and isColl flag after a 500 ms delay. downImg asks for storage access and hands the URL
 * to Downloader, whose callback closes the dialog and shows a toast.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ldlfc.hmt.R;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.google.gson.reflect.TypeToken;

public class WallDetailsActivity extends BaseAc<ActivityWallDetailsBinding> {
    /**
     * Set by the caller before launch; WallMoreActivity sets it to an item's thumb URL. If it is
     * empty, initData returns early, so the image, favourite state, preview button and title stay
     * as the layout left them.
     */
    public static String wallUrl = "";
    /**
     * True for a wallpaper and false for an avatar. It picks the title image, the visibility of
     * the preview button and the type stored with a new favourite.
     */
    public static boolean isWall;

    /**
     * Tracks whether wallUrl is among the stored favourites and decides whether a tap on the
     * favourite button removes or adds. isColl() sets it at start, and the delayed runnables in
     * addColl and cancelColl update it.
     */
    private boolean isColl = false;

    @Override
    public void initData() {
        if (TextUtils.isEmpty(wallUrl)) {
            return;
        }
        Glide.with(this)
                .load(wallUrl)
                .into(mDataBinding.ivWallDetailsImg);

        // Runs after the image load is queued and reads the favourite store to pick the button's
        // first look.
        isColl();

        mDataBinding.tvWallDetailsPreview.setVisibility(isWall ? View.VISIBLE : View.GONE);
        mDataBinding.ivWallDetailsTitle.setImageResource(isWall ? R.drawable.bzxq_title : R.drawable.txxq_title);
    }

    @Override
    public void initView() {
        mDataBinding.ivWallDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvWallDetailsColl.setOnClickListener(this);
        mDataBinding.tvWallDetailsDownload.setOnClickListener(this);
        mDataBinding.tvWallDetailsPreview.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvWallDetailsColl:
                if (isColl) {
                    cancelColl();
                } else {
                    addColl();
                }
                break;
            case R.id.tvWallDetailsDownload:
                downImg();
                break;
            case R.id.tvWallDetailsPreview:
                // PreviewWallActivity reads its static path, so the path must be set before
                // startActivity.
                PreviewWallActivity.wallPath = wallUrl;
                startActivity(PreviewWallActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wall_details;
    }

    /**
     * Wraps the new entry in a one-item list so the same serialization covers both an empty store
     * and an append; for example, a store holding two entries is rewritten with three. The entry
     * is added without checking whether the URL is already stored.
     */
    private void addColl() {
        showDialog(getString(R.string.add_coll_ing));
        List<MyWallBean> myWallBeans = new ArrayList<>();
        myWallBeans.add(new MyWallBean(wallUrl, isWall, false));

        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        String json;
        // Stored text that is empty, or that parses to null or to an empty list, is replaced by a
        // list holding only the new entry.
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
        // The flag and the button's look change only when this runnable fires 500 ms later, while
        // the progress dialog is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl = true;
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.sc);
                mDataBinding.tvWallDetailsColl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mDataBinding.tvWallDetailsColl.setTextColor(Color.parseColor("#CA0E0E"));
            }
        }, 500);
    }

    /**
     * Removes every stored entry whose image equals wallUrl and rewrites the store. If the parsed
     * list is null or empty, the store is left as it is, but the button still resets after the
     * delay.
     */
    private void cancelColl() {
        showDialog(getString(R.string.cancel_coll_ing));
        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        if (TextUtils.isEmpty(wallData)) {
            return;
        }
        List<MyWallBean> beans = GsonUtils.fromJson(wallData, new TypeToken<List<MyWallBean>>() {
        }.getType());
        String json;
        if (beans != null && beans.size() > 0) {
            // After a removal the index steps back, so the entry that shifted into slot i is checked.
            for (int i = 0; i < beans.size(); i++) {
                // Matching is exact string equality on the stored image URL, the same key that
                // addColl writes.
                if (beans.get(i).getImg().equals(wallUrl)) {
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
                isColl = false;
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.wsc);
                mDataBinding.tvWallDetailsColl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mDataBinding.tvWallDetailsColl.setTextColor(Color.parseColor("#FEEDBB"));
            }
        }, 500);
    }

    /**
     * The download starts only in onGranted, after permission is given. The file is named with the
     * current time in milliseconds plus ".jpg", so repeated downloads get distinct names.
     */
    private void downImg() {
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.download_ing));
                        Downloader.newTask(mContext)
                                .url(wallUrl)
                                .saveToPublic(false)
                                .fileName(System.currentTimeMillis() + ".jpg")
                                .start(mCallback);
                    }
                }).request();
    }

    /**
     * Only onFail and onComplete act. Both close the dialog opened in onGranted, and start and
     * progress events are ignored.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long current, long count, int percent) {
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_suc);
        }
    };

    /**
     * Resets the button to the unfavourited look and clears the flag, then scans the stored list.
     * Any entry whose image equals wallUrl switches the button to the favourited look. If the
     * store is empty, the method returns after the reset.
     */
    private void isColl() {
        isColl = false;
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.wsc);
        mDataBinding.tvWallDetailsColl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mDataBinding.tvWallDetailsColl.setTextColor(Color.parseColor("#FEEDBB"));
        String wallData = SPUtil.getString(mContext, "WALL_COLL", "");
        if (TextUtils.isEmpty(wallData)) {
            return;
        }
        List<MyWallBean> beans = GsonUtils.fromJson(wallData, new TypeToken<List<MyWallBean>>() {
        }.getType());
        if (beans != null && beans.size() > 0) {
            for (MyWallBean wallBean : beans) {
                if (wallBean.getImg().equals(wallUrl)) {
                    isColl = true;
                    Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.sc);
                    mDataBinding.tvWallDetailsColl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                    mDataBinding.tvWallDetailsColl.setTextColor(Color.parseColor("#CA0E0E"));
                }
            }
        }
    }
}
