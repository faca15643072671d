package com.quatatec.plus.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.free.overtime.App;
import com.pelvivel.free.overtime.init.Init;
import com.pelvivel.free.overtime.repo.sp.value.UserSetting;
import com.pelvivel.free.overtime.TestHelper;
import com.pelvivel.free.overtime.server.StubServer;
import com.pelvivel.free.overtime.utils.AnalyticsUtilKt;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.plus.XNPlusTag;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnalyticsUtil.clickEvent -> ProjectXNPlusAPI -> local queue -> UploadThread -> the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestHelper.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clickEventIsUploadedAndQueueEmpties() throws Exception {
        // App.onCreate ran Init.init (statistics pre-init); the privacy consent and a login follow, as on the splash.
        UserSetting.INSTANCE.setFirstLaunch(false);
        Init.INSTANCE.grantedInit(App.getInstance());
        UserSetting.INSTANCE.setUserKey("u1");

        AnalyticsUtilKt.clickEvent("overtime_home_click", "首页点击", "home_page", Collections.singletonMap("k", "v"));
        // Not a debuggable build: release upload mode sends the batch 30 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        XNDBEventDatabase.XNEventsDao dao = XNDBEventDatabase.getInstance().getXNEventsDao();
        Field statEvents = StubServer.class.getDeclaredField("statEvents");
        statEvents.setAccessible(true);
        List<JsonElement> events = null;
        for (long deadline = System.currentTimeMillis() + 15000; System.currentTimeMillis() < deadline; Thread.sleep(100)) {
            synchronized (server) {
                List<JsonElement> got = ((Map<String, List<JsonElement>>) statEvents.get(server)).get("/newsdkaidataprobe");
                events = got == null ? null : new ArrayList<>(got);
            }
            // Events queued earlier in this process (other tests) go out in the same batch.
            if (events != null) events.removeIf(e -> !"overtime_home_click".equals(e.getAsJsonObject().get("event_code").getAsString()));
            if (events != null && !events.isEmpty() && dao.queryEvents(XNPlusTag.TAG_BIG_DATA.virtualUrl).isEmpty()) break;
        }
        assertNotNull("nothing uploaded", events);
        assertEquals(1, events.size());
        JsonObject event = events.get(0).getAsJsonObject();
        assertEquals("overtime_home_click", event.get("event_code").getAsString());
        assertEquals("home_page", event.getAsJsonObject("extra_event_map").get("current_page_id").getAsString());
        assertEquals("v", event.getAsJsonObject("extra_event_map").get("k").getAsString());
        assertEquals("u1", event.get("user_id").getAsString());
        assertTrue("queue not empty", dao.queryEvents(XNPlusTag.TAG_BIG_DATA.virtualUrl).isEmpty());
    }
}
