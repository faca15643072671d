/*
 * Binds the nine views of the fragment_overtime_deduction_personal_leave layout to typed fields,
 * with a LinearLayout as the root. inflate builds the layout and passes its root to bind. bind
 * looks up each id in turn, builds the binding once all nine are present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionPersonalLeaveBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; bind casts it to LinearLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to HourlyRateEditText on assignment, so a different widget type
   * under et_deduction_ratio fails with a ClassCastException inside bind rather than returning
   * null.
   */
  @NonNull
  public final HourlyRateEditText etDeductionRatio;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeductionHourAmount;

  @NonNull
  public final TextView tvDeductionRatioName;

  @NonNull
  public final TextView tvDeductionUnit;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubsidyUnit;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private FragmentOvertimeDeductionPersonalLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etDeductionRatio, @NonNull ImageView ivTips,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeductionHourAmount,
      @NonNull TextView tvDeductionRatioName, @NonNull TextView tvDeductionUnit,
      @NonNull TextView tvPercent, @NonNull TextView tvSave, @NonNull TextView tvSubsidyUnit) {
    this.rootView = rootView;
    this.etDeductionRatio = etDeductionRatio;
    this.ivTips = ivTips;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeductionHourAmount = tvDeductionHourAmount;
    this.tvDeductionRatioName = tvDeductionRatioName;
    this.tvDeductionUnit = tvDeductionUnit;
    this.tvPercent = tvPercent;
    this.tvSave = tvSave;
    this.tvSubsidyUnit = tvSubsidyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overtime_deduction_personal_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break skips the remaining ids and leaves id set to the missing one. For
    // example, if tv_percent is absent, tv_save and tv_subsidy_unit are never searched and the
    // message names tv_percent.
    missingId: {
      id = R.id.et_deduction_ratio;
      HourlyRateEditText etDeductionRatio = rootView.findViewById(id);
      if (etDeductionRatio == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduction_hour_amount;
      TextView tvDeductionHourAmount = rootView.findViewById(id);
      if (tvDeductionHourAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduction_ratio_name;
      TextView tvDeductionRatioName = rootView.findViewById(id);
      if (tvDeductionRatioName == null) {
        break missingId;
      }

      id = R.id.tv_deduction_unit;
      TextView tvDeductionUnit = rootView.findViewById(id);
      if (tvDeductionUnit == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_unit;
      TextView tvSubsidyUnit = rootView.findViewById(id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child
      // lookup succeeded.
      return new FragmentOvertimeDeductionPersonalLeaveBinding((LinearLayout) rootView,
          etDeductionRatio, ivTips, tvDeductionAmount, tvDeductionHourAmount, tvDeductionRatioName,
          tvDeductionUnit, tvPercent, tvSave, tvSubsidyUnit);
    }
    // Converts the numeric id of the missing view into its resource name, so the exception message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
