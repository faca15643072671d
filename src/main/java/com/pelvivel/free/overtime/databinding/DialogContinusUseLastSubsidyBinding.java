/*
 * Binds the cancel, content, continue-use and title text views of the
 * dialog_continus_use_last_subsidy layout under a LinearLayout root. Both inflate overloads hand
 * the inflated root to bind, which can also wrap an existing hierarchy. bind resolves each id
 * beneath the root in turn and throws on the first one missing, so no field of a returned instance
 * is null.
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

/**
 * 继续使用上一个补助项
 */
public final class DialogContinusUseLastSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound to R.id.tv_continue_use, the third id bind checks.
   */
  @NonNull
  public final TextView tvContinueUse;

  @NonNull
  public final TextView tvTitle;

  private DialogContinusUseLastSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvContinueUse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContinueUse = tvContinueUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are ignored until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is deferred to addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_continus_use_last_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run tv_cancel, tv_content, tv_continue_use, tv_title; e.g. only tv_title missing
    // gives a message naming tv_title after the first three succeed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue_use;
      TextView tvContinueUse = rootView.findViewById(id);
      if (tvContinueUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast follows the four lookups, so a root of another type with all ids
      // present throws ClassCastException here.
      return new DialogContinusUseLastSubsidyBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvContinueUse, tvTitle);
    }
    // id still holds the id of the failed lookup, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
