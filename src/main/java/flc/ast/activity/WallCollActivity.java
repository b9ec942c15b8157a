/*
 * Reads the wallpaper collection as one JSON list stored through SPUtil under WALL_COLL and shows,
 * in a two-column grid, either the beans flagged selected or the others. Tab clicks restyle the
 * two tabs, set isWall and reload through getData. onResume also reloads, so the list is rebuilt
 * each time the screen returns to the front. Clearing removes from the stored list only the beans
 * whose image matches one in the adapter, so the other tab's beans stay stored. Tapping an item
 * passes its flag and image to WallDetailsActivity through static fields before starting it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldlfc.hmt.R;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.WallCollAdapter;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallCollBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

/**
 * Lists collected wallpapers, split into two tabs by each bean's selected flag, and can clear the
 * shown tab.
 */
public class WallCollActivity extends BaseAc<ActivityWallCollBinding>
{
    /**
     * True shows beans whose selected flag is true; false shows the rest.
     */
    private boolean isWall = true;
    /**
     * True only after getData has put at least one bean in the adapter for the current tab. It
     * gates the clear icon.
     */
    private boolean isHaveData = false;
    private WallCollAdapter collAdapter;
    private Dialog myClearDialog;
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_wall_coll;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The bean's selected flag becomes WallDetailsActivity.isWall and its image string becomes
        // wallUrl. Both are assigned before the start call.
        MyWallBean myWallBean = collAdapter.getItem(i);
        WallDetailsActivity.isWall = myWallBean.selected;
        WallDetailsActivity.wallUrl = collAdapter.getItem(i).getImg();
        startActivity(WallDetailsActivity.class);
    }

    /**
     * Builds the confirm dialog once at full screen width and routes both buttons to
     * onClickCallback. Its prompt is left unset here, because onClickCallback picks it from isWall
     * before each show.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvDialogClearCancel = inflate.findViewById(R.id.tvDialogClearCancel);
        TextView tvDialogClearRight = inflate.findViewById(R.id.tvDialogClearRight);
        dialogText = inflate.findViewById(R.id.tvDialogClearText);
        tvDialogClearCancel.setOnClickListener(this);
        tvDialogClearRight.setOnClickListener(this);
    }

    /**
     * Matches by image string, so a stored bean is dropped when any bean in the adapter's data has
     * an equal getImg. For example, stored [A selected, B not, C selected] with the first tab
     * showing A and C: A is removed, B slides into slot 0 and stays, C is removed, and [B] is
     * saved. After 500 ms the progress dialog closes and getData reloads the same tab, which now
     * shows no data.
     */
    private void clearColl() {
        showDialog(getString(R.string.clear_ing));
        String coll = SPUtil.getString(mContext, "WALL_COLL", "");
        if (TextUtils.isEmpty(coll)) {
            return;
        }
        List<MyWallBean> data;
        data = GsonUtils.fromJson(coll, new TypeToken<List<MyWallBean>>() {}.getType());
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < collAdapter.getValidData().size(); j++) {
                    if (data.get(i).getImg().equals(collAdapter.getValidData().get(j).getImg())) {
                        // Stepping i back after the removal checks the item that slides into slot i.
                        data.remove(i--);
                        break;
                    }
                }
            }
            SPUtil.putString(mContext,"WALL_COLL",GsonUtils.toJson(data));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvWallCollKind1:
                mDataBinding.tvWallCollKind1.setTextColor(Color.WHITE);
                mDataBinding.tvWallCollKind2.setTextColor(Color.parseColor("#EBBE3F"));
                mDataBinding.tvWallCollKind1.setBackgroundResource(R.drawable.shape_my_record_sel);
                mDataBinding.tvWallCollKind2.setBackground(null);
                isWall = true;
                getData();
                break;
            case R.id.tvWallCollKind2:
                mDataBinding.tvWallCollKind1.setTextColor(Color.parseColor("#EBBE3F"));
                mDataBinding.tvWallCollKind2.setTextColor(Color.WHITE);
                mDataBinding.tvWallCollKind1.setBackground(null);
                mDataBinding.tvWallCollKind2.setBackgroundResource(R.drawable.shape_my_record_sel);
                isWall = false;
                getData();
                break;
            case R.id.ivWallCollClear:
                if (!isHaveData) {
                    return;
                }
                // The prompt is chosen for the current tab each time the dialog is shown.
                dialogText.setText(isWall ? R.string.dialog_clear_text4 : R.string.dialog_clear_text6);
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
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivWallCollBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivWallCollClear.setOnClickListener(this);
        mDataBinding.tvWallCollKind1.setOnClickListener(this);
        mDataBinding.tvWallCollKind2.setOnClickListener(this);
        mDataBinding.rvWallCollList.setLayoutManager(new GridLayoutManager(mContext, 2));
        collAdapter = new WallCollAdapter();
        mDataBinding.rvWallCollList.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);
        clearDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData runs it on first display and again on every return
        // to this screen.
        getData();
    }

    @Override
    public void initData() {

    }

    private void getData() {
        // Starts from the empty state and switches to the list only when the current tab's group
        // has at least one bean. For example, stored [A selected, B not] with isWall false puts
        // only B in the adapter.
        isHaveData = false;
        mDataBinding.rvWallCollList.setVisibility(View.GONE);
        mDataBinding.tvWallCollNoData.setVisibility(View.VISIBLE);
        List<MyWallBean> data;
        String coll = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(coll)) {
            data = GsonUtils.fromJson(coll, new TypeToken<List<MyWallBean>>() {}.getType());
            if (data != null && data.size() > 0) {
                List<MyWallBean> wallBeans = new ArrayList<>();
                List<MyWallBean> avatarBeans = new ArrayList<>();
                for (MyWallBean myWallBean : data) {
                    // The selected flag decides the tab: true goes to the first tab, false to the
                    // second.
                    if (myWallBean.selected) {
                        wallBeans.add(myWallBean);
                    } else {
                        avatarBeans.add(myWallBean);
                    }
                }
                if (isWall) {
                    // An empty group returns with the list hidden and no-data shown, while the
                    // adapter keeps its old items.
                    if (wallBeans.size() <= 0) return;
                    isHaveData = true;
                    collAdapter.setList(wallBeans);
                } else {
                    if (avatarBeans.size() <= 0) return;
                    isHaveData = true;
                    collAdapter.setList(avatarBeans);
                }
                mDataBinding.rvWallCollList.setVisibility(View.VISIBLE);
                mDataBinding.tvWallCollNoData.setVisibility(View.GONE);
            }
        }
    }
}
