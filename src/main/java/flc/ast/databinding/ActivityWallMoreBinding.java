/*
 * Holds typed references to five views of a layout; the constructor sets them and they are final
 * afterwards. ActivityWallMoreBindingImpl supplies them, cast from the slots that data binding
 * mapped. The parameter order must match the order the subclass passes them in: three parameters
 * share the type ImageView, so swapping them would still compile but would bind the wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_wall_more.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityWallMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWallMoreBack;

  @NonNull
  public final ImageView ivWallMoreColl;

  @NonNull
  public final ImageView ivWallMoreTitle;

  @NonNull
  public final SmartRefreshLayout refreshWallMore;

  @NonNull
  public final StkRecycleView rvWallMoreList;

  public ActivityWallMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWallMoreBack, ImageView ivWallMoreColl, ImageView ivWallMoreTitle, SmartRefreshLayout refreshWallMore, StkRecycleView rvWallMoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallMoreBack = ivWallMoreBack;
    this.ivWallMoreColl = ivWallMoreColl;
    this.ivWallMoreTitle = ivWallMoreTitle;
    this.refreshWallMore = refreshWallMore;
    this.rvWallMoreList = rvWallMoreList;
  }
}
