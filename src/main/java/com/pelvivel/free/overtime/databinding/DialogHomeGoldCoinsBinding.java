/*
 * Gives typed access to eight views of the dialog_home_gold_coins layout under a RelativeLayout
 * root: three ImageViews, two nested RelativeLayouts, a CustomNumTextView and two TextViews.
 * inflate builds the layout and passes its root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only if every lookup succeeds. Otherwise it throws with the name of
 * the first absent id. Each field holds the same view object that lives in the tree.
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
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class DialogHomeGoldCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGetTip;

  @NonNull
  public final ImageView ivBgLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutGetCoin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CustomNumTextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvGetCoin;

  private DialogHomeGoldCoinsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGetTip, @NonNull ImageView ivBgLight, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutGetCoin, @NonNull RelativeLayout rlTop,
      @NonNull CustomNumTextView textContent, @NonNull TextView textTitle,
      @NonNull TextView tvGetCoin) {
    this.rootView = rootView;
    this.imageGetTip = imageGetTip;
    this.ivBgLight = ivBgLight;
    this.ivClose = ivClose;
    this.layoutGetCoin = layoutGetCoin;
    this.rlTop = rlTop;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.tvGetCoin = tvGetCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout parameters while the caller
    // decides on attachment. attachToParent true calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_home_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGoldCoinsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // earliest one, here image_get_tip before ivBgLight.
      id = R.id.image_get_tip;
      ImageView imageGetTip = rootView.findViewById(id);
      if (imageGetTip == null) {
        break missingId;
      }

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

      id = R.id.layout_get_coin;
      RelativeLayout layoutGetCoin = rootView.findViewById(id);
      if (layoutGetCoin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.text_content;
      // findViewById is generic, so the result is cast to CustomNumTextView on assignment. A view
      // with this id but another class throws ClassCastException rather than yielding null.
      CustomNumTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvGetCoin;
      TextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a different root type in the layout fails here.
      return new DialogHomeGoldCoinsBinding((RelativeLayout) rootView, imageGetTip, ivBgLight,
          ivClose, layoutGetCoin, rlTop, textContent, textTitle, tvGetCoin);
    }
    // Example: if every lookup up to text_title succeeds and tvGetCoin is absent, id holds
    // R.id.tvGetCoin. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
