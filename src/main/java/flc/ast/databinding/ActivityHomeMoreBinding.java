/*
 * Abstract binding with final references to an event container, three image views, a smart refresh
 * layout and a recycler list. A subclass locates these views and passes them in once. The public
 * fields then give callers direct access without lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivHomeMoreBack;

  @NonNull
  public final ImageView ivHomeMoreSearch;

  @NonNull
  public final ImageView ivHomeMoreTitle;

  @NonNull
  public final SmartRefreshLayout refreshHomeMore;

  @NonNull
  public final StkRecycleView rvHomeMoreList;

  /**
   * Initialises ViewDataBinding with the component, root and field count before keeping the views.
   * The three ImageView parameters share a type, so only this position order tells back, search
   * and title apart.
   */
  public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivHomeMoreBack, ImageView ivHomeMoreSearch,
      ImageView ivHomeMoreTitle, SmartRefreshLayout refreshHomeMore, StkRecycleView rvHomeMoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHomeMoreBack = ivHomeMoreBack;
    this.ivHomeMoreSearch = ivHomeMoreSearch;
    this.ivHomeMoreTitle = ivHomeMoreTitle;
    this.refreshHomeMore = refreshHomeMore;
    this.rvHomeMoreList = rvHomeMoreList;
  }
}
