/*
 * Gives typed access to the views of the activity_change_nick_name layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves the four required children
 * in a fixed order. It returns a binding when all of them are found, and otherwise throws with the
 * resource name of the first id that matched no view.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.ClearEditTextView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditTextView clearEditText;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityChangeNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextView clearEditText, @NonNull EditText etNickName,
      @NonNull ImageView ivClear, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.etNickName = etNickName;
    this.ivClear = ivClear;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearEditText;
      ClearEditTextView clearEditText = rootView.findViewById(id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // after every child lookup succeeded.
      return new ActivityChangeNickNameBinding((ConstraintLayout) rootView, clearEditText,
          etNickName, ivClear, titleBer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
