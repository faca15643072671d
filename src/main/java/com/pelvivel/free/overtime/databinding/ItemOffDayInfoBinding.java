/*
 * Binds the item_off_day_info layout, a LinearLayout root whose nineteen children cover images,
 * two RelativeLayout containers, a plain View, a CustomNumTextView and fourteen plain text views.
 * Each child is exposed as a public final field. Callers reach a binding through either inflate
 * overload or by passing an existing tree to bind. Bind resolves the children strictly in field
 * order and stops at the first one missing. It then throws with that id's resource name, so a
 * caller gets either a binding with every view non-null or an exception and never a partial
 * binding.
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
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class ItemOffDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivDeductionAmount;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivWorkType;

  @NonNull
  public final RelativeLayout layoutDeduction;

  @NonNull
  public final RelativeLayout layoutDeductionAmount;

  /**
   * A separate id from iv_line and typed only as View, so any widget type under line_view is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAddUnit;

  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeductionAmountName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvOvertimeInfo;

  @NonNull
  public final TextView tvOvertimeTime;

  @NonNull
  public final TextView tvWorkType;

  private ItemOffDayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeduction,
      @NonNull ImageView ivDeductionAmount, @NonNull ImageView ivLine,
      @NonNull ImageView ivWorkType, @NonNull RelativeLayout layoutDeduction,
      @NonNull RelativeLayout layoutDeductionAmount, @NonNull View lineView,
      @NonNull TextView tvAddUnit, @NonNull CustomNumTextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvChange, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeductionAmountName,
      @NonNull TextView tvDelete, @NonNull TextView tvGoSetting, @NonNull TextView tvOvertimeInfo,
      @NonNull TextView tvOvertimeTime, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivDeduction = ivDeduction;
    this.ivDeductionAmount = ivDeductionAmount;
    this.ivLine = ivLine;
    this.ivWorkType = ivWorkType;
    this.layoutDeduction = layoutDeduction;
    this.layoutDeductionAmount = layoutDeductionAmount;
    this.lineView = lineView;
    this.tvAddUnit = tvAddUnit;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvChange = tvChange;
    this.tvDeduction = tvDeduction;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeductionAmountName = tvDeductionAmountName;
    this.tvDelete = tvDelete;
    this.tvGoSetting = tvGoSetting;
    this.tvOvertimeInfo = tvOvertimeInfo;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the returned root is the item
    // itself. It is added to the parent afterward only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_off_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Nineteen lookups run in order, and a null from any of them leaves the labeled block with id
    // still set to that view. For example, if tv_change is missing, the first ten succeed,
    // tv_change fails, and the remaining eight are never searched.
    missingId: {
      id = R.id.iv_deduction;
      ImageView ivDeduction = rootView.findViewById(id);
      if (ivDeduction == null) {
        break missingId;
      }

      id = R.id.iv_deduction_amount;
      ImageView ivDeductionAmount = rootView.findViewById(id);
      if (ivDeductionAmount == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_work_type;
      ImageView ivWorkType = rootView.findViewById(id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.layout_deduction;
      // The two container ids are cast at assignment, so layout_deduction and
      // layout_deduction_amount must be RelativeLayout views in this tree.
      RelativeLayout layoutDeduction = rootView.findViewById(id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.layout_deduction_amount;
      RelativeLayout layoutDeductionAmount = rootView.findViewById(id);
      if (layoutDeductionAmount == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_add_unit;
      TextView tvAddUnit = rootView.findViewById(id);
      if (tvAddUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The same id name is used in the home overtime recording item, but the lookup stays inside
      // this root, so it must be a CustomNumTextView in this layout as well.
      CustomNumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = rootView.findViewById(id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount_name;
      TextView tvDeductionAmountName = rootView.findViewById(id);
      if (tvDeductionAmountName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_overtime_info;
      TextView tvOvertimeInfo = rootView.findViewById(id);
      if (tvOvertimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_overtime_time;
      TextView tvOvertimeTime = rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      // This layout holds a TextView under tv_work_type, while the home work-type item reads the
      // same id name as an ImageView. Each bind searches only its own root, so both types can
      // hold.
      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found. The root cast then requires a
      // LinearLayout top view and throws ClassCastException otherwise, not the missing-view error.
      return new ItemOffDayInfoBinding((LinearLayout) rootView, ivDeduction, ivDeductionAmount,
          ivLine, ivWorkType, layoutDeduction, layoutDeductionAmount, lineView, tvAddUnit, tvAmount,
          tvAmountUnit, tvChange, tvDeduction, tvDeductionAmount, tvDeductionAmountName, tvDelete,
          tvGoSetting, tvOvertimeInfo, tvOvertimeTime, tvWorkType);
    }
    // The name comes from the id kept at the failed lookup. For instance, a missing tv_go_setting
    // yields a message ending in id/tv_go_setting.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
