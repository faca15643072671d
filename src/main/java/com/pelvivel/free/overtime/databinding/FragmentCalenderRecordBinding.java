/*
 * Gives callers typed references to the ID'd views in the fragment_calender_record layout, among
 * them a MonthCalendar, a NestedScrollView and a RecyclerView. inflate inflates the layout and
 * passes its root to bind; bind looks up each ID in a fixed order and passes the results to the
 * private constructor. If any ID is missing, bind throws and names it, so a built instance never
 * holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.necer.calendar.MonthCalendar;

/**
 * The class is final with a private constructor, so instances only come from inflate or bind after
 * every lookup has succeeded.
 */
public final class FragmentCalenderRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * MonthCalendar comes from the com.necer.calendar library, and bind assigns the lookup result
     * to that type. Any other view class under calendar_month fails with a ClassCastException
     * inside bind.
     */
    @NonNull
    public final MonthCalendar calendarMonth;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivBluePoint and ivOrangePoint are typed as View despite their prefix, so bind accepts any
     * view class under those IDs, and callers must cast to use ImageView methods.
     */
    @NonNull
    public final View ivBluePoint;

    @NonNull
    public final ImageView ivLeftBtn;

    @NonNull
    public final View ivOrangePoint;

    @NonNull
    public final ImageView ivRightBtn;

    @NonNull
    public final LinearLayout layoutMemorandum;

    @NonNull
    public final RecyclerView rvOvertimeInfo;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvMemorandum;

    @NonNull
    public final TextView tvOffDay;

    @NonNull
    public final TextView tvOvertime;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final View viewLine;

    /**
     * The constructor only stores each argument. Many parameters share a type, so the order here
     * must match the call at the end of bind exactly, or two fields would be silently swapped.
     */
    private FragmentCalenderRecordBinding(@NonNull LinearLayout rootView,
            @NonNull MonthCalendar calendarMonth, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
            @NonNull View ivBluePoint, @NonNull ImageView ivLeftBtn, @NonNull View ivOrangePoint,
            @NonNull ImageView ivRightBtn, @NonNull LinearLayout layoutMemorandum,
            @NonNull RecyclerView rvOvertimeInfo, @NonNull NestedScrollView scrollview,
            @NonNull TextView textTitle, @NonNull View topView, @NonNull TextView tvMemorandum,
            @NonNull TextView tvOffDay, @NonNull TextView tvOvertime, @NonNull TextView tvRecord,
            @NonNull TextView tvToday, @NonNull View viewLine) {
        this.rootView = rootView;
        this.calendarMonth = calendarMonth;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivBluePoint = ivBluePoint;
        this.ivLeftBtn = ivLeftBtn;
        this.ivOrangePoint = ivOrangePoint;
        this.ivRightBtn = ivRightBtn;
        this.layoutMemorandum = layoutMemorandum;
        this.rvOvertimeInfo = rvOvertimeInfo;
        this.scrollview = scrollview;
        this.textTitle = textTitle;
        this.topView = topView;
        this.tvMemorandum = tvMemorandum;
        this.tvOffDay = tvOffDay;
        this.tvOvertime = tvOvertime;
        this.tvRecord = tvRecord;
        this.tvToday = tvToday;
        this.viewLine = viewLine;
    }

    /**
     * The return type is narrowed to LinearLayout, which holds because bind casts the root to that
     * type before constructing.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentCalenderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalenderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the inflater returns the layout's own root for bind, even
        // when a parent is given for layout params.
        View root = inflater.inflate(R.layout.fragment_calender_record, parent, false);
        // If attachToParent is true, parent must be non-null, otherwise this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree contains every ID looked up below.
     */
    @NonNull
    public static FragmentCalenderRecordBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the ID that was not
        // found.
        int id;
        // Breaking out of the labeled block skips construction and reaches the throw. Lookups run
        // from calendar_month to view_line, and only the first missing one is reported.
        missingId: {
            id = R.id.calendar_month;
            // findViewById checks rootView and its descendants, and the result is cast to
            // MonthCalendar at this assignment.
            MonthCalendar calendarMonth = rootView.findViewById(id);
            if (calendarMonth == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_blue_point;
            View ivBluePoint = rootView.findViewById(id);
            if (ivBluePoint == null) {
                break missingId;
            }

            id = R.id.iv_left_btn;
            ImageView ivLeftBtn = rootView.findViewById(id);
            if (ivLeftBtn == null) {
                break missingId;
            }

            id = R.id.iv_orange_point;
            View ivOrangePoint = rootView.findViewById(id);
            if (ivOrangePoint == null) {
                break missingId;
            }

            id = R.id.iv_right_btn;
            ImageView ivRightBtn = rootView.findViewById(id);
            if (ivRightBtn == null) {
                break missingId;
            }

            id = R.id.layout_memorandum;
            LinearLayout layoutMemorandum = rootView.findViewById(id);
            if (layoutMemorandum == null) {
                break missingId;
            }

            id = R.id.rv_overtime_info;
            RecyclerView rvOvertimeInfo = rootView.findViewById(id);
            if (rvOvertimeInfo == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_memorandum;
            TextView tvMemorandum = rootView.findViewById(id);
            if (tvMemorandum == null) {
                break missingId;
            }

            id = R.id.tv_off_day;
            TextView tvOffDay = rootView.findViewById(id);
            if (tvOffDay == null) {
                break missingId;
            }

            id = R.id.tv_overtime;
            TextView tvOvertime = rootView.findViewById(id);
            if (tvOvertime == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = rootView.findViewById(id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another type throws a
            // ClassCastException here.
            return new FragmentCalenderRecordBinding((LinearLayout) rootView, calendarMonth, ivAdd,
                    ivBack, ivBluePoint, ivLeftBtn, ivOrangePoint, ivRightBtn, layoutMemorandum,
                    rvOvertimeInfo, scrollview, textTitle, topView, tvMemorandum, tvOffDay,
                    tvOvertime, tvRecord, tvToday, viewLine);
        }
        // getResourceName turns the failed numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
