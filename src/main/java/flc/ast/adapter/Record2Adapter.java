/*
 * Shows MyComicBean records as item_record2 rows with a cover image, a name and a description, all
 * taken from public bean fields. A StkSingleSpanProvider built with 130 is registered before
 * Record2ItemProvider, which serves view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import flc.ast.bean.MyComicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Record2Adapter extends StkProviderMultiAdapter<MyComicBean> {
    public Record2Adapter() {
        addItemProvider(new StkSingleSpanProvider(130));
        addItemProvider(new Record2ItemProvider());
    }

    public class Record2ItemProvider extends BaseItemProvider<MyComicBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyComicBean myComicBean) {
            Glide.with(getContext()).load(myComicBean.cover).into((ImageView) baseViewHolder.getView(R.id.ivRecord2ItemImg));
            baseViewHolder.setText(R.id.tvRecord2ItemName, myComicBean.name);
            // The description is bound as well as the name. Both are overwritten on every bind, so
            // recycled rows never keep text from an earlier record.
            baseViewHolder.setText(R.id.tvRecord2ItemDesc, myComicBean.desc);
        }
    }
}
