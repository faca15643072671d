package com.dalredex.common.midas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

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

import java.time.Duration;

/**
 * The splash request from MidasRequest gets its strategy from the stand-in server: the app's splash position reaches
 * the mplan plugin named in the manifest and ends in onAdClose; a position the server has no strategy for ends in
 * onAdLoadError.
 */
@RunWith(RobolectricTestRunner.class)
public class MidasRequestTest {
    private static StubServer SERVER;
    private AdInfoModel closed;
    private String errorCode;

    @BeforeClass
    public static void startServer() {
        SERVER = TestHelper.server();
    }

    @Before
    public void setUp() {
        String url = SERVER.url();
        MidasRequest.init(RuntimeEnvironment.getApplication(), "app", "product", true, "test", url, url);
    }

    private void request(String position) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        MidasRequest.requestAndShow(position, new SimpleViewCallback(container) {
            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                closed = adInfoModel;
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                errorCode = code;
            }
        });
        for (int i = 0; i < 400 && closed == null && errorCode == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void filledSplashEndsInAdClose() throws Exception {
        request("adpos_3652900401");
        assertNull(errorCode);
        assertNotNull(closed);
        assertEquals("mplan", closed.adUnion);
    }

    @Test
    public void noFillEndsInAdLoadError() throws Exception {
        request("adpos_unknown");
        assertNull(closed);
        assertEquals("4040004", errorCode);
    }
}
