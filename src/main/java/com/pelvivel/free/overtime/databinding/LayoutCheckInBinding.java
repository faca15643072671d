/*
 * Binds a RelativeLayout root holding a LinearLayout, a RecyclerView and three TextViews. The two
 * inflate methods produce the view tree, and bind looks the five children up in a fixed order,
 * failing on the first that is absent; the resulting fields are final and cannot be reassigned.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

/**
 * 签到列表
 */
public final class LayoutCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Cast from the found view, so the layout must place a RecyclerView or a subclass under
   * recycler_check_in.
   */
  @NonNull
  public final RecyclerView recyclerCheckIn;

  @NonNull
  public final TextView textCheckInDetail;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInDays;

  private LayoutCheckInBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerCheckIn, @NonNull TextView textCheckInDetail,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCheckInDays) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerCheckIn = recyclerCheckIn;
    this.textCheckInDetail = textCheckInDetail;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInDays = tvCheckInDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params at this point; the optional addView below
    // does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Ids here mix underscore and camel-case names such as ll_title and tvCheckIn, and each must
    // match the layout exactly. On the first null result id keeps that id, so if
    // text_check_in_detail is absent the two later lookups are skipped.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_check_in;
      RecyclerView recyclerCheckIn = (RecyclerView) rootView.findViewById(id);
      if (recyclerCheckIn == null) {
        break missingId;
      }

      id = R.id.text_check_in_detail;
      TextView textCheckInDetail = (TextView) rootView.findViewById(id);
      if (textCheckInDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = (TextView) rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckInDays;
      TextView tvCheckInDays = (TextView) rootView.findViewById(id);
      if (tvCheckInDays == null) {
        break missingId;
      }

      return new LayoutCheckInBinding((RelativeLayout) rootView, llTitle, recyclerCheckIn,
          textCheckInDetail, tvCheckIn, tvCheckInDays);
    }
    // getResourceName gives the id in package:type/name form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
