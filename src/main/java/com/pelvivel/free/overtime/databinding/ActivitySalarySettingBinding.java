/*
 * Binds the activity_salary_setting layout, whose root is a ConstraintLayout, to fifteen typed
 * child references, several of them custom widget classes. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each child by id in declaration order and stops at the
 * first null. On success the private constructor stores every reference in a final field;
 * otherwise a NullPointerException names the missing id. The holder keeps no state beyond these
 * references, so it can be rebuilt from the same root at any time.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.salarysetting.widget.BasicWageView;
import com.pelvivel.free.overtime.ui.salarysetting.widget.OvertimePaySettingView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivitySalarySettingBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as OvertimePaySettingView, as are hourlyWageView, weekendDayView and workDayView. The
   * view found under each of these ids must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final OvertimePaySettingView holidayDayView;

  @NonNull
  public final OvertimePaySettingView hourlyWageView;

  /**
   * hoursBasicWage and mouthBasicWage share the BasicWageView type. If their ids were swapped in
   * the layout, binding would still succeed, and only the field-to-view mapping would change.
   */
  @NonNull
  public final BasicWageView hoursBasicWage;

  @NonNull
  public final BasicWageView mouthBasicWage;

  @NonNull
  public final RelativeLayout rlEffectiveDate;

  @NonNull
  public final TopTitleBarView topTitleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Held as a plain View, so a view of any class under viewDivider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final OvertimePaySettingView weekendDayView;

  @NonNull
  public final OvertimePaySettingView workDayView;

  /**
   * The parameter order matches both the field order and the argument order in bind. Because many
   * parameters share a type, reordering one place without the other would still compile and would
   * bind the wrong views to fields.
   */
  private ActivitySalarySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull OvertimePaySettingView holidayDayView,
      @NonNull OvertimePaySettingView hourlyWageView, @NonNull BasicWageView hoursBasicWage,
      @NonNull BasicWageView mouthBasicWage, @NonNull RelativeLayout rlEffectiveDate,
      @NonNull TopTitleBarView topTitleBar, @NonNull TextView tvDate, @NonNull TextView tvSave,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull View viewDivider, @NonNull OvertimePaySettingView weekendDayView,
      @NonNull OvertimePaySettingView workDayView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.holidayDayView = holidayDayView;
    this.hourlyWageView = hourlyWageView;
    this.hoursBasicWage = hoursBasicWage;
    this.mouthBasicWage = mouthBasicWage;
    this.rlEffectiveDate = rlEffectiveDate;
    this.topTitleBar = topTitleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewDivider = viewDivider;
    this.weekendDayView = weekendDayView;
    this.workDayView = workDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_salary_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalarySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if tvSave and workDayView are both missing,
    // the break happens at tvSave and only that id is reported. Fixing it would then surface
    // workDayView on the next bind.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.holidayDayView;
      OvertimePaySettingView holidayDayView = rootView.findViewById(id);
      if (holidayDayView == null) {
        break missingId;
      }

      id = R.id.hourlyWageView;
      OvertimePaySettingView hourlyWageView = rootView.findViewById(id);
      if (hourlyWageView == null) {
        break missingId;
      }

      id = R.id.hoursBasicWage;
      BasicWageView hoursBasicWage = rootView.findViewById(id);
      if (hoursBasicWage == null) {
        break missingId;
      }

      id = R.id.mouthBasicWage;
      BasicWageView mouthBasicWage = rootView.findViewById(id);
      if (mouthBasicWage == null) {
        break missingId;
      }

      id = R.id.rlEffectiveDate;
      RelativeLayout rlEffectiveDate = rootView.findViewById(id);
      if (rlEffectiveDate == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.weekendDayView;
      OvertimePaySettingView weekendDayView = rootView.findViewById(id);
      if (weekendDayView == null) {
        break missingId;
      }

      id = R.id.workDayView;
      OvertimePaySettingView workDayView = rootView.findViewById(id);
      if (workDayView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still requires the root view
      // itself to be a ConstraintLayout.
      return new ActivitySalarySettingBinding((ConstraintLayout) rootView, clContent,
          holidayDayView, hourlyWageView, hoursBasicWage, mouthBasicWage, rlEffectiveDate,
          topTitleBar, tvDate, tvSave, tvSubtitle1, tvTips1, tvTips2, viewDivider, weekendDayView,
          workDayView);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
