/*
 * Inflates or wraps the item_rv_daily_task layout and holds typed references to an image, a
 * LinearLayout and three text views under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up the five ids in order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRvDailyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRewardCoin;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardCoin;

  private ItemRvDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llRewardCoin, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvRewardCoin) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRewardCoin = llRewardCoin;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvRewardCoin = tvRewardCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. The root is added to parent only when attachToParent is
   * true, and a null parent with a true flag throws NullPointerException.
   */
  @NonNull
  public static ItemRvDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDailyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found. For example, a missing llRewardCoin
    // stops the search before tvBtn, tvName and tvRewardCoin are checked.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llRewardCoin;
      LinearLayout llRewardCoin = rootView.findViewById(id);
      if (llRewardCoin == null) {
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

      // Runs only when all five lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemRvDailyTaskBinding((RelativeLayout) rootView, ivImage, llRewardCoin, tvBtn,
          tvName, tvRewardCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
