/*
 * Shows saved image files as item_draw_record rows, with the picture loaded from the file path and
 * the file's modification day underneath. It repeats the DrawAdapter binding but uses
 * item_draw_record and its own view ids, and it builds its StkSingleSpanProvider with 170.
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

public class DrawRecordAdapter extends StkProviderMultiAdapter<File> {
    public DrawRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(170));
        addItemProvider(new DrawRecordItemProvider());
    }

    public class DrawRecordItemProvider extends BaseItemProvider<File> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, File file) {
            Glide.with(getContext()).load(file.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivDrawRecordItemImg));
            // The date text depends only on file.lastModified(). Overwriting the file therefore
            // changes the day shown the next time the row binds.
            baseViewHolder.setText(R.id.tvDrawRecordItemDate, TimeUtils.millis2String(file.lastModified(), new SimpleDateFormat("yyyy/MM/dd")));
        }
    }
}
