/*
 * Gives typed references to the views of the dialog_overtime_hour_record layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds thirteen child views by id
 * in a fixed order and wraps them, or throws on the first one that is absent. An instance holds
 * only final view references, so it never changes after construction, and getRoot returns the same
 * RelativeLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.home.widget.RuleView;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class DialogOvertimeHourRecordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the incoming view to RelativeLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeUint;

  /**
   * Private, so every instance comes from bind, which calls it only after all thirteen lookups
   * returned non-null views.
   */
  private DialogOvertimeHourRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvHour, @NonNull RecyclerView rvView, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvMinuteUnit,
      @NonNull TextView tvOffDayType, @NonNull CustomNumTextView tvOvertimeMinute,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvRulerHint,
      @NonNull TextView tvSave, @NonNull TextView tvTimeUint) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvHour = rvHour;
    this.rvView = rvView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvRulerHint = tvRulerHint;
    this.tvSave = tvSave;
    this.tvTimeUint = tvTimeUint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeHourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes from the XML, because
    // there is no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeHourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot stays false
    // because true would make inflate return the parent rather than the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_overtime_hour_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the inflated root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Lookups run in field order, so when
   * several ids are missing the exception names the earliest one. For example, a layout lacking
   * both rv_hour and tv_save reports rv_hour.
   */
  @NonNull
  public static DialogOvertimeHourRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed check skips the return below and lands on the error path with id still set.
    missingId: {
      id = R.id.layout_overtime;
      LinearLayout layoutOvertime = rootView.findViewById(id);
      if (layoutOvertime == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      RuleView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.rv_hour;
      RecyclerView rvHour = rootView.findViewById(id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = rootView.findViewById(id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_off_day_type;
      TextView tvOffDayType = rootView.findViewById(id);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.tv_overtime_minute;
      CustomNumTextView tvOvertimeMinute = rootView.findViewById(id);
      if (tvOvertimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_overtime_time;
      CustomNumTextView tvOvertimeTime = rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.tv_ruler_hint;
      TextView tvRulerHint = rootView.findViewById(id);
      if (tvRulerHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_uint;
      TextView tvTimeUint = rootView.findViewById(id);
      if (tvTimeUint == null) {
        break missingId;
      }

      return new DialogOvertimeHourRecordBinding((RelativeLayout) rootView, layoutOvertime,
          rulerView, rvHour, rvView, tvCancel, tvCurrentDate, tvMinuteUnit, tvOffDayType,
          tvOvertimeMinute, tvOvertimeTime, tvRulerHint, tvSave, tvTimeUint);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/tv_save instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
