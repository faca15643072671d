/*
 * Gives typed access to the ImageView and TextView of the dialog_hourly_wage_tips layout under a
 * LinearLayout root. inflate creates the view tree and always finishes through bind, which
 * resolves both children by id. A binding exists only when both children are found; otherwise an
 * exception names the first missing id.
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

public final class DialogHourlyWageTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvContent;

  private DialogHourlyWageTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHourlyWageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourlyWageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is never done by the inflater, parent only provides layout parameters.
    // Attaching happens only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hourly_wage_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourlyWageTipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      // This id is checked only after iv_triangle resolves, so a layout missing both reports
      // iv_triangle.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException instead of
      // the missing-view exception.
      return new DialogHourlyWageTipsBinding((LinearLayout) rootView, ivTriangle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
