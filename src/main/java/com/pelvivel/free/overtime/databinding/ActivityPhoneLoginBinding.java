/*
 * Holds typed references to the views of the activity_phone_login layout, whose root is a
 * FrameLayout, so callers reach each control through a field rather than by a lookup. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order. It then either
 * builds the holder through the private constructor or throws, naming the first id it could not
 * find. bind can also be called on its own for a view tree that is already inflated.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.login.widget.PhoneCodeTextView;
import com.pelvivel.free.overtime.widget.CheckedImageView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view instance that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editInputCode;

  @NonNull
  public final EditText editInputPhone;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as CheckedImageView rather than ImageView, so bind throws ClassCastException at
   * assignment if the view under image_check_privacy is of another class.
   */
  @NonNull
  public final CheckedImageView imageCheckPrivacy;

  @NonNull
  public final ImageView imageLoginQq;

  @NonNull
  public final ImageView imageLoginWx;

  /**
   * Same rule as above: the view found under text_code_send must be a PhoneCodeTextView.
   */
  @NonNull
  public final PhoneCodeTextView textCodeSend;

  @NonNull
  public final TextView textLoginAction;

  @NonNull
  public final TextView textLoginQuick;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final TextView textUserPrivacy;

  @NonNull
  public final View viewStatus;

  /**
   * Reached only from bind once every lookup has returned non-null, so every public field is set
   * once and none is null.
   */
  private ActivityPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText editInputCode,
      @NonNull EditText editInputPhone, @NonNull ImageView imageBack,
      @NonNull CheckedImageView imageCheckPrivacy, @NonNull ImageView imageLoginQq,
      @NonNull ImageView imageLoginWx, @NonNull PhoneCodeTextView textCodeSend,
      @NonNull TextView textLoginAction, @NonNull TextView textLoginQuick,
      @NonNull TextView textUserAgreement, @NonNull TextView textUserPrivacy,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.editInputCode = editInputCode;
    this.editInputPhone = editInputPhone;
    this.imageBack = imageBack;
    this.imageCheckPrivacy = imageCheckPrivacy;
    this.imageLoginQq = imageLoginQq;
    this.imageLoginWx = imageLoginWx;
    this.textCodeSend = textCodeSend;
    this.textLoginAction = textLoginAction;
    this.textLoginQuick = textLoginQuick;
    this.textUserAgreement = textUserAgreement;
    this.textUserPrivacy = textUserPrivacy;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is still used to
    // build the root's layout params, while the attach is done by the explicit addView below. This
    // way root stays the layout's own view and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. For example, if
    // edit_input_code and edit_input_phone are found but image_back is not, id equals
    // R.id.image_back when control reaches the throw. Only the first missing view is reported,
    // even if several are absent.
    missingId: {
      id = R.id.edit_input_code;
      EditText editInputCode = rootView.findViewById(id);
      if (editInputCode == null) {
        break missingId;
      }

      id = R.id.edit_input_phone;
      EditText editInputPhone = rootView.findViewById(id);
      if (editInputPhone == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_check_privacy;
      CheckedImageView imageCheckPrivacy = rootView.findViewById(id);
      if (imageCheckPrivacy == null) {
        break missingId;
      }

      id = R.id.image_login_qq;
      ImageView imageLoginQq = rootView.findViewById(id);
      if (imageLoginQq == null) {
        break missingId;
      }

      id = R.id.image_login_wx;
      ImageView imageLoginWx = rootView.findViewById(id);
      if (imageLoginWx == null) {
        break missingId;
      }

      id = R.id.text_code_send;
      PhoneCodeTextView textCodeSend = rootView.findViewById(id);
      if (textCodeSend == null) {
        break missingId;
      }

      id = R.id.text_login_action;
      TextView textLoginAction = rootView.findViewById(id);
      if (textLoginAction == null) {
        break missingId;
      }

      id = R.id.text_login_quick;
      TextView textLoginQuick = rootView.findViewById(id);
      if (textLoginQuick == null) {
        break missingId;
      }

      id = R.id.text_user_agreement;
      TextView textUserAgreement = rootView.findViewById(id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.text_user_privacy;
      TextView textUserPrivacy = rootView.findViewById(id);
      if (textUserPrivacy == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a FrameLayout. Any other root class throws
      // ClassCastException here, after all children were found.
      return new ActivityPhoneLoginBinding((FrameLayout) rootView, editInputCode, editInputPhone,
          imageBack, imageCheckPrivacy, imageLoginQq, imageLoginWx, textCodeSend, textLoginAction,
          textLoginQuick, textUserAgreement, textUserPrivacy, viewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
