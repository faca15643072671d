/*
 * Binds the dialog_overtime_record layout to sixteen typed view fields. An inflate overload
 * creates the view tree, and bind looks up every required id in field order. The private
 * constructor stores the results only once all sixteen are found. A missing id stops binding with
 * a NullPointerException that names it. The root must be a RelativeLayout for the final cast to
 * succeed. No state exists beyond these final references.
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

/**
 * Every public field is non-null for the life of the instance, because construction happens only
 * after bind has checked each lookup.
 */
public final class DialogOvertimeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  /**
   * Typed as RuleView, so the view at ruler_view must be that class. Otherwise the assignment from
   * findViewById in bind fails with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDay;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeUint;

  @NonNull
  public final TextView tvTodayStatus;

  /**
   * Stores references only and does no checking of its own; bind supplies the guarantee that none
   * of the seventeen arguments is null.
   */
  private DialogOvertimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvView, @NonNull TextView tvCancel, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvMinuteUnit, @NonNull TextView tvOffDay, @NonNull TextView tvOffDayType,
      @NonNull TextView tvOvertime, @NonNull CustomNumTextView tvOvertimeMinute,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvOvettimeDuration,
      @NonNull TextView tvRulerHint, @NonNull TextView tvSave, @NonNull TextView tvTimeUint,
      @NonNull TextView tvTodayStatus) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDay = tvOffDay;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertime = tvOvertime;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
    this.tvSave = tvSave;
    this.tvTimeUint = tvTimeUint;
    this.tvTodayStatus = tvTodayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, so layout_ attributes on the root are ignored
    // by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attachment; passing true would make
    // inflate return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.dialog_overtime_record, parent, false);
    // Attaching by hand keeps the return value the dialog's own root. A true flag with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before lookup, so a bind failure leaves the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Order matters only for the error message. If tv_off_day and tv_today_status were both absent,
   * the exception would name tv_off_day, because it is checked earlier.
   */
  @NonNull
  public static DialogOvertimeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // On a failed check, control leaves this block past the return, carrying the failing id in id.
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

      id = R.id.tv_off_day;
      TextView tvOffDay = rootView.findViewById(id);
      if (tvOffDay == null) {
        break missingId;
      }

      id = R.id.tv_off_day_type;
      TextView tvOffDayType = rootView.findViewById(id);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.tv_overtime;
      TextView tvOvertime = rootView.findViewById(id);
      if (tvOvertime == null) {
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

      id = R.id.tv_ovettime_duration;
      TextView tvOvettimeDuration = rootView.findViewById(id);
      if (tvOvettimeDuration == null) {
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

      id = R.id.tv_today_status;
      TextView tvTodayStatus = rootView.findViewById(id);
      if (tvTodayStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new DialogOvertimeRecordBinding((RelativeLayout) rootView, layoutOvertime, rulerView,
          rvView, tvCancel, tvCurrentDate, tvMinuteUnit, tvOffDay, tvOffDayType, tvOvertime,
          tvOvertimeMinute, tvOvertimeTime, tvOvettimeDuration, tvRulerHint, tvSave, tvTimeUint,
          tvTodayStatus);
    }
    // Converts the numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
