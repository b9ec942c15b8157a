/*
 * Abstract binding that holds final references to an event container, two image views, a recycler
 * list and a text view. A subclass passes in the views it finds in the layout. After construction
 * the references stay fixed for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivDrawRecordBack;

  @NonNull
  public final ImageView ivDrawRecordClear;

  @NonNull
  public final StkRecycleView rvDrawRecordList;

  @NonNull
  public final TextView tvDrawRecordNoData;

  /**
   * Calls ViewDataBinding first with the component, root and field count, then stores each view. A
   * subclass must supply the views in exactly this parameter order.
   */
  public ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivDrawRecordBack, ImageView ivDrawRecordClear,
      StkRecycleView rvDrawRecordList, TextView tvDrawRecordNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDrawRecordBack = ivDrawRecordBack;
    this.ivDrawRecordClear = ivDrawRecordClear;
    this.rvDrawRecordList = rvDrawRecordList;
    this.tvDrawRecordNoData = tvDrawRecordNoData;
  }
}
