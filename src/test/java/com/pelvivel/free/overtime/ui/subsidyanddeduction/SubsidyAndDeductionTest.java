package com.pelvivel.free.overtime.ui.subsidyanddeduction;

import static com.pelvivel.free.overtime.TestHelper.idle;
import static com.pelvivel.free.overtime.ui.salarysetting.SalaryAndRulesTest.confirm;
import static com.pelvivel.free.overtime.ui.salarysetting.SalaryAndRulesTest.follow;
import static com.pelvivel.free.overtime.ui.salarysetting.SalaryAndRulesTest.room;
import static com.pelvivel.free.overtime.ui.salarysetting.SalaryAndRulesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.TestHelper;
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem;
import com.pelvivel.free.overtime.repo.Repo;
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel;
import com.pelvivel.free.overtime.repo.sp.value.UserSetting;
import com.pelvivel.free.overtime.ui.main.MainActivity;
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment;
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity;
import com.pelvivel.free.overtime.ui.statistics.fragment.CalendarStatisticsFragment;
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionNewAddFragment;
import com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment.OvertimeDeductionTaxFragment;
import com.pelvivel.free.overtime.utils.DateUtil;
import com.pelvivel.free.overtime.utils.Surcharge;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The cycle's subsidies and deductions, from the home tab's statistics entry. */
@RunWith(RobolectricTestRunner.class)
public class SubsidyAndDeductionTest {
    private long cycleStart;

    @BeforeClass
    public static void startServer() {
        TestHelper.server();
    }

