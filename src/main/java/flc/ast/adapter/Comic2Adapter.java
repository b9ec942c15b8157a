/*
 * Binds StkResBean items to rows built from item_comic2, each showing a Glide-loaded thumbnail
 * from getThumbUrl() and the item name. The constructor registers a StkSingleSpanProvider built
 * with 105 first, then the row provider, which serves view type 1.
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

public class Comic2Adapter extends StkProviderMultiAdapter<StkResBean> {
    public Comic2Adapter() {
        addItemProvider(new StkSingleSpanProvider(105));
        addItemProvider(new Comic2ItemProvider());
    }

    public class Comic2ItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comic2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean stkResBean) {
            // Glide.with(getContext()) ties the load to the provider's context. Loading into the
            // same ImageView of a recycled holder replaces that view's earlier request, so a
            // reused row does not keep a stale thumbnail.
            Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivComic2ItemImg));
            baseViewHolder.setText(R.id.tvComic2ItemName, stkResBean.getName());
        }
    }
}
