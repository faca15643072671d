/*
 * Gives typed access to the views of the activity_first_choose_working_hour_rules layout, three of
 * them WorkHoursRulesView instances, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which resolves every required id in turn. It returns a binding holding those
 * views, or throws naming the first id without a matching view.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.salarysetting.widget.WorkHoursRulesView;

public final class ActivityFirstChooseWorkingHourRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkHoursRulesView basicRulesView;

  @NonNull
  public final WorkHoursRulesView complexRulesView;

  @NonNull
  public final WorkHoursRulesView hourRulesView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, and bind is its sole caller, passing views it has already checked
   * for null.
   */
  private ActivityFirstChooseWorkingHourRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkHoursRulesView basicRulesView,
      @NonNull WorkHoursRulesView complexRulesView, @NonNull WorkHoursRulesView hourRulesView,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.basicRulesView = basicRulesView;
    this.complexRulesView = complexRulesView;
    this.hourRulesView = hourRulesView;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs.
    // Attachment is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_choose_working_hour_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed by its target variable. If a view with this id exists but is not a
      // WorkHoursRulesView, the implicit cast throws ClassCastException rather than reaching the
      // missing-id path.
      id = R.id.basicRulesView;
      WorkHoursRulesView basicRulesView = rootView.findViewById(id);
      if (basicRulesView == null) {
        break missingId;
      }

      id = R.id.complexRulesView;
      WorkHoursRulesView complexRulesView = rootView.findViewById(id);
      if (complexRulesView == null) {
        break missingId;
      }

      id = R.id.hourRulesView;
      WorkHoursRulesView hourRulesView = rootView.findViewById(id);
      if (hourRulesView == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFirstChooseWorkingHourRulesBinding((ConstraintLayout) rootView,
          basicRulesView, complexRulesView, hourRulesView, tvCommit, tvTitle);
    }
    // Converts the last assigned id to a readable resource name, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
