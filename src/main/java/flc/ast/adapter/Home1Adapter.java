/*
 * Binds StkResBean items to item_home1 rows showing a thumbnail, the name and a rating-style label
 * built from the item id. After these synchronous binds, each row hands the provider, bean and
 * holder to a Home1Task through RxUtil.create. The StkSingleSpanProvider here is built with 120.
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

public class Home1Adapter extends StkProviderMultiAdapter<StkResBean> {
    public static final int DEFAULT_INDEX = 0;

    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider(120));
        addItemProvider(new Home1ItemProvider());
    }

    public class Home1ItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean resBean) {
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome1ItemImg));
            baseViewHolder.setText(R.id.tvHome1ItemName, resBean.getName());
            // Because % binds tighter than +, the label is "1." followed by id % 3 and then
            // hot_text. For example, an id of 7 gives 7 % 3 = 1 and produces "1.1", so
            // non-negative ids only yield 1.0, 1.1 or 1.2.
            baseViewHolder.setText(R.id.tvHome1ItemHot, "1." + resBean.getId() % 3 + getContext().getString(R.string.hot_text));
            // The task receives this provider and the same holder, so any view changes it makes
            // land on whichever item that holder is showing at that moment.
            RxUtil.create(new Home1Task(this, resBean, baseViewHolder));
        }
    }
}
