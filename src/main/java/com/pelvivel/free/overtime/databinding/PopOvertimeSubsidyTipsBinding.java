/*
 * Binds the pop_overtime_subsidy_tips layout, a LinearLayout root, to an ImageView and a TextView
 * found under the ids iv_gray_triangle and tv_content. The fields take camel-case forms of those
 * ids. The inflate overloads create the tree and pass it to bind, which builds the instance only
 * when both ids resolve.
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

public final class PopOvertimeSubsidyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGrayTriangle;

  @NonNull
  public final TextView tvContent;

  private PopOvertimeSubsidyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGrayTriangle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivGrayTriangle = ivGrayTriangle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied but attachToRoot false, the inflater uses parent only to produce
    // fitting layout parameters; addView below does any attaching.
    View root = inflater.inflate(R.layout.pop_overtime_subsidy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When iv_gray_triangle is absent, the block exits before tv_content is searched, and the
    // thrown message names iv_gray_triangle.
    missingId: {
      id = R.id.iv_gray_triangle;
      ImageView ivGrayTriangle = rootView.findViewById(id);
      if (ivGrayTriangle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new PopOvertimeSubsidyTipsBinding((LinearLayout) rootView, ivGrayTriangle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
