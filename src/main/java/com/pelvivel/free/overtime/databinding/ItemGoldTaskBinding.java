/*
 * Keeps typed references to the image view and three text views of the item_gold_task layout,
 * whose root is a LinearLayout. Both inflate overloads lead to bind, and a caller holding a tree
 * that is already inflated can call bind directly. Bind looks up each child by id and either
 * builds the final binding or throws on the first absent child. getRoot returns the same root that
 * was passed to bind.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ItemGoldTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardCoin;

  private ItemGoldTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBtn, @NonNull TextView tvName, @NonNull TextView tvRewardCoin) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvRewardCoin = tvRewardCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it, so the view returned is the item root and not the parent. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewardCoin;
      TextView tvRewardCoin = rootView.findViewById(id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      return new ItemGoldTaskBinding((LinearLayout) rootView, ivImage, tvBtn, tvName,
          tvRewardCoin);
    }
    // getResourceName turns the kept id into a package:id/entry name; if tvBtn were absent, the
    // message would end in id/tvBtn.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
