package com.pelvivel.free.overtime.ui.salarysetting;

import static com.pelvivel.free.overtime.TestHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.TestHelper;
import com.pelvivel.free.overtime.domain.annotation.WorkType;
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem;
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem;
import com.pelvivel.free.overtime.repo.Repo;
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel;
import com.pelvivel.free.overtime.repo.sp.value.UserSetting;
import com.pelvivel.free.overtime.ui.attendance.AttendanceCycleActivity;
import com.pelvivel.free.overtime.ui.attendance.WorkDaySettingActivity;
import com.pelvivel.free.overtime.ui.attendance.dialog.AttendanceCycleDateSelectionDialog;
import com.pelvivel.free.overtime.ui.hourspermonth.ModifyMonthWorkingHoursActivity;
import com.pelvivel.free.overtime.ui.hourspermonth.dialog.NumberKeyBoardDialog;
import com.pelvivel.free.overtime.ui.main.MainActivity;
import com.pelvivel.free.overtime.ui.main.mine.MineFragment;
import com.pelvivel.free.overtime.widget.dialog.MessageDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** From the mine tab's rows: work-hour system, salary, hourly jobs, cycle, workdays, month hours. */
@RunWith(RobolectricTestRunner.class)
public class SalaryAndRulesTest {
    private MainActivity main;
    private MineFragment mine;

    @BeforeClass
    public static void startServer() {
        TestHelper.server();
    }

