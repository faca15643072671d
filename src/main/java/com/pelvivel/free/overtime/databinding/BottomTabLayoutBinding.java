/*
 * Gives typed access to the bottom_tab_layout layout: two tab containers, each holding an
 * ImageView and a TextView, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up all six ids. bind throws a NullPointerException naming the first id it
 * cannot find, so a binding exists only for a complete layout.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class BottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeMain;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout layoutHomeMain;

  @NonNull
  public final LinearLayout layoutMe;

  @NonNull
  public final TextView tvHomeMain;

  @NonNull
  public final TextView tvMe;

  private BottomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeMain,
      @NonNull ImageView ivMe, @NonNull LinearLayout layoutHomeMain,
      @NonNull LinearLayout layoutMe, @NonNull TextView tvHomeMain, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivHomeMain = ivHomeMain;
    this.ivMe = ivMe;
    this.layoutHomeMain = layoutHomeMain;
    this.layoutMe = layoutMe;
    this.tvHomeMain = tvHomeMain;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets LayoutParams from parent during inflation, but it joins parent only through the
   * addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_home_main, iv_me, layout_home_main, layout_me, tv_home_main, then
   * tv_me. With iv_me and tv_me both missing, the message names iv_me.
   */
  @NonNull
  public static BottomTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_home_main;
      ImageView ivHomeMain = rootView.findViewById(id);
      if (ivHomeMain == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.layout_home_main;
      LinearLayout layoutHomeMain = rootView.findViewById(id);
      if (layoutHomeMain == null) {
        break missingId;
      }

      id = R.id.layout_me;
      LinearLayout layoutMe = rootView.findViewById(id);
      if (layoutMe == null) {
        break missingId;
      }

      id = R.id.tv_home_main;
      TextView tvHomeMain = rootView.findViewById(id);
      if (tvHomeMain == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new BottomTabLayoutBinding((LinearLayout) rootView, ivHomeMain, ivMe, layoutHomeMain,
          layoutMe, tvHomeMain, tvMe);
    }
    // Control reaches this point only through a break, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
