/*
 * Binds a ConstraintLayout root with an ImageView, two TextViews and an untyped line view. inflate
 * builds the tree and hands it to bind; bind resolves the four children in order and either
 * returns a binding whose fields are all non-null or throws naming the first absent id.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class LayoutCheckInCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgNumber;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * Held as a plain View, so bind does no cast and any view type with id view_right_line is
   * accepted.
   */
  @NonNull
  public final View viewRightLine;

  private LayoutCheckInCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgNumber,
      @NonNull TextView tvBottomText, @NonNull TextView tvRewardAmount,
      @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivBgNumber = ivBgNumber;
    this.tvBottomText = tvBottomText;
    this.tvRewardAmount = tvRewardAmount;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only supplies layout params; attachToParent true adds the
    // root through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_check_in_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInCoinBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null the block is left with id set to it; if ivBgNumber is found but
    // tvBottomText is not, the exception names tvBottomText and the last two views are not
    // searched.
    missingId: {
      id = R.id.ivBgNumber;
      ImageView ivBgNumber = (ImageView) rootView.findViewById(id);
      if (ivBgNumber == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = (TextView) rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = (TextView) rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      return new LayoutCheckInCoinBinding((ConstraintLayout) rootView, ivBgNumber, tvBottomText,
          tvRewardAmount, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
