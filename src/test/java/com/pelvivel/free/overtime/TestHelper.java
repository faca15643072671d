package com.pelvivel.free.overtime;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.free.overtime.databinding.ActivityPhoneLoginBinding;
import com.pelvivel.free.overtime.domain.annotation.WorkType;
import com.pelvivel.free.overtime.repo.sp.value.UserSetting;
import com.pelvivel.free.overtime.server.StubServer;
import com.pelvivel.free.overtime.ui.login.PhoneLoginActivity;
import com.pelvivel.free.overtime.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared by the tests: one stand-in server for the whole run, the main looper's clock, a finished first run. */
public final class TestHelper {
    private static StubServer server;
    /** The run's stdout, where the stand-in server prints the SMS codes it sends. */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    private TestHelper() {
    }

    /** Starts the stand-in server once and points the app at it (call before the app's first request). */
    public static synchronized StubServer server() {
        if (server == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public synchronized void write(int b) {
                    out.write(b);
                    console.write(b);
                }
            }, true));
            server = new StubServer();
            try {
                server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("overtime.server.url", server.url());
        return server;
    }

    /** The last SMS code the stand-in server sent to this phone. */
    public static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(console.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        if (code == null) throw new AssertionError("no SMS code sent to " + phone);
        return code;
    }

    /** Runs the main looper (and its clock) until the condition holds, while background work goes on. */
    public static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (main looper and background work) until the activity starts another one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            idle(100);
            Thread.sleep(20);
        }
        return null;
    }

    /** What the first run leaves behind: privacy agreed, prompts granted, the standard work type picked. */
    public static void finishedFirstRun() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        UserSetting.INSTANCE.setFirstLaunch(false);
        UserSetting.INSTANCE.setCurrentWorkType(WorkType.WORK_STANDARD);
        UserSetting.INSTANCE.setFromInviteShowLogin(true);
    }

    /** MainActivity as the splash starts it after a finished first run; clicks on debounced views work after this. */
    public static MainActivity startMain() {
        finishedFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle(1000); // debounced views ignore clicks within 600 ms of boot, and Robolectric's clock has just started
        return main;
    }

    /** Runs send and returns the SMS code the stand-in then prints for phone. */
    public static String smsCode(String phone, Runnable send) {
        long sent = codesSent(phone);
        send.run();
        waitFor("an SMS code for " + phone, () -> codesSent(phone) > sent);
        return smsCode(phone);
    }

    private static long codesSent(String phone) {
        return Pattern.compile("SMS code for " + phone + ": ").matcher(console.toString()).results().count();
    }

    /**
     * Lets requests an earlier test left running end (with this test's empty token a reply is refused, and the
     * refusal logs the app out): call before a login, or that logout can land after it.
     */
    public static void endEarlierRequests() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle(100);
            Thread.sleep(50);
        }
    }

    /**
     * Signs in on the SMS login page as a user would; returns the screen the page starts next, or null when its
     * next step starts none.
     */
    public static Intent login(String phone) throws InterruptedException {
        endEarlierRequests();
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        idle(1000);
        ActivityPhoneLoginBinding b = page.getBinding();
        b.editInputPhone.setText(phone);
        b.editInputCode.setText(smsCode(phone, b.textCodeSend::performClick));
        b.imageCheckPrivacy.performClick();
        b.textLoginAction.performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        if (!page.isFinishing()) throw new AssertionError("login did not finish");
        return shadowOf(page).getNextStartedActivity();
    }

    /** A request straight to the stand-in server (another user's phone, or a look at what it holds); returns its data. */
    public static JsonElement call(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another user signs up on their own phone (with an invite code, or none); returns its user id, hash id and token. */
    public static JsonObject signUpElsewhere(String phone, String inviteCode) throws InterruptedException {
        String sms = "{\"phone\":\"" + phone + "\"}";
        String code = smsCode(phone, () -> call("POST", "user/common/send_sms", sms, null));
        return call("POST", "user/account/phone_login", "{\"phone\":\"" + phone + "\",\"code\":\"" + code
                + "\",\"invite_code\":\"" + inviteCode + "\"}", null).getAsJsonObject();
    }
}
