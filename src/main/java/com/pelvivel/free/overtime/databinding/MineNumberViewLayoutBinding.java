/*
 * Binds a RelativeLayout holding two TextViews and a CustomNumTextView. inflate creates the tree
 * and bind resolves tvMineAmount, tvNumber and tvText in turn, throwing on the first one that is
 * missing.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

/**
 * 我的界面数字展示布局
 */
public final class MineNumberViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMineAmount;

  /**
   * Typed as CustomNumTextView, so bind casts to that type; a plain TextView under tvNumber would
   * throw ClassCastException.
   */
  @NonNull
  public final CustomNumTextView tvNumber;

  @NonNull
  public final TextView tvText;

  private MineNumberViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMineAmount, @NonNull CustomNumTextView tvNumber,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvMineAmount = tvMineAmount;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNumberViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNumberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below attaches the root when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_number_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNumberViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tvMineAmount is present but tvNumber is not, the break leaves id as R.id.tvNumber and
    // tvText is not searched.
    missingId: {
      id = R.id.tvMineAmount;
      TextView tvMineAmount = (TextView) rootView.findViewById(id);
      if (tvMineAmount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      CustomNumTextView tvNumber = (CustomNumTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new MineNumberViewLayoutBinding((RelativeLayout) rootView, tvMineAmount, tvNumber,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
