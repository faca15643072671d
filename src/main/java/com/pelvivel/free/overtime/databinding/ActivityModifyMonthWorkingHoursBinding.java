/*
 * Holds typed references to the root and seven child views of the month working-hours layout,
 * among them a RecyclerView, two image views and two labels. Either inflate overload builds the
 * tree from its layout resource and passes it to bind. bind finds each child by ID in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. On success
 * every field is non-null, so callers may use the fields without checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityModifyMonthWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView topTitleBar;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvYear;

  private ActivityModifyMonthWorkingHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TopTitleBarView topTitleBar,
      @NonNull TextView tvAttendance, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.topTitleBar = topTitleBar;
    this.tvAttendance = tvAttendance;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attaching is requested, addView does it just below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_month_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the ID that was not
    // found; the lookups run in the listed order, so only the first absent view is reported.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      // If a view under this ID is not a RecyclerView, the cast throws ClassCastException instead
      // of taking the missing-ID path.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      TopTitleBarView topTitleBar = (TopTitleBarView) rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = (TextView) rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      return new ActivityModifyMonthWorkingHoursBinding((ConstraintLayout) rootView, ivLeft,
          ivRight, rlTop, rvList, topTitleBar, tvAttendance, tvYear);
    }
    // Reached only by a break, so id is always the ID of the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
