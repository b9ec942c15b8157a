/*
 * Holds four views of a layout as final typed fields: a TextView, two ImageViews and a
 * StkRecycleView, in the parameter order that FragmentDrawBindingImpl passes them. The two
 * ImageView parameters are adjacent, so swapping them would compile yet bind each field to the
 * other view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_draw.xml that have an id, in alphabetical order of field name.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawEmptyView;

  @NonNull
  public final ImageView ivDrawRecord;

  @NonNull
  public final ImageView ivDrawStart;

  @NonNull
  public final StkRecycleView rvDraw;

  public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drawEmptyView, ImageView ivDrawRecord, ImageView ivDrawStart, StkRecycleView rvDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawEmptyView = drawEmptyView;
    this.ivDrawRecord = ivDrawRecord;
    this.ivDrawStart = ivDrawStart;
    this.rvDraw = rvDraw;
  }
}
