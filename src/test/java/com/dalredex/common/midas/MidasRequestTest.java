package com.dalredex.common.midas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The splash request from MidasRequest gets its strategy from the server, reaches the mplan plugin named in the
 * manifest and ends in onAdClose (filled) or onAdLoadError (no fill).
 */
@RunWith(RobolectricTestRunner.class)
public class MidasRequestTest {
    private HttpServer server;
    private AdInfoModel closed;
    private String errorCode;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String query = String.valueOf(ex.getRequestURI().getQuery());
            String adId = query.contains("pos_fill") ? "887000001" : "none";
            String body = ex.getRequestURI().getPath().equals("/ad/strategy")
                    ? "{code:200,message:'OK',data:{adPostId:'" + query.substring(query.indexOf('=') + 1) + "',adType:'splash',"
                    + "adsDisType:1,isMainThread:1,ad_timeout:8000,load_timeout:6000,source_timeout:5000,"
                    + "adsStrategy:[{adList:[{adId:'" + adId + "',adUnion:'mplan',adsAppId:'5000001',ecpm:1.5,weight:1}]}],adsRTBStrategy:[]}}"
                    : "{code:200,message:'OK',data:{}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("overtime.server.url", url);
        MidasRequest.init(RuntimeEnvironment.getApplication(), "app", "product", true, "test", url, url);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("overtime.server.url");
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
        request("pos_fill");
        assertNull(errorCode);
        assertNotNull(closed);
        assertEquals("mplan", closed.adUnion);
    }

    @Test
    public void noFillEndsInAdLoadError() throws Exception {
        request("pos_nofill");
        assertNull(closed);
        assertNotNull(errorCode);
    }
}
