/*
 * Holds a final reference to each view of the drawing screen that has an id: the canvas, the tool
 * buttons, the save area, the colour list and two vertical sliders. The concrete binding finds
 * these views and passes them to the constructor, which sets each field once. Screens then reach
 * the views through these fields instead of calling findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import flc.ast.utils.MyVerticalSeekBar;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_draw.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawBack;

  @NonNull
  public final ImageView ivDrawBrush;

  @NonNull
  public final ImageView ivDrawClear;

  @NonNull
  public final ImageView ivDrawEraser;

  @NonNull
  public final ImageView ivDrawLast;

  @NonNull
  public final ImageView ivDrawNext;

  @NonNull
  public final ImageView ivDrawSave;

  /**
   * The only field typed as DrawingView, from the imported drawing-view library.
   */
  @NonNull
  public final DrawingView myDrawingView;

  @NonNull
  public final RelativeLayout rlDrawSaveView;

  @NonNull
  public final StkRecycleView rvColorList;

  @NonNull
  public final MyVerticalSeekBar sbBrushSize;

  @NonNull
  public final MyVerticalSeekBar sbEraserSize;

  /**
   * The parameters follow the alphabetical field order. The concrete binding casts its array slots
   * into them in this same sequence, so adding or reordering a view means changing both classes.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrawBack, ImageView ivDrawBrush, ImageView ivDrawClear, ImageView ivDrawEraser, ImageView ivDrawLast, ImageView ivDrawNext, ImageView ivDrawSave, DrawingView myDrawingView, RelativeLayout rlDrawSaveView, StkRecycleView rvColorList, MyVerticalSeekBar sbBrushSize, MyVerticalSeekBar sbEraserSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawBack = ivDrawBack;
    this.ivDrawBrush = ivDrawBrush;
    this.ivDrawClear = ivDrawClear;
    this.ivDrawEraser = ivDrawEraser;
    this.ivDrawLast = ivDrawLast;
    this.ivDrawNext = ivDrawNext;
    this.ivDrawSave = ivDrawSave;
    this.myDrawingView = myDrawingView;
    this.rlDrawSaveView = rlDrawSaveView;
    this.rvColorList = rvColorList;
    this.sbBrushSize = sbBrushSize;
    this.sbEraserSize = sbEraserSize;
  }
}
