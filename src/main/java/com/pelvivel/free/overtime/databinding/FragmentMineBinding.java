/*
 * Binds the views of the fragment_mine layout to typed fields so callers can reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout and hands the new root
 * to bind, or calls bind directly on a view tree that already holds this layout. bind searches the
 * tree for twenty-three ids in a fixed order. It builds the binding only when every one is found;
 * the first absent id stops the search and is reported in a NullPointerException. After that, the
 * object just holds final references and does no further work.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.LeftIconTextView;
import com.pelvivel.free.overtime.widget.MineNumberView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top of the layout tree, kept private and exposed through getRoot. bind casts it to
   * NestedScrollView, so the layout's outermost element has to be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LeftIconTextView accountSecurity;

  @NonNull
  public final LeftIconTextView attendanceCycle;

  @NonNull
  public final LeftIconTextView feedback;

  @NonNull
  public final LeftIconTextView hoursPerMouth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final MineNumberView mnChinkInDays;

  @NonNull
  public final MineNumberView mnInviteUsers;

  @NonNull
  public final MineNumberView mnMIneCoin;

  @NonNull
  public final RelativeLayout rlHourlyWorkSelect;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LeftIconTextView salarySetting;

  @NonNull
  public final LeftIconTextView setting;

  @NonNull
  public final TextView textSlogan;

  @NonNull
  public final TextView tvChangeWorkTime;

  @NonNull
  public final TextView tvKeyWorkHours;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWorkValue;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final LeftIconTextView workerGroup;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null; this is what backs the NonNull marks on the public fields.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LeftIconTextView accountSecurity, @NonNull LeftIconTextView attendanceCycle,
      @NonNull LeftIconTextView feedback, @NonNull LeftIconTextView hoursPerMouth,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCalender, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserStatus,
      @NonNull MineNumberView mnChinkInDays, @NonNull MineNumberView mnInviteUsers,
      @NonNull MineNumberView mnMIneCoin, @NonNull RelativeLayout rlHourlyWorkSelect,
      @NonNull RelativeLayout rlTop, @NonNull LeftIconTextView salarySetting,
      @NonNull LeftIconTextView setting, @NonNull TextView textSlogan,
      @NonNull TextView tvChangeWorkTime, @NonNull TextView tvKeyWorkHours,
      @NonNull TextView tvNickName, @NonNull TextView tvWorkValue, @NonNull View viewStatus,
      @NonNull LeftIconTextView workerGroup) {
    this.rootView = rootView;
    this.accountSecurity = accountSecurity;
    this.attendanceCycle = attendanceCycle;
    this.feedback = feedback;
    this.hoursPerMouth = hoursPerMouth;
    this.ivAvatar = ivAvatar;
    this.ivCalender = ivCalender;
    this.ivMessage = ivMessage;
    this.llUserInfo = llUserInfo;
    this.llUserStatus = llUserStatus;
    this.mnChinkInDays = mnChinkInDays;
    this.mnInviteUsers = mnInviteUsers;
    this.mnMIneCoin = mnMIneCoin;
    this.rlHourlyWorkSelect = rlHourlyWorkSelect;
    this.rlTop = rlTop;
    this.salarySetting = salarySetting;
    this.setting = setting;
    this.textSlogan = textSlogan;
    this.tvChangeWorkTime = tvChangeWorkTime;
    this.tvKeyWorkHours = tvKeyWorkHours;
    this.tvNickName = tvNickName;
    this.tvWorkValue = tvWorkValue;
    this.viewStatus = viewStatus;
    this.workerGroup = workerGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves this labeled block
    // it still names the view that was not found. For example, if accountSecurity is found but
    // attendanceCycle is not, id equals R.id.attendanceCycle at the break, the twenty-one later
    // ids are never searched, and the exception names attendanceCycle.
    missingId: {
      id = R.id.accountSecurity;
      LeftIconTextView accountSecurity = rootView.findViewById(id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.attendanceCycle;
      LeftIconTextView attendanceCycle = rootView.findViewById(id);
      if (attendanceCycle == null) {
        break missingId;
      }

      id = R.id.feedback;
      LeftIconTextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.hoursPerMouth;
      LeftIconTextView hoursPerMouth = rootView.findViewById(id);
      if (hoursPerMouth == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      // Not every resource id here is camel case (ll_user_status, text_slogan, view_status), so
      // the field name and the id in the layout can differ; search the layout by the id on this
      // line, not by the field name.
      id = R.id.ll_user_status;
      LinearLayout llUserStatus = rootView.findViewById(id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.mnChinkInDays;
      // findViewById's result is cast to MineNumberView on assignment, so a view of another type
      // under this id throws ClassCastException here instead of reaching the null check.
      MineNumberView mnChinkInDays = rootView.findViewById(id);
      if (mnChinkInDays == null) {
        break missingId;
      }

      id = R.id.mnInviteUsers;
      MineNumberView mnInviteUsers = rootView.findViewById(id);
      if (mnInviteUsers == null) {
        break missingId;
      }

      id = R.id.mnMIneCoin;
      MineNumberView mnMIneCoin = rootView.findViewById(id);
      if (mnMIneCoin == null) {
        break missingId;
      }

      id = R.id.rlHourlyWorkSelect;
      RelativeLayout rlHourlyWorkSelect = rootView.findViewById(id);
      if (rlHourlyWorkSelect == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.salarySetting;
      LeftIconTextView salarySetting = rootView.findViewById(id);
      if (salarySetting == null) {
        break missingId;
      }

      id = R.id.setting;
      LeftIconTextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text_slogan;
      TextView textSlogan = rootView.findViewById(id);
      if (textSlogan == null) {
        break missingId;
      }

      id = R.id.tvChangeWorkTime;
      TextView tvChangeWorkTime = rootView.findViewById(id);
      if (tvChangeWorkTime == null) {
        break missingId;
      }

      id = R.id.tvKeyWorkHours;
      TextView tvKeyWorkHours = rootView.findViewById(id);
      if (tvKeyWorkHours == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvWorkValue;
      TextView tvWorkValue = rootView.findViewById(id);
      if (tvWorkValue == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Declared as plain View, so any element type with this id satisfies the lookup.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.workerGroup;
      LeftIconTextView workerGroup = rootView.findViewById(id);
      if (workerGroup == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a NestedScrollView; any other root type fails with a
      // ClassCastException even after every lookup has passed.
      return new FragmentMineBinding((NestedScrollView) rootView, accountSecurity, attendanceCycle,
          feedback, hoursPerMouth, ivAvatar, ivCalender, ivMessage, llUserInfo, llUserStatus,
          mnChinkInDays, mnInviteUsers, mnMIneCoin, rlHourlyWorkSelect, rlTop, salarySetting,
          setting, textSlogan, tvChangeWorkTime, tvKeyWorkHours, tvNickName, tvWorkValue,
          viewStatus, workerGroup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
