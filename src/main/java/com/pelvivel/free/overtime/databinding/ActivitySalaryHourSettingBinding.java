/*
 * Binds the activity_salary_hour_setting layout, whose ConstraintLayout root contains a
 * RecyclerView and a TopTitleBarView, and exposes both as final fields. inflate builds the tree
 * and delegates to bind. bind looks up rvList first and topTitleBar second, so a layout missing
 * both reports rvList.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivitySalaryHourSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView topTitleBar;

  private ActivitySalaryHourSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TopTitleBarView topTitleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topTitleBar = topTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. addView below attaches the root
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_salary_hour_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup that just ran, so a break leaves it pointing at the missing view
    // for the message below.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivitySalaryHourSettingBinding((ConstraintLayout) rootView, rvList, topTitleBar);
    }
    // The numeric id is turned into its resource name, so the thrown message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
