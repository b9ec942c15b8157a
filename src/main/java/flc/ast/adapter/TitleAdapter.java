/*
 * Renders StkTagResBean tags as item_title tabs, each with a text label and a line view under it.
 * A tag's selected flag decides the label's colour and size and whether the line shows. The
 * constructor adds a StkSingleSpanProvider built with 30, then TitleItemProvider for view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class TitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public TitleAdapter() {
        addItemProvider(new StkSingleSpanProvider(30));
        addItemProvider(new TitleItemProvider());
    }

    public class TitleItemProvider extends BaseItemProvider<StkTagResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkTagResBean resBean) {
            TextView textView = baseViewHolder.getView(R.id.tvTitleItemText);
            TextView lineTv = baseViewHolder.getView(R.id.tvTitleItemLine);
            textView.setText(resBean.getName());
            // The line starts as GONE and only the selected branch changes it, so the single
            // setVisibility call below covers both states.
            int isSelectVis = View.GONE;
            if (resBean.isSelected()) {
                // setTextSize without a unit uses sp, so the selected size is 20sp against 18sp
                // otherwise.
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(20);
                isSelectVis = View.VISIBLE;
            } else {
                // The unselected branch sets both colour and size, just as the selected branch
                // does. A recycled tab that was selected before therefore returns to the #EBBE3F
                // colour at 18sp instead of keeping black at 20sp.
                textView.setTextColor(Color.parseColor("#EBBE3F"));
                textView.setTextSize(18);
            }
            lineTv.setVisibility(isSelectVis);
        }
    }
}
