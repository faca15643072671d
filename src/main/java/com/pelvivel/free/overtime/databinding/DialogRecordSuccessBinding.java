/*
 * Binds the dialog_record_success layout: two ImageViews, a nested RelativeLayout and two
 * TextViews under a RelativeLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves the five ids in order and either returns the holder or throws a NullPointerException
 * naming the first missing id. Fields are final, and getRoot returns the view given to bind.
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

public final class DialogRecordSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgLight;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found separately by rlTop. getRoot returns the view passed to bind, not this one.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCoin;

  private DialogRecordSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgLight, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull TextView tvGetCoin) {
    this.rootView = rootView;
    this.ivBgLight = ivBgLight;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvGetCoin = tvGetCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent sets up layout params, while false keeps the inflated root as
    // the return value.
    View root = inflater.inflate(R.layout.dialog_record_success, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id names must match the layout exactly, including their mixed styles: ivBgLight,
      // ivClose, rlTop and tvGetCoin in camelCase beside tv_content.
      id = R.id.ivBgLight;
      ImageView ivBgLight = rootView.findViewById(id);
      if (ivBgLight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetCoin;
      TextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      // Reached only once all five views were found; a non-RelativeLayout root fails this cast.
      return new DialogRecordSuccessBinding((RelativeLayout) rootView, ivBgLight, ivClose, rlTop,
          tvContent, tvGetCoin);
    }
    // The full resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
