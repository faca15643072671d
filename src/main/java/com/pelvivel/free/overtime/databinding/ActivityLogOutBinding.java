/*
 * Binds the activity_log_out layout, which exposes no child views. bind therefore has nothing to
 * look up and simply wraps the ConstraintLayout root after a null check.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLogOutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    // With no findViewById calls, a null rootView would otherwise pass through the cast unnoticed
    // and yield a binding whose getRoot returns null. This check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLogOutBinding((ConstraintLayout) rootView);
  }
}
