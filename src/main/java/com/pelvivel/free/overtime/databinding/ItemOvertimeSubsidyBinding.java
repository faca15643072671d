/*
 * Inflates or wraps the item_overtime_subsidy layout and keeps typed references to its child views
 * for callers to fill in. Both inflate overloads route through bind. bind looks up six ids in
 * order and throws a NullPointerException naming the first one it cannot find. layoutItem is the
 * root view itself rather than a child lookup, so getRoot and layoutItem return the same object.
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

public final class ItemOvertimeSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The same object as rootView. bind takes it from the root without calling findViewById, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemOvertimeSubsidyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelect,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutItem,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true.
   * That path needs a non-null parent.
   */
  @NonNull
  public static ItemOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overtime_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvertimeSubsidyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself serves as layout_item, so no id is set and there is no null check. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before tv_content and
      // tv_name are looked up.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOvertimeSubsidyBinding((RelativeLayout) rootView, ivAdd, ivDelete, ivSelect,
          layoutContent, layoutItem, tvContent, tvName);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // returned null; for example, it is R.id.tv_content when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
