package com.pelvivel.free.overtime.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pelvivel.free.overtime.TestHelper.idle;
import static com.pelvivel.free.overtime.TestHelper.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.TestHelper;
import com.pelvivel.free.overtime.common.AppLifecycle;
import com.pelvivel.free.overtime.domain.annotation.WorkType;
import com.pelvivel.free.overtime.init.Init;
import com.pelvivel.free.overtime.repo.sp.value.AppSetting;
import com.pelvivel.free.overtime.repo.sp.value.UserSetting;
import com.pelvivel.free.overtime.ui.main.gold.NewGoldFragment;
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldGetSuccessDialog;
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment;
import com.pelvivel.free.overtime.ui.main.mine.MineFragment;
import com.pelvivel.free.overtime.ui.setting.SettingActivity;
import com.pelvivel.free.overtime.ui.splash.FirstChooseWorkingHourRulesActivity;
import com.pelvivel.free.overtime.ui.splash.SplashActivity;
import com.pelvivel.free.overtime.ui.splash.dialog.PrivacyDisagreeStayDialog;
import com.pelvivel.free.overtime.ui.splash.dialog.PrivacyGrantDialog;
import com.pelvivel.free.overtime.ui.test.TestActivity;
import com.pelvivel.free.overtime.widget.dialog.CommonDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher start, the splash's privacy dialogs, the main shell's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartAndShellTest {
    private Application app;

    @BeforeClass
    public static void startServer() {
        TestHelper.server();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        idle(200);
        return splash;
    }

    private static void assertShown(MainActivity main, String key, Class<? extends Fragment> cls) {
        for (String tag : new String[]{"home", "gold", "mine"}) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (tag.equals(key)) {
                assertTrue(cls.isInstance(f));
                assertTrue(f.isVisible());
            } else if (f != null) {
                assertTrue(f.isHidden());
            }
        }
    }

    private static MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(200);
        return main;
    }

    @Test
    public void firstRunAgreePickRuleLandsOnHome() throws Exception {
        assertTrue(UserSetting.INSTANCE.isFirstLaunch());
        SplashActivity splash = launch().get();
        Dialog grant = ShadowDialog.getLatestDialog();
        assertTrue(grant instanceof PrivacyGrantDialog);
        assertTrue(grant.isShowing());
        grant.findViewById(R.id.text_agree_action).performClick();
        assertFalse(UserSetting.INSTANCE.isFirstLaunch());

        Intent rules = nextStarted(splash);
        assertNotNull(rules);
        assertEquals(FirstChooseWorkingHourRulesActivity.class.getName(), rules.getComponent().getClassName());
        FirstChooseWorkingHourRulesActivity choose =
                Robolectric.buildActivity(FirstChooseWorkingHourRulesActivity.class, rules).setup().get();
        choose.getBinding().basicRulesView.performClick();
        choose.getBinding().tvCommit.performClick();
        assertEquals(WorkType.WORK_STANDARD, UserSetting.INSTANCE.getCurrentWorkType());

        Intent mainIntent = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertShown(startMain(mainIntent), "home", HomeMainFragment.class);
    }

    @Test
    public void disagreeTwiceFinishesSplash() {
        SplashActivity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_disagree_action).performClick();
        Dialog stay = ShadowDialog.getLatestDialog();
        assertTrue(stay instanceof PrivacyDisagreeStayDialog);
        stay.findViewById(R.id.text_back).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyGrantDialog);
        again.findViewById(R.id.text_disagree_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_disagree_again).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(UserSetting.INSTANCE.isFirstLaunch());
    }

    @Test
    public void laterStartWithWorkTypeGoesToMain() throws Exception {
        UserSetting.INSTANCE.setFirstLaunch(false);
        UserSetting.INSTANCE.setCurrentWorkType(WorkType.WORK_STANDARD);
        UserSetting.INSTANCE.setProtocolVersion(1); // as the first run stored it (the server's config 4)
        Init.INSTANCE.grantedInit(app); // as App.onCreate runs it on a later start
        SplashActivity splash = launch().get();
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = TestHelper.startMain();
        assertShown(main, "home", HomeMainFragment.class);
        main.getBinding().layoutBottomTab.getChildAt(1).performClick();
        idle(100);
        assertShown(main, "gold", NewGoldFragment.class);
        main.getBinding().layoutBottomTab.getChildAt(2).performClick();
        idle(100);
        assertShown(main, "mine", MineFragment.class);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        mine.getBinding().setting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.getBinding().layoutBottomTab.getChildAt(0).performClick();
        idle(100);
        assertShown(main, "home", HomeMainFragment.class);
    }

    @Test
    public void startWithNewGoldActionShowsTheDialog() {
        TestHelper.finishedFirstRun();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idle(200);
        MainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CommonDialog));

        MainActivity.start(main, "gold", MainActivity.ACTION_SHOW_NEW_GOLD_DIALOG);
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller.newIntent(intent);
        idle(200);
        assertShown(main, "gold", NewGoldFragment.class);
        CommonDialog dialog = (CommonDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialog).findFirst().orElse(null);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(dialog.requireView().findViewById(R.id.layout_get_coin));
    }

    @Test
    public void backFromBackgroundPastRefreshTimeRestartsAtSplash() throws InterruptedException {
        TestHelper.finishedFirstRun();
        AppSetting.INSTANCE.setAppBackgroundRefreshTime(0); // the server's refresh.on_pause, in seconds
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idle(200);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // what ProcessLifecycleOwner (its provider is in the manifest) tells App's observer on leaving and coming back
        AppLifecycle lifecycle = new AppLifecycle();
        lifecycle.onStop(controller.get());
        Thread.sleep(5);
        lifecycle.onStart(controller.get());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void debugScreenButtonShowsGoldGetSuccessDialog() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.button_one).performClick();
        idle(100);
        assertTrue(test.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoldGetSuccessDialog));
    }
}
