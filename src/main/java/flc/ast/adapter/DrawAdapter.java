/*
 * Lists image files as item_draw rows, each showing the file loaded by Glide from its path and its
 * last-modified day. The constructor registers a StkSingleSpanProvider built with 120, then
 * DrawItemProvider for view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ldlfc.hmt.R;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawAdapter extends StkProviderMultiAdapter<File> {
    public DrawAdapter() {
        addItemProvider(new StkSingleSpanProvider(120));
        addItemProvider(new DrawItemProvider());
    }

    public class DrawItemProvider extends BaseItemProvider<File> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, File file) {
            Glide.with(getContext()).load(file.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivDrawItemImg));
            // lastModified() returns epoch milliseconds and gives 0 for a file that no longer
            // exists, which shows as the epoch day in the device's time zone. The "yyyy/MM/dd"
            // pattern writes a four-digit year and two-digit month and day, and a new formatter is
            // built on each bind.
            baseViewHolder.setText(R.id.tvDrawItemDate, TimeUtils.millis2String(file.lastModified(), new SimpleDateFormat("yyyy/MM/dd")));
        }
    }
}