    /** A wage is set (the statistics page offers subsidies and deductions only then). */
    @Before
    public void setWage() throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> {
            Repo.getInstance().getDataBase().clearAllTables();
            return null;
        });
        TestHelper.finishedFirstRun();
        Calendar january = Calendar.getInstance();
        january.set(Calendar.DAY_OF_YEAR, 1);
        Repo.getInstance().setSalarySettingStandard(
                new SalarySettingStandardItem(0, 6960, 40.0, 60.0, 1.5, 80.0, 2.0, 120.0, 3.0, january.getTimeInMillis()));
        room(c -> Repo.getInstance().getSalarySettingStandard(System.currentTimeMillis(), c), (SalarySettingStandardItem item) -> item.getWageBasic() == 6960);
        cycleStart = DateUtil.getSalaryMonthCycle(System.currentTimeMillis())[0];
    }

    /** Home tab, statistics entry, then the statistics page's add-subsidy (1) or add-deduction (2) action. */
    private static OvertimeSubsidyDeductionActivity openList(boolean subsidies) throws Exception {
        MainActivity main = TestHelper.startMain();
        HomeMainFragment home = (HomeMainFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        home.getBinding().layoutStatistics.performClick();
        RecordStatisticsActivity stats = follow(main, RecordStatisticsActivity.class);
        CalendarStatisticsFragment statistics = (CalendarStatisticsFragment) stats.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CalendarStatisticsFragment).findFirst().get();
        waitFor(() -> statistics.getBinding().layoutIncome.getVisibility() == View.VISIBLE
                && statistics.getBinding().tvGoSetting.getVisibility() == View.GONE);
        (subsidies ? statistics.getBinding().tvAddSubsidy : statistics.getBinding().tvAddDeduction).performClick();
        OvertimeSubsidyDeductionActivity list = follow(stats, OvertimeSubsidyDeductionActivity.class);
        waitFor(() -> list.getBinding().rvSubsidy.getChildCount() > 0);
        return list;
    }

    private static View tile(OvertimeSubsidyDeductionActivity list, String name) throws Exception {
        RecyclerView tiles = list.getBinding().rvSubsidy;
        waitFor(() -> find(tiles, name).isPresent());
        return find(tiles, name).get();
    }

    private static Optional<View> find(RecyclerView tiles, String name) {
        idle(50);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (tile.getVisibility() == View.VISIBLE && name.contentEquals(((TextView) tile.findViewById(R.id.tv_name)).getText())) {
                return Optional.of(tile);
            }
        }
        return Optional.empty();
    }

    /** Waits until the named tile shows the amount (the list follows Room). */
    private static void assertShows(OvertimeSubsidyDeductionActivity list, String name, String amount) throws Exception {
        waitFor(() -> find(list.getBinding().rvSubsidy, name)
                .filter(t -> amount.contentEquals(((TextView) t.findViewById(R.id.tv_content)).getText())).isPresent());
    }

    private static View addTile(OvertimeSubsidyDeductionActivity list) {
        RecyclerView tiles = list.getBinding().rvSubsidy;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (tiles.getChildAt(i).findViewById(R.id.iv_add).getVisibility() == View.VISIBLE) return tiles.getChildAt(i);
        }
        throw new AssertionError("no add tile");
    }

    /** This cycle's rows of a category (1 subsidies, 2 deductions: the type's high 16 bits). */
    private List<SurchargeModel> cycleRows(int category, int count) throws Exception {
        List<SurchargeModel> rows = room(c -> Repo.getInstance().getDataBase().surchargeDao()
                .queryByDate(UserSetting.INSTANCE.getUserKey(), cycleStart, c),
                r -> count < 0 || r.stream().filter(m -> m.getType() >> 16 == category).count() == count);
        return rows.stream().filter(r -> r.getType() >> 16 == category).collect(Collectors.toList());
    }

    private SurchargeModel row(String name) throws Exception {
        return cycleRows(name.endsWith("补贴") ? 1 : 2, -1).stream().filter(r -> r.getName().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void subsidiesDefaultsCustomEditDeleteAndLastMonths() throws Exception {
        // last month's transport subsidy, to be taken over
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.setTimeInMillis(cycleStart);
        lastMonth.add(Calendar.MONTH, -1);
        Repo.getInstance().updateSurchargeData(new SurchargeModel(0, UserSetting.INSTANCE.getUserKey(), Surcharge.SUBSIDY_TRANSPORTATION,
                "交通补贴", 10000, Surcharge.TIME_UNIT_MONTH, "", lastMonth.getTimeInMillis(), true, ""));
        OvertimeSubsidyDeductionActivity list = openList(true);
        assertEquals("补贴", list.getBinding().tvSubsidy.getText().toString());
        assertShows(list, "白班补贴", "待设置");
        cycleRows(1, 12);

        addTile(list).performClick();
        OvertimeSubsidyDetailActivity add = follow(list, OvertimeSubsidyDetailActivity.class);
        assertEquals("新增补贴", add.getBinding().tvTypeName.getText().toString());
        add.getBinding().etSubsidyAmount.setText("50");
        add.getBinding().tvSave.performClick();         // no name: a harmless mistake, the screen stays
        idle(300);
        assertFalse(add.isFinishing());
        cycleRows(1, 12);
        add.getBinding().etSubsidyName.setText("话费补贴");
        add.getBinding().tvSave.performClick();
        assertEquals(1, shadowOf(add).getResultCode());
        assertShows(list, "话费补贴", "50.00元/月");
        assertEquals(5000, row("话费补贴").getAmount());

        tile(list, "岗位补贴").performClick();
        OvertimeSubsidyDetailActivity edit = follow(list, OvertimeSubsidyDetailActivity.class);
        assertEquals("每月补贴", edit.getBinding().tvDailySubsidy.getText().toString());
        edit.getBinding().etSubsidyAmount.setText("200");
        edit.getBinding().tvSave.performClick();
        assertShows(list, "岗位补贴", "200.00元/月");
        assertTrue(row("岗位补贴").getSelect());

        tile(list, "话费补贴").findViewById(R.id.iv_delete).performClick();
        confirm(list);
        waitFor(() -> !find(list.getBinding().rvSubsidy, "话费补贴").isPresent());
        cycleRows(1, 12);

        idle(700);
        list.getBinding().tvSelectSet.performClick();   // 沿用上月补贴
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("continueUse") != null);
        confirm(list);
        assertShows(list, "交通补贴", "100.00元/月");
        assertEquals(10000, row("交通补贴").getAmount());
    }

    @Test
    public void deductionsAddedAndEdited() throws Exception {
        OvertimeSubsidyDeductionActivity list = openList(false);
        assertEquals("扣款", list.getBinding().tvSubsidy.getText().toString());
        assertShows(list, "个税", "待设置");

        tile(list, "个税").performClick();
        OvertimeDeductionDetailActivity tax = follow(list, OvertimeDeductionDetailActivity.class);
        assertEquals("个人所得税", tax.getBinding().tvTypeName.getText().toString());
        OvertimeDeductionTaxFragment taxForm = (OvertimeDeductionTaxFragment) tax.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        taxForm.getBinding().etSubsidyAmount.setText("300");
        taxForm.getBinding().tvSave.performClick();
        assertEquals(2, shadowOf(tax).getResultCode());
        assertShows(list, "个税", "300.00元/月");

        tile(list, "个税").performClick();               // edit it
        OvertimeDeductionDetailActivity again = follow(list, OvertimeDeductionDetailActivity.class);
        OvertimeDeductionTaxFragment againForm = (OvertimeDeductionTaxFragment) again.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals("300.00", againForm.getBinding().etSubsidyAmount.getText().toString());
        againForm.getBinding().etSubsidyAmount.setText("350");
        againForm.getBinding().tvSave.performClick();
        assertShows(list, "个税", "350.00元/月");
        assertEquals(35000, row("个税").getAmount());

        tile(list, "个税").performClick();               // cents as typed
        OvertimeDeductionDetailActivity cents = follow(list, OvertimeDeductionDetailActivity.class);
        OvertimeDeductionTaxFragment centsForm = (OvertimeDeductionTaxFragment) cents.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        centsForm.getBinding().etSubsidyAmount.setText("1.05");
        centsForm.getBinding().tvSave.performClick();
        assertShows(list, "个税", "1.05元/月");
        assertEquals(105, row("个税").getAmount());

        addTile(list).performClick();
        OvertimeDeductionDetailActivity add = follow(list, OvertimeDeductionDetailActivity.class);
        assertEquals("新增扣款", add.getBinding().tvTypeName.getText().toString());
        OvertimeDeductionNewAddFragment addForm = (OvertimeDeductionNewAddFragment) add.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        addForm.getBinding().etSubsidyName.setText("罚款");
        addForm.getBinding().etSubsidyAmount.setText("20");
        addForm.getBinding().tvSave.performClick();
        assertShows(list, "罚款", "20.00元/月");
        assertEquals(Surcharge.DEDUCTION_CUSTOM, row("罚款").getType());
        cycleRows(2, 9);
    }
}
