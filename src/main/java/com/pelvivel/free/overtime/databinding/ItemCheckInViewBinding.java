/*
 * Binds the item_check_in_view layout: it keeps the RelativeLayout root, a FrameLayout, an
 * ImageView and three TextViews. inflate builds the tree without attaching it and then calls bind,
 * which can also be used on an existing tree. bind checks all five ids before it calls the private
 * constructor, so the instance never carries a null view. A missing id ends the method with a
 * NullPointerException carrying the resource name.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ItemCheckInViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMiddle;

  @NonNull
  public final ImageView ivBgNumber;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCoinNumber;

  @NonNull
  public final TextView tvTips;

  private ItemCheckInViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMiddle,
      @NonNull ImageView ivBgNumber, @NonNull TextView tvBottomText,
      @NonNull TextView tvCoinNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flMiddle = flMiddle;
    this.ivBgNumber = ivBgNumber;
    this.tvBottomText = tvBottomText;
    this.tvCoinNumber = tvCoinNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_check_in_view, parent, false);
    // addView here throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids use camelCase (flMiddle, ivBgNumber, tvBottomText, tvCoinNumber, tvTips), and
      // they are checked in that order; the first missing one is reported.
      id = R.id.flMiddle;
      FrameLayout flMiddle = rootView.findViewById(id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.ivBgNumber;
      ImageView ivBgNumber = rootView.findViewById(id);
      if (ivBgNumber == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvCoinNumber;
      TextView tvCoinNumber = rootView.findViewById(id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all five lookups succeed; another root type
      // throws ClassCastException.
      return new ItemCheckInViewBinding((RelativeLayout) rootView, flMiddle, ivBgNumber,
          tvBottomText, tvCoinNumber, tvTips);
    }
    // Reached only after a break, so id identifies exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
