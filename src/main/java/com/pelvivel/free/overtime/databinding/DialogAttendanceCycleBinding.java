/*
 * Binds the triangle image and content text of the dialog_attendance_cycle layout under a
 * LinearLayout root. Callers either inflate a fresh hierarchy or bind one they already have. Both
 * inflate paths delegate to bind, which resolves each id below the root and throws on the first
 * missing one, so a returned instance never holds a null view.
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

/**
 * 设置薪资周期的提示窗
 */
public final class DialogAttendanceCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvContent;

  private DialogAttendanceCycleBinding(@NonNull LinearLayout rootView,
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
  public static DialogAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the three-argument inflate with no parent and no attaching; the caller must
    // place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; addView below attaches it when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_attendance_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is iv_triangle then tvContent, so if both are missing the message names
    // iv_triangle.
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type passes the id
      // checks and then throws ClassCastException here.
      return new DialogAttendanceCycleBinding((LinearLayout) rootView, ivTriangle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
