/*
 * Binds the basic_wage_view_layout layout, a RelativeLayout holding an EditText, an ImageView and
 * two TextViews, to typed fields. The inflate overloads create the tree and pass its root to bind.
 * bind finds the four children by id and throws on the first absent one, so a returned binding has
 * all of them. Because the layout has its own binding, any container that inflates it can get the
 * same four fields.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class BasicWageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  private BasicWageViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivTips, @NonNull TextView tvKey, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivTips = ivTips;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicWageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams unless attachToParent is true; in that case parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static BasicWageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_wage_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etValue, ivTips, tvKey, then tvUnit. A layout missing both ivTips and tvUnit is
   * reported as missing ivTips.
   */
  @NonNull
  public static BasicWageViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.etValue;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or this cast throws ClassCastException.
      return new BasicWageViewLayoutBinding((RelativeLayout) rootView, etValue, ivTips, tvKey,
          tvUnit);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
