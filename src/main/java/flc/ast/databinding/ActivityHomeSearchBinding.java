/*
 * Abstract binding holding final references to an event container, an edit text, two image views,
 * a recycler list and a text view. A subclass locates them in the layout and supplies them once
 * through the constructor. Callers then reach each view through these public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final EditText etHomeSearch;

  @NonNull
  public final ImageView ivHomeSearchBack;

  @NonNull
  public final ImageView ivHomeSearchStart;

  @NonNull
  public final StkRecycleView rvSearchList;

  @NonNull
  public final TextView tvHomeSearchNoData;

  /**
   * Sets up ViewDataBinding with the component, root and field count before storing the views. The
   * two ImageView parameters are distinguished only by position, so callers must keep back before
   * start.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText etHomeSearch, ImageView ivHomeSearchBack,
      ImageView ivHomeSearchStart, StkRecycleView rvSearchList, TextView tvHomeSearchNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etHomeSearch = etHomeSearch;
    this.ivHomeSearchBack = ivHomeSearchBack;
    this.ivHomeSearchStart = ivHomeSearchStart;
    this.rvSearchList = rvSearchList;
    this.tvHomeSearchNoData = tvHomeSearchNoData;
  }
}