    @Before
    public void openMineTab() throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> {
            Repo.getInstance().getDataBase().clearAllTables();
            return null;
        });
        main = TestHelper.startMain();
        main.getBinding().layoutBottomTab.getChildAt(2).performClick();
        idle(100);
        mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Reads Room until the answer passes (writes run on background threads). */
    public static <T> T room(Function1<Continuation<? super T>, Object> query, Predicate<T> done) throws InterruptedException {
        T answer = null;
        for (int i = 0; i < 100; i++) {
            answer = BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> query.invoke(c));
            if (done.test(answer)) return answer;
            idle(50);
            Thread.sleep(20);
        }
        throw new AssertionError("Room holds " + answer);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Follows the activity that {@code from} started, as the system would start it. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) throws InterruptedException {
        Intent next = TestHelper.nextStarted(from);
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(cls, next).setup().get();
        idle(1000);
        return started;
    }

    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> cls) {
        idle(100);
        return activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance)
                .map(cls::cast).filter(d -> d.getDialog() != null && d.getDialog().isShowing()).findFirst().orElse(null);
    }

    public static void confirm(FragmentActivity activity) {
        dialog(activity, MessageDialog.class).requireView().findViewById(R.id.tvRight).performClick();
        idle(100);
    }

    @Test
    public void switchWorkHourSystem() throws Exception {
        mine.getBinding().tvChangeWorkTime.performClick();
        SwitchWorkingHoursRulesActivity rules = follow(main, SwitchWorkingHoursRulesActivity.class);
        rules.getBinding().complexRulesView.performClick();
        confirm(rules);
        assertEquals(WorkType.WORK_COMPLEX, UserSetting.INSTANCE.getCurrentWorkType());
        assertTrue(rules.isFinishing());
        main.getBinding().layoutBottomTab.getChildAt(0).performClick();
        main.getBinding().layoutBottomTab.getChildAt(2).performClick();
        idle(100);
        assertEquals("综合工时", mine.getBinding().tvWorkValue.getText().toString());
    }

    @Test
    public void switchPromptRecreatedWithTheScreenClosesAndCanBeAskedAgain() throws Exception {
        mine.getBinding().tvChangeWorkTime.performClick();
        ActivityController<SwitchWorkingHoursRulesActivity> rules =
                Robolectric.buildActivity(SwitchWorkingHoursRulesActivity.class, TestHelper.nextStarted(main)).setup();
        rules.get().getBinding().complexRulesView.performClick();
        assertNotNull(dialog(rules.get(), MessageDialog.class));
        rules.recreate(); // a configuration change, such as turning the phone
        assertNull(dialog(rules.get(), MessageDialog.class));
        rules.get().getBinding().complexRulesView.performClick();
        confirm(rules.get());
        assertEquals(WorkType.WORK_COMPLEX, UserSetting.INSTANCE.getCurrentWorkType());
    }

    @Test
    public void standardSalaryWithMultipleAndEffectiveDate() throws Exception {
        mine.getBinding().salarySetting.performClick();
        SalaryStandardSettingActivity salary = follow(main, SalaryStandardSettingActivity.class);
        salary.getBinding().mouthBasicWage.getEditText().setText("6960");
        View multiple = salary.getBinding().workDayView.findViewById(R.id.etMultiple);
        multiple.requestFocus();
        ((TextView) multiple).setText("2");
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        salary.getBinding().rlEffectiveDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(String.format("%d年%02d月01日", first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1),
                salary.getBinding().tvDate.getText().toString());
        salary.getBinding().tvSave.performClick();
        assertTrue(salary.isFinishing());
        SalarySettingStandardItem saved = room(c -> Repo.getInstance().getSalarySettingStandard(System.currentTimeMillis(), c),
                item -> item != null && item.getWageBasic() == 6960);
        assertEquals(40.0, saved.getWageHour(), 0.001);               // 6960 / 174 hours
        assertEquals(2.0, saved.getOvertimeDailyMultiple(), 0.001);   // typed
        assertEquals(2.0, saved.getOvertimeRestDayMultiple(), 0.001); // defaults
        assertEquals(3.0, saved.getOvertimeHolidayMultiple(), 0.001);
        // the first saved wage leads on to the attendance cycle
        assertEquals(AttendanceCycleActivity.class.getName(), shadowOf(salary).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedOvertimePayRoundsAHalfCentUp() throws Exception {
        mine.getBinding().salarySetting.performClick();
        SalaryStandardSettingActivity salary = follow(main, SalaryStandardSettingActivity.class);
        salary.getBinding().mouthBasicWage.getEditText().setText("5799"); // 5799 / 174 = 33.33 an hour
        View multiple = salary.getBinding().workDayView.findViewById(R.id.etMultiple);
        multiple.requestFocus();
        ((TextView) multiple).setText("1.5");
        salary.getBinding().tvSave.performClick();
        SalarySettingStandardItem saved = room(c -> Repo.getInstance().getSalarySettingStandard(System.currentTimeMillis(), c),
                item -> item != null && item.getWageBasic() == 5799);
        assertEquals(33.33, saved.getWageHour(), 0.001);
        assertEquals(50.0, saved.getWageOvertimeDaily(), 0.001);      // 33.33 x 1.5 = 49.995
    }

    @Test
    public void shownOvertimePayRoundsTheHalfCentUp() throws Exception {
        mine.getBinding().salarySetting.performClick();
        SalaryStandardSettingActivity salary = follow(main, SalaryStandardSettingActivity.class);
        TextView hourly = salary.getBinding().hoursBasicWage.getEditText();
        hourly.requestFocus();
        hourly.setText("20.33");
        TextView multiple = salary.getBinding().workDayView.findViewById(R.id.etMultiple);
        multiple.requestFocus();
        multiple.setText("1.5");
        // 20.33 × 1.5 = 30.495
        assertEquals("30.5", ((TextView) salary.getBinding().workDayView.findViewById(R.id.etResult)).getText().toString());
    }

    @Test
    public void hourlyJobsListAddEditDelete() throws Exception {
        UserSetting.INSTANCE.setCurrentWorkType(WorkType.WORK_HOUR);
        HourlyWagesSettingListActivity list = openHourlyList(1);
        assertEquals("小时工", ((TextView) list.getBinding().rvList.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        list.findViewById(R.id.tvRight).performClick(); // 添加
        AddSalaryHourActivity add = follow(list, AddSalaryHourActivity.class);
        add.getBinding().etHourlyRate.setText("30");
        add.getBinding().tvSave.performClick();         // no name: a harmless mistake, the screen stays
        idle(300);
        assertFalse(add.isFinishing());
        assertEquals(1, room(c -> Repo.getInstance().getSalarySettingHourList(c), (List<SalarySettingHourItem> jobs) -> true).size());
        add.getBinding().etName.setText("搬运");
        add.getBinding().tvSave.performClick();
        room(c -> Repo.getInstance().getSalarySettingHourByName("搬运", c), (SalarySettingHourItem job) -> job != null && job.getWageHour() == 30.0);
        waitFor(add::isFinishing);

        list = openHourlyList(2);
        list.getBinding().rvList.getChildAt(1).performClick();
        ModifyHourlyWagesActivity edit = follow(list, ModifyHourlyWagesActivity.class);
        waitFor(() -> "搬运".contentEquals(edit.getBinding().tvName.getText()));
        edit.getBinding().etHourlyRate.setText("35");
        edit.getBinding().tvSave.performClick();
        confirm(edit);
        room(c -> Repo.getInstance().getSalarySettingHourByName("搬运", c), (SalarySettingHourItem job) -> job.getWageHour() == 35.0);

        list = openHourlyList(2);
        assertEquals("35.0", ((TextView) list.getBinding().rvList.getChildAt(1).findViewById(R.id.tvRight)).getText().toString());
        list.getBinding().rvList.getChildAt(1).performClick();
        ModifyHourlyWagesActivity delete = follow(list, ModifyHourlyWagesActivity.class);
        waitFor(() -> delete.getBinding().tvDelete.getVisibility() == View.VISIBLE);
        delete.getBinding().tvDelete.performClick();
        List<SalarySettingHourItem> left = room(c -> Repo.getInstance().getSalarySettingHourList(c), jobs -> jobs.size() == 1);
        assertEquals("小时工", left.get(0).getWorkName());
    }

    private HourlyWagesSettingListActivity openHourlyList(int jobs) throws Exception {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        idle(700);
        mine.getBinding().salarySetting.performClick();
        HourlyWagesSettingListActivity list = follow(main, HourlyWagesSettingListActivity.class);
        waitFor(() -> list.getBinding().rvList.getChildCount() == jobs);
        return list;
    }

    @Test
    public void attendanceCycleStartDayPickedOnTheWheel() throws Exception {
        mine.getBinding().attendanceCycle.performClick();
        AttendanceCycleActivity cycle = follow(main, AttendanceCycleActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) cycle.findViewById(android.R.id.content)).getChildAt(0);
        View cycleRow = root.getChildAt(1);
        cycleRow.performClick();
        AttendanceCycleDateSelectionDialog picker = dialog(cycle, AttendanceCycleDateSelectionDialog.class);
        RecyclerView wheel = picker.requireView().findViewById(R.id.rvList);
        int row = wheel.getChildAt(0).getHeight();
        wheel.smoothScrollBy(0, 4 * row + row / 3); // a drag that stops between rows: the wheel settles on the nearest
        idle(2000);
        String centred = null;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View child = wheel.getChildAt(i);
            if (child.getTop() <= wheel.getHeight() / 2 && child.getBottom() >= wheel.getHeight() / 2) {
                centred = ((TextView) child.findViewById(R.id.tv_date)).getText().toString();
            }
        }
        assertEquals("本月5号 ~ 下月4号", centred);
        picker.requireView().findViewById(R.id.tvConfirm).performClick();
        assertEquals(5, UserSetting.INSTANCE.getSalaryMonthCycleStart());
        assertEquals(centred, ((TextView) cycleRow.findViewById(R.id.tvValue)).getText().toString());
    }

    @Test
    public void weeklyWorkdaysFromTheCycleScreen() throws Exception {
        mine.getBinding().attendanceCycle.performClick();
        AttendanceCycleActivity cycle = follow(main, AttendanceCycleActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) cycle.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick();
        WorkDaySettingActivity days = follow(cycle, WorkDaySettingActivity.class);
        RecyclerView rows = days.getBinding().rvList;
        waitFor(() -> rows.getChildCount() == 7);
        View saturday = rows.getChildAt(6);
        assertEquals("周六", ((TextView) saturday.findViewById(R.id.tvText)).getText().toString());
        assertFalse(saturday.findViewById(R.id.ivImage).isSelected());
        saturday.performClick();
        idle(100);
        assertTrue(rows.getChildAt(6).findViewById(R.id.ivImage).isSelected());
        days.getBinding().titleBer.findViewById(R.id.ivBack).performClick();
        assertTrue(days.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(days).getResultCode());
        assertTrue(Repo.getInstance().getWorkWeekSettingData().get("星期六"));
        assertFalse(Repo.getInstance().getWorkWeekSettingData().get("星期日"));
    }

    @Test
    public void monthHoursTypedOnTheKeyboard() throws Exception {
        ModifyMonthWorkingHoursActivity months = openJanuary();
        RecyclerView grid = months.getBinding().rvList;
        View keys = dialog(months, NumberKeyBoardDialog.class).requireView();
        assertEquals("请输入一月工时", ((TextView) keys.findViewById(R.id.tvTitle)).getText().toString());
        for (int i = 0; i < 3; i++) keys.findViewById(R.id.llDel).performClick();
        keys.findViewById(R.id.tvOne).performClick();
        keys.findViewById(R.id.tvSix).performClick();
        keys.findViewById(R.id.tvZero).performClick();
        keys.findViewById(R.id.tvConfirm).performClick();
        idle(100);
        assertEquals("160/小时", ((TextView) grid.getChildAt(0).findViewById(R.id.tvHour)).getText().toString());
        assertJanuarySaved("160");
    }

    @Test
    public void monthHoursKeepTheirDecimalWithATrailingDot() throws Exception {
        ModifyMonthWorkingHoursActivity months = openJanuary();
        RecyclerView grid = months.getBinding().rvList;
        View keys = dialog(months, NumberKeyBoardDialog.class).requireView();
        ((TextView) keys.findViewById(R.id.etHour)).setText("");
        for (int key : new int[]{R.id.tvOne, R.id.tvSix, R.id.tvDot, R.id.tvFive, R.id.tvDot}) keys.findViewById(key).performClick();
        keys.findViewById(R.id.tvConfirm).performClick();
        idle(100);
        assertEquals("16.5/小时", ((TextView) grid.getChildAt(0).findViewById(R.id.tvHour)).getText().toString());
        assertJanuarySaved("16.5");
    }

    /** The month-hours screen from the mine tab, with January's keyboard open. */
    private ModifyMonthWorkingHoursActivity openJanuary() throws Exception {
        mine.getBinding().hoursPerMouth.performClick();
        ModifyMonthWorkingHoursActivity months = follow(main, ModifyMonthWorkingHoursActivity.class);
        RecyclerView grid = months.getBinding().rvList;
        waitFor(() -> grid.getChildCount() == 12);
        grid.getChildAt(0).performClick(); // 一月
        return months;
    }

    private void assertJanuarySaved(String hours) throws Exception {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        List<WorkHourPerMonthSettingModel> saved =
                room(c -> Repo.getInstance().queryWorkHourSettingData(year, c), rows -> hours.equals(rows.get(0).getHours()));
        assertEquals(year + "-01", saved.get(0).getDate());
    }
}
