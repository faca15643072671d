/*
 * Holds typed references to the thirteen child views of the fragment_gold_new layout, whose top
 * element must be a NestedScrollView. inflate creates the view tree and hands its root to bind.
 * bind resolves each view by id in declaration order, stops at the first one it cannot find, and
 * otherwise passes all of them with the root to the private constructor. Because every lookup is
 * checked before construction, a returned binding has no null fields; the only failure path is the
 * NullPointerException that carries the missing view's resource name.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.gold.widget.CheckInLayout;
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldTaskLayout;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

public final class FragmentGoldNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final CheckInLayout layoutCheckIn;

  /**
   * Same view type as layoutMixTask; bind tells the two apart only by their ids, layout_daily_task
   * and layout_mix_task, so swapping those ids in the layout would silently swap the fields.
   */
  @NonNull
  public final GoldTaskLayout layoutDailyTask;

  @NonNull
  public final GoldTaskLayout layoutMixTask;

  @NonNull
  public final LinearLayout layoutWithdrawTips;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * textCoin and textRmb share the CustomNumTextView type and are resolved from text_coin and
   * text_rmb respectively.
   */
  @NonNull
  public final CustomNumTextView textCoin;

  @NonNull
  public final CustomNumTextView textRmb;

  @NonNull
  public final TextView textWithdraw;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawTips;

  @NonNull
  public final ViewFlipper vfNoticeScroll;

  /**
   * Private; bind is the only caller, and it passes the views in the order they were looked up.
   */
  private FragmentGoldNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivTriangle,
      @NonNull CheckInLayout layoutCheckIn, @NonNull GoldTaskLayout layoutDailyTask,
      @NonNull GoldTaskLayout layoutMixTask, @NonNull LinearLayout layoutWithdrawTips,
      @NonNull RelativeLayout rlTop, @NonNull CustomNumTextView textCoin,
      @NonNull CustomNumTextView textRmb, @NonNull TextView textWithdraw,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawTips, @NonNull ViewFlipper vfNoticeScroll) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.layoutCheckIn = layoutCheckIn;
    this.layoutDailyTask = layoutDailyTask;
    this.layoutMixTask = layoutMixTask;
    this.layoutWithdrawTips = layoutWithdrawTips;
    this.rlTop = rlTop;
    this.textCoin = textCoin;
    this.textRmb = textRmb;
    this.textWithdraw = textWithdraw;
    this.tvInviteFriends = tvInviteFriends;
    this.tvTitle = tvTitle;
    this.tvWithdrawTips = tvWithdrawTips;
    this.vfNoticeScroll = vfNoticeScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: no parent layout params are applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachment left to the next
    // lines. A true attachToParent therefore needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_gold_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layout_check_in;
      CheckInLayout layoutCheckIn = rootView.findViewById(id);
      if (layoutCheckIn == null) {
        break missingId;
      }

      id = R.id.layout_daily_task;
      GoldTaskLayout layoutDailyTask = rootView.findViewById(id);
      if (layoutDailyTask == null) {
        break missingId;
      }

      id = R.id.layout_mix_task;
      GoldTaskLayout layoutMixTask = rootView.findViewById(id);
      if (layoutMixTask == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_tips;
      LinearLayout layoutWithdrawTips = rootView.findViewById(id);
      if (layoutWithdrawTips == null) {
        break missingId;
      }

      // Some ids here are camelCase (rlTop, tvTitle) and others snake_case; each R.id constant
      // must match the layout's id attribute exactly, or findViewById returns null and bind
      // throws.
      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.text_coin;
      CustomNumTextView textCoin = rootView.findViewById(id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_rmb;
      CustomNumTextView textRmb = rootView.findViewById(id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.text_withdraw;
      TextView textWithdraw = rootView.findViewById(id);
      if (textWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.vf_notice_scroll;
      // A lookup by id succeeds only if a ViewFlipper, or a subclass, carries vf_notice_scroll;
      // another view type under that id fails with a ClassCastException rather than the
      // missing-view exception.
      ViewFlipper vfNoticeScroll = rootView.findViewById(id);
      if (vfNoticeScroll == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a layout whose top element is
      // not a NestedScrollView fails here with ClassCastException.
      return new FragmentGoldNewBinding((NestedScrollView) rootView, ivTriangle, layoutCheckIn,
          layoutDailyTask, layoutMixTask, layoutWithdrawTips, rlTop, textCoin, textRmb,
          textWithdraw, tvInviteFriends, tvTitle, tvWithdrawTips, vfNoticeScroll);
    }
    // Example: in a layout that lacks only vf_notice_scroll, every earlier lookup succeeds and id
    // ends as R.id.vf_notice_scroll. The message then ends with that view's full resource name, of
    // the form package:id/vf_notice_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
