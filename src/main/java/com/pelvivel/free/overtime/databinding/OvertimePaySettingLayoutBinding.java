/*
 * Binds the overtime_pay_setting_layout view tree to ten typed fields: two EditTexts, two
 * LinearLayouts and six TextViews under a RelativeLayout root. An instance is only built through
 * bind, which is reached directly or through either inflate overload. bind checks the ids in field
 * order and throws as soon as one is absent, so no instance is built with a null field. The root
 * cast in bind assumes the layout's outermost element is a RelativeLayout.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class OvertimePaySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMultiple;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final TextView keyUnit;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyMultiple;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvMultiplier;

  private OvertimePaySettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMultiple, @NonNull EditText etResult, @NonNull TextView keyUnit,
      @NonNull LinearLayout llMultiple, @NonNull LinearLayout llResult, @NonNull TextView tvEqual,
      @NonNull TextView tvKey, @NonNull TextView tvKeyMultiple, @NonNull TextView tvMs,
      @NonNull TextView tvMultiplier) {
    this.rootView = rootView;
    this.etMultiple = etMultiple;
    this.etResult = etResult;
    this.keyUnit = keyUnit;
    this.llMultiple = llMultiple;
    this.llResult = llResult;
    this.tvEqual = tvEqual;
    this.tvKey = tvKey;
    this.tvKeyMultiple = tvKeyMultiple;
    this.tvMs = tvMs;
    this.tvMultiplier = tvMultiplier;
  }

  /**
   * ViewBinding declares getRoot as returning View; narrowing it to RelativeLayout lets callers
   * use the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout
    // parameters against parent without adding it. The conditional addView then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.overtime_pay_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimePaySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break happens, id names the view that
    // failed. findViewById also checks rootView itself, not only its descendants.
    missingId: {
      id = R.id.etMultiple;
      EditText etMultiple = rootView.findViewById(id);
      if (etMultiple == null) {
        break missingId;
      }

      id = R.id.etResult;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.keyUnit;
      TextView keyUnit = rootView.findViewById(id);
      if (keyUnit == null) {
        break missingId;
      }

      id = R.id.llMultiple;
      LinearLayout llMultiple = rootView.findViewById(id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      TextView tvEqual = rootView.findViewById(id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvKeyMultiple;
      TextView tvKeyMultiple = rootView.findViewById(id);
      if (tvKeyMultiple == null) {
        break missingId;
      }

      id = R.id.tvMs;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = rootView.findViewById(id);
      if (tvMultiplier == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a ClassCastException is thrown here instead if
      // the root is not a RelativeLayout.
      return new OvertimePaySettingLayoutBinding((RelativeLayout) rootView, etMultiple, etResult,
          keyUnit, llMultiple, llResult, tvEqual, tvKey, tvKeyMultiple, tvMs, tvMultiplier);
    }
    // getResourceName gives the full name, for example "com.pelvivel.free.overtime:id/etResult", so
    // the message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers are not forced to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
