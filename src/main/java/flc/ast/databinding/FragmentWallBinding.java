/*
 * Holds seventeen views of a layout as final typed fields: one StkEvent1Container, thirteen
 * ImageViews and three RelativeLayouts. FragmentWallBindingImpl passes them in, cast from the
 * slots that data binding mapped. Field order and parameter order follow the same alphabetical
 * sequence that the subclass reads its slots in. Since thirteen ImageView parameters come in a
 * row, an ordering slip would compile and quietly attach fields to the wrong images.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of fragment_wall.xml that have an id, in alphabetical order of field name.
 */
public abstract class FragmentWallBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivWallColl;

  @NonNull
  public final ImageView ivWallImg1;

  @NonNull
  public final ImageView ivWallImg2;

  @NonNull
  public final ImageView ivWallImg3;

  @NonNull
  public final ImageView ivWallImg4;

  @NonNull
  public final ImageView ivWallImg5;

  @NonNull
  public final ImageView ivWallImg6;

  @NonNull
  public final ImageView ivWallImg7;

  @NonNull
  public final ImageView ivWallImg8;

  @NonNull
  public final ImageView ivWallImg9;

  @NonNull
  public final ImageView ivWallKind1;

  @NonNull
  public final ImageView ivWallKind2;

  @NonNull
  public final ImageView ivWallKind3;

  @NonNull
  public final RelativeLayout rlWallKind4;

  @NonNull
  public final RelativeLayout rlWallKind5;

  @NonNull
  public final RelativeLayout rlWallKind6;

  /**
   * The arguments arrive in the order of slots 1 to 17, so a view added to the layout needs a new
   * parameter at its alphabetical place, together with matching slot numbers in the subclass.
   */
  public FragmentWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivWallColl, ImageView ivWallImg1, ImageView ivWallImg2, ImageView ivWallImg3, ImageView ivWallImg4, ImageView ivWallImg5, ImageView ivWallImg6, ImageView ivWallImg7, ImageView ivWallImg8, ImageView ivWallImg9, ImageView ivWallKind1, ImageView ivWallKind2, ImageView ivWallKind3, RelativeLayout rlWallKind4, RelativeLayout rlWallKind5, RelativeLayout rlWallKind6) {
    // _localFieldCount is 0 from the subclass, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivWallColl = ivWallColl;
    this.ivWallImg1 = ivWallImg1;
    this.ivWallImg2 = ivWallImg2;
    this.ivWallImg3 = ivWallImg3;
    this.ivWallImg4 = ivWallImg4;
    this.ivWallImg5 = ivWallImg5;
    this.ivWallImg6 = ivWallImg6;
    this.ivWallImg7 = ivWallImg7;
    this.ivWallImg8 = ivWallImg8;
    this.ivWallImg9 = ivWallImg9;
    this.ivWallKind1 = ivWallKind1;
    this.ivWallKind2 = ivWallKind2;
    this.ivWallKind3 = ivWallKind3;
    this.rlWallKind4 = rlWallKind4;
    this.rlWallKind5 = rlWallKind5;
    this.rlWallKind6 = rlWallKind6;
  }
}
