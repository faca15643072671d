/*
 * Binds the four views of the fragment_overtime_deduction_tax layout (an amount input, its
 * container, a unit label and a save label) under a LinearLayout root. inflate creates the layout
 * and passes the root to bind, which returns a binding only if all four ids are found.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionTaxBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final TextView tvMonthAmountUnit;

  @NonNull
  public final TextView tvSave;

  private FragmentOvertimeDeductionTaxBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etSubsidyAmount, @NonNull RelativeLayout layoutAmount,
      @NonNull TextView tvMonthAmountUnit, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSubsidyAmount = etSubsidyAmount;
    this.layoutAmount = layoutAmount;
    this.tvMonthAmountUnit = tvMonthAmountUnit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overtime_deduction_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If, say, tv_month_amount_unit is missing, tv_save is never
    // searched and the exception names tv_month_amount_unit.
    missingId: {
      id = R.id.et_subsidy_amount;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      RelativeLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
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

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentOvertimeDeductionTaxBinding((LinearLayout) rootView, etSubsidyAmount,
          layoutAmount, tvMonthAmountUnit, tvSave);
    }
    // Only reached after a break; the resource name makes the missing view identifiable in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
