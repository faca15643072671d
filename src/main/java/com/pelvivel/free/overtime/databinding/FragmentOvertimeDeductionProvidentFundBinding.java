/*
 * Binds the ten views of the fragment_overtime_deduction_provident_fund layout to typed fields
 * under a LinearLayout root. The views include two HourlyRateEditText inputs and an
 * OvertimeSwitchView. inflate creates the layout and forwards its root to bind. bind checks each
 * id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.OvertimeSwitchView;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionProvidentFundBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyRateEditText etProportion;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutAutomatic;

  /**
   * OvertimeSwitchView comes from the subsidy-and-deduction widget package, not the shared widget
   * package, so the layout must declare that exact class under switch_view for the cast on
   * assignment to succeed.
   */
  @NonNull
  public final OvertimeSwitchView switchView;

  @NonNull
  public final TextView tvAutomaticCalculation;

  @NonNull
  public final TextView tvMonthAmountUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, with all ten views already checked as non-null.
   */
  private FragmentOvertimeDeductionProvidentFundBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etProportion, @NonNull HourlyRateEditText etSubsidyAmount,
      @NonNull ImageView ivTips, @NonNull RelativeLayout layoutAmount,
      @NonNull RelativeLayout layoutAutomatic, @NonNull OvertimeSwitchView switchView,
      @NonNull TextView tvAutomaticCalculation, @NonNull TextView tvMonthAmountUnit,
      @NonNull TextView tvSave, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etProportion = etProportion;
    this.etSubsidyAmount = etSubsidyAmount;
    this.ivTips = ivTips;
    this.layoutAmount = layoutAmount;
    this.layoutAutomatic = layoutAutomatic;
    this.switchView = switchView;
    this.tvAutomaticCalculation = tvAutomaticCalculation;
    this.tvMonthAmountUnit = tvMonthAmountUnit;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overtime_deduction_provident_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still holding that lookup's id. For example, if
    // layout_automatic is missing, the five later ids are skipped and the exception names
    // layout_automatic.
    missingId: {
      id = R.id.et_proportion;
      HourlyRateEditText etProportion = rootView.findViewById(id);
      if (etProportion == null) {
        break missingId;
      }

      // et_subsidy_amount and layout_amount are also used by the tax binding. Each binding
      // resolves them only inside the tree it was given, so the two never share views.
      id = R.id.et_subsidy_amount;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      RelativeLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_automatic;
      RelativeLayout layoutAutomatic = rootView.findViewById(id);
      if (layoutAutomatic == null) {
        break missingId;
      }

      id = R.id.switch_view;
      OvertimeSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_automatic_calculation;
      TextView tvAutomaticCalculation = rootView.findViewById(id);
      if (tvAutomaticCalculation == null) {
        break missingId;
      }

      id = R.id.tv_month_amount_unit;
      TextView tvMonthAmountUnit = rootView.findViewById(id);
      if (tvMonthAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups pass.
      return new FragmentOvertimeDeductionProvidentFundBinding((LinearLayout) rootView,
          etProportion, etSubsidyAmount, ivTips, layoutAmount, layoutAutomatic, switchView,
          tvAutomaticCalculation, tvMonthAmountUnit, tvSave, tvUnit);
    }
    // Builds the message from the resource name of the id that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
