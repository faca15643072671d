/*
 * Wraps a RelativeLayout root with an ImageView, an AutoFitTextView, two plain TextViews and an
 * untyped divider view. inflate creates the tree and delegates to bind, which resolves all five
 * children by id before constructing the binding, so every public field is non-null once an
 * instance exists.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.AutoFitTextView;

/**
 * 键值对显示布局
 */
public final class KeyValueViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * Declared as AutoFitTextView, so bind casts the found view to that type and throws
   * ClassCastException if the layout holds a plain TextView under this id.
   */
  @NonNull
  public final AutoFitTextView tvAutoFitValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewDivider;

  private KeyValueViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull AutoFitTextView tvAutoFitValue, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvAutoFitValue = tvAutoFitValue;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout params without adding the
    // view; addView attaches it only on request and throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.key_value_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still set to that view's id; if
    // only viewDivider is missing, the four earlier checks pass and the message names viewDivider.
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvAutoFitValue;
      AutoFitTextView tvAutoFitValue = (AutoFitTextView) rootView.findViewById(id);
      if (tvAutoFitValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast here, so any view type carrying this id is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new KeyValueViewLayoutBinding((RelativeLayout) rootView, ivTips, tvAutoFitValue,
          tvKey, tvValue, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
