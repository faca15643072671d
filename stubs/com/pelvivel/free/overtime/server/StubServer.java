/*
 * Stand-in for the app's backend, which can't be had: the endpoints the app calls (ApiService.kt), the SDK
 * layer's statistics upload, the ad strategy and the lanledex SDK's ad server (sdk/), over real in-memory state.
 * Loopback only.
 * Start: java -cp <classes>:<gson.jar> com.pelvivel.free.overtime.server.StubServer [port]; the app reads
 * the base URL from the system property overtime.server.url (http://127.0.0.1:PORT/).
 */
package com.pelvivel.free.overtime.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private static final int PAGE = 100, MSG_PAGE = 20, CHECK_IN_DAYS = 28;
    private static final long CANCEL_MIN_AGE = 7 * 86_400_000L;
    /** Task catalogue: category, type, name, coin (-1: the reward_coin entry of config 2). */
    private static final Object[][] TASKS = {
        {1, "FIRST_PROFILE_SETUP", "完善个人资料", 100}, {1, "FIRST_WORK_TIME_SETUP", "设置工作时间", 100},
        {1, "FIRST_SALARY_SETUP", "设置薪资", 100}, {1, "COMPLETE_BEGINNER_TASK", "完成全部新手任务", -1},
        {2, "FIRST_RECORD_WORK", "首次记加班", 200}, {2, "FIRST_RECORD_REMARK", "首次记事", 200},
        {2, "FIRST_INVITE_USER", "首次邀请好友", 500}, {2, "COMPLETE_ADVANCED_TASK", "完成全部进阶任务", -1},
        {3, "DAILY_RECORD_WORK", "每日记加班", 50}, {3, "DAILY_RECORD_REMARK", "每日记事", 30}};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> byPhone = new HashMap<>(), byWx = new HashMap<>(), byHash = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Integer> revoked = new HashMap<>();
    private final Map<Integer, JsonObject> configs = new HashMap<>();
    private final Map<Integer, JsonArray> banners = new HashMap<>();
    private final Map<String, JsonObject> adPositions = new LinkedHashMap<>();
    private final JsonObject adSettings = obj("{content_switch:1, direct_download:0, lock_screen_status:0}");
    private final Map<String, JsonObject> operations = new HashMap<>();
    private final Map<String, List<JsonElement>> statEvents = new HashMap<>();
    private long lastTime, lastObjectId, lastMessageId, lastStrategyId;

    static final class User {
        final int id;
        final String hashId;
        final long createdAt = System.currentTimeMillis();
        String phone, wxOpenId = "", remind = "";
        int status = 1, balance, withdraw, withdrawn, invited, recordDays;
        final JsonObject profile = new JsonObject();
        final Map<String, String> done = new HashMap<>();
        final List<String> checkIns = new ArrayList<>();
        final Map<String, JsonObject> objects = new LinkedHashMap<>();
        final TreeMap<Long, JsonObject> messages = new TreeMap<>();

        User(int id) {
            this.id = id;
            hashId = String.format("%06X", (id * 2654435761L) & 0xFFFFFF);
        }
    }

    static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public StubServer() {
        configs.put(1, obj("{review_versions:[], refresh:{on_pause:300}}"));
        configs.put(2, obj("{withdraw_coin:{first_threshold:3000, allow_coin_list:[10000, 30000, 50000]},"
            + "reward_coin:{complete_beginner_task:300, complete_advanced_task:500, invite_record_work:200, invite_user:1000}}"));
        configs.put(3, obj("{disabled_ads:[]}"));
        configs.put(4, obj("{agreement_update_version:1}"));
        banners.put(2, JsonParser.parseString("[{img_url:'http://127.0.0.1/banner/invite.png', link_url:'http://app.example/invite',"
            + " title:'邀请好友'}, {img_url:'http://127.0.0.1/banner/clock-in.png', link_url:'http://app.example/clock-in', title:'打卡赚金币'}]")
            .getAsJsonArray());
        banners.put(1, JsonParser.parseString("[{img_url:'img/banner-record.png', link_url:'http://app.example/activity/record',"
            + " title:'记加班领金币'}, {img_url:'img/banner-invite.png', link_url:'http://app.example/invite', title:'邀请好友'}]").getAsJsonArray());
        banners.put(3, JsonParser.parseString("[{img_url:'', link_url:'http://app.example/activity103', title:'签到详情'}]").getAsJsonArray());
        adPositions.put("adpos_3652900401", obj("{name:'launch_splash_screen', adPostId:'adpos_3652900401', adType:'splash',"
            + " adsDisType:1, ad_timeout:5000, load_timeout:4000, source_timeout:3000, openType:1, isCacheNext:0,"
            + " adsStrategy:[{adList:[{adId:'887000001', adUnion:'mplan', adsAppId:'5000001', ecpm:1.5, weight:1}]}], adsRTBStrategy:[]}"));
        operations.put("op_1", obj("{source:'ziyunying', title:'邀请好友赚金币', contentDesc:'每邀请一位好友得1000金币',"
            + " imgUrl:'http://127.0.0.1/op/invite.png', contentType:1, url:'http://app.example/invite'}"));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.createContext("/sdk/", this::sdk);
        http.createContext("/img/", this::image);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object data;
            synchronized (this) {
                data = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), raw,
                    query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("Authorization"));
            }
            out.addProperty("code", 200);
            out.addProperty("message", "OK");
            out.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            status = e.status;
            out.addProperty("code", e.code);
            out.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out.addProperty("code", 400);
            out.addProperty("message", "bad request: " + e);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A plain placeholder image for the addresses under img/: a small solid-colour PNG. */
    private void image(HttpExchange ex) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) img.getRaster().getDataBuffer()).getData(), 0x2989FF);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
        ex.close();
    }

    private Object route(String m, String p, String raw, Map<String, String> q, String auth) {
        if (m.equals("POST") && (p.equals("/realtimeaidataprobe") || p.equals("/newsdkaidataprobe"))) return stat(p, raw);
        JsonObject b = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        switch (m + " " + p) {
            case "POST /user/common/send_sms": {
                String phone = phone(b);
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                System.out.println("[stub-server] SMS code for " + phone + ": " + code);
                return ok(true);
            }
            case "POST /user/account/phone_login": {
                String phone = phone(b);
                checkCode(phone, str(b, "code"), true);
                return login(signIn(byPhone, phone, b));
            }
            case "POST /user/account/flash_login": {
                String token = need(b, "token");
                String phone = String.format("19%09d", (token.hashCode() & 0x7fffffff) % 1_000_000_000);
                return login(signIn(byPhone, phone, b));
            }
            case "POST /user/account/wechat_login":
                return login(signIn(byWx, wxOpenId(need(b, "code")), b));
            case "POST /config/detail": {
                JsonObject c = configs.get(b.get("id").getAsInt());
                if (c == null) throw new ApiError(404, 4040001, "no such config");
                return c;
            }
            case "POST /banner/advertise": {
                JsonArray list = banners.getOrDefault(b.get("id").getAsInt(), new JsonArray()).deepCopy();
                for (JsonElement e : list) { // images this server serves itself (see image) get its own address
                    String img = e.getAsJsonObject().get("img_url").getAsString();
                    if (img.startsWith("img/")) e.getAsJsonObject().addProperty("img_url", url() + img);
                }
                return list;
            }
            case "GET /ad/strategy":
                return strategy(q.get("ad_position_id"));
            case "POST /ad/config":
                return Map.of("content_switch", adSettings.get("content_switch"), "direct_download", adSettings.get("direct_download"));
            case "POST /ad/lock_status":
                return Map.of("status", adSettings.get("lock_screen_status"));
            case "POST /ad/operation": {
                JsonObject o = operations.get(str(b, "id"));
                if (o == null) throw new ApiError(404, 4040005, "no such operation");
                return o;
            }
            default:
        }
        User u = user(auth);
        String today = LocalDate.now().toString();
        switch (m + " " + p) {
            case "POST /user/account/bind_wechat": {
                String openId = wxOpenId(need(b, "code"));
                User other = byWx.get(openId);
                if (other != null && other != u) throw new ApiError(400, 4000201, "该微信已绑定其他账号");
                byWx.remove(u.wxOpenId);
                byWx.put(openId, u);
                u.wxOpenId = openId;
                return ok(true);
            }
            case "POST /user/account/phone/exist":
                return ok(byPhone.containsKey(phone(b)));
            case "POST /user/account/phone/sms_verify":
                checkCode(phone(b), str(b, "code"), false);
                return ok(true);
            case "POST /user/account/phone/update": {
                String phone = phone(b);
                checkCode(phone, str(b, "code"), true);
                User other = byPhone.get(phone);
                if (other != null && other != u) throw new ApiError(400, 4000202, "该手机号已绑定其他账号");
                if (u.phone != null) byPhone.remove(u.phone);
                byPhone.put(phone, u);
                u.phone = phone;
                return ok(true);
            }
            case "POST /user/account/apply_cancel": {
                if (System.currentTimeMillis() - u.createdAt < CANCEL_MIN_AGE)
                    throw new ApiError(403, 4030007, "帐户创建时间少于7天");
                u.status = 2;
                if (u.phone != null) byPhone.remove(u.phone);
                byWx.remove(u.wxOpenId);
                tokens.entrySet().removeIf(e -> {
                    if (e.getValue() == u) revoked.put(e.getKey(), 401001);
                    return e.getValue() == u;
                });
                return ok(true);
            }
            case "POST /user/my/profile":
                for (String k : new String[]{"nickname", "gender", "birthday"}) if (b.has(k)) u.profile.add(k, b.get(k));
                return u.profile;
            case "GET /user/my/dashboard": {
                JsonObject d = new JsonObject(), stat = new JsonObject(), account = new JsonObject();
                stat.addProperty("balance", u.balance);
                stat.addProperty("record_day", u.recordDays);
                stat.addProperty("invite_user", u.invited);
                account.addProperty("phone", u.phone);
                account.addProperty("wx_open_id", u.wxOpenId);
                account.addProperty("qq_open_id", "");
                account.addProperty("status", u.status);
                d.add("user_stat", stat);
                d.add("user_profie", u.profile);
                d.add("user_account", account);
                return d;
            }
            case "GET /user/setting/push":
                return Map.of("record_remind_at", u.remind);
            case "POST /user/setting/push":
                u.remind = need(b, "remind_record_at");
                return ok(true);
            case "GET /coin/wallet/dashboard":
                return Map.of("balance", u.balance, "withdraw", u.withdraw, "withdrawn", u.withdrawn);
            case "GET /task/todo/beginner":
                return tasks(u, 1, today);
            case "GET /task/todo/advanced":
                return tasks(u, 2, today);
            case "GET /task/todo/daily":
                return tasks(u, 3, today);
            case "POST /task/done/beginner":
                return completeTask(u, 1, need(b, "type"), today);
            case "POST /task/done/advanced":
                return completeTask(u, 2, need(b, "type"), today);
            case "POST /task/done/daily":
                return completeTask(u, 3, need(b, "type"), today);
            case "GET /task/todo/daily_record":
                return checkInList(u, today);
            case "POST /task/done/daily_record":
                return checkIn(u, today);
            case "POST /app/message/my/list": {
                NavigableMap<Long, JsonObject> older = b.has("max_id") ? u.messages.headMap(Long.parseLong(str(b, "max_id")), false) : u.messages;
                List<JsonObject> page = new ArrayList<>(older.descendingMap().values());
                return page.subList(0, Math.min(MSG_PAGE, page.size()));
            }
            case "POST /app/message/mark_read":
                if (b.has("id")) {
                    JsonObject msg = u.messages.get(Long.parseLong(str(b, "id")));
                    if (msg == null) throw new ApiError(404, 4040002, "no such message");
                    msg.addProperty("status", 1);
                } else u.messages.values().forEach(msg -> msg.addProperty("status", 1));
                return ok(true);
            case "GET /cloud/data/objects/is_empty":
                return ok(u.objects.isEmpty());
            case "GET /cloud/data/objects": {
                String table = q.getOrDefault("table_name", "");
                long since = q.containsKey("since_time") ? Long.parseLong(q.get("since_time")) : Long.MIN_VALUE;
                return u.objects.values().stream()
                    .filter(o -> o.get("table_name").getAsString().equals(table) && o.get("time").getAsLong() > since)
                    .sorted((x, y) -> Long.compare(x.get("time").getAsLong(), y.get("time").getAsLong()))
                    .limit(PAGE).toArray();
            }
            case "POST /cloud/data/objects": {
                JsonObject o = new JsonObject();
                o.addProperty("id", Long.toString(++lastObjectId));
                o.addProperty("created_at", now());
                u.objects.put(o.get("id").getAsString(), o);
                return writeObject(o, b, false);
            }
            default:
        }
        if (p.startsWith("/cloud/data/objects/")) {
            JsonObject o = u.objects.get(p.substring("/cloud/data/objects/".length()));
            if (o == null) throw new ApiError(404, 4040003, "no such object");
            switch (m) {
                case "GET": return o;
                case "PUT": return writeObject(o, b, true);
                case "DELETE": u.objects.remove(o.get("id").getAsString()); return ok(true);
                default:
            }
        }
        throw new ApiError(404, 404, "no such endpoint: " + m + " " + p);
    }

    private User user(String auth) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        User u = tokens.get(token);
        if (u != null) return u;
        Integer code = revoked.get(token);
        throw new ApiError(401, code != null ? code : 401002, code != null && code == 4010001 ? "账户已在其他设备登录" : "登录已失效");
    }

    private User signIn(Map<String, User> index, String key, JsonObject b) {
        User u = index.get(key);
        if (u != null) return u;
        index.put(key, u = register(b));
        if (index == byPhone) u.phone = key;
        else u.wxOpenId = key;
        return u;
    }

    private User register(JsonObject b) {
        User u = new User(users.size() + 1);
        users.add(u);
        byHash.put(u.hashId, u);
        u.profile.addProperty("nickname", "用户" + u.hashId);
        u.profile.addProperty("avatar_url", "");
        u.profile.addProperty("gender", 0);
        User inviter = b.has("invite_code") ? byHash.get(str(b, "invite_code")) : null;
        if (inviter != null && inviter != u) {
            inviter.invited++;
            reward(inviter, reward("invite_user"), "邀请好友奖励");
        }
        message(u, "system", "欢迎使用", "记录加班，轻松算工资");
        return u;
    }

    private Object login(User u) {
        tokens.entrySet().removeIf(e -> {
            if (e.getValue() == u) revoked.put(e.getKey(), 4010001);
            return e.getValue() == u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return Map.of("user_id", u.id, "hash_id", u.hashId, "access_token", token);
    }

    private void checkCode(String phone, String code, boolean consume) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new ApiError(400, 4000101, "验证码错误");
        if (consume) smsCodes.remove(phone);
    }

    private JsonArray tasks(User u, int category, String today) {
        JsonArray list = new JsonArray();
        for (Object[] t : TASKS) {
            if ((int) t[0] != category) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", (String) t[2]);
            o.addProperty("type", (String) t[1]);
            o.addProperty("coin", coin(t));
            o.addProperty("status", isDone(u, t, today) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private Object completeTask(User u, int category, String type, String today) {
        for (Object[] t : TASKS) {
            if ((int) t[0] != category || !t[1].equals(type)) continue;
            if (isDone(u, t, today)) throw new ApiError(400, 4000301, "任务已完成");
            if (type.startsWith("COMPLETE_")) {
                for (Object[] other : TASKS)
                    if ((int) other[0] == category && other != t && !isDone(u, other, today))
                        throw new ApiError(400, 4000302, "任务未完成");
            }
            if (type.equals("FIRST_INVITE_USER") && u.invited == 0) throw new ApiError(400, 4000302, "任务未完成");
            u.done.put(type, today);
            reward(u, coin(t), "完成任务：" + t[2]);
            return ok(true);
        }
        throw new ApiError(400, 4000303, "no such task: " + type);
    }

    private boolean isDone(User u, Object[] t, String today) {
        String day = u.done.get((String) t[1]);
        return day != null && ((int) t[0] != 3 || day.equals(today));
    }

    private int coin(Object[] t) {
        return (int) t[3] >= 0 ? (int) t[3] : reward(((String) t[1]).toLowerCase());
    }

    private int reward(String key) {
        return configs.get(2).getAsJsonObject("reward_coin").get(key).getAsInt();
    }

    private static int checkInCoin(int day) {
        return day % CHECK_IN_DAYS == 0 ? 50000 : day % 7 == 0 ? 10000 : 10 + day % 7 * 5;
    }

    /** The current run of consecutive days; a missed day or a full cycle starts a new one. */
    private List<String> checkInRun(User u, String today) {
        if (u.checkIns.isEmpty()) return u.checkIns;
        String last = u.checkIns.get(u.checkIns.size() - 1);
        String yesterday = LocalDate.parse(today).minusDays(1).toString();
        if (!last.equals(today) && (!last.equals(yesterday) || u.checkIns.size() == CHECK_IN_DAYS)) u.checkIns.clear();
        return u.checkIns;
    }

    private JsonArray checkInList(User u, String today) {
        List<String> run = checkInRun(u, today);
        JsonArray list = new JsonArray();
        for (int day = 1; day <= CHECK_IN_DAYS; day++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", "第" + day + "天");
            o.addProperty("type", "DAILY_RECORD_WORK_" + day);
            o.addProperty("coin", checkInCoin(day));
            o.addProperty("status", day <= run.size() ? 1 : 0);
            if (day <= run.size()) o.addProperty("date", run.get(day - 1));
            list.add(o);
        }
        return list;
    }

    private Object checkIn(User u, String today) {
        List<String> run = checkInRun(u, today);
        if (run.contains(today)) throw new ApiError(400, 4000304, "今日已签到");
        run.add(today);
        u.recordDays++;
        int coin = checkInCoin(run.size());
        reward(u, coin, "签到第" + run.size() + "天");
        return Map.of("ok", true, "reward_coin", coin);
    }

    private void reward(User u, int coin, String title) {
        u.balance += coin;
        message(u, "coin", title, "获得" + coin + "金币");
    }

    private void message(User u, String type, String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.toString(++lastMessageId));
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("click_type", "none");
        o.addProperty("click_uri", "");
        o.addProperty("status", 0);
        o.addProperty("created_at", now());
        u.messages.put(lastMessageId, o);
    }

    private JsonObject writeObject(JsonObject o, JsonObject b, boolean update) {
        o.addProperty("table_name", need(b, "table_name"));
        o.addProperty("payload", need(b, "payload"));
        o.addProperty("meta", str(b, "meta"));
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        o.addProperty("time", lastTime);
        if (update) o.addProperty("updated_at", now());
        return o;
    }

    private JsonObject strategy(String positionId) {
        JsonObject pos = adPositions.get(positionId);
        if (pos == null) throw new ApiError(404, 4040004, "no such ad position");
        for (JsonElement name : configs.get(3).getAsJsonArray("disabled_ads"))
            if (name.getAsString().equals(pos.get("name").getAsString())) throw new ApiError(403, 4030101, "ad position disabled");
        JsonObject s = pos.deepCopy();
        s.addProperty("adStrategyId", Long.toString(++lastStrategyId));
        return s;
    }

    private Object stat(String path, String raw) {
        List<JsonElement> events = statEvents.computeIfAbsent(path, k -> new ArrayList<>());
        int before = events.size();
        try {
            JsonElement e = JsonParser.parseString(raw);
            if (e.isJsonObject() && e.getAsJsonObject().has("events")) e.getAsJsonObject().getAsJsonArray("events").forEach(events::add);
            else events.add(e);
        } catch (RuntimeException notJson) {
            events.add(new com.google.gson.JsonPrimitive(raw));
        }
        return Map.of("received", events.size() - before, "total", events.size());
    }

    /** The lanledex SDK's ad server (AdLoader's sdk/get_ad): its positions and the title of each one's ad. */
    private final Map<String, String> sdkAds = new HashMap<>(Map.of("qt_splash", "开屏广告", "qt_interaction", "插屏广告",
        "qt_fullscreen", "全屏视频广告", "qt_self_render", "信息流广告"));
    private static final byte[] SDK_KEY = "lanledex-sdk-key".getBytes(StandardCharsets.UTF_8); // AESCipher's key
    private static final byte[] AD_MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    { // strategies naming the quatatec union for each ad type it serves; qt_unfilled is no position of the ad server
        for (String[] t : new String[][]{{"splash", "qt_splash"}, {"interaction", "qt_interaction"}, {"fullscreen_video", "qt_fullscreen"},
            {"self_render", "qt_self_render"}, {"interaction", "qt_unfilled"}})
            adPositions.put("adpos_" + t[1], obj("{name:'" + t[1] + "', adPostId:'adpos_" + t[1] + "', adType:'" + t[0] + "', adsDisType:1,"
                + " ad_timeout:5000, load_timeout:4000, source_timeout:3000, openType:1, isCacheNext:0, adsStrategy:[{adList:[{adId:'" + t[1]
                + "', adUnion:'quatatec', adsAppId:'qt_app', ecpm:1, weight:1}]}], adsRTBStrategy:[]}"));
    }

    /**
     * sdk/get_ad?pos_id&ad_type: the position's ad as AdLoader reads it (Base64 of the AES-encrypted JSON), a video ad
     * for a REWARD (full-screen) request and an image ad otherwise, or the no-data reply (code 204) for an unknown
     * position; sdk/media/ serves the ad's placeholder video, img/ its image.
     */
    private void sdk(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath(), media = url() + "sdk/media/";
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = p.equals("/sdk/media/ad.mp4") ? AD_MP4 : null;
        if (p.equals("/sdk/get_ad")) {
            String pos = q.get("pos_id"), title = sdkAds.get(pos);
            JsonObject reply = obj(title == null ? "{code:204}" : "{code:0, data:{action_type:1, cache_time_ms:'1800000',"
                + " valid_play_ms:'300000', valid_show_ms:'300000', track_url:'', extra_tracks:{click:[], imp:[]},"
                + " adm:{content:'点击查看详情', source:'蓝乐广告', action_text:'查看详情', template_id:14, w:640, h:360, keep_time:5}}}");
            if (title != null) {
                JsonObject data = reply.getAsJsonObject("data"), adm = data.getAsJsonObject("adm");
                boolean video = "REWARD".equals(q.get("ad_type"));
                data.addProperty("ad_url", "http://app.example/ad/" + pos);
                adm.addProperty("title", title);
                adm.addProperty("layout", video ? 3 : 1);
                if (video) {
                    adm.addProperty("video", media + "ad.mp4");
                    adm.addProperty("video_cover", url() + "img/ad.png");
                } else adm.add("images", gson.toJsonTree(List.of(url() + "img/ad.png")));
            }
            try {
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(SDK_KEY, "AES"));
                body = java.util.Base64.getEncoder().encode(aes.doFinal(gson.toJson(reply).getBytes(StandardCharsets.UTF_8)));
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
        ex.close();
    }

    private String wxOpenId(String code) {
        return "wx" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16);
    }

    private static String phone(JsonObject b) {
        String phone = str(b, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, 4000102, "手机号格式错误");
        return phone;
    }

    private static String need(JsonObject b, String key) {
        String v = str(b, key);
        if (v == null || v.isEmpty()) throw new ApiError(400, 4000001, "missing " + key);
        return v;
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : null;
    }

    private static Map<String, Boolean> ok(boolean ok) {
        return Map.of("ok", ok);
    }

    private static JsonObject obj(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
