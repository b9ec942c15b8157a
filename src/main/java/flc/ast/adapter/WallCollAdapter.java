/*
 * Shows MyWallBean entries as item_wall_coll tiles, each holding only the image returned by
 * getImg() and loaded through Glide. The constructor registers a StkSingleSpanProvider built with
 * 200, as WallAdapter does, and then WallCollItemProvider, which serves view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import flc.ast.bean.MyWallBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WallCollAdapter extends StkProviderMultiAdapter<MyWallBean> {
    public WallCollAdapter() {
        addItemProvider(new StkSingleSpanProvider(200));
        addItemProvider(new WallCollItemProvider());
    }

    public class WallCollItemProvider extends BaseItemProvider<MyWallBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wall_coll;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyWallBean myWallBean) {
            Glide.with(getContext()).load(myWallBean.getImg()).into((ImageView) baseViewHolder.getView(R.id.ivWallCollItemImg));
        }
    }
}
