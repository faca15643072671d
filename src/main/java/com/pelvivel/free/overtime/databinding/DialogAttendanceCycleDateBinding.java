/*
 * Binds the five views of the dialog_attendance_cycle_date layout: a HomeChooseDateRecyclerview
 * list, cancel and confirm text views, a date text view and a divider, all under a LinearLayout
 * root. Instances come from bind, either directly on an existing view or through either inflate
 * overload. bind checks each id in turn and throws naming the first one not found, so no field is
 * null on a returned instance.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.home.widget.HomeChooseDateRecyclerview;

/**
 * 工资周期日期
 */
public final class DialogAttendanceCycleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeChooseDateRecyclerview rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so any widget class carrying the viewDivider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private DialogAttendanceCycleDateBinding(@NonNull LinearLayout rootView,
      @NonNull HomeChooseDateRecyclerview rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout_ attributes are dropped until the caller adds the view with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_attendance_cycle_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each found view is assigned to its declared type, so a view with the right id but another
    // class, e.g. a plain RecyclerView under rvList, throws ClassCastException rather than the
    // missing-view exception.
    missingId: {
      id = R.id.rvList;
      HomeChooseDateRecyclerview rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This field binds to the snake_case id tv_date while its neighbours use camelCase ids;
      // renaming in the layout must match each id exactly.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogAttendanceCycleDateBinding((LinearLayout) rootView, rvList, tvCancel,
          tvConfirm, tvDate, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
