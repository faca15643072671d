/*
 * Inflates or wraps the item_overtime_info layout and keeps direct references to its
 * RelativeLayout root and seventeen child views, so callers read fields instead of calling
 * findViewById again. Both inflate overloads end in bind, and bind is the only place views are
 * looked up. bind resolves every id in a fixed order and builds an instance only when all of them
 * are found. Each reference lives in a final field, so a binding stays tied to the one view tree
 * it was built from and a new tree needs a new binding.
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
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class ItemOvertimeInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot. getRoot narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOvertimeAmount;

  @NonNull
  public final ImageView ivOvertimeTotalAmount;

  @NonNull
  public final ImageView ivWorkType;

  /**
   * Held as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAddUnit;

  /**
   * Typed as CustomNumTextView rather than TextView. The assignment in bind therefore casts the
   * found view to that class, and a different widget class under tv_amount fails there with
   * ClassCastException.
   */
  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvOvertimeAmount;

  @NonNull
  public final TextView tvOvertimeContent;

  @NonNull
  public final TextView tvOvertimeIncome;

  @NonNull
  public final TextView tvOvertimeInfo;

  @NonNull
  public final TextView tvOvertimeTime;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so instances come only from bind, which passes in non-null views found under the same
   * root.
   */
  private ItemOvertimeInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull ImageView ivOvertimeAmount, @NonNull ImageView ivOvertimeTotalAmount,
      @NonNull ImageView ivWorkType, @NonNull View lineView, @NonNull TextView tvAddUnit,
      @NonNull CustomNumTextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvChange, @NonNull TextView tvDelete, @NonNull TextView tvGoSetting,
      @NonNull TextView tvOvertimeAmount, @NonNull TextView tvOvertimeContent,
      @NonNull TextView tvOvertimeIncome, @NonNull TextView tvOvertimeInfo,
      @NonNull TextView tvOvertimeTime, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivOvertimeAmount = ivOvertimeAmount;
    this.ivOvertimeTotalAmount = ivOvertimeTotalAmount;
    this.ivWorkType = ivWorkType;
    this.lineView = lineView;
    this.tvAddUnit = tvAddUnit;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvGoSetting = tvGoSetting;
    this.tvOvertimeAmount = tvOvertimeAmount;
    this.tvOvertimeContent = tvOvertimeContent;
    this.tvOvertimeIncome = tvOvertimeIncome;
    this.tvOvertimeInfo = tvOvertimeInfo;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent to build layout params from, so the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemOvertimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to produce layout params, and the inflater is always
   * told not to attach. The root is added by hand when attachToParent is true. A true flag with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemOvertimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overtime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view under rootView in a fixed order and stops at the first one that is missing, so
   * only that id is reported even when later views are also absent. For example, if tv_delete is
   * absent, id holds R.id.tv_delete at the break and the message ends with that resource's full
   * name. On success the root is cast to RelativeLayout, so a root of another type throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ItemOvertimeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block. Each break skips the return and lands on the throw below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_overtime_amount;
      ImageView ivOvertimeAmount = rootView.findViewById(id);
      if (ivOvertimeAmount == null) {
        break missingId;
      }

      id = R.id.iv_overtime_total_amount;
      ImageView ivOvertimeTotalAmount = rootView.findViewById(id);
      if (ivOvertimeTotalAmount == null) {
        break missingId;
      }

      id = R.id.iv_work_type;
      ImageView ivWorkType = rootView.findViewById(id);
      if (ivWorkType == null) {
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

      id = R.id.tv_overtime_amount;
      TextView tvOvertimeAmount = rootView.findViewById(id);
      if (tvOvertimeAmount == null) {
        break missingId;
      }

      id = R.id.tv_overtime_content;
      TextView tvOvertimeContent = rootView.findViewById(id);
      if (tvOvertimeContent == null) {
        break missingId;
      }

      id = R.id.tv_overtime_income;
      TextView tvOvertimeIncome = rootView.findViewById(id);
      if (tvOvertimeIncome == null) {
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

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new ItemOvertimeInfoBinding((RelativeLayout) rootView, ivLine, ivOvertimeAmount,
          ivOvertimeTotalAmount, ivWorkType, lineView, tvAddUnit, tvAmount, tvAmountUnit, tvChange,
          tvDelete, tvGoSetting, tvOvertimeAmount, tvOvertimeContent, tvOvertimeIncome,
          tvOvertimeInfo, tvOvertimeTime, tvWorkType);
    }
    // Reached only through a break. id was assigned just before the lookup that failed, so
    // getResourceName turns a real R id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets an instance with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
