/*
 * Binds a layout whose root and one child are LinearLayouts, plus three TextViews. inflate and
 * bind work as a pair: inflate only creates and optionally attaches the tree, while bind resolves
 * every child by id and refuses to build a binding if any one is missing.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class LayoutGoldTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id ll_task_container and cast to LinearLayout; any other view type there throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llTaskContainer;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTaskTitle;

  private LayoutGoldTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskContainer, @NonNull TextView tvCompleteNumber,
      @NonNull TextView tvDec, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.llTaskContainer = llTaskContainer;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvDec = tvDec;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params; attaching, if asked for, is done by
    // addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_gold_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming it; with ll_task_container and
    // tvCompleteNumber present but tvDec absent, the message names tvDec and tvTaskTitle is
    // skipped.
    missingId: {
      id = R.id.ll_task_container;
      LinearLayout llTaskContainer = (LinearLayout) rootView.findViewById(id);
      if (llTaskContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleteNumber;
      TextView tvCompleteNumber = (TextView) rootView.findViewById(id);
      if (tvCompleteNumber == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = (TextView) rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new LayoutGoldTaskBinding((LinearLayout) rootView, llTaskContainer, tvCompleteNumber,
          tvDec, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
