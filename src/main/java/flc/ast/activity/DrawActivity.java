/*
 * Drawing screen built on a DrawingView. Pen and eraser share one PenBrush, and the two modes
 * differ only in the eraser flag and the width applied. A color palette keeps exactly one entry
 * selected through oldColorPos. After each stroke, undo, redo or clear, the undo and redo icons
 * are refreshed from the view's history. Saving renders the drawing container to a bitmap and
 * writes a PNG into the app's own folder. It then writes a copy to the album: straight into DCIM
 * before Android 10, through MediaStore from then on.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    private Dialog myClearDialog;//清空画布确认弹窗
    private int paintWidth = 15;//画笔默认15
    private int eraserWidth = 15;//橡皮擦默认15
    /**
     * Index of the selected palette entry; it starts at 0 to match the first entry, which initData
     * creates already selected.
     */
    private int oldColorPos = 0;
    /**
     * Message view of the clear dialog; its text is set each time before the dialog is shown.
     */
    private TextView dialogText;
    private ColorAdapter colorAdapter;
    /**
     * Single brush for both tools; setIsEraser switches its mode and setSize applies the width of
     * the active tool.
     */
    private PenBrush penBrush;

    /**
     * 切换选中画笔颜色
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry is cleared first, so tapping the already selected entry clears it and then
        // selects it again, leaving it selected.
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);

        oldColorPos = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);

        // Palette colors are fixed "#RRGGBB" strings, which parseColor accepts.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    /**
     * 清空画布确认弹窗
     */
    private void clearDialog() {
        // Built once from initView and reused for every clear request.
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialog_inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(dialog_inflate);

        Window window = myClearDialog.getWindow();
        // Centred and, below, widened to the display width.
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is stretched to the full screen width.
        params.width = dm.widthPixels;
        window.setAttributes(params);

        TextView leftBtn = dialog_inflate.findViewById(R.id.tvDialogClearCancel);
        TextView rightBtn = dialog_inflate.findViewById(R.id.tvDialogClearRight);
        dialogText = dialog_inflate.findViewById(R.id.tvDialogClearText);

        // Both buttons go to onClickCallback, where their ids close the dialog or clear the
        // canvas.
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    /**
     * 初始化画笔
     */
    private void initPen() {
        // The starting color and size match the first palette entry and the default paintWidth.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.myDrawingView.setBrush(penBrush);

        // Width is 5 + progress * 2, so the range 0..50 maps to 5..105; the starting progress of 5
        // gives 15, the same as the initial brush size.
        mDataBinding.sbBrushSize.setMax(50);
        mDataBinding.sbBrushSize.setProgress(5);
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 10 gives 5 + 20 = 25.
                paintWidth = 5 + progress * 2;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mapping as the pen slider, so this one also starts at a width of 15.
        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = 5 + progress * 2;
                // The eraser shares the pen brush object; choosing a tool applies that tool's
                // width again.
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 是否反撤销按钮判断
     */
    private void isReDoUndo() {
        // Each icon shows one drawable when the action is available and another when it is not.
        if (mDataBinding.myDrawingView.canUndo()) {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.sybdk);
        } else {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.sybgb);
        }

        if (mDataBinding.myDrawingView.canRedo()) {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.xybdk);
        } else {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.xybgb);
        }
    }

    /**
     * 反撤销
     */
    private void redo() {
        // Guarded so that a tap with no redo history only refreshes the icons.
        if (mDataBinding.myDrawingView.canRedo()) {
            mDataBinding.myDrawingView.redo();
        }
        isReDoUndo();
    }

    /**
     * 保存照片
     */
    private void saveImg() {
        // This progress dialog is dismissed in accept once the background work has emitted.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            // Set by the background work and read by accept after the emission, to pick the toast
            // text.
            private boolean savedToAlbum;

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Renders the whole save container, not only the drawing view, so anything else
                // inside it ends up in the image.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlDrawSaveView);
                // The app-local copy's result is not checked; only the album copy decides the
                // toast.
                String filePath = FileUtil.generateFilePath("/drawRecord", ".png");
                ImageUtils.save(bitmap, FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false);

                // 保存到相册
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // With no folder name given, the package name names the album folder.
                String dirName = "";
                if (TextUtils.isEmpty(dirName)) {
                    dirName = Utils.getApp().getPackageName();
                }
                // For PNG the suffix is "PNG", giving a name such as "<millis>_100.PNG".
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                // Before API 29 the file is written directly into DCIM, which needs the storage
                // permission, and then a media scan is requested; without the permission, an error
                // is logged and the album copy is not written.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        // The result is DCIM/<package>/<millis>_100.PNG.
                        File file = new File(dcimDir, dirName + "/" + fileName);
                        if (ImageUtils.save(bitmap, file, format, 100, false)) {
                            savedToAlbum = true;
                            // A media scan is requested only for a file that actually exists, so
                            // it appears in gallery apps.
                            if (file.exists()) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                Utils.getApp().sendBroadcast(intent);
                            }
                        }
                    }
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    // The external images collection is used when external storage is mounted, and
                    // the internal one otherwise.
                    Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    // IS_PENDING 1 keeps the row hidden from other apps while it is written; it is
                    // set back to 0 after the compress.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                    if (uri != null) {
                        OutputStream stream = null;
                        try {
                            stream = Utils.getApp().getContentResolver().openOutputStream(uri);
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(format, 100, stream);
                            values.clear();
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(uri, values, null, null);
                            savedToAlbum = true;
                            UriUtils.uri2File(uri);
                        } catch (Exception e) {
                            // On any failure the pending row is deleted so no empty entry is left
                            // behind, and savedToAlbum stays false.
                            Utils.getApp().getContentResolver().delete(uri, null, null);
                            e.printStackTrace();
                        } finally {
                            // Closed in finally so the stream is released whether the write
                            // succeeded or failed.
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // The bitmap is emitted even when the album save fails; the toast then says so.
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                ToastUtils.showShort(savedToAlbum ? R.string.save_to_album : R.string.save_def);
            }
        });
    }

    /**
     * 撤销
     */
    private void undo() {
        if (mDataBinding.myDrawingView.canUndo()) {
            mDataBinding.myDrawingView.undo();
        }
        isReDoUndo();
    }

    @Override
    public void initData() {
        initPen();

        // Thirteen colors; only the first is created selected, matching oldColorPos and the
        // brush's starting color.
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#333333", true));
        list.add(new MyColorBean("#F44236", false));
        list.add(new MyColorBean("#FB6400", false));
        list.add(new MyColorBean("#F7B501", false));
        list.add(new MyColorBean("#6ED400", false));
        list.add(new MyColorBean("#44D7B5", false));
        list.add(new MyColorBean("#54B7F8", false));
        list.add(new MyColorBean("#4DD0E2", false));
        list.add(new MyColorBean("#4CB6AC", false));
        list.add(new MyColorBean("#80C783", false));
        list.add(new MyColorBean("#AED582", false));
        list.add(new MyColorBean("#DDE775", false));
        list.add(new MyColorBean("#FFF176", false));
        colorAdapter.setList(list);

        // Requires colorAdapter, which initView creates.
        mDataBinding.myDrawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_UP ends a stroke, which is when the undo history can have changed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isReDoUndo();
                }
                // Returning false lets the DrawingView still receive the touch and draw.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These clicks all go to onClickCallback.
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.ivDrawBrush.setOnClickListener(this);

        mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        // Creates the clear dialog once here; onClickCallback shows and dismisses it.
        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawBrush:
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.hb1);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.xpc2);
                mDataBinding.sbBrushSize.setVisibility(View.VISIBLE);
                mDataBinding.sbEraserSize.setVisibility(View.GONE);
                // The width is set again because the eraser slider may have changed the shared
                // brush's size.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDrawEraser:
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.hb2);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.xpc1);
                mDataBinding.sbBrushSize.setVisibility(View.GONE);
                mDataBinding.sbEraserSize.setVisibility(View.VISIBLE);
                // Mirrors the pen case: eraser mode with the eraser's own width.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivDrawNext:
                redo();
                break;
            case R.id.ivDrawLast:
                undo();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            case R.id.ivDrawClear:
                // The message is set each time before the shared dialog is shown.
                dialogText.setText(R.string.dialog_clear_board);
                myClearDialog.show();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                // Clearing changes the history, so the icons are refreshed right after.
                mDataBinding.myDrawingView.clear();
                isReDoUndo();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }
}
