/*
 * Gives callers typed references to the ID'd views in the fragment_calendar_statistics layout, so
 * they do not have to look each one up again. A caller either uses inflate, which inflates the
 * layout and hands its root to bind, or calls bind on a root it already has. bind looks up each ID
 * in a fixed order. It then either builds the object through the private constructor or throws,
 * naming the first ID it could not find. Once built, the references never change, and nothing here
 * sets text, adapters or listeners on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.statistics.widget.CalendarOvertimeCircleView;
import com.pelvivel.free.overtime.widget.CustomNumTextView;

/**
 * The class is final and its constructor is private, so an instance can only come from inflate or
 * bind, and bind builds one only after every lookup returned a view.
 */
public final class FragmentCalendarStatisticsBinding implements ViewBinding {
    /**
     * This holds the same object that was passed to bind, cast to LinearLayout; outside code
     * reaches it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the lookup result to this custom type, so a different view class under
     * circle_view fails with a ClassCastException rather than with the missing-ID message.
     */
    @NonNull
    public final CalendarOvertimeCircleView circleView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeductionDetail;

    @NonNull
    public final ImageView ivDeductionNotData;

    @NonNull
    public final ImageView ivIncomeDetailNotData;

    @NonNull
    public final ImageView ivLeftSwitch;

    @NonNull
    public final ImageView ivOvertimeNotData;

    @NonNull
    public final ImageView ivRightSwitch;

    @NonNull
    public final ImageView ivSubsidyDetail;

    @NonNull
    public final ImageView ivSubsidyNotData;

    @NonNull
    public final RelativeLayout layoutCircleView;

    @NonNull
    public final LinearLayout layoutDeduction;

    @NonNull
    public final RelativeLayout layoutDeductionData;

    @NonNull
    public final RelativeLayout layoutIncome;

    @NonNull
    public final RelativeLayout layoutOvertimeDetail;

    @NonNull
    public final RelativeLayout layoutRecordData;

    @NonNull
    public final LinearLayout layoutSubsidy;

    @NonNull
    public final RelativeLayout layoutSubsidyData;

    /**
     * line, lineView, topView, viewLine and viewLineDeduction are plain View references, so bind
     * only needs a view with that ID to exist, of any class.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineView;

    /**
     * The name rfOvertime stands as written. None of the four RecyclerViews gets an adapter or
     * layout manager here, so the caller must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView rfOvertime;

    @NonNull
    public final RecyclerView rvDeduction;

    @NonNull
    public final RecyclerView rvIncome;

    @NonNull
    public final RecyclerView rvSubsidy;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvAddDeduction;

    @NonNull
    public final TextView tvAddSubsidy;

    /**
     * tvAmount and tvOvertimeTime are CustomNumTextView rather than TextView, so callers can use
     * that subtype's own methods on them. As with circleView, a plain TextView under these IDs
     * fails with a ClassCastException inside bind.
     */
    @NonNull
    public final CustomNumTextView tvAmount;

    @NonNull
    public final TextView tvDeduction;

    @NonNull
    public final TextView tvDeductionAmount;

    @NonNull
    public final TextView tvGoSetting;

    @NonNull
    public final TextView tvIncomeBreakdown;

    @NonNull
    public final TextView tvOvertime;

    @NonNull
    public final TextView tvOvertimeRecord;

    @NonNull
    public final CustomNumTextView tvOvertimeTime;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final TextView tvSubsidyAmount;

    @NonNull
    public final TextView tvTimeRange;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineDeduction;

