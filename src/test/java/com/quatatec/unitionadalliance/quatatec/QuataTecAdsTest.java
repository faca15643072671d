package com.quatatec.unitionadalliance.quatatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalredex.common.midas.MidasRequest;
import com.dalredex.common.midas.SimpleViewCallback;
import com.lanledex.sdk.R;
import com.lanledex.sdk.activity.XNFullScreenActivity;
import com.lanledex.sdk.adview.view.AdIntersitialView;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.XNAdInfo;
import com.pelvivel.free.overtime.TestHelper;
import com.pelvivel.free.overtime.server.StubServer;
import com.quatatec.unitionadbase.model.AdInfoModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import razerdp.basepopup.BasePopupInitializer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Strategies from the stand-in server that name the quatatec union load the ad through the lanledex SDK from the
 * server's ad endpoint; each type shows (splash in the container, interstitial popup, full-screen video activity,
 * self-render view) and ends in onAdClose; a position the ad server doesn't have ends in onAdLoadError, and so does
 * an interstitial ad without an image URL.
 */
@RunWith(RobolectricTestRunner.class)
public class QuataTecAdsTest {
    private static StubServer SERVER;
    private FrameLayout container;
    private AdInfoModel loaded, closed;
    private String errorCode;

    @BeforeClass
    public static void startServer() {
        SERVER = TestHelper.server();
    }

    @Before
    public void setUp() {
        String url = SERVER.url();
        MidasRequest.init(RuntimeEnvironment.getApplication(), "app", "product", true, "test", url, url);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void request(String position) throws InterruptedException {
        MidasRequest.requestAndShow(position, new SimpleViewCallback(container) {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                loaded = adInfoModel;
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                closed = adInfoModel;
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                errorCode = code;
            }
        });
        waitFor(() -> loaded != null || errorCode != null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void splashShowsInContainerThenCloses() throws Exception {
        request("adpos_qt_splash");
        ImageView image = container.findViewById(R.id.sdk_video_video);
        assertNotNull(image.getDrawable());
        assertNull(closed);
        TestHelper.idle(6000); // the skip countdown runs out
        assertEquals("quatatec", closed.adUnion);
    }

    @Test
    public void interstitialShowsPopupThenCloses() throws Exception {
        // Robolectric installs no manifest provider (BasePopup's sees the activities start) and gives no window focus
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
        request("adpos_qt_interaction");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(((ImageView) popup.getContentView().findViewById(R.id.interstitial_image)).getDrawable());
        popup.getContentView().findViewById(R.id.popupwindow_cancel).performClick();
        waitFor(() -> closed != null);
        assertEquals("quatatec", closed.adUnion);
    }

    @Test
    public void fullScreenVideoPlaysInItsActivityThenCloses() throws Exception {
        request("adpos_qt_fullscreen");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XNFullScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SERVER.url() + "sdk/media/ad.mp4", started.getStringExtra("video_url"));
        ActivityController<XNFullScreenActivity> video = Robolectric.buildActivity(XNFullScreenActivity.class, started).setup();
        assertEquals("全屏视频广告", ((TextView) video.get().findViewById(R.id.tv_ad_title_center)).getText().toString());
        video.get().findViewById(R.id.iv_video_close).performClick();
        assertTrue(video.get().isFinishing());
        video.pause().stop().destroy();
        assertEquals("quatatec", closed.adUnion);
    }

    @Test
    public void selfRenderShowsThenCloses() throws Exception {
        request("adpos_qt_self_render");
        assertEquals("信息流广告", ((TextView) container.findViewById(R.id.uikit_lanledex_tv_ad_title)).getText().toString());
        container.findViewById(R.id.uikit_lanledex_ad_iv_left_close).performClick();
        assertNull(container.findViewById(R.id.uikit_lanledex_tv_ad_title));
        assertEquals("quatatec", closed.adUnion);
    }

    @Test
    public void positionWithoutAdEndsInLoadError() throws Exception {
        request("adpos_qt_unfilled");
        assertNull(loaded);
        assertEquals("10016", errorCode);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialWithoutImageUrlReportsALoadError() {
        XNAdInfo info = new XNAdInfo();
        info.setCreative_type(1);
        String[] error = new String[1];
        new AdIntersitialView().bindtoData(container.getContext(), info, new IAdLoadListener<Object>() {
            @Override
            public void onAdLoaded(Object ad) {
            }

            @Override
            public void onAdError(String code, String msg) {
                error[0] = code;
            }
        }, null);
        assertEquals(AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorCode, error[0]);
    }
}
