/*
 * Binds a list of colour swatches through a single item provider. For each row, the background is
 * parsed from the bean's colour string, and a marker view is shown only when the bean is selected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter for the drawing board's colour row: each swatch shows its colour, and a ring marks the
 * chosen one.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new ColorItemProvider());
    }

    /**
     * The only provider, registered with view type 1, so every item uses the item_color layout.
     */
    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyColorBean myColorBean) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each bean must carry a valid colour such as "#FF0000".
            baseViewHolder.setBackgroundColor(R.id.ivColorItemView, Color.parseColor(myColorBean.getColor()));
            // Visibility is set on every bind because a recycled row keeps the visibility of the
            // item it showed before.
            baseViewHolder.getView(R.id.ivColorItemSel).setVisibility(myColorBean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
