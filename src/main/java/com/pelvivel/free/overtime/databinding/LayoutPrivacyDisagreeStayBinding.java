/*
 * Gives typed access to a LinearLayout root and its two TextViews, text_back and
 * text_disagree_again. inflate creates the tree and passes it to bind, which resolves both
 * children by id or throws.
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
 * 不同意隐私政策后的挽留布局
 */
public final class LayoutPrivacyDisagreeStayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textDisagreeAgain;

  private LayoutPrivacyDisagreeStayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBack, @NonNull TextView textDisagreeAgain) {
    this.rootView = rootView;
    this.textBack = textBack;
    this.textDisagreeAgain = textDisagreeAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets layout params during inflation, while addView below does the
    // optional attach and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_privacy_disagree_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding bind(@NonNull View rootView) {
    int id;
    // text_back is looked up first; if it is missing the block exits with id unchanged and
    // text_disagree_again is never searched.
    missingId: {
      id = R.id.text_back;
      TextView textBack = (TextView) rootView.findViewById(id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_disagree_again;
      TextView textDisagreeAgain = (TextView) rootView.findViewById(id);
      if (textDisagreeAgain == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type throws ClassCastException.
      return new LayoutPrivacyDisagreeStayBinding((LinearLayout) rootView, textBack,
          textDisagreeAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
