/*
 * Gives typed access to the seven child views of the fragment_deduction_new_add layout, so callers
 * can use them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and passes its root to bind, or from bind called directly on an existing view. bind
 * looks up each view by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the missing resource, so it never returns
 * a partly filled binding.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.CustomEditText;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;

public final class FragmentDeductionNewAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final CustomEditText etSubsidyName;

  @NonNull
  public final RelativeLayout layoutSubsidyAmount;

  @NonNull
  public final RelativeLayout layoutSubsidyName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyUnit;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private FragmentDeductionNewAddBinding(@NonNull RelativeLayout rootView,
      @NonNull HourlyRateEditText etSubsidyAmount, @NonNull CustomEditText etSubsidyName,
      @NonNull RelativeLayout layoutSubsidyAmount, @NonNull RelativeLayout layoutSubsidyName,
      @NonNull TextView tvSave, @NonNull TextView tvSubsidyAmount, @NonNull TextView tvSubsidyUnit) {
    this.rootView = rootView;
    this.etSubsidyAmount = etSubsidyAmount;
    this.etSubsidyName = etSubsidyName;
    this.layoutSubsidyAmount = layoutSubsidyAmount;
    this.layoutSubsidyName = layoutSubsidyName;
    this.tvSave = tvSave;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyUnit = tvSubsidyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; false keeps
    // the view detached, and the next lines attach it if asked. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deduction_new_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionNewAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The lookups run in this order. For example, if both tv_save and tv_subsidy_unit are
      // absent, the block breaks at tv_save and the message names that id.
      id = R.id.et_subsidy_amount;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.et_subsidy_name;
      CustomEditText etSubsidyName = rootView.findViewById(id);
      if (etSubsidyName == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_amount;
      RelativeLayout layoutSubsidyAmount = rootView.findViewById(id);
      if (layoutSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_name;
      RelativeLayout layoutSubsidyName = rootView.findViewById(id);
      if (layoutSubsidyName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_amount;
      TextView tvSubsidyAmount = rootView.findViewById(id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_unit;
      TextView tvSubsidyUnit = rootView.findViewById(id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentDeductionNewAddBinding((RelativeLayout) rootView, etSubsidyAmount,
          etSubsidyName, layoutSubsidyAmount, layoutSubsidyName, tvSave, tvSubsidyAmount,
          tvSubsidyUnit);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
