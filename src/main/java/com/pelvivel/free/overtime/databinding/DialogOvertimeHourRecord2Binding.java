/*
 * Gives typed access to the views of the dialog_overtime_hour_record_2 layout under a
 * RelativeLayout root. These are two ImageViews, a RelativeLayout, a FrameLayout, a RecyclerView,
 * three TextViews and a ViewPager2. inflate builds the tree and finishes through bind, which
 * resolves the nine children by id in a fixed order. The binding is built only when all nine are
 * present. It sets no adapters or listeners, so configuring rvHour and vpOvertime is up to the
 * caller.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.free.overtime.R;

public final class DialogOvertimeHourRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddHour;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutHour;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager2 vpOvertime;

  private DialogOvertimeHourRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddHour,
      @NonNull RelativeLayout layoutAdd, @NonNull FrameLayout layoutHour,
      @NonNull RecyclerView rvHour, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvSave, @NonNull ViewPager2 vpOvertime) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAddHour = ivAddHour;
    this.layoutAdd = layoutAdd;
    this.layoutHour = layoutHour;
    this.rvHour = rvHour;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSave = tvSave;
    this.vpOvertime = vpOvertime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeHourRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeHourRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only influences layout parameters.
    // attachToParent true then adds the root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_overtime_hour_record_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvertimeHourRecord2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several ids are absent only the earliest in this
      // order, starting with iv_add, is reported.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_hour;
      ImageView ivAddHour = rootView.findViewById(id);
      if (ivAddHour == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_hour;
      FrameLayout layoutHour = rootView.findViewById(id);
      if (layoutHour == null) {
        break missingId;
      }

      id = R.id.rv_hour;
      RecyclerView rvHour = rootView.findViewById(id);
      if (rvHour == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vp_overtime;
      // findViewById is generic, so the result is cast to ViewPager2 on assignment. A view of
      // another class with this id throws ClassCastException rather than being reported as
      // missing.
      ViewPager2 vpOvertime = rootView.findViewById(id);
      if (vpOvertime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new DialogOvertimeHourRecord2Binding((RelativeLayout) rootView, ivAdd, ivAddHour,
          layoutAdd, layoutHour, rvHour, tvCancel, tvCurrentDate, tvSave, vpOvertime);
    }
    // Example: if every id through tv_save resolves and vp_overtime does not, id holds
    // R.id.vp_overtime. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
