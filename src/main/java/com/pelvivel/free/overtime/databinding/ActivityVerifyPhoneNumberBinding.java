/*
 * Holds typed references to the activity_verify_phone_number layout: two NumberInputLayout fields,
 * a TopTitleBarView and a TextView, under a ConstraintLayout root. The inflate overloads create
 * the layout and delegate to bind, which finds each child by id in turn. bind throws as soon as
 * one is absent, so a binding is built only when all four exist.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.accountsecurity.widget.NumberInputLayout;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberInputLayout nipPhone;

  @NonNull
  public final NumberInputLayout nipVerificationCode;

  @NonNull
  public final TopTitleBarView topTitleBar;

  @NonNull
  public final TextView tvCommit;

  private ActivityVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberInputLayout nipPhone, @NonNull NumberInputLayout nipVerificationCode,
      @NonNull TopTitleBarView topTitleBar, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.nipPhone = nipPhone;
    this.nipVerificationCode = nipVerificationCode;
    this.topTitleBar = topTitleBar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's LayoutParams even when attachToParent is false. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nipPhone, nipVerificationCode, topTitleBar, then tvCommit. With both nipPhone and
   * tvCommit missing, the exception names nipPhone only.
   */
  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.nipPhone;
      NumberInputLayout nipPhone = rootView.findViewById(id);
      if (nipPhone == null) {
        break missingId;
      }

      id = R.id.nipVerificationCode;
      NumberInputLayout nipVerificationCode = rootView.findViewById(id);
      if (nipVerificationCode == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root is cast without a check, so binding any view that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityVerifyPhoneNumberBinding((ConstraintLayout) rootView, nipPhone,
          nipVerificationCode, topTitleBar, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
