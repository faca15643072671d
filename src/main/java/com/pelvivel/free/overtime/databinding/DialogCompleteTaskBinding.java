/*
 * Binds the reward-dialog views of the dialog_complete_task layout: background and close images, a
 * reward LinearLayout, a top RelativeLayout, a get-coin text view and a CustomNumTextView for the
 * reward count, under a RelativeLayout root. Callers build it by inflating the layout through
 * either inflate overload or by calling bind on an existing view. bind checks six ids in a fixed
 * order and throws naming the first one missing, so a returned instance has every field set.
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
import com.pelvivel.free.overtime.widget.CustomNumTextView;

/**
 * 完成任务
 */
public final class DialogCompleteTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivBgLight;

  /**
   * Bound to R.id.ivClose; like every field here it is non-null once bind returns.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final CustomNumTextView tvRewardCoin;

  private DialogCompleteTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgLight, @NonNull ImageView ivClose, @NonNull LinearLayout llReward,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGetCoin,
      @NonNull CustomNumTextView tvRewardCoin) {
    this.rootView = rootView;
    this.ivBgLight = ivBgLight;
    this.ivClose = ivClose;
    this.llReward = llReward;
    this.rlTop = rlTop;
    this.tvGetCoin = tvGetCoin;
    this.tvRewardCoin = tvRewardCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout_ attributes unapplied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching is done separately; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_complete_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is ivBgLight, ivClose, llReward, rlTop, tvGetCoin, tvRewardCoin; a missing tvGetCoin
    // is reported even if tvRewardCoin is also absent.
    missingId: {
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

      id = R.id.llReward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvGetCoin;
      TextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tvRewardCoin;
      // The assignment casts to CustomNumTextView, so a plain TextView carrying this id throws
      // ClassCastException instead of the missing-view exception.
      CustomNumTextView tvRewardCoin = rootView.findViewById(id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new DialogCompleteTaskBinding((RelativeLayout) rootView, ivBgLight, ivClose, llReward,
          rlTop, tvGetCoin, tvRewardCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
