/*
 * Binds the personal info layout, rooted in a RelativeLayout, to typed references for two image
 * views, an avatar row, three RightArrowTextView rows, a title bar, two labels and a divider view.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the ten IDs
 * in a fixed order and, if one is not found, throws an exception naming it before the private
 * constructor runs. Every public field of a returned binding is therefore non-null, and each stays
 * fixed for the life of the binding.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.RightArrowTextView;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RightArrowTextView rtBirthDay;

  @NonNull
  public final RightArrowTextView rtGender;

  @NonNull
  public final RightArrowTextView rtNickName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCommit;

  /**
   * Held as a plain View; bind looks it up without a cast, so any view class with this ID fits.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind can create a binding, and only after its null checks.
   */
  private ActivityPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImage, @NonNull RelativeLayout rlAvatar,
      @NonNull RightArrowTextView rtBirthDay, @NonNull RightArrowTextView rtGender,
      @NonNull RightArrowTextView rtNickName, @NonNull TopTitleBarView titleBer,
      @NonNull TextView tvAvatar, @NonNull TextView tvCommit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.rlAvatar = rlAvatar;
    this.rtBirthDay = rtBirthDay;
    this.rtGender = rtGender;
    this.rtNickName = rtNickName;
    this.titleBer = titleBer;
    this.tvAvatar = tvAvatar;
    this.tvCommit = tvCommit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind; attaching is a
    // separate step after it.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; e.g. if only rtGender is absent, ivAvatar through
    // rtBirthDay succeed, the break leaves id as R.id.rtGender and the exception names that ID.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rtBirthDay;
      // If a view under this ID is of another class, the cast throws ClassCastException rather
      // than reaching the missing-ID path.
      RightArrowTextView rtBirthDay = (RightArrowTextView) rootView.findViewById(id);
      if (rtBirthDay == null) {
        break missingId;
      }

      id = R.id.rtGender;
      RightArrowTextView rtGender = (RightArrowTextView) rootView.findViewById(id);
      if (rtGender == null) {
        break missingId;
      }

      id = R.id.rtNickName;
      RightArrowTextView rtNickName = (RightArrowTextView) rootView.findViewById(id);
      if (rtNickName == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = (TopTitleBarView) rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = (TextView) rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityPersonalInfoBinding((RelativeLayout) rootView, ivAvatar, ivImage, rlAvatar,
          rtBirthDay, rtGender, rtNickName, titleBer, tvAvatar, tvCommit, viewDivider);
    }
    // Reachable only by a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
