/*
 * Abstract view binding that keeps final references to two image views, a refresh layout, a
 * recycler list and an event container. A subclass finds these views in the inflated layout and
 * passes them up through the constructor. After that the fields never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityComicMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivComicMoreBack;

  @NonNull
  public final ImageView ivComicMoreSearch;

  @NonNull
  public final SmartRefreshLayout refreshComicMore;

  @NonNull
  public final StkRecycleView rvComicMoreList;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views.
   * The parameter order must match the subclass's casts, or the two ImageViews end up swapped.
   */
  public ActivityComicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivComicMoreBack, ImageView ivComicMoreSearch,
      SmartRefreshLayout refreshComicMore, StkRecycleView rvComicMoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivComicMoreBack = ivComicMoreBack;
    this.ivComicMoreSearch = ivComicMoreSearch;
    this.refreshComicMore = refreshComicMore;
    this.rvComicMoreList = rvComicMoreList;
  }
}
