/*
 * Abstract binding that holds an event container, an image view, a WebView and a text view as
 * final fields. These are filled once by a subclass constructor that locates them in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityHomeDescBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivHomeDescBack;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final TextView tvHomeDescTitle;

  /**
   * Passes the component, root and field count to ViewDataBinding, then keeps each view reference.
   * The argument order defines which view lands in which field.
   */
  public ActivityHomeDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivHomeDescBack, WebView myWebView,
      TextView tvHomeDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHomeDescBack = ivHomeDescBack;
    this.myWebView = myWebView;
    this.tvHomeDescTitle = tvHomeDescTitle;
  }
}
