/*
 * Binds the dialog_overtime_record_standard layout: six text views and one ViewPager2 under a
 * RelativeLayout root. inflate creates the tree, optionally attaches it, and hands the root to
 * bind. bind checks the seven ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds an immutable holder whose getRoot returns that same root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.free.overtime.R;

public final class DialogOvertimeRecordStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvOffDay;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTodayStatus;

  /**
   * Typed as ViewPager2 from androidx, so the layout must use that class at vp_overtime; another
   * view type fails the implicit cast in bind.
   */
  @NonNull
  public final ViewPager2 vpOvertime;

  /**
   * Only bind calls this, and only after every lookup returned a view.
   */
  private DialogOvertimeRecordStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCurrentDate, @NonNull TextView tvOffDay,
      @NonNull TextView tvOvertime, @NonNull TextView tvSave, @NonNull TextView tvTodayStatus,
      @NonNull ViewPager2 vpOvertime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvOffDay = tvOffDay;
    this.tvOvertime = tvOvertime;
    this.tvSave = tvSave;
    this.tvTodayStatus = tvTodayStatus;
    this.vpOvertime = vpOvertime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeRecordStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeRecordStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment is done below so the returned view is
    // always the inflated root.
    View root = inflater.inflate(R.layout.dialog_overtime_record_standard, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view among several is reported by its position in this sequence. For example,
   * tv_cancel is named before any later id.
   */
  @NonNull
  public static DialogOvertimeRecordStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      id = R.id.tv_off_day;
      TextView tvOffDay = rootView.findViewById(id);
      if (tvOffDay == null) {
        break missingId;
      }

      id = R.id.tv_overtime;
      TextView tvOvertime = rootView.findViewById(id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_today_status;
      TextView tvTodayStatus = rootView.findViewById(id);
      if (tvTodayStatus == null) {
        break missingId;
      }

      // Checked last, so vp_overtime is reported only when all six text views were found.
      id = R.id.vp_overtime;
      ViewPager2 vpOvertime = rootView.findViewById(id);
      if (vpOvertime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogOvertimeRecordStandardBinding((RelativeLayout) rootView, tvCancel,
          tvCurrentDate, tvOffDay, tvOvertime, tvSave, tvTodayStatus, vpOvertime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
