/*
 * Shows StkResBean items as item_wall tiles with a Glide-loaded thumbnail and a marker icon that
 * reflects the bean's selected flag. The constructor adds a StkSingleSpanProvider built with 200,
 * then WallItemProvider for view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class WallAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WallAdapter() {
        addItemProvider(new StkSingleSpanProvider(200));
        addItemProvider(new WallItemProvider());
    }

    public class WallItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wall;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean resBean) {
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivWallItemImg));
            // A selected bean shows R.drawable.asc and any other shows R.drawable.awsc. Setting
            // the icon in both cases keeps recycled tiles from carrying over the previous item's
            // marker.
            baseViewHolder.setImageResource(R.id.ivWallItemColl, resBean.isSelected() ? R.drawable.asc : R.drawable.awsc);
        }
    }
}
