/*
 * Holds the wallpaper details screen's views as final fields set once by the constructor: back
 * button, image, title image and three text actions (collect, download and preview). Screens use
 * these fields rather than looking the views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_wall_details.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityWallDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWallDetailsBack;

  @NonNull
  public final ImageView ivWallDetailsImg;

  /**
   * Typed as ImageView, so the layout must use an image view for this id or the concrete binding's
   * cast fails.
   */
  @NonNull
  public final ImageView ivWallDetailsTitle;

  @NonNull
  public final TextView tvWallDetailsColl;

  @NonNull
  public final TextView tvWallDetailsDownload;

  @NonNull
  public final TextView tvWallDetailsPreview;

  /**
   * The parameters follow the alphabetical field order, and the concrete binding passes its cast
   * slots in this same sequence.
   */
  public ActivityWallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWallDetailsBack, ImageView ivWallDetailsImg, ImageView ivWallDetailsTitle, TextView tvWallDetailsColl, TextView tvWallDetailsDownload, TextView tvWallDetailsPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallDetailsBack = ivWallDetailsBack;
    this.ivWallDetailsImg = ivWallDetailsImg;
    this.ivWallDetailsTitle = ivWallDetailsTitle;
    this.tvWallDetailsColl = tvWallDetailsColl;
    this.tvWallDetailsDownload = tvWallDetailsDownload;
    this.tvWallDetailsPreview = tvWallDetailsPreview;
  }
}
