/*
 * Wraps the view tree of the hourly-wage edit layout and holds typed, non-null references to its
 * root and nine child views, so callers need no lookups of their own. The inflate overloads build
 * the tree from the layout resource and then hand it to bind. bind finds each child by ID, checks
 * that it is present and passes all of them to the private constructor. A layout lacking any
 * listed ID fails in bind, with an exception naming that ID, rather than later when a field is
 * used.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityModifyHourlyWagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HourlyRateEditText etHourlyRate;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityModifyHourlyWagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HourlyRateEditText etHourlyRate, @NonNull RelativeLayout rlName,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvDelete, @NonNull TextView tvKey,
      @NonNull TextView tvKey2, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etHourlyRate = etHourlyRate;
    this.rlName = rlName;
    this.titleBer = titleBer;
    this.tvDelete = tvDelete;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for building a detached tree, with no parent and no attaching.
   */
  @NonNull
  public static ActivityModifyHourlyWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyHourlyWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attachToRoot is false, so the inflater uses the parent only to
    // build layout parameters; adding to the parent is left to the step below.
    View root = inflater.inflate(R.layout.activity_modify_hourly_wages, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyHourlyWagesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before looking it up, so a break out of this labelled block
    // leaves id on the first view that was not found; e.g. if only tvKey is absent, the lookups of
    // etHourlyRate through tvDelete succeed and id still holds R.id.tvKey.
    missingId: {
      id = R.id.etHourlyRate;
      HourlyRateEditText etHourlyRate = (HourlyRateEditText) rootView.findViewById(id);
      if (etHourlyRate == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = (TopTitleBarView) rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = (TextView) rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityModifyHourlyWagesBinding((ConstraintLayout) rootView, etHourlyRate, rlName,
          titleBer, tvDelete, tvKey, tvKey2, tvName, tvSave, tvUnit);
    }
    // Turns the numeric ID into its resource name, so the message reports the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
