/*
 * Holds the record screen's views as final fields set once by the constructor: back and clear
 * buttons, three lists, three kind labels, an empty-state text and a container. The fields follow
 * alphabetical order, with the numbered lists and labels sharing the suffixes 1 to 3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_my_record.xml that have an id, in alphabetical order of field name.
 */
public abstract class ActivityMyRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivMyRecordBack;

  @NonNull
  public final ImageView ivMyRecordClear;

  @NonNull
  public final StkRecycleView rvRecordList1;

  @NonNull
  public final StkRecycleView rvRecordList2;

  @NonNull
  public final StkRecycleView rvRecordList3;

  @NonNull
  public final TextView tvMyRecordKind1;

  @NonNull
  public final TextView tvMyRecordKind2;

  @NonNull
  public final TextView tvMyRecordKind3;

  @NonNull
  public final TextView tvMyRecordNoData;

  public ActivityMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivMyRecordBack, ImageView ivMyRecordClear, StkRecycleView rvRecordList1, StkRecycleView rvRecordList2, StkRecycleView rvRecordList3, TextView tvMyRecordKind1, TextView tvMyRecordKind2, TextView tvMyRecordKind3, TextView tvMyRecordNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMyRecordBack = ivMyRecordBack;
    this.ivMyRecordClear = ivMyRecordClear;
    this.rvRecordList1 = rvRecordList1;
    this.rvRecordList2 = rvRecordList2;
    this.rvRecordList3 = rvRecordList3;
    this.tvMyRecordKind1 = tvMyRecordKind1;
    this.tvMyRecordKind2 = tvMyRecordKind2;
    this.tvMyRecordKind3 = tvMyRecordKind3;
    this.tvMyRecordNoData = tvMyRecordNoData;
  }
}
