/*
 * Gives typed access to the two named views of the activity_check_in_push layout under its
 * ConstraintLayout root. inflate creates the tree and defers to bind, which finds each required
 * child by id and returns a binding, or throws naming the first id that produced no view.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.RightArrowTextView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityCheckInPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RightArrowTextView itemTime;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityCheckInPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull RightArrowTextView itemTime, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent rather than the new
    // layout root, and bind would then search and cast the wrong view. Attachment is done by
    // addView instead.
    View root = inflater.inflate(R.layout.activity_check_in_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If itemTime is absent, titleBer is
      // never looked up and the error reports itemTime.
      id = R.id.itemTime;
      RightArrowTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      return new ActivityCheckInPushBinding((ConstraintLayout) rootView, itemTime, titleBer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
