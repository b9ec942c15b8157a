/*
 * Shows StkResBean items as item_comic rows, with a thumbnail from getThumbUrl() loaded by Glide
 * and the name beside it. The constructor adds a StkSingleSpanProvider built with 105, then
 * ComicItemProvider, which binds view type 1.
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

public class ComicAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ComicAdapter() {
        addItemProvider(new StkSingleSpanProvider(105));
        addItemProvider(new ComicItemProvider());
    }

    public class ComicItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean stkResBean) {
            // Each bind sets both the image and the text, so a recycled holder is fully
            // overwritten with the current item's thumbnail and name.
            Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivComicItemImg));
            baseViewHolder.setText(R.id.tvComicItemName, stkResBean.getName());
        }
    }
}
