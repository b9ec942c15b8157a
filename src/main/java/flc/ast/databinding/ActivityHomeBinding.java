/*
 * Holds the home layout's container and three tab labels, each a final field set once by the
 * constructor. HomeAc uses the labels as its tabs and adds fragments by the container's id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final TextView tvHomeComic;

  @NonNull
  public final TextView tvHomeDraw;

  @NonNull
  public final TextView tvHomeWall;

  /**
   * The parameter order must match the concrete binding's casts of bindings[1] to bindings[4]; a
   * mismatch fails with ClassCastException or puts a view in the wrong field.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, TextView tvHomeComic, TextView tvHomeDraw, TextView tvHomeWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.tvHomeComic = tvHomeComic;
    this.tvHomeDraw = tvHomeDraw;
    this.tvHomeWall = tvHomeWall;
  }
}
