/*
 * Binds the item_dialog_choose_month layout: it keeps the RelativeLayout root, exposed a second
 * time as layoutMonth, and a tv_month TextView. inflate builds the tree and passes it to bind.
 * bind builds the instance only if tv_month is found, and otherwise throws a NullPointerException
 * naming it.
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

public final class ItemDialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final TextView tvMonth;

  private ItemDialogChooseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMonth, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.layoutMonth = layoutMonth;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own view even when a parent is given.
    View root = inflater.inflate(R.layout.item_dialog_choose_month, parent, false);
    // Requesting attachment with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChooseMonthBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // layoutMonth is the root itself, not a looked-up child, so it and getRoot() are the same
      // view. This cast comes before the tv_month check, so a non-RelativeLayout root throws
      // ClassCastException even when tv_month is present.
      RelativeLayout layoutMonth = (RelativeLayout) rootView;

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemDialogChooseMonthBinding((RelativeLayout) rootView, layoutMonth, tvMonth);
    }
    // tv_month is the only id assigned before a break, so this message always names tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
