/*
 * Binds the item_home_overtime_recording layout: a RelativeLayout root with three image views, one
 * CustomNumTextView and six plain text views, each exposed as a public final field. Inflating,
 * with or without a parent, always finishes in bind, which resolves every child by id in field
 * order and either builds the binding or throws naming the first id it could not find. The binding
 * stores views only and holds no other state, so it is valid for as long as the inflated tree it
 * was built from.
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
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class ItemHomeOvertimeRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOvertimeStatus;

  @NonNull
  public final TextView tvAddAmount;

  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvOvertimeContent;

  @NonNull
  public final TextView tvOvertimeStatus;

  private ItemHomeOvertimeRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExample, @NonNull ImageView ivLine, @NonNull ImageView ivOvertimeStatus,
      @NonNull TextView tvAddAmount, @NonNull CustomNumTextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvDate, @NonNull TextView tvHour,
      @NonNull TextView tvOvertimeContent, @NonNull TextView tvOvertimeStatus) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.ivLine = ivLine;
    this.ivOvertimeStatus = ivOvertimeStatus;
    this.tvAddAmount = tvAddAmount;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvOvertimeContent = tvOvertimeContent;
    this.tvOvertimeStatus = tvOvertimeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the item root itself. addView then attaches it only when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_overtime_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Lookups run in field order; the first null breaks out of the labeled block past the return,
    // so id still holds that view's id. Views after it are not looked up.
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_overtime_status;
      ImageView ivOvertimeStatus = rootView.findViewById(id);
      if (ivOvertimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_add_amount;
      TextView tvAddAmount = rootView.findViewById(id);
      if (tvAddAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The generic result of findViewById is cast at this assignment, so the view under tv_amount
      // must be a CustomNumTextView. A plain TextView would throw ClassCastException here instead
      // of reaching the null check.
      CustomNumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_overtime_content;
      TextView tvOvertimeContent = rootView.findViewById(id);
      if (tvOvertimeContent == null) {
        break missingId;
      }

      id = R.id.tv_overtime_status;
      TextView tvOvertimeStatus = rootView.findViewById(id);
      if (tvOvertimeStatus == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a tree whose top view is a RelativeLayout. The
      // ten children pass unchanged into the final fields.
      return new ItemHomeOvertimeRecordingBinding((RelativeLayout) rootView, ivExample, ivLine,
          ivOvertimeStatus, tvAddAmount, tvAmount, tvAmountUnit, tvDate, tvHour, tvOvertimeContent,
          tvOvertimeStatus);
    }
    // Only the first missing view is reported. For example, if tv_date and tv_hour were both
    // absent, the message names tv_date, because the lookup stopped there.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
