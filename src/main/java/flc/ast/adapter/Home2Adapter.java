/*
 * Shows StkResBean items as item_home2 rows with a Glide thumbnail, the name and a read count
 * followed by read_text. The constructor adds a StkSingleSpanProvider built with 160, then
 * Home2ItemProvider for view type 1.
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

public class Home2Adapter extends StkProviderMultiAdapter<StkResBean> {
    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider(160));
        addItemProvider(new Home2ItemProvider());
    }

    public class Home2ItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean resBean) {
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome2ItemImg));
            baseViewHolder.setText(R.id.tvHome2ItemName, resBean.getName());
            // A score_count of 0 is replaced by 1124, so an item with 0 shows "1124" and one with
            // 37 shows "37", each followed by read_text. The string is read through the outer
            // adapter's context rather than the provider's.
            baseViewHolder.setText(R.id.tvHome2ItemHot, (resBean.getScore_count() == 0 ? 1124 : resBean.getScore_count()) + Home2Adapter.this.getContext().getString(R.string.read_text));
        }
    }
}
