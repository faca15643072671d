/*
 * Binds the views of the activity_subsidy layout to typed fields, so the screen code can reach
 * them without doing its own lookups. The inflate methods build the layout and hand its root to
 * bind, and bind can also be called on a view tree that is already built. bind looks up twelve
 * required children by id and stops at the first one that is absent. Otherwise it passes them,
 * with the root cast to LinearLayout, to the private constructor, which fills the final fields
 * once.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ActivitySubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBottomTab;

  @NonNull
  public final LinearLayout layoutSetSubsidy;

  @NonNull
  public final LinearLayout layoutSetUnselect;

  @NonNull
  public final RecyclerView rvSubsidy;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancelSubsidy;

  @NonNull
  public final TextView tvSelectSet;

  @NonNull
  public final TextView tvSelectedSubsidy;

  @NonNull
  public final TextView tvSetAmount;

  @NonNull
  public final TextView tvSetUnselectAmount;

  @NonNull
  public final TextView tvSubsidy;

  private ActivitySubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottomTab, @NonNull LinearLayout layoutSetSubsidy,
      @NonNull LinearLayout layoutSetUnselect, @NonNull RecyclerView rvSubsidy,
      @NonNull View topView, @NonNull TextView tvBack, @NonNull TextView tvCancelSubsidy,
      @NonNull TextView tvSelectSet, @NonNull TextView tvSelectedSubsidy,
      @NonNull TextView tvSetAmount, @NonNull TextView tvSetUnselectAmount,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.layoutBottomTab = layoutBottomTab;
    this.layoutSetSubsidy = layoutSetSubsidy;
    this.layoutSetUnselect = layoutSetUnselect;
    this.rvSubsidy = rvSubsidy;
    this.topView = topView;
    this.tvBack = tvBack;
    this.tvCancelSubsidy = tvCancelSubsidy;
    this.tvSelectSet = tvSelectSet;
    this.tvSelectedSubsidy = tvSelectedSubsidy;
    this.tvSetAmount = tvSetAmount;
    this.tvSetUnselectAmount = tvSetUnselectAmount;
    this.tvSubsidy = tvSubsidy;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for, so the root's
   * layout_ attributes stay unapplied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root's LayoutParams match that container, but attaching is
   * left false so it returns the layout root rather than parent. A true attachToParent needs a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with NullPointerException instead of
    // returning a binding.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several are absent only the first is named: with
   * both tv_back and tv_subsidy missing, the message names tv_back.
   */
  @NonNull
  public static ActivitySubsidyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_bottom_tab;
      FrameLayout layoutBottomTab = rootView.findViewById(id);
      if (layoutBottomTab == null) {
        break missingId;
      }

      id = R.id.layout_set_subsidy;
      LinearLayout layoutSetSubsidy = rootView.findViewById(id);
      if (layoutSetSubsidy == null) {
        break missingId;
      }

      id = R.id.layout_set_unselect;
      LinearLayout layoutSetUnselect = rootView.findViewById(id);
      if (layoutSetUnselect == null) {
        break missingId;
      }

      id = R.id.rv_subsidy;
      RecyclerView rvSubsidy = rootView.findViewById(id);
      if (rvSubsidy == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subsidy;
      TextView tvCancelSubsidy = rootView.findViewById(id);
      if (tvCancelSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_select_set;
      TextView tvSelectSet = rootView.findViewById(id);
      if (tvSelectSet == null) {
        break missingId;
      }

      id = R.id.tv_selected_subsidy;
      TextView tvSelectedSubsidy = rootView.findViewById(id);
      if (tvSelectedSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_set_amount;
      TextView tvSetAmount = rootView.findViewById(id);
      if (tvSetAmount == null) {
        break missingId;
      }

      id = R.id.tv_set_unselect_amount;
      TextView tvSetUnselectAmount = rootView.findViewById(id);
      if (tvSetUnselectAmount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a child
      // view passed in place of the layout root.
      return new ActivitySubsidyBinding((LinearLayout) rootView, layoutBottomTab, layoutSetSubsidy,
          layoutSetUnselect, rvSubsidy, topView, tvBack, tvCancelSubsidy, tvSelectSet,
          tvSelectedSubsidy, tvSetAmount, tvSetUnselectAmount, tvSubsidy);
    }
    // This is reached only through a break, so id holds the one lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
