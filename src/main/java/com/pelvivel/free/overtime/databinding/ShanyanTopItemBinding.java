/*
 * Binds the shanyan_top_item layout, a RelativeLayout root, to the LinearLayout under id
 * shanyan_dmeo_relative and the TextView tvTitle. Both inflate overloads pass the new tree to
 * bind. bind finds the two ids in that order and throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ShanyanTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the lookup in bind assigns whatever view has this id to a
   * LinearLayout variable and throws ClassCastException if it is another type.
   */
  @NonNull
  public final LinearLayout shanyanDmeoRelative;

  @NonNull
  public final TextView tvTitle;

  private ShanyanTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shanyanDmeoRelative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attachment is done by addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.shanyan_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shanyan_dmeo_relative;
      LinearLayout shanyanDmeoRelative = rootView.findViewById(id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShanyanTopItemBinding((RelativeLayout) rootView, shanyanDmeoRelative, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
