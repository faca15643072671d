/*
 * Binds the month picker views of the dialog_choose_month layout: left and right arrow images, a
 * RecyclerView, a cancel text view and three more text views, under a RelativeLayout root. Either
 * inflate overload inflates the layout and passes its root to bind, which may also be called on an
 * existing view. bind exposes the root a second time as idPopLayout and then resolves seven ids,
 * throwing on the first one it cannot find.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout idPopLayout;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvChooseMonth;

  @NonNull
  public final TextView tvPayrollRange;

  private DialogChooseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopLayout, @NonNull ImageView ivDateLeft,
      @NonNull ImageView ivDateRight, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseDate, @NonNull TextView tvChooseMonth,
      @NonNull TextView tvPayrollRange) {
    this.rootView = rootView;
    this.idPopLayout = idPopLayout;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseMonth = tvChooseMonth;
    this.tvPayrollRange = tvPayrollRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout_ attributes wait until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is conditional below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so unlike the other checks a non-RelativeLayout root
      // throws ClassCastException immediately, before any missing id can be reported.
      RelativeLayout idPopLayout = (RelativeLayout) rootView;
      // From here each id is checked in order and id keeps the one that failed; e.g. a layout
      // lacking both arrows reports iv_date_left, never iv_date_right.
      id = R.id.iv_date_left;
      ImageView ivDateLeft = rootView.findViewById(id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_right;
      ImageView ivDateRight = rootView.findViewById(id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Declared as RecyclerView, so any RecyclerView subclass with this id is accepted here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_choose_month;
      TextView tvChooseMonth = rootView.findViewById(id);
      if (tvChooseMonth == null) {
        break missingId;
      }

      id = R.id.tv_payroll_range;
      TextView tvPayrollRange = rootView.findViewById(id);
      if (tvPayrollRange == null) {
        break missingId;
      }

      // The root is passed both as rootView and as idPopLayout; both fields end up naming the same
      // view.
      return new DialogChooseMonthBinding((RelativeLayout) rootView, idPopLayout, ivDateLeft,
          ivDateRight, recyclerView, tvCancel, tvChooseDate, tvChooseMonth, tvPayrollRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
