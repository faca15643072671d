/*
 * Gives typed access to the seven named child views of the activity_feed_back layout, rooted at a
 * ConstraintLayout. The inflate overloads create the view tree and hand it to bind, which checks
 * each required id in a fixed order. On the first miss it stops and throws an exception naming
 * that id; when all are present it wraps them in a new binding.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvKeyContact;

  @NonNull
  public final TextView tvShowNUmber;

  @NonNull
  public final TextView tvSubTitle1;

  /**
   * Called only from bind, after every lookup has succeeded, which is why each argument can be
   * marked NonNull.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etSuggestion,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvCommit,
      @NonNull TextView tvKeyContact, @NonNull TextView tvShowNUmber,
      @NonNull TextView tvSubTitle1) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etSuggestion = etSuggestion;
    this.titleBer = titleBer;
    this.tvCommit = tvCommit;
    this.tvKeyContact = tvKeyContact;
    this.tvShowNUmber = tvShowNUmber;
    this.tvSubTitle1 = tvSubTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for root. If attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, and the error path reads it after a break out of missingId.
    int id;
    missingId: {
      id = R.id.etContact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etSuggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvKeyContact;
      TextView tvKeyContact = rootView.findViewById(id);
      if (tvKeyContact == null) {
        break missingId;
      }

      id = R.id.tvShowNUmber;
      TextView tvShowNUmber = rootView.findViewById(id);
      if (tvShowNUmber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. rootView is cast here, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, etContact, etSuggestion,
          titleBer, tvCommit, tvKeyContact, tvShowNUmber, tvSubTitle1);
    }
    // For example, a layout lacking tvShowNUmber yields a message ending in the resource name of
    // tvShowNUmber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
