/*
 * Binds the permission settings layout, rooted in a LinearLayout, to typed references for a back
 * icon, three further image views, a plain top view and a title label. The inflate overloads
 * inflate that layout and hand the tree to bind. bind resolves the six IDs in order and either
 * builds the binding or throws an exception naming the first absent ID.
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

public final class ActivityPermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarSwitch;

  @NonNull
  public final ImageView ivFileStorage;

  @NonNull
  public final ImageView ivPhoneStatusSwitch;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view class under this ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendarSwitch,
      @NonNull ImageView ivFileStorage, @NonNull ImageView ivPhoneStatusSwitch,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendarSwitch = ivCalendarSwitch;
    this.ivFileStorage = ivFileStorage;
    this.ivPhoneStatusSwitch = ivPhoneStatusSwitch;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup lets the shared code after the block report which ID was
    // absent without tracking it separately.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar_switch;
      ImageView ivCalendarSwitch = (ImageView) rootView.findViewById(id);
      if (ivCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.iv_file_storage;
      ImageView ivFileStorage = (ImageView) rootView.findViewById(id);
      if (ivFileStorage == null) {
        break missingId;
      }

      id = R.id.iv_phone_status_switch;
      ImageView ivPhoneStatusSwitch = (ImageView) rootView.findViewById(id);
      if (ivPhoneStatusSwitch == null) {
        break missingId;
      }

      id = R.id.top_view;
      // No cast here, which matches the field's View type.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPermissionSettingsBinding((LinearLayout) rootView, ivBack,
          ivCalendarSwitch, ivFileStorage, ivPhoneStatusSwitch, topView, tvTitle);
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
