/*
 * Fills item_comic_more rows from StkResBean items with a Glide-loaded thumbnail and the name. The
 * StkSingleSpanProvider added first takes 165, which differs from the 105 used by the other comic
 * adapters. ComicMoreItemProvider handles view type 1.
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

public class ComicMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ComicMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider(165));
        addItemProvider(new ComicMoreItemProvider());
    }

    public class ComicMoreItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comic_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean stkResBean) {
            // The thumbnail URL goes to Glide, and the name goes straight into the text view, so a
            // null name leaves that label empty.
            Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivComicMoreItemImg));
            baseViewHolder.setText(R.id.tvComicMoreItemName, stkResBean.getName());
        }
    }
}
