/*
 * Binds a HomeChooseDateRecyclerview date list, a confirm text view and a date text view from the
 * dialog_choose_date layout, whose root must be a RelativeLayout. Either inflate overload inflates
 * the layout and hands the root to bind, which can also be called on an existing hierarchy. bind
 * looks up every id beneath the root and throws on the first miss, so all fields are non-null on
 * return.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.home.widget.HomeChooseDateRecyclerview;

/**
 * All fields are final and set once in the private constructor, which only bind reaches.
 */
public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeChooseDateRecyclerview rvDate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  private DialogChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeChooseDateRecyclerview rvDate, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for adding getRoot() with
    // fitting layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so root params match it, while attaching stays conditional
    // below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run rv_date, tv_confirm, tv_date; e.g. if tv_confirm and tv_date are both missing the
    // message names tv_confirm, since the block exits at the first null.
    missingId: {
      id = R.id.rv_date;
      // Assigning to HomeChooseDateRecyclerview casts the found view, so a view of another class
      // with this id throws ClassCastException.
      HomeChooseDateRecyclerview rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogChooseDateBinding((RelativeLayout) rootView, rvDate, tvConfirm, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
