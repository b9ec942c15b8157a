package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding final references to two image views and a text view. A subclass finds
 * these views in the layout and supplies them once through the constructor.
 */
public abstract class ActivityPreviewWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewWallBack;

  @NonNull
  public final ImageView ivPreviewWallImg;

  @NonNull
  public final TextView tvPreviewWallTitle;

  /**
   * Initialises ViewDataBinding with the component, root and field count before storing the views.
   * The two ImageView parameters are told apart only by position.
   */
  public ActivityPreviewWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewWallBack, ImageView ivPreviewWallImg, TextView tvPreviewWallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewWallBack = ivPreviewWallBack;
    this.ivPreviewWallImg = ivPreviewWallImg;
    this.tvPreviewWallTitle = tvPreviewWallTitle;
  }
}
