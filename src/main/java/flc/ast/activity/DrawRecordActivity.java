/*
 * Shows the saved drawings from the app's internal drawRecord folder in a two-column grid, and
 * lets the user open one or delete them all. initView builds the adapter and a reusable confirm
 * dialog, then initData lists the folder through getData. The clear icon opens that dialog only
 * while isHaveData is true. Confirming deletes the folder and, after a short delay, lists it again
 * so the empty view appears. Tapping an item passes its path to PreviewDrawActivity through a
 * static field.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import com.blankj.utilcode.util.FileUtils;
import util.RecordListType;
import com.blankj.utilcode.util.PathUtils;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {
    /**
     * Holds the File list set by getData; item clicks read each path back from it by position.
     */
    private DrawRecordAdapter recordAdapter;

    /**
     * Set by getData. False means the last listing was empty, which turns the clear icon into a
     * no-op.
     */
    private boolean isHaveData = false;

    /**
     * Built once in clearDialog and shown or dismissed from onClickCallback, so initView must run
     * clearDialog before any click can arrive.
     */
    private Dialog myClearDialog;

    private TextView dialogText;

    /**
     * Deletes the whole drawRecord folder, not only the listed files. The 500 ms post runs on a
     * Handler of the calling UI thread, so the progress dialog stays up briefly before getData
     * relists the now missing folder and shows the empty view.
     */
    private void clearColl() {
        showDialog(getString(R.string.clear_ing));
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    private void getData() {
        // Reads only the top level of the folder (false means not recursive) and keeps the files
        // that RecordListType accepts.
        List<File> beans = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"), new RecordListType(), false);
        // An empty result never clears the adapter; it only hides the list and shows the empty
        // view, so stale items stay in the adapter.
        if (beans.size() > 0) {
            recordAdapter.setList(beans);
            isHaveData = true;
            mDataBinding.rvDrawRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvDrawRecordNoData.setVisibility(View.GONE);
        } else {
            isHaveData = false;
            mDataBinding.rvDrawRecordList.setVisibility(View.GONE);
            mDataBinding.tvDrawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    private void clearDialog() {
        // Both buttons route to onClickCallback through this. dialogText is kept so the message
        // can be set each time the dialog opens.
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is as wide as the screen.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView cancelBtn = inflate.findViewById(R.id.tvDialogClearCancel);
        TextView rightBtn = inflate.findViewById(R.id.tvDialogClearRight);
        dialogText = inflate.findViewById(R.id.tvDialogClearText);
        cancelBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDrawRecordBack.setOnClickListener(view -> finish());
        mDataBinding.ivDrawRecordClear.setOnClickListener(this);

        mDataBinding.rvDrawRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        clearDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawRecordClear:
                if (!isHaveData) return;
                dialogText.setText(R.string.dialog_clear_text5);
                myClearDialog.show();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                clearColl();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The path reaches the preview screen through a static field, so it is set before the
        // activity starts.
        PreviewDrawActivity.imgPath = recordAdapter.getItem(position).getPath();
        startActivity(PreviewDrawActivity.class);
    }
}
