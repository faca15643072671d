/*
 * Binds the fragment_overtime_record_dialog_new layout: it keeps a LinearLayout root and six typed
 * child views. inflate builds the tree and passes it to bind, and bind can also be called alone on
 * an existing tree. Either way, bind checks each required id in turn before it calls the private
 * constructor, so a finished instance has every field set. The first absent id ends the lookup and
 * becomes the message of a NullPointerException.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.home.widget.RuleView;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class FragmentOvertimeRecordDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  private FragmentOvertimeRecordDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull RuleView rulerView, @NonNull RecyclerView rvView, @NonNull TextView tvOffDayType,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvOvettimeDuration,
      @NonNull TextView tvRulerHint) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_overtime_record_dialog_new, parent, false);
    // addView is the only attaching step, and it needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is named when more than one view is absent.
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

      id = R.id.tv_off_day_type;
      TextView tvOffDayType = rootView.findViewById(id);
      if (tvOffDayType == null) {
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

      // Casting to LinearLayout happens only after all six views are found; any other root type
      // throws ClassCastException at this point.
      return new FragmentOvertimeRecordDialogNewBinding((LinearLayout) rootView, rulerView, rvView,
          tvOffDayType, tvOvertimeTime, tvOvettimeDuration, tvRulerHint);
    }
    // id holds the value from the lookup that broke out, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
