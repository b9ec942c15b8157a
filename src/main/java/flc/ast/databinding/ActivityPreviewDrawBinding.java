/*
 * Abstract binding holding final references to two image views, which a subclass supplies once
 * after locating them in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewDrawBack;

  @NonNull
  public final ImageView ivPreviewDrawImg;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores back first and
   * image second.
   */
  public ActivityPreviewDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewDrawBack, ImageView ivPreviewDrawImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewDrawBack = ivPreviewDrawBack;
    this.ivPreviewDrawImg = ivPreviewDrawImg;
  }
}
