/*
 * Gives typed access to the views of the activity_bind_phone layout. The inflate overloads build
 * the view tree and pass it to bind, which looks up each required child by id and either returns a
 * binding holding all four or throws naming the first missing id. The private constructor leaves
 * inflate and bind as the ways to get an instance.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching root, while parent still supplies its layout
    // params. With attachToParent true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id is set
    // before each lookup, so after a break it holds the failing id. If nipPhone is found but
    // nipVerificationCode is not, the message names nipVerificationCode and tvCommit is never
    // searched.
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

      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, nipPhone,
          nipVerificationCode, topTitleBar, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
