/*
 * Exposes the views of the fragment_home layout as typed final fields: a banner, a RecyclerView,
 * two RollingNumTextView counters, and the images, labels and containers around them. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves each child by id in
 * declaration order and, once every lookup succeeds, hands the views to the private constructor.
 * layoutHomeMain is not searched for; it is the root itself, so one FrameLayout fills both
 * rootView and layoutHomeMain. Any absent child ends bind with a NullPointerException that names
 * that id.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.RollingNumTextView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotOvertimeRecord;

  /**
   * Never resolved by findViewById; bind sets it from the root cast to FrameLayout, so it is
   * non-null whenever bind returns.
   */
  @NonNull
  public final FrameLayout layoutHomeMain;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final LinearLayout layoutOvertimeDetail;

  @NonNull
  public final RelativeLayout layoutStatistics;

  @NonNull
  public final RelativeLayout layoutTotalOvertime;

  @NonNull
  public final RelativeLayout layoutTotalRevenue;

  /**
   * Declared as plain View, so any view type under line_view satisfies the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Found under recycler_view; the binding only holds it, and setting up its adapter and layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like lineView, typed as plain View, so the lookup for top_view accepts any view type.
   */
  @NonNull
  public final View topView;

  /**
   * tvAmount and tvHour are RollingNumTextView, while their unit labels tvAmountUnit and
   * tvHourUnit are plain TextViews resolved separately.
   */
  @NonNull
  public final RollingNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final RollingNumTextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverStatistics;

  @NonNull
  public final TextView tvOvertimeRecord;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvTotalOvertime;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Takes thirty views in the order bind supplies them; the first and seventh arguments are the
   * same FrameLayout, once as the root and once as layoutHomeMain.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivCalender, @NonNull ImageView ivHead, @NonNull ImageView ivMessage,
      @NonNull ImageView ivNotOvertimeRecord, @NonNull FrameLayout layoutHomeMain,
      @NonNull LinearLayout layoutOvertime, @NonNull LinearLayout layoutOvertimeDetail,
      @NonNull RelativeLayout layoutStatistics, @NonNull RelativeLayout layoutTotalOvertime,
      @NonNull RelativeLayout layoutTotalRevenue, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull View topView,
      @NonNull RollingNumTextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvAppName, @NonNull TextView tvDate, @NonNull TextView tvGoSetting,
      @NonNull RollingNumTextView tvHour, @NonNull TextView tvHourUnit,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvName,
      @NonNull TextView tvOverStatistics, @NonNull TextView tvOvertimeRecord,
      @NonNull TextView tvRecordNum, @NonNull TextView tvTotalOvertime,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCalender = ivCalender;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivNotOvertimeRecord = ivNotOvertimeRecord;
    this.layoutHomeMain = layoutHomeMain;
    this.layoutOvertime = layoutOvertime;
    this.layoutOvertimeDetail = layoutOvertimeDetail;
    this.layoutStatistics = layoutStatistics;
    this.layoutTotalOvertime = layoutTotalOvertime;
    this.layoutTotalRevenue = layoutTotalRevenue;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvGoSetting = tvGoSetting;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvInviteFriends = tvInviteFriends;
    this.tvName = tvName;
    this.tvOverStatistics = tvOverStatistics;
    this.tvOvertimeRecord = tvOvertimeRecord;
    this.tvRecordNum = tvRecordNum;
    this.tvTotalOvertime = tvTotalOvertime;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, with attachment left to
    // the next lines. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if both banner and tv_work_type are missing, the
      // block breaks at banner and the message names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_not_overtime_record;
      ImageView ivNotOvertimeRecord = rootView.findViewById(id);
      if (ivNotOvertimeRecord == null) {
        break missingId;
      }

      // The root view itself is the home main layout.
      FrameLayout layoutHomeMain = (FrameLayout) rootView;

      // No lookup happens for the root, so no break can occur there. id still holds
      // iv_not_overtime_record until this assignment replaces it before the next lookup.
      id = R.id.layout_overtime;
      LinearLayout layoutOvertime = rootView.findViewById(id);
      if (layoutOvertime == null) {
        break missingId;
      }

      id = R.id.layout_overtime_detail;
      LinearLayout layoutOvertimeDetail = rootView.findViewById(id);
      if (layoutOvertimeDetail == null) {
        break missingId;
      }

      // layoutStatistics, ivCalender and ivMessage use camelCase ids while most others are
      // snake_case; each R.id constant must match the layout attribute exactly or this lookup
      // returns null.
      id = R.id.layoutStatistics;
      RelativeLayout layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_total_overtime;
      RelativeLayout layoutTotalOvertime = rootView.findViewById(id);
      if (layoutTotalOvertime == null) {
        break missingId;
      }

      id = R.id.layout_total_revenue;
      RelativeLayout layoutTotalRevenue = rootView.findViewById(id);
      if (layoutTotalRevenue == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      RollingNumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      // Resolved from tv_hour and typed as RollingNumTextView; a plain TextView under that id
      // would fail with ClassCastException, not the missing-view exception.
      id = R.id.tv_hour;
      RollingNumTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_statistics;
      TextView tvOverStatistics = rootView.findViewById(id);
      if (tvOverStatistics == null) {
        break missingId;
      }

      id = R.id.tv_overtime_record;
      TextView tvOvertimeRecord = rootView.findViewById(id);
      if (tvOvertimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = rootView.findViewById(id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_total_overtime;
      TextView tvTotalOvertime = rootView.findViewById(id);
      if (tvTotalOvertime == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = rootView.findViewById(id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // layoutHomeMain appears twice, as root and as its own field. Because the cast happened
      // before the layout_overtime lookup, a root that is not a FrameLayout fails with
      // ClassCastException after the first five lookups pass, before any later one runs.
      return new FragmentHomeBinding(layoutHomeMain, banner, ivCalender, ivHead, ivMessage,
          ivNotOvertimeRecord, layoutHomeMain, layoutOvertime, layoutOvertimeDetail, layoutStatistics,
          layoutTotalOvertime, layoutTotalRevenue, lineView, recyclerView, topView, tvAmount,
          tvAmountUnit, tvAppName, tvDate, tvGoSetting, tvHour, tvHourUnit, tvInviteFriends, tvName,
          tvOverStatistics, tvOvertimeRecord, tvRecordNum, tvTotalOvertime, tvTotalRevenue,
          tvWorkType);
    }
    // Reached only through a break. Example: if tv_record_num alone is missing, every earlier
    // lookup passes, id stays R.id.tv_record_num, and the message ends with
    // package:id/tv_record_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
