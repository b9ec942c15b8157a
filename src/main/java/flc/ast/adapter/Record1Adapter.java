/*
 * Renders MyMovieBean records as item_record1 rows, with the cover loaded by Glide and the name
 * shown. Unlike the resource adapters, it reads the bean's public cover and name fields directly.
 * The constructor registers a StkSingleSpanProvider built with 160, then the row provider for view
 * type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import flc.ast.bean.MyMovieBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Record1Adapter extends StkProviderMultiAdapter<MyMovieBean> {
    public Record1Adapter() {
        addItemProvider(new StkSingleSpanProvider(160));
        addItemProvider(new Record1ItemProvider());
    }

    public class Record1ItemProvider extends BaseItemProvider<MyMovieBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyMovieBean myMovieBean) {
            Glide.with(getContext()).load(myMovieBean.cover).into((ImageView) baseViewHolder.getView(R.id.ivRecord1ItemImg));
            // Only the image and the name are bound, so any other views in item_record1 keep
            // whatever the layout or an earlier bind gave them.
            baseViewHolder.setText(R.id.tvRecord1ItemName, myMovieBean.name);
        }
    }
}
