/*
 * Binds the shanyan_other_login_item layout, a RelativeLayout root, to an ImageView, a
 * LinearLayout and a TextView found by the ids iv_sy_wechat, ll_login_other and text_login_sms.
 * Both inflate overloads go through bind. bind checks the three ids in that order and throws on
 * the first one missing, so an instance exists only when all are present.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ShanyanOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSyWechat;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TextView textLoginSms;

  private ShanyanOtherLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSyWechat, @NonNull LinearLayout llLoginOther,
      @NonNull TextView textLoginSms) {
    this.rootView = rootView;
    this.ivSyWechat = ivSyWechat;
    this.llLoginOther = llLoginOther;
    this.textLoginSms = textLoginSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shanyan_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_login_other is missing, id is still R.id.ll_login_other at the break, and
    // text_login_sms is not searched.
    missingId: {
      id = R.id.iv_sy_wechat;
      ImageView ivSyWechat = rootView.findViewById(id);
      if (ivSyWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.text_login_sms;
      TextView textLoginSms = rootView.findViewById(id);
      if (textLoginSms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new ShanyanOtherLoginItemBinding((RelativeLayout) rootView, ivSyWechat, llLoginOther,
          textLoginSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
