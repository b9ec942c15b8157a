/*
 * Shows the image at the static wallPath and, when the title is tapped, sets the displayed image
 * as the system wallpaper. The click goes through getPermission, whose grant callback calls
 * applyImgWall. That method shows a progress dialog, does the wallpaper work in RxUtil's
 * background callback and passes a Boolean result to accept.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ldlfc.hmt.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewWallBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PreviewWallActivity extends BaseAc<ActivityPreviewWallBinding>
{
    public static String wallPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_wall;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewWallBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvPreviewWallTitle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // An empty path returns before Glide is called, which leaves the image view blank.
        if (TextUtils.isEmpty(wallPath)) {
            return;
        }
        Glide.with(this).load(wallPath).into(mDataBinding.ivPreviewWallImg);
    }

    private void applyImgWall() {
        showDialog(getString(R.string.set_wall_ing));
        RxUtil.create(new RxUtil.Callback() {
            @SuppressLint("MissingPermission")
            @Override
            public void doBackground(ObservableEmitter emitter) {
                try {
                    // The bitmap is drawn from the image view itself, so the wallpaper is the
                    // image as displayed at the view's size, not the source file.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivPreviewWallImg);
                    WallpaperManager.getInstance(mContext).setBitmap(bitmap);
                    // This Boolean is the only value emitted on either path, and accept casts it
                    // back to Boolean.
                    emitter.onNext(true);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onNext(false);
                }
            }

            @Override
            public void accept(Object o) {
                Boolean isOk = (Boolean) o;
                // The dialog closes after 500 ms either way; a failure is also told in a toast.
                if (!isOk) ToastUtils.showShort(R.string.set_wall_def);
                new Handler().postDelayed(() -> dismissDialog(), 500);
            }
        });
    }

    /**
     * Asks for SET_WALLPAPER with a description string. Only the granted callback is supplied, so
     * nothing runs on denial.
     */
    private void getPermission() {
        StkPermissionHelper
            .permission(Manifest.permission.SET_WALLPAPER)
            .reqPermissionDesc(getString(R.string.get_wall_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    applyImgWall();
                }
            }).request();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPreviewWallTitle) {
            getPermission();
        }
    }
}
