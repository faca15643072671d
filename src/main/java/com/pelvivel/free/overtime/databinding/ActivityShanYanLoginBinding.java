/*
 * Binds the activity_shan_yan_login layout: a FrameLayout root holding a single SpinKitView under
 * spin_kit. inflate creates the tree and passes it to bind. bind either returns the holder or
 * throws a NullPointerException naming spin_kit when that view is absent.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityShanYanLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  private ActivityShanYanLoginBinding(@NonNull FrameLayout rootView,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShanYanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShanYanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shan_yan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShanYanLoginBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean that spin_kit was not found, so the message
    // always names it.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ActivityShanYanLoginBinding((FrameLayout) rootView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
