/*
 * Holds the wallpaper collection screen's views as final fields set once by the constructor: back
 * and clear buttons, one list, two kind labels, an empty-state text and a container. Screens reach
 * these views through the fields rather than by lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_wall_coll.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityWallCollBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivWallCollBack;

  @NonNull
  public final ImageView ivWallCollClear;

  @NonNull
  public final StkRecycleView rvWallCollList;

  @NonNull
  public final TextView tvWallCollKind1;

  @NonNull
  public final TextView tvWallCollKind2;

  @NonNull
  public final TextView tvWallCollNoData;

  /**
   * The parameters follow the alphabetical field order, which the concrete binding's casts of
   * slots 1 to 7 reproduce; a change here must be mirrored there.
   */
  public ActivityWallCollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivWallCollBack, ImageView ivWallCollClear, StkRecycleView rvWallCollList, TextView tvWallCollKind1, TextView tvWallCollKind2, TextView tvWallCollNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivWallCollBack = ivWallCollBack;
    this.ivWallCollClear = ivWallCollClear;
    this.rvWallCollList = rvWallCollList;
    this.tvWallCollKind1 = tvWallCollKind1;
    this.tvWallCollKind2 = tvWallCollKind2;
    this.tvWallCollNoData = tvWallCollNoData;
  }
}
