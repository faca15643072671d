/*
 * Binds the activity_setting layout, whose root is a ConstraintLayout, to ten child references:
 * five RightArrowTextView rows, a LinearLayout, a TopTitleBarView, a TextView and two divider
 * Views. Both inflate overloads produce the view tree and pass it to bind. bind checks each id in
 * declaration order. It throws at the first one missing and otherwise builds the holder through
 * the private constructor. Every field is final and non-null once an instance exists.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.RightArrowTextView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RightArrowTextView field below requires the view under its id to be of that class, or
   * bind throws ClassCastException at assignment.
   */
  @NonNull
  public final RightArrowTextView itemAboutMe;

  @NonNull
  public final RightArrowTextView itemCheckInPush;

  @NonNull
  public final RightArrowTextView itemPermissionSetting;

  @NonNull
  public final RightArrowTextView itemPrivacyPolicy;

  @NonNull
  public final RightArrowTextView itemUserAgreement;

  /**
   * llLogout and tvSingOut are looked up separately from the root. findViewById searches the whole
   * subtree, so nesting one inside the other does not matter.
   */
  @NonNull
  public final LinearLayout llLogout;

  /**
   * Looked up under R.id.titleBer and typed as TopTitleBarView.
   */
  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvSingOut;

  /**
   * Both dividers are plain Views, so any view class under viewDivider and viewDivider2 is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Five parameters share the RightArrowTextView type. Their order must match the call in bind,
   * because a mismatch compiles and silently swaps rows.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RightArrowTextView itemAboutMe, @NonNull RightArrowTextView itemCheckInPush,
      @NonNull RightArrowTextView itemPermissionSetting,
      @NonNull RightArrowTextView itemPrivacyPolicy,
      @NonNull RightArrowTextView itemUserAgreement, @NonNull LinearLayout llLogout,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvSingOut, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.itemAboutMe = itemAboutMe;
    this.itemCheckInPush = itemCheckInPush;
    this.itemPermissionSetting = itemPermissionSetting;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserAgreement = itemUserAgreement;
    this.llLogout = llLogout;
    this.titleBer = titleBer;
    this.tvSingOut = tvSingOut;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own view for bind. Attaching is done
    // afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if itemAboutMe and itemCheckInPush are found but itemPermissionSetting is not,
    // the break leaves id at R.id.itemPermissionSetting. That is the name reported, even if later
    // ids are also absent.
    missingId: {
      id = R.id.itemAboutMe;
      RightArrowTextView itemAboutMe = rootView.findViewById(id);
      if (itemAboutMe == null) {
        break missingId;
      }

      id = R.id.itemCheckInPush;
      RightArrowTextView itemCheckInPush = rootView.findViewById(id);
      if (itemCheckInPush == null) {
        break missingId;
      }

      id = R.id.itemPermissionSetting;
      RightArrowTextView itemPermissionSetting = rootView.findViewById(id);
      if (itemPermissionSetting == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      RightArrowTextView itemPrivacyPolicy = rootView.findViewById(id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemUserAgreement;
      RightArrowTextView itemUserAgreement = rootView.findViewById(id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.tvSingOut;
      TextView tvSingOut = rootView.findViewById(id);
      if (tvSingOut == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Needs the root view itself to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivitySettingBinding((ConstraintLayout) rootView, itemAboutMe, itemCheckInPush,
          itemPermissionSetting, itemPrivacyPolicy, itemUserAgreement, llLogout, titleBer, tvSingOut,
          viewDivider, viewDivider2);
    }
    // The failed id is mapped to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
