/*
 * Binds StkResBean items to item_home3 rows with a Glide thumbnail and the name. It then passes
 * the provider, the bean and the holder to a Home3Task through RxUtil.create for each bound row.
 * Its StkSingleSpanProvider is built with 120, and the public DEFAULT_INDEX is 0.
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
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class Home3Adapter extends StkProviderMultiAdapter<StkResBean> {
    public static final int DEFAULT_INDEX = 0;

    public Home3Adapter() {
        addItemProvider(new StkSingleSpanProvider(120));
        addItemProvider(new Home3ItemProvider());
    }

    public class Home3ItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean resBean) {
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome3ItemImg));
            baseViewHolder.setText(R.id.tvHome3ItemName, resBean.getName());
            // This is called on every bind, including rebinds of recycled holders, so one holder
            // may have been handed to several Home3Task instances over time.
            RxUtil.create(new Home3Task(this, resBean, baseViewHolder));
        }
    }
}
