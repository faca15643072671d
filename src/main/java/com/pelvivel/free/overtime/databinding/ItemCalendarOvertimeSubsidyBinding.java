/*
 * Binds the item_calendar_overtime_subsidy layout: it keeps the RelativeLayout root, one ImageView
 * and three TextViews. Callers reach bind directly or through inflate, which first builds the tree
 * with no attachment. bind resolves each id in a fixed order and builds the instance only when
 * none is missing. If one is missing, it throws a NullPointerException naming that resource.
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

public final class ItemCalendarOvertimeSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTypeName;

  private ItemCalendarOvertimeSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's view; an optional parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_calendar_overtime_subsidy, parent, false);
    // With attachToParent true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_more is checked first, then tv_amount, tv_amount_unit and tv_type_name; only the first
      // gap is reported.
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all four views are found.
      return new ItemCalendarOvertimeSubsidyBinding((RelativeLayout) rootView, ivMore, tvAmount,
          tvAmountUnit, tvTypeName);
    }
    // id still holds the value from the lookup that failed, so the message names that view's
    // package:id/entry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
