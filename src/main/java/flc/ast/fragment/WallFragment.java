/*
 * Shows nine wallpaper thumbnails in three rows of three, each row filled by its own tag resource
 * request started in initData. Each response is appended to that row's list. onClickCallback then
 * reads the list by index to pick the URL for the details screen, so a tile opens only once its
 * index exists. Six category buttons open the "more" screen with a kind number. The collection
 * button opens its own screen. Navigation data travels through static fields that are set just
 * before startActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ldlfc.hmt.R;

import callback.ResultCallback;

import flc.ast.activity.WallCollActivity;
import flc.ast.activity.WallDetailsActivity;
import flc.ast.activity.WallMoreActivity;
import flc.ast.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallFragment extends BaseNoModelFragment<FragmentWallBinding> {

    /**
     * Each list backs one row of three images. A click opens an image only once its list holds
     * it, so an image that is not loaded or not served opens nothing.
     */
    private List<StkResBean> list1 = new ArrayList<>();
    private List<StkResBean> list2 = new ArrayList<>();
    private List<StkResBean> list3 = new ArrayList<>();

    /**
     * The row's list, list1, feeds the three tiles ivWallImg1 to ivWallImg3 in order.
     */
    private void getRow1Data() {
        // Requests 3 items. A response with at least one item passes the check; indices 1 and 2
        // are shown only when the server returns them.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/RMe20dOKSSN", StkResApi.createParamMap(1,3), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // addAll appends rather than replaces, so if this request ran again the new items
                // would land after index 2, and the tiles and their clicks would still use the
                // first response's items.
                if (success && list != null && list.size() != 0) {
                    list1.addAll(list);
                    // With a 2-item response, tiles 1 and 2 get images and tile 3 keeps its layout
                    // image; a tap on tile 3 then does nothing because list1.size() is 2.
                    Glide.with(mContext).load(list1.get(0).getThumbUrl()).into(mDataBinding.ivWallImg1);
                    if (list1.size() > 1) Glide.with(mContext).load(list1.get(1).getThumbUrl()).into(mDataBinding.ivWallImg2);
                    if (list1.size() > 2) Glide.with(mContext).load(list1.get(2).getThumbUrl()).into(mDataBinding.ivWallImg3);
                }
            }
        });
    }

    /**
     * Same flow as getRow1Data with its own tag, storing into list2 and loading ivWallImg4 to
     * ivWallImg6.
     */
    private void getRow2Data() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/PucUfu7Nocn", StkResApi.createParamMap(1,3), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    list2.addAll(list);
                    Glide.with(mContext).load(list2.get(0).getThumbUrl()).into(mDataBinding.ivWallImg4);
                    if (list2.size() > 1) Glide.with(mContext).load(list2.get(1).getThumbUrl()).into(mDataBinding.ivWallImg5);
                    if (list2.size() > 2) Glide.with(mContext).load(list2.get(2).getThumbUrl()).into(mDataBinding.ivWallImg6);
                }
            }
        });
    }

    /**
     * Same flow again for the third row: list3 feeds ivWallImg7 to ivWallImg9.
     */
    private void getRow3Data() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/n9awufA9Rdl", StkResApi.createParamMap(1,3), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    list3.addAll(list);
                    Glide.with(mContext).load(list3.get(0).getThumbUrl()).into(mDataBinding.ivWallImg7);
                    if (list3.size() > 1) Glide.with(mContext).load(list3.get(1).getThumbUrl()).into(mDataBinding.ivWallImg8);
                    if (list3.size() > 2) Glide.with(mContext).load(list3.get(2).getThumbUrl()).into(mDataBinding.ivWallImg9);
                }
            }
        });
    }

    /**
     * Both static fields must be assigned before startActivity, because the details screen reads
     * them instead of intent extras.
     */
    private void gotoDetails(String wallUrl) {
        WallDetailsActivity.isWall = true;
        WallDetailsActivity.wallUrl = wallUrl;
        startActivity(WallDetailsActivity.class);
    }

    /**
     * The caller picks the kind number, and this sets it before the screen starts.
     */
    private void gotoMore(int kind) {
        WallMoreActivity.kind = kind;
        startActivity(WallMoreActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivWallColl.setOnClickListener(this);
        mDataBinding.ivWallKind1.setOnClickListener(this);
        mDataBinding.ivWallKind2.setOnClickListener(this);
        mDataBinding.ivWallKind3.setOnClickListener(this);
        mDataBinding.rlWallKind4.setOnClickListener(this);
        mDataBinding.rlWallKind5.setOnClickListener(this);
        mDataBinding.rlWallKind6.setOnClickListener(this);
        // Each tile is clickable from the start, even before its row loads, so onClickCallback
        // guards every tile with a size check.
        mDataBinding.ivWallImg1.setOnClickListener(this);
        mDataBinding.ivWallImg2.setOnClickListener(this);
        mDataBinding.ivWallImg3.setOnClickListener(this);
        mDataBinding.ivWallImg4.setOnClickListener(this);
        mDataBinding.ivWallImg5.setOnClickListener(this);
        mDataBinding.ivWallImg6.setOnClickListener(this);
        mDataBinding.ivWallImg7.setOnClickListener(this);
        mDataBinding.ivWallImg8.setOnClickListener(this);
        mDataBinding.ivWallImg9.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getRow1Data();
        getRow2Data();
        getRow3Data();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wall;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWallColl:
                startActivity(WallCollActivity.class);
                break;
            // The three image buttons pass kinds 5, 3 and 4, and the three row buttons below pass
            // 0, 1 and 2.
            case R.id.ivWallKind1:
                gotoMore(5);
                break;
            case R.id.ivWallKind2:
                gotoMore(3);
                break;
            case R.id.ivWallKind3:
                gotoMore(4);
                break;
            case R.id.rlWallKind4:
                gotoMore(0);
                break;
            case R.id.rlWallKind5:
                gotoMore(1);
                break;
            case R.id.rlWallKind6:
                gotoMore(2);
                break;
            case R.id.ivWallImg1:
                // Sends the thumbnail URL as the wallpaper to show in the details screen once
                // list1 has loaded it.
                if (list1.size() > 0) gotoDetails(list1.get(0).getThumbUrl());
                break;
            case R.id.ivWallImg2:
                // Index 1 needs at least two items in list1, so the check is size() > 1 rather
                // than > 0.
                if (list1.size() > 1) gotoDetails(list1.get(1).getThumbUrl());
                break;
            case R.id.ivWallImg3:
                if (list1.size() > 2) gotoDetails(list1.get(2).getThumbUrl());
                break;
            case R.id.ivWallImg4:
                // Row two reads list2 with the same index pattern: tiles 4, 5 and 6 map to indices
                // 0, 1 and 2.
                if (list2.size() > 0) gotoDetails(list2.get(0).getThumbUrl());
                break;
            case R.id.ivWallImg5:
                if (list2.size() > 1) gotoDetails(list2.get(1).getThumbUrl());
                break;
            case R.id.ivWallImg6:
                if (list2.size() > 2) gotoDetails(list2.get(2).getThumbUrl());
                break;
            case R.id.ivWallImg7:
                // Row three follows the same pattern on list3 for tiles 7, 8 and 9.
                if (list3.size() > 0) gotoDetails(list3.get(0).getThumbUrl());
                break;
            case R.id.ivWallImg8:
                if (list3.size() > 1) gotoDetails(list3.get(1).getThumbUrl());
                break;
            case R.id.ivWallImg9:
                if (list3.size() > 2) gotoDetails(list3.get(2).getThumbUrl());
                break;
        }
    }
}
