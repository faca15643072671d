/*
 * Inflates or wraps the item_rv_hours_per_month layout and exposes three text views plus the root,
 * which is held twice, as rootView and as rlRoot. Both inflate overloads end in bind. bind takes
 * rlRoot straight from the root, then looks up tvFlag, tvHour and tvMonth in that order. It throws
 * a NullPointerException naming the first one missing.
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

public final class ItemRvHoursPerMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  private ItemRvHoursPerMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvFlag, @NonNull TextView tvHour,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvFlag = tvFlag;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHoursPerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   * That path requires parent to be non-null.
   */
  @NonNull
  public static ItemRvHoursPerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_hours_per_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHoursPerMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is assigned and no break happens here, so the throw below always reports an id from
      // a later lookup. A root that is not a RelativeLayout throws ClassCastException before any
      // lookup runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvFlag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemRvHoursPerMonthBinding((RelativeLayout) rootView, rlRoot, tvFlag, tvHour,
          tvMonth);
    }
    // Reached only after a break, with id naming the first of tvFlag, tvHour or tvMonth that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
