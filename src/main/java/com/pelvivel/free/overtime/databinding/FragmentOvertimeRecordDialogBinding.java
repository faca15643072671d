/*
 * Binds the fragment_overtime_record_dialog layout: it holds typed references to the
 * RelativeLayout root and ten child views, so callers read fields instead of calling findViewById
 * again. Callers use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree that already exists; only bind calls the private constructor. bind resolves every view
 * before it builds the object, so an instance never holds a null field. A layout lacking any of
 * the ten ids fails with an exception naming the first missing one.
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

public final class FragmentOvertimeRecordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvTimeUint;

  private FragmentOvertimeRecordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvView, @NonNull TextView tvMinuteUnit, @NonNull TextView tvOffDayType,
      @NonNull CustomNumTextView tvOvertimeMinute, @NonNull CustomNumTextView tvOvertimeTime,
      @NonNull TextView tvOvettimeDuration, @NonNull TextView tvRulerHint,
      @NonNull TextView tvTimeUint) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
    this.tvTimeUint = tvTimeUint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the parent only shapes layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_overtime_record_dialog, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first in this
      // sequence is reported.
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

      id = R.id.tv_time_uint;
      TextView tvTimeUint = rootView.findViewById(id);
      if (tvTimeUint == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentOvertimeRecordDialogBinding((RelativeLayout) rootView, layoutOvertime,
          rulerView, rvView, tvMinuteUnit, tvOffDayType, tvOvertimeMinute, tvOvertimeTime,
          tvOvettimeDuration, tvRulerHint, tvTimeUint);
    }
    // Reached only through a break, so id still holds the lookup that returned null; for example a
    // layout without ruler_view gives a message ending in that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
