/*
 * Gives typed access to the views of the activity_switch_working_hours_rules layout: three
 * WorkHoursRulesView instances and a TopTitleBarView. inflate builds the layout and always
 * finishes in bind. bind finds the four views by id under a ConstraintLayout root and throws on
 * the first one missing, so a returned binding always holds all four.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.salarysetting.widget.WorkHoursRulesView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivitySwitchWorkingHoursRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkHoursRulesView basicRulesView;

  @NonNull
  public final WorkHoursRulesView complexRulesView;

  @NonNull
  public final WorkHoursRulesView hourRulesView;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivitySwitchWorkingHoursRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkHoursRulesView basicRulesView, @NonNull WorkHoursRulesView complexRulesView,
      @NonNull WorkHoursRulesView hourRulesView, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.basicRulesView = basicRulesView;
    this.complexRulesView = complexRulesView;
    this.hourRulesView = hourRulesView;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams during inflation, and adding to it is a separate addView step
   * that runs only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_working_hours_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is basicRulesView, complexRulesView, hourRulesView, then titleBer, and the first
   * missing id in that order is the one reported.
   */
  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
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

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or the cast throws
      // ClassCastException.
      return new ActivitySwitchWorkingHoursRulesBinding((ConstraintLayout) rootView, basicRulesView,
          complexRulesView, hourRulesView, titleBer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
