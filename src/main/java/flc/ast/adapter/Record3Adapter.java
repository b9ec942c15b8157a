/*
 * Binds MyVideoBean records to item_record3 rows with a Glide-loaded cover and the name. It then
 * hands the provider, the bean and the holder to a Record3Task through RxUtil.create. The
 * constructor registers a StkSingleSpanProvider built with 120 ahead of the row provider for view
 * type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import flc.ast.bean.MyVideoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.RxUtil;

public class Record3Adapter extends StkProviderMultiAdapter<MyVideoBean> {
    public Record3Adapter() {
        addItemProvider(new StkSingleSpanProvider(120));
        addItemProvider(new Record3ItemProvider());
    }

    public class Record3ItemProvider extends BaseItemProvider<MyVideoBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyVideoBean myVideoBean) {
            Glide.with(getContext()).load(myVideoBean.cover).into((ImageView) baseViewHolder.getView(R.id.ivRecord3ItemImg));
            baseViewHolder.setText(R.id.tvRecord3ItemName, myVideoBean.name);
            // The task is created only after the cover and name are set, so those views already
            // hold the current record when the task receives the holder.
            RxUtil.create(new Record3Task(this, myVideoBean, baseViewHolder));
        }
    }
}
