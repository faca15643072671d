package com.quatatec.plus.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.dalredex.common.NiuDataInit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.free.overtime.App;
import com.pelvivel.free.overtime.server.StubServer;
import com.pelvivel.free.overtime.utils.AnalyticsUtilKt;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.plus.XNPlusTag;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AnalyticsUtil.clickEvent -> ProjectXNPlusAPI -> local queue -> UploadThread -> the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsUploadTest {
    private final StubServer server = new StubServer();

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("overtime.server.url");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clickEventIsUploadedAndQueueEmpties() throws Exception {
        server.start(0);
        System.setProperty("overtime.server.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // App.getInstance() (used for Umeng) without running App.onCreate.
        App shell = new App();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(shell, app);
        Field appField = App.class.getDeclaredField("app");
        appField.setAccessible(true);
        appField.set(null, shell);
        NiuDataInit.preInit(app, true, "test_app", "test_channel", "overtime", "u1");
        NiuDataInit.init();

        AnalyticsUtilKt.clickEvent("overtime_home_click", "首页点击", "home_page", Collections.singletonMap("k", "v"));

        XNDBEventDatabase.XNEventsDao dao = XNDBEventDatabase.getInstance().getXNEventsDao();
        Field statEvents = StubServer.class.getDeclaredField("statEvents");
        statEvents.setAccessible(true);
        List<JsonElement> events = null;
        for (long deadline = System.currentTimeMillis() + 15000; System.currentTimeMillis() < deadline; Thread.sleep(100)) {
            synchronized (server) {
                List<JsonElement> got = ((Map<String, List<JsonElement>>) statEvents.get(server)).get("/newsdkaidataprobe");
                events = got == null ? null : new ArrayList<>(got);
            }
            if (events != null && dao.queryEvents(XNPlusTag.TAG_BIG_DATA.virtualUrl).isEmpty()) break;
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
