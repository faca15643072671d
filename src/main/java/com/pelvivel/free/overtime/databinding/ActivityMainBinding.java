/*
 * Gives typed access to the views of the activity_main layout under a FrameLayout root, including
 * a HomeBottomTabView and a plain View. inflate builds the tree and passes it to bind, which
 * resolves the five required ids in order. It either returns a binding holding them or throws with
 * the name of the first id that matched no view.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.widget.HomeBottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final HomeBottomTabView layoutBottomTab;

  @NonNull
  public final FrameLayout layoutTab;

  /**
   * Typed as plain View, so a view of any class with id view_status satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ImageView ivCoins, @NonNull HomeBottomTabView layoutBottomTab,
      @NonNull FrameLayout layoutTab, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivCoins = ivCoins;
    this.layoutBottomTab = layoutBottomTab;
    this.layoutTab = layoutTab;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, which bind casts.
    // Attachment is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // Layout ids here are snake_case, such as iv_coins, while the fields are camelCase, such as
      // ivCoins. Lookups go by the R.id names.
      id = R.id.iv_coins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.layout_bottom_tab;
      HomeBottomTabView layoutBottomTab = rootView.findViewById(id);
      if (layoutBottomTab == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      FrameLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, and a root of another type throws
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, fragment, ivCoins, layoutBottomTab,
          layoutTab, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
