package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

/**
 * Binds the three views of R.layout.activity_account_security to typed fields.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSingOut;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout viewPhone;

  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSingOut,
      @NonNull TextView tvValue,
      @NonNull RelativeLayout viewPhone) {
    this.rootView = rootView;
    this.tvSingOut = tvSingOut;
    this.tvValue = tvValue;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSingOut;
      TextView tvSingOut = rootView.findViewById(id);
      if (tvSingOut == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      RelativeLayout viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, tvSingOut, tvValue, viewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
