/*
 * Binds the overtime subsidy detail layout to fourteen typed child views plus its RelativeLayout
 * root. The children include an amount input, a name input, a switch view, and several labels and
 * row layouts. inflate turns the layout resource into a view tree and passes it to bind. bind
 * looks up each child by ID and breaks out of a labelled block on the first null; otherwise it
 * builds the binding through the private constructor. The failure path converts the stored ID to
 * its resource name and throws, so a layout missing any of the fourteen views never yields a
 * partly filled binding.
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
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.CustomEditText;
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.OvertimeSwitchView;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;

public final class ActivityOvertimeSubsidyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HourlyRateEditText, the same input class the hourly-wage binding uses, so the cast in
   * bind fails if the layout uses another class for this ID.
   */
  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final CustomEditText etSubsidyName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutSubsidyAmount;

  @NonNull
  public final RelativeLayout layoutSubsidyName;

  @NonNull
  public final RelativeLayout layoutSubsidyTime;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final OvertimeSwitchView switchView;

  @NonNull
  public final TextView tvDailySubsidy;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyUnit;

  @NonNull
  public final TextView tvTypeName;

  /**
   * All fifteen arguments are stored as given; bind is the only caller and has already checked
   * each one for null.
   */
  private ActivityOvertimeSubsidyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HourlyRateEditText etSubsidyAmount, @NonNull CustomEditText etSubsidyName,
      @NonNull ImageView ivBack, @NonNull ImageView ivTips,
      @NonNull RelativeLayout layoutSubsidyAmount, @NonNull RelativeLayout layoutSubsidyName,
      @NonNull RelativeLayout layoutSubsidyTime, @NonNull LinearLayout layoutTitle,
      @NonNull OvertimeSwitchView switchView, @NonNull TextView tvDailySubsidy,
      @NonNull TextView tvSave, @NonNull TextView tvSubsidyAmount, @NonNull TextView tvSubsidyUnit,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etSubsidyAmount = etSubsidyAmount;
    this.etSubsidyName = etSubsidyName;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.layoutSubsidyAmount = layoutSubsidyAmount;
    this.layoutSubsidyName = layoutSubsidyName;
    this.layoutSubsidyTime = layoutSubsidyTime;
    this.layoutTitle = layoutTitle;
    this.switchView = switchView;
    this.tvDailySubsidy = tvDailySubsidy;
    this.tvSave = tvSave;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyUnit = tvSubsidyUnit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout parameters and no
   * attaching.
   */
  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind then
    // casts; when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_overtime_subsidy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeSubsidyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it on the failing one; e.g. with every
    // view present except tv_save, the ten lookups before it succeed and the break carries
    // R.id.tv_save to the exception.
    missingId: {
      id = R.id.et_subsidy_amount;
      HourlyRateEditText etSubsidyAmount = (HourlyRateEditText) rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.et_subsidy_name;
      // CustomEditText and OvertimeSwitchView are cast like the other views; a view of another
      // class under these IDs throws ClassCastException instead of producing the missing-ID
      // message.
      CustomEditText etSubsidyName = (CustomEditText) rootView.findViewById(id);
      if (etSubsidyName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_amount;
      RelativeLayout layoutSubsidyAmount = (RelativeLayout) rootView.findViewById(id);
      if (layoutSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_name;
      RelativeLayout layoutSubsidyName = (RelativeLayout) rootView.findViewById(id);
      if (layoutSubsidyName == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_time;
      RelativeLayout layoutSubsidyTime = (RelativeLayout) rootView.findViewById(id);
      if (layoutSubsidyTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      OvertimeSwitchView switchView = (OvertimeSwitchView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_daily_subsidy;
      TextView tvDailySubsidy = (TextView) rootView.findViewById(id);
      if (tvDailySubsidy == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_amount;
      TextView tvSubsidyAmount = (TextView) rootView.findViewById(id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_unit;
      TextView tvSubsidyUnit = (TextView) rootView.findViewById(id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityOvertimeSubsidyDetailBinding((RelativeLayout) rootView, etSubsidyAmount,
          etSubsidyName, ivBack, ivTips, layoutSubsidyAmount, layoutSubsidyName, layoutSubsidyTime,
          layoutTitle, switchView, tvDailySubsidy, tvSave, tvSubsidyAmount, tvSubsidyUnit,
          tvTypeName);
    }
    // The resource name of the absent view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