    /**
     * The constructor only stores each argument. Its parameter order must match the call at the
     * end of bind exactly: many parameters share a type, so two swapped arguments would still
     * compile and would quietly cross-wire two fields.
     */
    private FragmentCalendarStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarOvertimeCircleView circleView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDeductionDetail, @NonNull ImageView ivDeductionNotData,
            @NonNull ImageView ivIncomeDetailNotData, @NonNull ImageView ivLeftSwitch,
            @NonNull ImageView ivOvertimeNotData, @NonNull ImageView ivRightSwitch,
            @NonNull ImageView ivSubsidyDetail, @NonNull ImageView ivSubsidyNotData,
            @NonNull RelativeLayout layoutCircleView, @NonNull LinearLayout layoutDeduction,
            @NonNull RelativeLayout layoutDeductionData, @NonNull RelativeLayout layoutIncome,
            @NonNull RelativeLayout layoutOvertimeDetail, @NonNull RelativeLayout layoutRecordData,
            @NonNull LinearLayout layoutSubsidy, @NonNull RelativeLayout layoutSubsidyData,
            @NonNull View line, @NonNull View lineView, @NonNull RecyclerView rfOvertime,
            @NonNull RecyclerView rvDeduction, @NonNull RecyclerView rvIncome,
            @NonNull RecyclerView rvSubsidy, @NonNull View topView,
            @NonNull TextView tvAddDeduction, @NonNull TextView tvAddSubsidy,
            @NonNull CustomNumTextView tvAmount, @NonNull TextView tvDeduction,
            @NonNull TextView tvDeductionAmount, @NonNull TextView tvGoSetting,
            @NonNull TextView tvIncomeBreakdown, @NonNull TextView tvOvertime,
            @NonNull TextView tvOvertimeRecord, @NonNull CustomNumTextView tvOvertimeTime,
            @NonNull TextView tvSubsidy, @NonNull TextView tvSubsidyAmount,
            @NonNull TextView tvTimeRange, @NonNull View viewLine,
            @NonNull View viewLineDeduction) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.ivBack = ivBack;
        this.ivDeductionDetail = ivDeductionDetail;
        this.ivDeductionNotData = ivDeductionNotData;
        this.ivIncomeDetailNotData = ivIncomeDetailNotData;
        this.ivLeftSwitch = ivLeftSwitch;
        this.ivOvertimeNotData = ivOvertimeNotData;
        this.ivRightSwitch = ivRightSwitch;
        this.ivSubsidyDetail = ivSubsidyDetail;
        this.ivSubsidyNotData = ivSubsidyNotData;
        this.layoutCircleView = layoutCircleView;
        this.layoutDeduction = layoutDeduction;
        this.layoutDeductionData = layoutDeductionData;
        this.layoutIncome = layoutIncome;
        this.layoutOvertimeDetail = layoutOvertimeDetail;
        this.layoutRecordData = layoutRecordData;
        this.layoutSubsidy = layoutSubsidy;
        this.layoutSubsidyData = layoutSubsidyData;
        this.line = line;
        this.lineView = lineView;
        this.rfOvertime = rfOvertime;
        this.rvDeduction = rvDeduction;
        this.rvIncome = rvIncome;
        this.rvSubsidy = rvSubsidy;
        this.topView = topView;
        this.tvAddDeduction = tvAddDeduction;
        this.tvAddSubsidy = tvAddSubsidy;
        this.tvAmount = tvAmount;
        this.tvDeduction = tvDeduction;
        this.tvDeductionAmount = tvDeductionAmount;
        this.tvGoSetting = tvGoSetting;
        this.tvIncomeBreakdown = tvIncomeBreakdown;
        this.tvOvertime = tvOvertime;
        this.tvOvertimeRecord = tvOvertimeRecord;
        this.tvOvertimeTime = tvOvertimeTime;
        this.tvSubsidy = tvSubsidy;
        this.tvSubsidyAmount = tvSubsidyAmount;
        this.tvTimeRange = tvTimeRange;
        this.viewLine = viewLine;
        this.viewLineDeduction = viewLineDeduction;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which holds because bind casts the
     * root to LinearLayout before constructing.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes no parent and no attach, so the returned root is not in any hierarchy,
     * and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build the root's layout params. If
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that the inflater returns the layout's own root.
        // Passing true would make it return the parent instead, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_calendar_statistics, parent, false);
        // Attaching happens here, after inflation, as a separate step. A null parent with
        // attachToParent set to true throws a NullPointerException at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so the lookups and the missing-ID check run the same
        // way however the layout was obtained.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree holds every ID below; normally that is the
     * root of fragment_calendar_statistics.
     */
    @NonNull
    public static FragmentCalendarStatisticsBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup breaks out, id still names the view
        // that failed, and the code after the block uses it for the message.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw;
        // the return at its end is the only exit that does not throw. Only the first missing ID in
        // lookup order is reported: if both iv_back and tv_amount are absent, the message names
        // iv_back.
        missingId: {
            id = R.id.circle_view;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match. The generic result is cast to the declared local type at this assignment.
            CalendarOvertimeCircleView circleView = rootView.findViewById(id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_deduction_detail;
            ImageView ivDeductionDetail = rootView.findViewById(id);
            if (ivDeductionDetail == null) {
                break missingId;
            }

            id = R.id.iv_deduction_not_data;
            ImageView ivDeductionNotData = rootView.findViewById(id);
            if (ivDeductionNotData == null) {
                break missingId;
            }

            id = R.id.iv_income_detail_not_data;
            ImageView ivIncomeDetailNotData = rootView.findViewById(id);
            if (ivIncomeDetailNotData == null) {
                break missingId;
            }

            id = R.id.iv_left_switch;
            ImageView ivLeftSwitch = rootView.findViewById(id);
            if (ivLeftSwitch == null) {
                break missingId;
            }

            id = R.id.iv_overtime_not_data;
            ImageView ivOvertimeNotData = rootView.findViewById(id);
            if (ivOvertimeNotData == null) {
                break missingId;
            }

            id = R.id.iv_right_switch;
            ImageView ivRightSwitch = rootView.findViewById(id);
            if (ivRightSwitch == null) {
                break missingId;
            }

            id = R.id.iv_subsidy_detail;
            ImageView ivSubsidyDetail = rootView.findViewById(id);
            if (ivSubsidyDetail == null) {
                break missingId;
            }

            id = R.id.iv_subsidy_not_data;
            ImageView ivSubsidyNotData = rootView.findViewById(id);
            if (ivSubsidyNotData == null) {
                break missingId;
            }

            id = R.id.layout_circle_view;
            RelativeLayout layoutCircleView = rootView.findViewById(id);
            if (layoutCircleView == null) {
                break missingId;
            }

            id = R.id.layout_deduction;
            LinearLayout layoutDeduction = rootView.findViewById(id);
            if (layoutDeduction == null) {
                break missingId;
            }

            id = R.id.layout_deduction_data;
            RelativeLayout layoutDeductionData = rootView.findViewById(id);
            if (layoutDeductionData == null) {
                break missingId;
            }

            id = R.id.layout_income;
            RelativeLayout layoutIncome = rootView.findViewById(id);
            if (layoutIncome == null) {
                break missingId;
            }

            id = R.id.layout_overtime_detail;
            RelativeLayout layoutOvertimeDetail = rootView.findViewById(id);
            if (layoutOvertimeDetail == null) {
                break missingId;
            }

            id = R.id.layout_record_data;
            RelativeLayout layoutRecordData = rootView.findViewById(id);
            if (layoutRecordData == null) {
                break missingId;
            }

            id = R.id.layout_subsidy;
            LinearLayout layoutSubsidy = rootView.findViewById(id);
            if (layoutSubsidy == null) {
                break missingId;
            }

            id = R.id.layout_subsidy_data;
            RelativeLayout layoutSubsidyData = rootView.findViewById(id);
            if (layoutSubsidyData == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rf_overtime;
            RecyclerView rfOvertime = rootView.findViewById(id);
            if (rfOvertime == null) {
                break missingId;
            }

            id = R.id.rv_deduction;
            RecyclerView rvDeduction = rootView.findViewById(id);
            if (rvDeduction == null) {
                break missingId;
            }

            id = R.id.rv_income;
            RecyclerView rvIncome = rootView.findViewById(id);
            if (rvIncome == null) {
                break missingId;
            }

            id = R.id.rv_subsidy;
            RecyclerView rvSubsidy = rootView.findViewById(id);
            if (rvSubsidy == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_add_deduction;
            TextView tvAddDeduction = rootView.findViewById(id);
            if (tvAddDeduction == null) {
                break missingId;
            }

            id = R.id.tv_add_subsidy;
            TextView tvAddSubsidy = rootView.findViewById(id);
            if (tvAddSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            CustomNumTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_deduction;
            TextView tvDeduction = rootView.findViewById(id);
            if (tvDeduction == null) {
                break missingId;
            }

            id = R.id.tv_deduction_amount;
            TextView tvDeductionAmount = rootView.findViewById(id);
            if (tvDeductionAmount == null) {
                break missingId;
            }

            id = R.id.tv_go_setting;
            TextView tvGoSetting = rootView.findViewById(id);
            if (tvGoSetting == null) {
                break missingId;
            }

            id = R.id.tv_income_breakdown;
            TextView tvIncomeBreakdown = rootView.findViewById(id);
            if (tvIncomeBreakdown == null) {
                break missingId;
            }

            id = R.id.tv_overtime;
            TextView tvOvertime = rootView.findViewById(id);
            if (tvOvertime == null) {
                break missingId;
            }

            id = R.id.tv_overtime_record;
            TextView tvOvertimeRecord = rootView.findViewById(id);
            if (tvOvertimeRecord == null) {
                break missingId;
            }

            id = R.id.tv_overtime_time;
            CustomNumTextView tvOvertimeTime = rootView.findViewById(id);
            if (tvOvertimeTime == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = rootView.findViewById(id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_subsidy_amount;
            TextView tvSubsidyAmount = rootView.findViewById(id);
            if (tvSubsidyAmount == null) {
                break missingId;
            }

            id = R.id.tv_time_range;
            TextView tvTimeRange = rootView.findViewById(id);
            if (tvTimeRange == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_deduction;
            View viewLineDeduction = rootView.findViewById(id);
            if (viewLineDeduction == null) {
                break missingId;
            }

            // The cast of rootView runs only after all the lookups succeed, so a root that is not
            // a LinearLayout throws a ClassCastException here, not the missing-ID error.
            return new FragmentCalendarStatisticsBinding((LinearLayout) rootView, circleView, ivBack,
                    ivDeductionDetail, ivDeductionNotData, ivIncomeDetailNotData, ivLeftSwitch,
                    ivOvertimeNotData, ivRightSwitch, ivSubsidyDetail, ivSubsidyNotData,
                    layoutCircleView, layoutDeduction, layoutDeductionData, layoutIncome,
                    layoutOvertimeDetail, layoutRecordData, layoutSubsidy, layoutSubsidyData, line,
                    lineView, rfOvertime, rvDeduction, rvIncome, rvSubsidy, topView, tvAddDeduction,
                    tvAddSubsidy, tvAmount, tvDeduction, tvDeductionAmount, tvGoSetting,
                    tvIncomeBreakdown, tvOvertime, tvOvertimeRecord, tvOvertimeTime, tvSubsidy,
                    tvSubsidyAmount, tvTimeRange, viewLine, viewLineDeduction);
        }
        // getResourceName turns the numeric ID of the first failed lookup into its
        // "package:type/entry" name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with a NullPointerException, so a caller that catches
        // broader exceptions around inflate or bind will also catch this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
