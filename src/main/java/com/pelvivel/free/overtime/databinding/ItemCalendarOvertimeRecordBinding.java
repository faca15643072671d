/*
 * Binds the item_calendar_overtime_record layout: it keeps the RelativeLayout root, one ImageView
 * and three TextViews. inflate builds the tree and passes it to bind, and bind also accepts an
 * existing root. bind checks each id before it calls the private constructor, so every field of
 * the result is non-null. The first id it cannot find is thrown as a NullPointerException.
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

public final class ItemCalendarOvertimeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvWorkType;

  private ItemCalendarOvertimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoint, @NonNull TextView tvTime, @NonNull TextView tvTimeUnit,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the call returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_calendar_overtime_record, parent, false);
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order iv_point, tv_time, tv_time_unit, tv_work_type decides which id is named when
      // several are absent.
      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      TextView tvTimeUnit = rootView.findViewById(id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after every
      // lookup has passed.
      return new ItemCalendarOvertimeRecordBinding((RelativeLayout) rootView, ivPoint, tvTime,
          tvTimeUnit, tvWorkType);
    }
    // Only reachable by a break, so id names the single view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
