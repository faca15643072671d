/*
 * Binds the item_calendar_income_detail layout: it keeps the RelativeLayout root and three
 * TextViews. inflate builds the tree and passes it to bind. bind finds each TextView by id and
 * calls the private constructor only once all three exist, so fields are never null. A missing
 * view ends bind with a NullPointerException naming its resource.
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

public final class ItemCalendarIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnit;

  private ItemCalendarIncomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvTypeName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; attaching, if
    // requested, happens afterwards through addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order tv_amount, tv_type_name, tv_unit; only the first missing one is
      // reported.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all three lookups succeed.
      return new ItemCalendarIncomeDetailBinding((RelativeLayout) rootView, tvAmount, tvTypeName,
          tvUnit);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
