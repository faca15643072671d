/*
 * Binds the item_home_work_type layout, a LinearLayout root holding one image view and one text
 * view. Both inflate overloads end in bind, which resolves the two children by id or throws naming
 * the first one missing.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ItemHomeWorkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView even though its name begins with tv; bind looks it up under
   * tv_work_type.
   */
  @NonNull
  public final ImageView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeName;

  private ItemHomeWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvWorkType,
      @NonNull TextView tvWorkTypeName) {
    this.rootView = rootView;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeName = tvWorkTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_work_type;
      // The off-day item reads this same id name as a TextView. findViewById searches only this
      // root's tree, so here the view must be an ImageView, or the assignment throws
      // ClassCastException.
      ImageView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_type_name;
      TextView tvWorkTypeName = rootView.findViewById(id);
      if (tvWorkTypeName == null) {
        break missingId;
      }

      return new ItemHomeWorkTypeBinding((LinearLayout) rootView, tvWorkType, tvWorkTypeName);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
