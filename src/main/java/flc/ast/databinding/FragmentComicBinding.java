/*
 * Exposes nine views of a layout as final, non-null typed fields: one StkEvent1Container, one
 * EditText, three ImageViews, two RelativeLayouts and two StkRecycleViews.
 * FragmentComicBindingImpl calls the constructor, passing views cast from mapped slots in the same
 * order as the parameters. Because same-typed parameters sit next to each other, reordering them
 * would still compile but point fields at the wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_comic.xml that have an id, in alphabetical order of field name.
 */
public abstract class FragmentComicBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final EditText etComicSearch;

  @NonNull
  public final ImageView ivComicList;

  @NonNull
  public final ImageView ivComicRecord;

  @NonNull
  public final ImageView ivComicSearch;

  @NonNull
  public final RelativeLayout rlComicMore1;

  @NonNull
  public final RelativeLayout rlComicMore2;

  @NonNull
  public final StkRecycleView rvComicMovie;

  @NonNull
  public final StkRecycleView rvComicVideo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentComicBindingImpl passes 0.
   */
  public FragmentComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText etComicSearch, ImageView ivComicList, ImageView ivComicRecord, ImageView ivComicSearch, RelativeLayout rlComicMore1, RelativeLayout rlComicMore2, StkRecycleView rvComicMovie, StkRecycleView rvComicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etComicSearch = etComicSearch;
    this.ivComicList = ivComicList;
    this.ivComicRecord = ivComicRecord;
    this.ivComicSearch = ivComicSearch;
    this.rlComicMore1 = rlComicMore1;
    this.rlComicMore2 = rlComicMore2;
    this.rvComicMovie = rvComicMovie;
    this.rvComicVideo = rvComicVideo;
  }
}
