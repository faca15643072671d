/*
 * Holds typed references to the two children of the activity_record_statistics layout: a
 * FrameLayout container and a BottomTabView under a FrameLayout root. inflate creates the tree and
 * hands it to bind. bind checks both ids in turn and throws, naming the first one that is not
 * found.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.main.widget.BottomTabView;

public final class ActivityRecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerStatistic;

  @NonNull
  public final BottomTabView tabView;

  private ActivityRecordStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerStatistic, @NonNull BottomTabView tabView) {
    this.rootView = rootView;
    this.flContainerStatistic = flContainerStatistic;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container layout params and is returned
   * detached.
   */
  @NonNull
  public static ActivityRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. The attach
    // below happens only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // If fl_container_statistic is found but tab_view is not, id is R.id.tab_view when the block
    // is left, and that name goes into the exception message.
    missingId: {
      id = R.id.fl_container_statistic;
      FrameLayout flContainerStatistic = rootView.findViewById(id);
      if (flContainerStatistic == null) {
        break missingId;
      }

      id = R.id.tab_view;
      BottomTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root view is a FrameLayout.
      return new ActivityRecordStatisticsBinding((FrameLayout) rootView, flContainerStatistic,
          tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
