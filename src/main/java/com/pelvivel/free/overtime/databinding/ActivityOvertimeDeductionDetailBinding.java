/*
 * Binds the overtime deduction detail layout, whose root is a LinearLayout, to typed fields for a
 * frame layout, a back icon, the layout around it, a title layout and a type-name label. The
 * inflate methods inflate the layout resource and delegate to bind. bind checks each of the five
 * IDs in turn and throws, naming the first one absent, before any binding object is made.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ActivityOvertimeDeductionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTypeName;

  private ActivityOvertimeDeductionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.layoutTitle = layoutTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeDeductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true but parent is null, addView below throws NullPointerException. With
   * a parent and attachToParent false, the parent still informs the layout parameters during
   * inflation.
   */
  @NonNull
  public static ActivityOvertimeDeductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overtime_deduction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeDeductionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each findViewById lets the shared failure code below report exactly
    // which lookup returned null.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = (LinearLayout) rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityOvertimeDeductionDetailBinding((LinearLayout) rootView, frameLayout,
          ivBack, layoutBack, layoutTitle, tvTypeName);
    }
    // getResourceName gives the full resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
