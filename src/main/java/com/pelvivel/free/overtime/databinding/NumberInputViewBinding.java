/*
 * Holds typed references to the three child views of the number_input_view layout (an EditText, an
 * ImageView and a PhoneCodeTextView) under a RelativeLayout root. Either inflate overload creates
 * the layout and hands the new root to bind. bind looks up each id and passes the results to the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.login.widget.PhoneCodeTextView;

public final class NumberInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PhoneCodeTextView tvCodeSend;

  private NumberInputViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivImage, @NonNull PhoneCodeTextView tvCodeSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.tvCodeSend = tvCodeSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is left to the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.number_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first findViewById that returns null breaks out with id still holding that view's id, so
    // later ids are not looked up. For example, a missing ivImage leaves id at R.id.ivImage, and
    // the exception names it.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCodeSend;
      PhoneCodeTextView tvCodeSend = rootView.findViewById(id);
      if (tvCodeSend == null) {
        break missingId;
      }

      return new NumberInputViewBinding((RelativeLayout) rootView, etContent, ivImage, tvCodeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
