package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import util.RecordListType;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.PreviewDrawActivity;
import flc.ast.adapter.DrawAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Lists saved drawings from the app's drawRecord folder in a 3-column grid, and
 * shows an empty view when there are none.
 */
public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    private DrawAdapter drawAdapter;

    private void getData() {
        // Reads the stored record list each time it is called. The check below calls size() on the
        // result directly, so it relies on the listing returning a list rather than null.
        List<File> beanList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"), new RecordListType(), false);
        // Show the record list when records exist, otherwise the empty view
        if (beanList.size() > 0) {
            drawAdapter.setList(beanList);
            mDataBinding.rvDraw.setVisibility(View.VISIBLE);
            mDataBinding.drawEmptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDraw.setVisibility(View.GONE);
            mDataBinding.drawEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getPageType() {
        // Page type 4, next to 2 for the comic page and 3 for the wall page.
        return 4;
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawStart.setOnClickListener(this);
        mDataBinding.ivDrawRecord.setOnClickListener(this);
        mDataBinding.rvDraw.setLayoutManager(new GridLayoutManager(mContext, 3));
        drawAdapter = new DrawAdapter();
        mDataBinding.rvDraw.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onClickCallback(View view) {
        Class<?> cls;
        switch (view.getId()) {
            case R.id.ivDrawRecord:
                cls = DrawRecordActivity.class;
                break;
            case R.id.ivDrawStart:
                cls = DrawActivity.class;
                break;
            default:
                return;
        }
        startActivity(cls);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the item from drawAdapter rather than from the callback argument; this only works
        // because drawAdapter is the sole adapter that reports to this listener.
        PreviewDrawActivity.imgPath = drawAdapter.getItem(position).getPath();
        startActivity(PreviewDrawActivity.class);
    }
}
