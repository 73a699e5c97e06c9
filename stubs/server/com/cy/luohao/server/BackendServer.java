/*
 * Runs the app's backend API in-process as an HTTPS server: api parses each POSTed form
 * (urlencoded or multipart) and looks up the handler that on() registered for its "type" field. It
 * then wraps the handler's result, or the Fail it throws, in the reply envelope. Both api and
 * files run their work while holding this object's lock, so the handlers can share db, tokens,
 * smsCodes and uploads. The constructor registers every handler group before start(). It sets base
 * before seed(), because seed() substitutes {base} in seed.json. All state lives only in memory,
 * so each new instance starts again from the seed.
 */
package com.cy.luohao.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend (https://api.shop.example/apps/) in tests and on the phone.
 * An HTTPS server on 127.0.0.1 and a free port: every form POSTed to /apps/ is dispatched on its
 * field "type" to one handler, which computes the reply from the request and an in-memory state
 * seeded from data/seed.json. Replies use the app's envelope {"code":200,"message":..,"data":..};
 * a member action without a valid "appauthentication" token answers {"code":401,...}.
 * SMS codes are printed to stdout (as a gateway would send them) and readable by lastSmsCode.
 * GET serves uploads, seed images (/img/), plain H5 pages (/h5/) and the Taobao / PDD
 * authorisation pages (/auth/tb, /auth/pdd), which mark the user authorised.
 * WeChat payments never complete here: pay-parameter actions answer, nothing ever pays.
 * Use: try (BackendServer b = new BackendServer()) { BaseUrlInterceptor.baseUrl = b.baseUrl(); ... }
 */
public class BackendServer implements AutoCloseable {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 20;
    private static final long DAY = 86400000L;
    /** ptShopType of goods -> platform name (6 second-hand, 7 points goods) */
    private static final String[] PLATFORMS = {"", "淘宝", "天猫", "京东", "拼多多", "唯品会", "置换", "积分超市"};
    /** ptType of rebate orders (the order screens' platform tabs) -> name */
    private static final Map<String, String> ORDER_PT = new LinkedHashMap<>();

    static {
        ORDER_PT.put("3", "淘宝");
        ORDER_PT.put("4", "京东");
        ORDER_PT.put("2", "拼多多");
        ORDER_PT.put("5", "唯品会");
        ORDER_PT.put("6", "其他");
    }

    private interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** An answer other than 200: code and message (and data for the 4003 / 4005 replies). */
    private static final class Fail extends Exception {
        final int code;
        final JsonElement data;

        Fail(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private final HttpsServer server;
    private final String base;
    private final JsonObject db;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new SecureRandom();
    private int serial = 1000;

    public BackendServer() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        base = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        db = seed();
        account();
        home();
        goods();
        pointsMall();
        secondHand();
        member();
        server.createContext("/apps/", this::api);
        server.createContext("/", this::files);
        server.start();
    }

    /** "https://127.0.0.1:<port>/", the value for http.BaseUrlInterceptor.baseUrl. */
    public String baseUrl() {
        return base;
    }

    /** The last code sent to this mobile and not used yet, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Adds an item of one kind of the state (a key of seed.json), e.g. goods for more than one page. */
    public synchronized void add(String kind, JsonObject item) {
        array(db, kind).add(item);
    }

    /** A part of the state as JSON (e.g. "feedback", "users"): what tests check an action changed. */
    public synchronized String state(String key) {
        return GSON.toJson(db.get(key));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendServer.class.getResourceAsStream("/tls/server.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, password);
        // Once Conscrypt is provider #1 (Robolectric), the JDK's own TLS cannot start in this JVM.
        String tls = "Conscrypt".equals(Security.getProviders()[0].getName()) ? "Conscrypt" : "SunJSSE";
        SSLContext context = SSLContext.getInstance("TLS", tls);
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    // ---------------------------------------------------------------- state

    private JsonObject seed() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/data/seed.json")) {
            text = new String(readAll(in), UTF_8);
        }
        JsonObject seed = GSON.fromJson(text.replace("{base}", base), JsonObject.class);
        // "daysAgo" in the seed (also a user's "activeDaysAgo" and point logs) becomes a time stamp relative to now
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (item.isJsonObject() && item.getAsJsonObject().has("daysAgo")) {
                        JsonObject j = item.getAsJsonObject();
                        j.addProperty("at", now() - j.get("daysAgo").getAsLong() * DAY);
                        if ("users".equals(e.getKey())) {
                            j.addProperty("activeAt", now() - (long) d(j, "activeDaysAgo") * DAY);
                            for (JsonObject log : objects(array(j, "pointLogs"))) {
                                log.addProperty("at", now() - (long) d(log, "daysAgo") * DAY);
                            }
                        }
                    }
                }
            }
        }
        return seed;
    }

    private final class Req {
        final Map<String, String> form;
        final Map<String, byte[]> files;
        final String token;

        Req(Map<String, String> form, Map<String, byte[]> files, String token) {
            this.form = form;
            this.files = files;
            this.token = token;
        }

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String message) throws Fail {
            failIf(s(key).isEmpty(), message);
            return s(key);
        }

        int page() {
            return Math.max(1, (int) num(s("page")));
        }

        int psize() {
            int size = (int) num(s("psize"));
            return size > 0 ? size : PAGE_SIZE;
        }

        /** The user of the token, or null (actions open to visitors). */
        JsonObject user() {
            String openid = token == null ? null : tokens.get(token);
            return openid == null ? null : find("users", "openid", openid);
        }

        /** The user of the token; a member action without one answers 401. */
        JsonObject me() throws Fail {
            JsonObject u = user();
            if (u == null) {
                throw new Fail(401, "请先登录", null);
            }
            u.addProperty("activeAt", now());
            return u;
        }
    }

    private void on(String type, Handler handler) {
        handlers.put(type, handler);
    }

    private static Fail fail(String message) {
        return new Fail(400, message, null);
    }

    private static void failIf(boolean condition, String message) throws Fail {
        if (condition) {
            throw fail(message);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> form = type != null && type.startsWith("multipart/")
                ? multipart(body, type.substring(type.indexOf("boundary=") + 9), files)
                : urlencoded(new String(body, UTF_8));
        JsonObject reply;
        synchronized (this) {
            Handler handler = handlers.get(form.get("type"));
            try {
                if (handler == null) {
                    throw new Fail(404, "未知的请求：" + form.get("type"), null);
                }
                reply = envelope(200, "success", tree(handler.handle(new Req(form, files,
                        ex.getRequestHeaders().getFirst("appauthentication")))));
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage(), f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = envelope(500, "服务器错误", null);
            }
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
    }

    /** code is the first key: HeaderInterceptor matches the text {"code":401 */
    private static JsonObject envelope(int code, String message, JsonElement data) {
        return o("code", code, "message", message, "data", data);
    }

    private void files(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(path);
            if (path.startsWith("/auth/") && query != null && query.startsWith("token=")) {
                // the platform's authorisation page: opening it authorises the user
                String openid = tokens.get(query.substring(6));
                JsonObject u = openid == null ? null : find("users", "openid", openid);
                if (u != null) {
                    u.addProperty(path.endsWith("/pdd") ? "pddAuth" : "tbAuth", true);
                }
                String msg = u != null ? "ok" : "fail";
                bytes = ("<html><body>" + (u != null ? "授权成功" : "授权失败")
                        + "<script>window.android && android.toDo('" + msg + "')</script></body></html>").getBytes(UTF_8);
                send(ex, 200, "text/html;charset=utf-8", bytes);
                return;
            }
        }
        if (bytes != null) {
            send(ex, 200, "image/jpeg", bytes);
        } else if (path.startsWith("/img/")) {
            // seed images: a plain colour square picked from the name
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
            for (int i = 0; i < 64 * 64; i++) {
                image.setRGB(i % 64, i / 64, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.startsWith("/h5/")) {
            send(ex, 200, "text/html;charset=utf-8", ("<html><head><title>" + path.substring(4)
                    + "</title></head><body>" + path.substring(4) + "</body></html>").getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> urlencoded(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Text parts go to the form, file parts to files (by part name, with the file name's extension). */
    private static Map<String, String> multipart(byte[] body, String boundary, Map<String, byte[]> files) {
        Map<String, String> form = new HashMap<>();
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split
        for (String part : new String(body, ISO_8859_1).split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"");
            String fileName = between(head, "filename=\"");
            if (fileName == null) {
                form.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
            } else {
                form.put(name + ".ext", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
                files.put(name, content.getBytes(ISO_8859_1));
            }
        }
        return form;
    }

    private static String between(String text, String start) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf('"', i + start.length()));
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject o(Object... keyValues) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            j.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return j;
    }

    private static JsonElement tree(Object value) {
        return value == null ? JsonNull.INSTANCE : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    private static JsonObject list(Object value) {
        return o("list", value);
    }

    private static String s(JsonObject j, String key) {
        JsonElement e = j == null ? null : j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject j, String key) {
        return num(s(j, key));
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean b(JsonObject j, String key) {
        return j.has(key) && j.get(key).getAsBoolean();
    }

    private static JsonArray array(JsonObject j, String key) {
        if (!j.has(key) || !j.get(key).isJsonArray()) {
            j.add(key, new JsonArray());
        }
        return j.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> all(String key) {
        return objects(array(db, key));
    }

    private JsonObject find(String key, String field, String value) {
        return all(key).stream().filter(j -> s(j, field).equals(value)).findFirst().orElse(null);
    }

    private static JsonArray toArray(Collection<?> items) {
        JsonArray array = new JsonArray();
        items.forEach(i -> array.add(tree(i)));
        return array;
    }

    private static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : money(value);
    }

    private static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(at));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long dayStart(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** [from, to) of today, yesterday, thisMonth (toMonth) or lastMonth */
    private static long[] period(String key) {
        LocalDate today = LocalDate.now();
        switch (key) {
            case "yesterday":
                return new long[]{dayStart(today.minusDays(1)), dayStart(today)};
            case "thisMonth":
            case "toMonth":
                return new long[]{dayStart(today.withDayOfMonth(1)), dayStart(today.plusDays(1))};
            case "lastMonth":
                return new long[]{dayStart(today.withDayOfMonth(1).minusMonths(1)), dayStart(today.withDayOfMonth(1))};
            default:
                return new long[]{dayStart(today), dayStart(today.plusDays(1))};
        }
    }

    private static boolean within(JsonObject j, long[] period) {
        long at = j.get("at").getAsLong();
        return at >= period[0] && at < period[1];
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject j) -> j.get("at").getAsLong()).reversed());
        return items;
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private String serialNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + (++serial);
    }

    // ---------------------------------------------------------------- users

    private JsonObject register(String mobile, String wx) {
        String code;
        do {
            code = hex(3).toUpperCase(Locale.US);
        } while (userByCode(code) != null);
        JsonObject u = o("openid", "u" + (++serial), "mobile", mobile, "password", "",
                "nickname", mobile.isEmpty() ? "微信用户" : "用户" + mobile.substring(7), "yaoqingma", code,
                "inviter", "", "point", 0, "money", 0, "openid_wx", wx, "chain_my", "1", "at", now(), "activeAt", now());
        array(db, "users").add(u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        String token = hex(16);
        tokens.put(token, s(u, "openid"));
        u.addProperty("activeAt", now());
        return list(o("appauthentication", token, "openid", s(u, "openid"), "authorized", b(u, "tbAuth") ? 0 : 1,
                "yaoqingma", s(u, "yaoqingma")));
    }

    private JsonObject byMobile(String mobile) {
        return mobile.isEmpty() ? null : find("users", "mobile", mobile);
    }

    /** The user whose invite code (default, number or super code) this is. */
    private JsonObject userByCode(String code) {
        return all("users").stream().filter(u -> code.equalsIgnoreCase(s(u, "yaoqingma"))
                || code.equalsIgnoreCase(s(u, "vipCode")) || code.equalsIgnoreCase(s(u, "superCode"))).findFirst().orElse(null);
    }

    private String avatar(JsonObject u) {
        return s(u, "avatar").isEmpty() ? img("avatar-" + s(u, "openid")) : s(u, "avatar");
    }

    private JsonObject face(JsonObject u) {
        return o("avatar", avatar(u), "nickname", s(u, "nickname"));
    }

    /** Fans at level 1 (invited by u) or 2 (invited by u's fans). */
    private List<JsonObject> fans(JsonObject u, int level) {
        Set<String> inviters = new HashSet<>(Arrays.asList(s(u, "openid")));
        if (level == 2) {
            inviters = fans(u, 1).stream().map(f -> s(f, "openid")).collect(Collectors.toSet());
        }
        Set<String> of = inviters;
        return all("users").stream().filter(f -> of.contains(s(f, "inviter"))).collect(Collectors.toList());
    }

    private Set<String> team(JsonObject u) {
        Set<String> team = fans(u, 1).stream().map(f -> s(f, "openid")).collect(Collectors.toSet());
        fans(u, 2).forEach(f -> team.add(s(f, "openid")));
        return team;
    }

    private void points(JsonObject u, double delta, String remark) {
        u.addProperty("point", d(u, "point") + delta);
        array(u, "pointLogs").add(o("remark", remark, "at", now(), "symbol", delta < 0 ? "-" : "+", "num", number(Math.abs(delta))));
    }

    /** Rebate orders (not lost) of these owners in the period. */
    private List<JsonObject> rebates(Set<String> owners, long[] period) {
        return all("orders").stream().filter(x -> "1".equals(s(x, "orderType")) && owners.contains(s(x, "owner"))
                && !"2".equals(s(x, "status")) && (period == null || within(x, period))).collect(Collectors.toList());
    }

    private static double sum(List<JsonObject> items, String key) {
        return items.stream().mapToDouble(j -> d(j, key)).sum();
    }

    private JsonObject info(JsonObject u) {
        JsonArray days = new JsonArray();
        for (String day : new String[]{"today", "yesterday", "toMonth", "lastMonth"}) {
            List<JsonObject> orders = rebates(new HashSet<>(Arrays.asList(s(u, "openid"))), period(day));
            days.add(o("dayType", day, "money", money(sum(orders, "earn_money")), "point", number(sum(orders, "earn_point"))));
        }
        return o("openid", s(u, "openid"), "nickname", s(u, "nickname"), "avatar", avatar(u), "mobile", s(u, "mobile"),
                "yaoqingma", s(u, "yaoqingma"), "openid_wx", s(u, "openid_wx"), "alipay", s(u, "alipay"),
                "point", number(d(u, "point")), "chain_my", s(u, "chain_my"), "isaagent", s(u, "isaagent"),
                "authorized", b(u, "tbAuth") ? 0 : 1, "shimingtype", s(u, "shimingtype"),
                "agent_levels", o("isVip", b(u, "vip"), "isSuper", "1".equals(s(u, "isaagent"))), "dataList", days);
    }

    private JsonObject sms(String mobile) throws Fail {
        failIf(!mobile.matches("1\\d{10}"), "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[SMS] " + mobile + " 您的验证码是 " + code);
        return new JsonObject();
    }

    /** A code is good once. */
    private void checkSms(String mobile, String code) throws Fail {
        failIf(code.isEmpty() || !code.equals(smsCodes.get(mobile)), "验证码错误");
        smsCodes.remove(mobile);
    }

    private void freeMobile(String mobile, JsonObject me) throws Fail {
        JsonObject owner = byMobile(mobile);
        failIf(owner != null && owner != me, "该手机号已被其他账号使用");
    }

    private void account() {
        on("login.login2regverifycode", r -> sms(r.s("mobile")));
        on("login.forverifycode", r -> {
            failIf(byMobile(r.s("mobile")) == null, "该手机号未注册");
            return sms(r.s("mobile"));
        });
        on("login.bindMobileVerifyCode", r -> {
            freeMobile(r.s("mobile"), r.me());
            return sms(r.s("mobile"));
        });
        on("login.editmobileverifycode", r -> {
            freeMobile(r.s("mobile"), r.me());
            return sms(r.s("mobile"));
        });
        on("login.delmobileverifycode", r -> {
            failIf(!r.s("mobile").equals(s(r.me(), "mobile")), "请使用绑定的手机号");
            return sms(r.s("mobile"));
        });
        on("login.codelogin", r -> {
            checkSms(r.s("mobile"), r.s("verifycode"));
            JsonObject u = byMobile(r.s("mobile"));
            return login(u != null ? u : register(r.s("mobile"), ""));
        });
        on("login.login", r -> {
            JsonObject u = byMobile(r.s("mobile"));
            failIf(u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.s("pwd")), "手机号或密码错误");
            return login(u);
        });
        on("login.forget", r -> {
            JsonObject u = byMobile(r.s("mobile"));
            failIf(u == null, "该手机号未注册");
            failIf(r.s("pwd").length() < 6, "请输入6位以上的密码");
            checkSms(r.s("mobile"), r.s("verifycode"));
            u.addProperty("password", r.s("pwd"));
            return new JsonObject();
        });
        // in this stand-in a WeChat auth code names the WeChat account: openid "wx_" + code
        on("login.wxlogin", r -> {
            String wx = "wx_" + r.need("code", "微信授权失败");
            JsonObject u = find("users", "openid_wx", wx);
            return login(u != null ? u : register("", wx));
        });
        on("member.bind_wx", r -> {
            JsonObject u = r.me();
            String wx = "wx_" + r.need("code", "微信授权失败");
            JsonObject owner = find("users", "openid_wx", wx);
            failIf(owner != null && owner != u, "该微信已绑定其他账号");
            u.addProperty("openid_wx", wx);
            return new JsonObject();
        });
        on("member.getinfo", r -> list(info(r.me())));
        on("login.logout", r -> {
            r.me();
            tokens.remove(r.token);
            return new JsonObject();
        });
        on("member.bindmobile", r -> {
            JsonObject u = r.me();
            freeMobile(r.s("mobile"), u);
            checkSms(r.s("mobile"), r.s("verifycode"));
            u.addProperty("mobile", r.s("mobile"));
            return new JsonObject();
        });
        on("member.edit_mobile", r -> {
            JsonObject u = r.me();
            failIf(!r.s("old_mobile").equals(s(u, "mobile")), "原手机号不正确");
            failIf(byMobile(r.s("new_mobile")) != null, "新手机号已被使用");
            checkSms(r.s("old_mobile"), r.s("old_code"));
            checkSms(r.s("new_mobile"), r.s("new_code"));
            u.addProperty("mobile", r.s("new_mobile"));
            return new JsonObject();
        });
        on("member.edit_pwd", r -> {
            JsonObject u = r.me();
            failIf(!s(u, "password").isEmpty() && !s(u, "password").equals(r.s("pwd1")), "原密码错误");
            failIf(r.s("pwd2").length() < 6, "请输入6位以上的密码");
            u.addProperty("password", r.s("pwd2"));
            return new JsonObject();
        });
        on("member.delete_account", r -> {
            JsonObject u = r.me();
            checkSms(s(u, "mobile"), r.s("verifycode"));
            array(db, "users").remove(u);
            tokens.values().removeIf(s(u, "openid")::equals);
            return new JsonObject();
        });
        on("member.editinfo", r -> {
            JsonObject u = r.me();
            for (String key : new String[]{"alipay", "nickname", "avatar", "gender", "weixin", "birthyear", "birthmonth",
                    "birthday", "province", "city"}) {
                if (r.form.containsKey(key)) {
                    u.addProperty(key, r.s(key));
                }
            }
            return new JsonObject();
        });
        on("member.newUserCheck", r -> {
            JsonObject u = r.me();
            return list(o("mobile_status", !s(u, "mobile").isEmpty(), "mobile", s(u, "mobile"),
                    "wx_status", !s(u, "openid_wx").isEmpty()));
        });
        on("member.bind_code", r -> {
            JsonObject u = r.me();
            JsonObject inviter = userByCode(r.need("yaoqingma", "请输入邀请码"));
            failIf(!s(u, "inviter").isEmpty(), "您已经绑定过邀请码");
            failIf(inviter == null || inviter == u, "邀请码不存在");
            u.addProperty("inviter", s(inviter, "openid"));
            double reward = d(db, "newUserReward");
            points(u, reward, "新人福利");
            return list(o("num", number(reward)));
        });
        on("member.my_code", r -> {
            JsonObject u = r.me();
            return list(o("defaultCode", s(u, "yaoqingma"), "vipCode", s(u, "vipCode"), "superCode", s(u, "superCode")));
        });
        on("share.share", r -> {
            JsonObject u = r.me();
            List<JsonObject> posters = new ArrayList<>();
            array(db, "posters").forEach(p -> posters.add(o("url", p.getAsString() + "?code=" + s(u, "yaoqingma"))));
            return list(posters);
        });
        on("sign.home", r -> {
            JsonObject u = r.me();
            JsonArray rule = new JsonArray();
            List<JsonElement> nums = new ArrayList<>();
            array(db, "signRule").forEach(nums::add);
            int streak = streak(u);
            int inCycle = streak == 0 ? 0 : (streak - 1) % nums.size() + 1;
            for (int i = 0; i < nums.size(); i++) {
                rule.add(o("day", i + 1, "icon", img("sign-day"), "num", nums.get(i), "status", i < inCycle ? "1" : "0"));
            }
            return list(o("sign", o("day", streak, "todaySigned", LocalDate.now().toString().equals(s(u, "signLast")),
                    "rule", rule), "user", o("point", number(d(u, "point")))));
        });
        on("sign.do_sign", r -> {
            JsonObject u = r.me();
            failIf(LocalDate.now().toString().equals(s(u, "signLast")), "今天已经签到过了");
            int streak = streak(u) + 1;
            JsonArray rule = array(db, "signRule");
            double num = rule.get((streak - 1) % rule.size()).getAsDouble();
            u.addProperty("signDays", streak);
            u.addProperty("signLast", LocalDate.now().toString());
            points(u, num, "签到奖励");
            return list(o("num", number(num), "day", streak));
        });
        on("versions.getapp", r -> list(o("versioncode", s(db, "version"))));
        on("mymessage.get_message_set", r -> {
            JsonObject u = r.me();
            return list(o("enable", u.has("pushEnable") ? u.get("pushEnable") : tree(1),
                    "personality", u.has("pushPersonality") ? u.get("pushPersonality") : tree(1)));
        });
        on("mymessage.upd_message_set", r -> {
            JsonObject u = r.me();
            u.addProperty("pushEnable", (int) num(r.s("enable")));
            u.addProperty("pushPersonality", (int) num(r.s("personality")));
            return new JsonObject();
        });
        on("feedback.add_msg", r -> {
            JsonObject u = r.me();
            array(db, "feedback").add(o("openid", s(u, "openid"), "content", r.need("content", "请输入反馈内容"),
                    "ftype", r.s("ftype"), "imgUrls", r.s("imgUrls"), "appversion", r.s("appversion"), "at", now()));
            return new JsonObject();
        });
        on("uploader.uploadimages", r -> {
            r.me();
            String part = r.s("file").isEmpty() ? "file" : r.s("file");
            byte[] bytes = r.files.get(part);
            failIf(bytes == null || bytes.length == 0, "请选择图片");
            String path = "/uploads/" + part + "/" + hex(8) + r.s(part + ".ext");
            uploads.put(path, bytes);
            return list(o("url", base + path.substring(1)));
        });
        on("shiming.smart_check", r -> {
            JsonObject u = r.me();
            for (String key : new String[]{"idcardImage", "idcardback", "faceImage"}) {
                String url = r.s(key);
                boolean uploaded = url.startsWith(base) && uploads.containsKey("/" + url.substring(base.length()));
                failIf(!uploaded, "请上传身份证和人脸照片");
            }
            u.addProperty("shimingtype", "2");
            return new JsonObject();
        });
    }

    /** Days signed in a row up to today or yesterday; 0 once a day was missed. */
    private static int streak(JsonObject u) {
        String last = s(u, "signLast");
        LocalDate today = LocalDate.now();
        boolean running = last.equals(today.toString()) || last.equals(today.minusDays(1).toString());
        return running ? (int) d(u, "signDays") : 0;
    }

    // ---------------------------------------------------------------- home, goods, search

    private static String platform(JsonObject g) {
        return PLATFORMS[(int) d(g, "ptShopType")];
    }

    /** The platform group of a home shop switch (tb/jd/pdd/vip) or a search action. */
    private static Set<String> pts(String shop) {
        switch (shop) {
            case "jd":
                return new HashSet<>(Arrays.asList("3"));
            case "pdd":
                return new HashSet<>(Arrays.asList("4"));
            case "vip":
                return new HashSet<>(Arrays.asList("5"));
            default:
                return new HashSet<>(Arrays.asList("1", "2"));
        }
    }

    private List<JsonObject> catalogue(Set<String> pts) {
        return all("goods").stream().filter(g -> pts.contains(s(g, "ptShopType"))).collect(Collectors.toList());
    }

    private boolean favourite(JsonObject u, String pt, String goodsid) {
        return u != null && array(u, "favs").contains(tree(pt + ":" + goodsid));
    }

    /** One goods in all the shapes the goods DTOs read (detail, search row, home row, favourites, share). */
    private JsonObject goodsBean(JsonObject g, JsonObject u) {
        String id = s(g, "goodsid");
        double price = d(g, "price");
        double coupon = d(g, "coupon");
        String image = img(id);
        String link = base + "h5/item/" + id;
        return o("goodsid", id, "item_id", id, "goods_sign", id, "ptShopType", s(g, "ptShopType"),
                "shoptype", platform(g), "shopTypeSet", "2".equals(s(g, "ptShopType")) ? "1" : "0", "title", s(g, "title"), "navname", s(g, "title"),
                "goodsimg", image, "thumb", image, "goodsprice", money(price), "marketprice", money(price),
                "couponprice", money(coupon), "coupons", money(coupon), "finalprice", money(price - coupon),
                "productprice", money(price - coupon), "volume", s(g, "volume"), "sales", s(g, "volume"),
                "sales_tip", "已售" + s(g, "volume"), "shopname", s(g, "shopname"), "shop_thumb", img("shop-" + id),
                "earn_money", money(d(g, "earn_money")), "earn_point", number(d(g, "earn_point")),
                "itemUrl", link, "shortUrl", link, "couponLink", link, "desc", s(g, "desc"),
                "couponStartTime", LocalDate.now().toString(), "couponEndTime", LocalDate.now().plusDays(7).toString(),
                "small_images", toArray(Arrays.asList(image, img(id + "-2"))),
                "detailImages", toArray(Arrays.asList(img(id + "-d1"), img(id + "-d2"))),
                "hasFavorite", favourite(u, s(g, "ptShopType"), id) ? "1" : "0",
                "upTips", "升级会员，本单多赚" + money(d(g, "earn_money") / 2) + "元");
    }

    private List<JsonObject> beans(List<JsonObject> goods, JsonObject u) {
        return goods.stream().map(g -> goodsBean(g, u)).collect(Collectors.toList());
    }

    private static List<JsonObject> byVolume(List<JsonObject> goods) {
        goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "volume")).reversed());
        return goods;
    }

    private void home() {
        on("shop.youxuantab", r -> list(toArray(all("tabs").stream()
                .map(t -> o("title", s(t, "title"), "type", s(t, "type"))).collect(Collectors.toList()))));
        on("shop.morecontinterface", r -> list(array(db, "blocks")));
        on("shop.get_list", r -> list(o("dataList", beans(page(byVolume(catalogue(pts(r.s("shopType")))),
                r.page(), r.psize()), r.user()))));
        on("shop.topmenuclickmore", r -> {
            JsonObject tab = find("tabs", "type", r.s("dtype"));
            failIf(tab == null, "分类不存在");
            List<JsonObject> goods = all("goods").stream().filter(g -> s(g, "tab").equals(r.s("dtype"))).collect(Collectors.toList());
            return o("dtype", s(tab, "type"), "dtype_cnname", s(tab, "title"), "dtype_subclasses", array(tab, "subs"),
                    "list", beans(page(byVolume(goods), r.page(), r.psize()), r.user()));
        });
    }

    private JsonObject search(Req r, String shop, String historyPt) {
        String word = r.s("searchword");
        JsonObject u = r.user();
        if (u != null && !word.isEmpty()) {
            JsonObject history = u.has("history") ? u.getAsJsonObject("history") : new JsonObject();
            u.add("history", history);
            JsonArray words = new JsonArray();
            words.add(word);
            array(history, historyPt).forEach(w -> {
                if (!w.getAsString().equals(word) && words.size() < 10) {
                    words.add(w);
                }
            });
            history.add(historyPt, words);
        }
        List<JsonObject> goods = catalogue(pts(shop)).stream()
                .filter(g -> s(g, "title").toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)))
                .filter(g -> !"1".equals(r.s("coupon")) || d(g, "coupon") > 0).collect(Collectors.toList());
        Comparator<JsonObject> order;
        switch (r.s("sort")) {
            case "commission":
                order = Comparator.comparingDouble((JsonObject g) -> d(g, "earn_money")).reversed();
                break;
            case "sale":
                order = Comparator.comparingDouble((JsonObject g) -> d(g, "volume")).reversed();
                break;
            case "price_asc":
                order = Comparator.comparingDouble((JsonObject g) -> d(g, "price") - d(g, "coupon"));
                break;
            case "price_desc":
                order = Comparator.comparingDouble((JsonObject g) -> d(g, "price") - d(g, "coupon")).reversed();
                break;
            default:
                order = (a, b) -> 0;
        }
        goods.sort(order);
        return list(o("list", beans(page(goods, r.page(), PAGE_SIZE), u)));
    }

    private static List<JsonElement> objectsOf(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private JsonObject detail(Req r, Set<String> pts) throws Fail {
        JsonObject g = find("goods", "goodsid", r.s("goodsid"));
        failIf(g == null || !pts.contains(s(g, "ptShopType")), "商品不存在或已下架");
        JsonObject u = r.user();
        List<JsonObject> others = catalogue(pts).stream().filter(x -> x != g).collect(Collectors.toList());
        return list(o("authorized", u != null && b(u, "tbAuth") ? 0 : 1, "goodsinfo", goodsBean(g, u),
                "tuiJian", o("keyword", s(g, "title").split(" ")[0], "goodsList", beans(page(byVolume(others), 1, 6), u))));
    }

    /** The 4005 / 4003 replies the app turns into the Taobao / PDD authorisation flow. */
    private void needAuth(Req r, JsonObject u, boolean pdd) throws Fail {
        if (!b(u, pdd ? "pddAuth" : "tbAuth")) {
            String url = base + "auth/" + (pdd ? "pdd" : "tb") + "?token=" + r.token;
            throw new Fail(pdd ? 4003 : 4005, pdd ? "请先授权拼多多" : "请先授权淘宝",
                    list(pdd ? o("url", url) : o("authurl", url)));
        }
    }

    private void goods() {
        on("shop.search_act_banner", r -> list(db.get("searchBanner")));
        on("shop.search_hot", r -> list(o("words", array(db, "hotWords"))));
        on("shop.search_words_think", r -> list(o("words", all("goods").stream().map(g -> s(g, "title"))
                .filter(t -> !r.s("keyword").isEmpty() && t.contains(r.s("keyword"))).limit(10).collect(Collectors.toList()))));
        on("history.get_list", r -> {
            JsonObject u = r.user();
            JsonObject history = u != null && u.has("history") ? u.getAsJsonObject("history") : new JsonObject();
            return list(o("historyStrings", array(history, r.s("pt"))));
        });
        on("history.remove", r -> {
            JsonObject u = r.me();
            if (u.has("history")) {
                u.getAsJsonObject("history").remove(r.s("pt"));
            }
            return new JsonObject();
        });
        on("guide.tb.searchgoods", r -> search(r, "tb", "1"));
        on("guide.jd.searchgoods", r -> search(r, "jd", "3"));
        on("guide.pdd.searchgoods", r -> search(r, "pdd", "4"));
        on("guide.vip.searchgoodsByname", r -> search(r, "vip", "5"));
        on("guide.tb.goodsinfo", r -> detail(r, pts("tb")));
        on("guide.jd.goodsinfo", r -> detail(r, pts("jd")));
        on("guide.pdd.goods_detail", r -> detail(r, pts("pdd")));
        on("guide.vip.goodsinfo", r -> detail(r, pts("vip")));
        on("myfavorite.action", r -> {
            JsonObject u = r.me();
            String pt = r.s("ptShopType");
            String id = r.s("goodsid");
            if (find("6".equals(pt) ? "shItems" : "7".equals(pt) ? "pointGoods" : "goods",
                    "6".equals(pt) ? "id" : "goodsid", id) == null) {
                throw fail("商品不存在");
            }
            JsonArray favs = array(u, "favs");
            boolean had = favs.remove(tree(pt + ":" + id));
            if (!had) {
                favs.add(pt + ":" + id);
            }
            return list(o("status", had ? 0 : 1));
        });
        on("myfavorite.goods_list", r -> {
            JsonObject u = r.me();
            String tab = r.s("ptShopType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(u, "favs")) {
                String[] fav = e.getAsString().split(":", 2);
                boolean match = "1".equals(tab) ? fav[0].equals("1") || fav[0].equals("2")
                        : "8".equals(tab) ? !Arrays.asList("1", "2", "3", "4", "7").contains(fav[0]) : fav[0].equals(tab);
                JsonObject row = match ? favouriteRow(fav[0], fav[1], u) : null;
                if (row != null) {
                    rows.add(0, row);
                }
            }
            return list(o("ptShopType", tab, "page", r.page(), "goods_list", page(rows, r.page(), PAGE_SIZE)));
        });
        on("share.goods_share", r -> {
            JsonObject u = r.me();
            JsonObject goods;
            String url;
            if ("7".equals(r.s("from"))) {
                goods = pointBean(find("pointGoods", "goodsid", r.s("goodsid")));
                url = base + "h5/points/" + r.s("goodsid");
            } else if ("6".equals(r.s("from"))) {
                JsonObject item = find("shItems", "id", r.s("goodsid"));
                goods = item == null ? null : o("goodsid", s(item, "id"), "title", s(item, "title"), "goodsimg", images(item).get(0),
                        "goodsprice", s(item, "fake_price"), "finalprice", s(item, "price"));
                url = base + "h5/secondhand/" + r.s("goodsid");
            } else {
                JsonObject g = find("goods", "goodsid", r.s("goodsid"));
                if (g != null && ("1".equals(s(g, "ptShopType")) || "2".equals(s(g, "ptShopType")))) {
                    needAuth(r, u, false);
                }
                goods = g == null ? null : goodsBean(g, u);
                url = g == null ? null : base + "h5/item/" + s(g, "goodsid") + "?code=" + s(u, "yaoqingma");
            }
            failIf(goods == null, "商品不存在");
            StringBuilder text = new StringBuilder(s(goods, "title"));
            text.append("\n【原价】￥").append(s(goods, "goodsprice")).append("\n【到手价】￥").append(s(goods, "finalprice"));
            if ("1".equals(r.s("addOrderUrl"))) {
                text.append("\n【下单链接】").append(url);
            }
            if ("1".equals(r.s("addTips"))) {
                text.append("\n复制本条信息，打开对应APP即可领券购买");
            }
            if ("1".equals(r.s("addDlCode"))) {
                text.append("\n【邀请码】").append(s(u, "yaoqingma"));
            }
            return list(o("poster", img("poster-" + r.s("goodsid")), "url", url, "content", text.toString(), "goods", goods));
        });
        // a share code (淘口令) or a link naming a goods id
        on("guide.index.parse_content", r -> {
            String content = r.need("content", "请输入商品链接");
            JsonObject g = all("goods").stream().filter(x -> (!s(x, "tkl").isEmpty() && content.contains(s(x, "tkl")))
                    || content.contains(s(x, "goodsid"))).findFirst().orElse(null);
            failIf(g == null, "未识别到商品");
            JsonObject bean = goodsBean(g, r.user());
            return list(o("url", s(bean, "shortUrl"), "item", bean));
        });
        on("guide.tb.tbauthurl", r -> {
            r.me();
            return list(o("authurl", base + "auth/tb?token=" + r.token));
        });
        on("guide.tb.deltbauth", r -> {
            r.me().addProperty("tbAuth", false);
            return new JsonObject();
        });
        on("guide.pdd.generateurl_1", r -> {
            needAuth(r, r.me(), true);
            return list(o("link", base + "h5/pdd/act/" + r.need("othertype", "活动不存在")));
        });
        on("guide.pdd.getlink", r -> {
            needAuth(r, r.me(), true);
            JsonObject g = find("goods", "goodsid", r.s("goods_sign"));
            failIf(g == null || !"4".equals(s(g, "ptShopType")), "商品不存在或已下架");
            return list(o("link", base + "h5/item/" + s(g, "goodsid")));
        });
        on("guide.tb.main", r -> list(o("list", beans(page(byVolume(catalogue(pts("tb")).stream()
                .filter(g -> r.s("rankType").isEmpty() || r.s("rankType").equals(s(g, "rank")))
                .collect(Collectors.toList())), r.page(), r.psize()), r.user()))));
        on("guide.tb.tbBanner", r -> list(array(db, "tbBanner")));
        on("guide.tb.top_goods", r -> list(o("category", array(db, "tbRank"),
                "tips", o("desc", s(db, "tbRankTips"), "time", time(now()).substring(11) + "更新"),
                "goods", beans(page(byVolume(catalogue(pts("tb"))), 1, 3), r.user()))));
        on("guide.unknown.yiqifa", r -> {
            JsonObject entry = db.getAsJsonObject("waimai").getAsJsonObject(r.s("toType"));
            failIf(entry == null, "活动不存在");
            return list(o("info", o("readme", s(entry, "readme")), "data", array(entry, "data")));
        });
        on("guide.unknown.get_link", r -> {
            r.me();
            JsonObject links = db.getAsJsonObject("links");
            JsonElement link = links.has(r.s("acid")) ? links.get(r.s("acid")) : links.get(r.s("toType"));
            failIf(link == null, "活动不存在");
            return list(link);
        });
        on("kefu.help.get_video_list", r -> list(o("data", page(all("courses"), r.page(), r.psize()))));
        on("mymessage.notices_list", r -> list(o("notices", page(newestFirst(all("notices")), r.page(), PAGE_SIZE).stream()
                .map(n -> o("id", s(n, "id"), "icon", img("notice"), "title", s(n, "title"), "content", s(n, "content"),
                        "createtime", time(n.get("at").getAsLong()))).collect(Collectors.toList()))));
        on("mymessage.notices_detail", r -> {
            JsonObject n = find("notices", "id", r.s("id"));
            failIf(n == null, "公告不存在");
            return list(o("detail", o("title", s(n, "title"), "content", s(n, "content"), "createtime", time(n.get("at").getAsLong()))));
        });
    }

    private JsonObject favouriteRow(String pt, String id, JsonObject u) {
        if ("6".equals(pt)) {
            JsonObject item = find("shItems", "id", id);
            return item == null ? null : o("goodsid", id, "ptShopType", pt, "shoptype", PLATFORMS[6], "title", s(item, "title"),
                    "goodsimg", images(item).get(0), "goodsprice", s(item, "fake_price"), "finalprice", s(item, "price"),
                    "couponprice", "0", "volume", s(item, "countWant"),
                    "shopname", s(find("users", "openid", s(item, "owner")), "nickname"));
        }
        if ("7".equals(pt)) {
            JsonObject g = find("pointGoods", "goodsid", id);
            return g == null ? null : pointBean(g);
        }
        JsonObject g = find("goods", "goodsid", id);
        return g == null ? null : goodsBean(g, u);
    }

    // ---------------------------------------------------------------- points mall

    /** Paid exchanges of a points goods. */
    private long exchanged(String goodsid) {
        return all("orders").stream().filter(x -> "2".equals(s(x, "orderType")) && goodsid.equals(s(x, "goodsid"))
                && d(x, "status") > 0).count();
    }

    private JsonObject pointBean(JsonObject g) {
        if (g == null) {
            return null;
        }
        String id = s(g, "goodsid");
        return o("goodsid", id, "ptShopType", "7", "shoptype", PLATFORMS[7], "shopType", PLATFORMS[7], "title", s(g, "title"),
                "goodsimg", img(id), "thumb", img(id), "volume", String.valueOf(exchanged(id)), "desc", s(g, "desc"),
                "goodsprice", number(d(g, "need_point")), "finalprice", number(d(g, "need_point")), "couponprice", "0",
                "price", number(d(g, "need_point")), "sales_tip", "已兑换" + exchanged(id) + "件",
                "small_images", toArray(Arrays.asList(img(id), img(id + "-2"))), "detailImages", toArray(Arrays.asList(img(id + "-d1"))),
                "need_point", number(d(g, "need_point")), "need_credit", d(g, "need_credit") > 0 ? money(d(g, "need_credit")) : "",
                "need_money", d(g, "need_money") > 0 ? money(d(g, "need_money")) : "");
    }

    private JsonObject address(JsonObject u, String id) throws Fail {
        List<JsonObject> addresses = objects(array(u, "addresses"));
        if (!id.isEmpty()) {
            return addresses.stream().filter(a -> s(a, "id").equals(id)).findFirst().orElseThrow(() -> fail("收货地址不存在"));
        }
        return addresses.stream().filter(a -> "1".equals(s(a, "isdefault"))).findFirst()
                .orElse(addresses.isEmpty() ? null : addresses.get(0));
    }

    private static JsonObject withPostage(JsonObject a, double postage) {
        if (a == null) {
            return null;
        }
        JsonObject copy = a.deepCopy();
        copy.addProperty("postage", money(postage));
        return copy;
    }

    private JsonObject myOrder(Req r, JsonObject u, String... types) throws Fail {
        JsonObject order = find("orders", "ordersn", r.s("ordersn"));
        failIf(order == null || !s(order, "owner").equals(s(u, "openid"))
                || !Arrays.asList(types).contains(s(order, "orderType")), "订单不存在");
        return order;
    }

    private static JsonObject unpaid(JsonObject order) throws Fail {
        failIf(!"0".equals(s(order, "status")), "订单已支付或已取消");
        return order;
    }

    /** WeChat pay parameters; the payment itself never completes in this stand-in. */
    private JsonObject payParams(JsonObject order) {
        String prepayid = "wx" + hex(14);
        order.addProperty("prepayid", prepayid);
        // The paysign is random hex and not a signature over the other fields, as WeChat Pay
        // requires, so a real WeChat SDK cannot complete a payment with these parameters.
        return list(o("wechat", o("prepayid", prepayid, "noncestr", hex(8), "timestamp", String.valueOf(now() / 1000),
                "paysign", hex(16))));
    }

    private JsonObject newOrder(String prefix, String type, JsonObject u, Object... fields) {
        JsonObject order = o(fields);
        order.addProperty("ordersn", serialNo(prefix));
        order.addProperty("orderType", type);
        order.addProperty("owner", s(u, "openid"));
        order.addProperty("status", "0");
        order.addProperty("at", now());
        array(db, "orders").add(order);
        return order;
    }

    /** Pays an order with points or balance; false for other pay types. */
    private boolean payFromAccount(JsonObject u, String paytype, double amount, String remark) throws Fail {
        if ("point".equals(paytype)) {
            failIf(d(u, "point") < amount, "花朵不足");
            points(u, -amount, remark);
            return true;
        }
        if ("credit".equals(paytype)) {
            failIf(d(u, "money") < amount, "余额不足");
            u.addProperty("money", Math.round((d(u, "money") - amount) * 100) / 100.0);
            return true;
        }
        return false;
    }

    private List<JsonObject> payMethods(JsonObject g, int total) {
        List<JsonObject> methods = new ArrayList<>();
        String[][] kinds = {{"point", "need_point", "朵"}, {"credit", "need_credit", "元"}, {"wechat", "need_money", "元"}};
        for (String[] kind : kinds) {
            if (d(g, kind[1]) > 0) {
                double n = d(g, kind[1]) * total;
                methods.add(o("paytype", kind[0], "num", "point".equals(kind[0]) ? number(n) : money(n), "unit", kind[2]));
            }
        }
        return methods;
    }

    private void pointsMall() {
        on("goods.base_data", r -> {
            JsonObject u = r.user();
            List<JsonObject> paid = newestFirst(all("orders").stream().filter(x -> "2".equals(s(x, "orderType"))
                    && d(x, "status") > 0).collect(Collectors.toList()));
            JsonArray logs = new JsonArray();
            for (boolean goodsType1 : new boolean[]{true, false}) {
                logs.add(o("data", paid.stream().map(x -> find("pointGoods", "goodsid", s(x, "goodsid")))
                        .filter(g -> g != null && "1".equals(s(g, "goods_type")) == goodsType1)
                        .map(g -> o("goodsid", s(g, "goodsid"), "title", s(g, "title"), "thumb", img(s(g, "goodsid"))))
                        .limit(10).collect(Collectors.toList())));
            }
            List<JsonObject> coming = u == null ? new ArrayList<>() : rebates(new HashSet<>(Arrays.asList(s(u, "openid"))), null)
                    .stream().filter(x -> "3".equals(s(x, "status"))).collect(Collectors.toList());
            return list(o("data", o("point", u == null ? "0" : number(d(u, "point")), "coming_point", number(sum(coming, "earn_point"))),
                    "logs", logs));
        });
        on("goods.goods_data", r -> list(o("goods", page(all("pointGoods").stream()
                .filter(g -> r.s("goods_type").isEmpty() || s(g, "goods_type").equals(r.s("goods_type")))
                .map(this::pointBean).collect(Collectors.toList()), r.page(), r.psize()))));
        on("goods.goods_detail", r -> {
            JsonObject g = find("pointGoods", "goodsid", r.s("goodsid"));
            failIf(g == null, "商品不存在或已下架");
            JsonObject u = r.user();
            return list(o("goodsinfo", pointBean(g), "authorized", u != null && b(u, "tbAuth") ? 0 : 1,
                    "tuiJian", o("keyword", s(g, "title"), "goodsList", beans(page(byVolume(all("goods")), 1, 6), u))));
        });
        on("order.ready", r -> {
            JsonObject u = r.me();
            JsonObject g = find("pointGoods", "goodsid", r.s("goodsid"));
            failIf(g == null, "商品不存在或已下架");
            int total = Math.max(1, (int) num(r.s("total")));
            return list(o("payMethod", payMethods(g, total), "needAddress", b(g, "needAddress"),
                    "addressInfo", b(g, "needAddress") ? withPostage(address(u, r.s("addressid")), d(g, "postage")) : null));
        });
        on("order.create", r -> {
            JsonObject u = r.me();
            JsonObject g = find("pointGoods", "goodsid", r.s("goodsid"));
            failIf(g == null, "商品不存在或已下架");
            int total = Math.max(1, (int) num(r.s("total")));
            JsonObject method = payMethods(g, total).stream().filter(m -> s(m, "paytype").equals(r.s("paytype")))
                    .findFirst().orElseThrow(() -> fail("不支持该支付方式"));
            JsonObject a = b(g, "needAddress") ? address(u, r.s("addressid")) : null;
            failIf(b(g, "needAddress") && a == null, "请选择收货地址");
            JsonObject order = newOrder("PT", "2", u, "goodsid", s(g, "goodsid"), "title", s(g, "title"), "total", total,
                    "paytype", r.s("paytype"), "amount", s(method, "num"), "price", s(method, "num") + s(method, "unit"),
                    "address", a, "needAddress", b(g, "needAddress"));
            return list(o("ordersn", s(order, "ordersn"), "isFinished", false));
        });
        on("order.pay", r -> {
            JsonObject u = r.me();
            JsonObject order = unpaid(myOrder(r, u, "2"));
            failIf(!r.s("paytype").equals(s(order, "paytype")), "请使用下单时选择的支付方式");
            failIf(!payFromAccount(u, r.s("paytype"), d(order, "amount"), "兑换" + s(order, "title")), "请使用微信支付");
            order.addProperty("status", b(order, "needAddress") ? "1" : "3");
            return new JsonObject();
        });
        on("order.pay_param", r -> {
            JsonObject order = unpaid(myOrder(r, r.me(), "2"));
            failIf(!"wechat".equals(s(order, "paytype")), "该订单不是微信支付");
            return payParams(order);
        });
        // WeChat pay failed or was cancelled: the order is released (a second-hand item goes back on sale)
        on("order.cancel_pay", r -> {
            JsonObject order = unpaid(myOrder(r, r.me(), "2", "3", "4", "5"));
            cancel(order);
            return new JsonObject();
        });
        on("point.logs", r -> list(o("logs", page(objects(array(r.me(), "pointLogs")).stream()
                .filter(l -> r.s("time").isEmpty() || time(l.get("at").getAsLong()).startsWith(r.s("time")))
                .sorted(Comparator.comparingLong((JsonObject l) -> l.get("at").getAsLong()).reversed())
                .map(l -> o("remark", s(l, "remark"), "createtime", time(l.get("at").getAsLong()),
                        "symbol", s(l, "symbol"), "num", s(l, "num")))
                .collect(Collectors.toList()), r.page(), PAGE_SIZE))));
    }

    private void cancel(JsonObject order) {
        order.addProperty("status", "-1");
        JsonObject item = find("shItems", "id", s(order, "item"));
        if (item != null && "2".equals(s(item, "status"))) {
            item.addProperty("status", "1");
        }
    }

    // ---------------------------------------------------------------- second-hand market

    private List<String> images(JsonObject item) {
        return Arrays.asList(s(item, "imgs").split(","));
    }

    private List<JsonObject> chosen(JsonObject item) {
        List<String> cids = Arrays.asList(s(item, "cids").split(","));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject group : all("shElements")) {
            for (JsonObject child : objects(array(group, "children"))) {
                if (cids.contains(s(child, "id"))) {
                    chosen.add(o("name", s(group, "name"), "valueName", s(child, "name")));
                }
            }
        }
        return chosen;
    }

    private static double postage(JsonObject item) {
        return "price".equals(s(item, "postage_type")) ? d(item, "postage_price") : 0;
    }

    private static String tips(JsonObject item) {
        switch (s(item, "postage_type")) {
            case "free":
                return "包邮";
            case "selfGet":
                return "自提";
            default:
                return "邮费￥" + money(postage(item));
        }
    }

    private JsonObject shRow(JsonObject item) {
        return o("id", s(item, "id"), "thumb", images(item).get(0), "title", s(item, "title"), "tips", tips(item),
                "price", s(item, "price"), "countWant", (int) d(item, "countWant"), "countShow", (int) d(item, "countShow"),
                "countView", (int) d(item, "countView"), "status", s(item, "status"),
                "user", face(find("users", "openid", s(item, "owner"))));
    }

    private JsonObject myItem(Req r, JsonObject u) throws Fail {
        JsonObject item = find("shItems", "id", r.s("id"));
        failIf(item == null || !s(item, "owner").equals(s(u, "openid")), "商品不存在");
        return item;
    }

    /** Fills an item from the publish form (create and update send the same fields). */
    private void fillItem(Req r, JsonObject item) throws Fail {
        r.need("title", "请输入标题");
        r.need("imgs", "请上传图片");
        r.need("cids", "请选择分类");
        String extWay = r.form.containsKey("extWay") ? r.s("extWay") : s(item, "extWay");
        String postageType = r.form.containsKey("postage_type") ? r.s("postage_type") : s(item, "postage_type");
        failIf(!Arrays.asList("gift", "things2things", "sale").contains(extWay)
                || !Arrays.asList("selfGet", "free", "price").contains(postageType), "请选择交易方式和邮费");
        failIf("sale".equals(extWay) && num(r.s("price")) <= 0, "请输入价格");
        failIf("things2things".equals(extWay) && r.s("item_name").isEmpty(), "请输入想换的物品");
        failIf("price".equals(postageType) && num(r.s("postage_price")) <= 0, "请输入邮费");
        for (String key : new String[]{"title", "price", "postage_price", "fake_price", "imgs", "cids", "reason", "desc", "item_name"}) {
            item.addProperty(key, r.s(key).replaceAll(",$", ""));
        }
        // an empty region keeps the stored one (editing sends it only when picked again)
        if (!r.s("province").isEmpty()) {
            for (String key : new String[]{"province", "city", "area"}) {
                item.addProperty(key, r.s(key));
            }
        } else if (s(item, "province").isEmpty()) {
            throw fail("请选择所在地区");
        }
        item.addProperty("extWay", extWay);
        item.addProperty("postage_type", postageType);
        if (!"sale".equals(extWay)) {
            item.addProperty("price", "0");
        }
    }

    private JsonObject shOrder(Req r, JsonObject u, boolean asSeller) throws Fail {
        JsonObject order = find("orders", "ordersn", r.s("ordersn"));
        if (order == null || !"3".equals(s(order, "orderType"))
                || !(s(order, asSeller ? "seller" : "owner").equals(s(u, "openid")) || s(order, "owner").equals(s(u, "openid")))) {
            throw fail("订单不存在");
        }
        return order;
    }

    private void secondHand() {
        on("replacement.index.category", r -> list(o("category", array(db, "shCategories"))));
        on("replacement.index.goods_list", r -> {
            List<JsonObject> items = newestFirst(all("shItems").stream().filter(i -> "1".equals(s(i, "status")))
                    .filter(i -> r.s("cid").isEmpty() || "0".equals(r.s("cid"))
                            || Arrays.asList(s(i, "cids").split(",")).contains(r.s("cid")))
                    .filter(i -> s(i, "title").contains(r.s("keyword")) || s(i, "desc").contains(r.s("keyword")))
                    .filter(i -> r.s("province").isEmpty() || r.s("province").equals(s(i, "province")))
                    .filter(i -> r.s("city").isEmpty() || r.s("city").equals(s(i, "city")))
                    .filter(i -> r.s("area").isEmpty() || r.s("area").equals(s(i, "area"))).collect(Collectors.toList()));
            List<JsonObject> shown = page(items, r.page(), PAGE_SIZE);
            shown.forEach(i -> i.addProperty("countShow", d(i, "countShow") + 1));
            return list(o("goods", shown.stream().map(this::shRow).collect(Collectors.toList())));
        });
        on("replacement.index.goods_detail", r -> {
            JsonObject u = r.me();
            JsonObject item = find("shItems", "id", r.s("id"));
            failIf(item == null || !"1".equals(s(item, "status")) && !s(item, "owner").equals(s(u, "openid")),
                    "商品不存在或已下架");
            item.addProperty("countView", d(item, "countView") + 1);
            JsonObject owner = find("users", "openid", s(item, "owner"));
            JsonObject seller = face(owner);
            seller.addProperty("openid", s(owner, "openid"));
            seller.addProperty("followed", array(u, "follows").contains(tree(s(owner, "openid"))));
            return list(o("goods", o("goodsid", s(item, "id"), "ptShopType", "6", "title", s(item, "title"),
                    "goodsimg", images(item).get(0), "price", s(item, "price"),
                    "fullAddress", s(item, "province") + s(item, "city") + s(item, "area"), "desc", s(item, "desc"),
                    "hasFavorite", favourite(u, "6", s(item, "id")) ? "1" : "0", "small_images", toArray(images(item)),
                    "detailImages", toArray(images(item)),
                    "labels", chosen(item).stream().map(c -> s(c, "valueName")).collect(Collectors.toList()),
                    "params", chosen(item), "user", seller)));
        });
        on("replacement.index.msg_list", r -> {
            List<JsonObject> msgs = newestFirst(all("itemMsgs").stream().filter(m -> s(m, "item").equals(r.s("id")))
                    .collect(Collectors.toList()));
            return list(o("total", msgs.size(), "msgList", page(msgs, r.page(), PAGE_SIZE).stream()
                    .map(m -> o("user", face(find("users", "openid", s(m, "from"))), "timeDesc", ago(m.get("at").getAsLong()),
                            "content", s(m, "content"))).collect(Collectors.toList())));
        });
        on("replacement.index.msg_add", r -> {
            JsonObject u = r.me();
            JsonObject item = find("shItems", "id", r.s("id"));
            failIf(item == null, "商品不存在");
            String content = r.need("content", "请输入留言内容");
            array(db, "itemMsgs").add(o("item", s(item, "id"), "from", s(u, "openid"), "content", content, "at", now()));
            item.addProperty("countWant", d(item, "countWant") + 1);
            if (!s(item, "owner").equals(s(u, "openid"))) {
                array(db, "messages").add(o("from", s(u, "openid"), "to", s(item, "owner"),
                        "content", "【" + s(item, "title") + "】" + content, "at", now()));
            }
            return new JsonObject();
        });
        on("replacement.index.follow", r -> {
            JsonObject u = r.me();
            JsonObject seller = find("users", "openid", r.s("openid"));
            failIf(seller == null || seller == u, "不能关注该用户");
            JsonArray follows = array(u, "follows");
            boolean had = follows.remove(tree(r.s("openid")));
            if (!had) {
                follows.add(r.s("openid"));
            }
            return list(o("status", had ? 0 : 1));
        });
        on("replacement.order.ready", r -> {
            JsonObject u = r.me();
            JsonObject item = find("shItems", "id", r.s("id"));
            failIf(item == null, "商品不存在");
            return list(o("needPay", money(d(item, "price") + postage(item)), "goodsList", o("price", money(d(item, "price"))),
                    "addressInfo", withPostage(address(u, r.s("addressid")), postage(item))));
        });
        on("replacement.order.create", r -> {
            JsonObject u = r.me();
            JsonObject item = find("shItems", "id", r.s("id"));
            failIf(item == null || !"1".equals(s(item, "status")), "商品已下架或已售出");
            failIf(s(item, "owner").equals(s(u, "openid")), "不能购买自己的商品");
            JsonObject a = address(u, r.s("addressid"));
            failIf(a == null && !"selfGet".equals(s(item, "postage_type")), "请选择收货地址");
            double pay = d(item, "price") + postage(item);
            JsonObject order = newOrder("SH", "3", u, "item", s(item, "id"), "seller", s(item, "owner"), "goodsid", s(item, "id"),
                    "title", s(item, "title"), "amount", money(pay), "price", money(pay), "address", a);
            item.addProperty("status", "2");
            if (pay == 0) {
                order.addProperty("status", "1");
            }
            return list(o("ordersn", s(order, "ordersn"), "isFinished", pay == 0));
        });
        on("replacement.order.pay_param", r -> payParams(unpaid(myOrder(r, r.me(), "3"))));
        on("replacement.manager.get_element", r -> list(o("category", array(db, "shElements"))));
        on("replacement.manager.create", r -> {
            JsonObject u = r.me();
            JsonObject item = o("id", "s" + (++serial), "owner", s(u, "openid"), "status", "1", "at", now(),
                    "countShow", 0, "countView", 0, "countWant", 0);
            fillItem(r, item);
            array(db, "shItems").add(item);
            return list(o("id", s(item, "id")));
        });
        on("replacement.manager.update", r -> {
            JsonObject item = myItem(r, r.me());
            JsonObject edited = item.deepCopy();
            fillItem(r, edited);
            edited.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            return new JsonObject();
        });
        on("replacement.manager.detail", r -> {
            JsonObject item = myItem(r, r.me());
            JsonObject out = new JsonObject();
            for (String key : new String[]{"title", "reason", "desc", "price", "fake_price", "postage_price", "province", "city",
                    "area", "item_name", "imgs", "cids", "extWay", "postage_type"}) {
                out.addProperty(key, s(item, key));
            }
            return list(out);
        });
        on("replacement.manager.goods_list", r -> {
            JsonObject u = r.me();
            return list(o("goods", page(newestFirst(all("shItems").stream().filter(i -> s(i, "owner").equals(s(u, "openid"))
                    && s(i, "status").equals(r.s("status"))).collect(Collectors.toList())), r.page(), PAGE_SIZE)
                    .stream().map(this::shRow).collect(Collectors.toList())));
        });
        on("replacement.manager.status", r -> {
            JsonObject item = myItem(r, r.me());
            failIf("2".equals(s(item, "status")), "商品已售出");
            failIf(!Arrays.asList("0", "1").contains(r.s("status")), "状态不正确");
            item.addProperty("status", r.s("status"));
            return new JsonObject();
        });
        on("replacement.manager.del", r -> {
            JsonObject item = myItem(r, r.me());
            failIf("2".equals(s(item, "status")), "商品已售出，不能删除");
            array(db, "shItems").remove(item);
            return new JsonObject();
        });
        on("replacement.manager.order_list", r -> {
            JsonObject u = r.me();
            return list(o("ordersList", page(newestFirst(all("orders").stream().filter(x -> "3".equals(s(x, "orderType"))
                    && s(x, "seller").equals(s(u, "openid"))).collect(Collectors.toList())), r.page(), PAGE_SIZE).stream()
                    .map(x -> o("id", s(x, "item"), "thumb", img(s(x, "item")), "title", s(x, "title"), "price", s(x, "price"),
                            "orderTypeDesc", statusDesc(x), "orderSn", s(x, "ordersn"))).collect(Collectors.toList())));
        });
        on("replacement.manager.order_force_cancel", r -> {
            JsonObject order = shOrder(r, r.me(), true);
            failIf(!Arrays.asList("0", "1").contains(s(order, "status")), "订单已发货或已结束");
            cancel(order);
            return new JsonObject();
        });
        on("replacement.manager.order_detail", r -> {
            JsonObject order = shOrder(r, r.me(), true);
            JsonObject item = find("shItems", "id", s(order, "item"));
            return list(o("orderSn", s(order, "ordersn"), "thumb", item == null ? img(s(order, "item")) : images(item).get(0),
                    "title", s(order, "title"), "price", s(order, "price"), "orderTypeDesc", statusDesc(order),
                    "createtime", time(order.get("at").getAsLong()), "expressName", s(order, "expressName"),
                    "expressSn", s(order, "expressSn"), "addressInfo", order.get("address")));
        });
        on("replacement.manager.get_express", r -> list(array(db, "express")));
        on("replacement.manager.order_send", r -> {
            JsonObject order = shOrder(r, r.me(), true);
            JsonObject company = find("express", "code", r.need("expresscom", "请选择快递公司"));
            String number = r.need("expresssn", "请输入快递单号");
            failIf(company == null, "快递公司不存在");
            failIf(!"1".equals(s(order, "status")), "订单不是待发货状态");
            order.addProperty("expressName", s(company, "name"));
            order.addProperty("expressSn", number);
            order.addProperty("status", "2");
            return new JsonObject();
        });
        on("address.alladdress", r -> {
            JsonArray provinces = array(db, "regions").deepCopy();
            provinces.forEach(p -> array(p.getAsJsonObject(), "city").forEach(c ->
                    array(c.getAsJsonObject(), "area").forEach(a -> a.getAsJsonObject().remove("towns"))));
            return list(o("province", provinces));
        });
        on("address.getaddress", r -> {
            for (JsonObject p : all("regions")) {
                for (JsonObject c : objects(array(p, "city"))) {
                    for (JsonObject a : objects(array(c, "area"))) {
                        if (s(a, "code").equals(r.s("code"))) {
                            List<JsonObject> towns = new ArrayList<>();
                            array(a, "towns").forEach(t -> towns.add(o("name", t)));
                            return list(towns);
                        }
                    }
                }
            }
            return list(new JsonArray());
        });
    }

    private static String ago(long at) {
        long minutes = (now() - at) / 60000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前"
                : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    // ---------------------------------------------------------------- member area

    private static String statusDesc(JsonObject order) {
        String status = s(order, "status");
        if ("1".equals(s(order, "orderType"))) {
            return "3".equals(status) ? "已付款" : "1".equals(status) ? "已结算" : "已失效";
        }
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "待收货";
            case "3":
                return "已完成";
            case "4":
                return "售后";
            default:
                return "已取消";
        }
    }

    private JsonObject orderRow(JsonObject order) {
        boolean displace = "3".equals(s(order, "orderType"));
        JsonObject who = find("users", "openid", s(order, displace ? "seller" : "owner"));
        String rebate = "1".equals(s(order, "orderType")) ? "￥" : "";
        return o("ordersn", s(order, "ordersn"), "itemTitle", s(order, "title"), "itemThumb", img(s(order, "goodsid")),
                "ptIcon", img("pt" + s(order, "ptType")), "createtime", time(order.get("at").getAsLong()),
                "statusDesc", statusDesc(order), "price", rebate.isEmpty() ? s(order, "price") : money(d(order, "price")),
                "earnMoney", money(d(order, "earn_money")), "earnPoint", number(d(order, "earn_point")),
                "user", who == null ? o("avatar", img("avatar"), "nickname", "") : face(who));
    }

    private JsonObject addressForm(Req r, JsonObject a) throws Fail {
        r.need("realname", "请输入收件人姓名");
        failIf(!r.s("mobile").matches("1\\d{10}"), "请输入正确的手机号");
        r.need("province", "请选择城市");
        r.need("address", "请输入详细地址");
        for (String key : new String[]{"realname", "mobile", "province", "city", "area", "town", "street", "address"}) {
            a.addProperty(key, r.s(key));
        }
        a.addProperty("isdefault", "1".equals(r.s("isdefault")) ? "1" : "0");
        return a;
    }

    private void makeDefault(JsonObject u, JsonObject a) {
        List<JsonObject> addresses = objects(array(u, "addresses"));
        if ("1".equals(s(a, "isdefault")) || addresses.size() == 1) {
            addresses.forEach(x -> x.addProperty("isdefault", x == a ? "1" : "0"));
        }
    }

    private JsonObject myAddress(Req r, JsonObject u) throws Fail {
        failIf(r.s("id").isEmpty(), "收货地址不存在");
        return address(u, r.s("id"));
    }

    private static boolean active(JsonObject u) {
        return now() - u.get("activeAt").getAsLong() < 7 * DAY;
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private JsonObject agent(JsonObject u) throws Fail {
        failIf(!"1".equals(s(u, "isaagent")), "您还不是代理");
        return u;
    }

    private void member() {
        on("address.select", r -> {
            List<JsonObject> addresses = objects(array(r.me(), "addresses"));
            addresses.sort(Comparator.comparing((JsonObject a) -> !"1".equals(s(a, "isdefault"))));
            return list(page(addresses, r.page(), r.psize()));
        });
        on("address.info", r -> list(myAddress(r, r.me())));
        on("address.add", r -> {
            JsonObject u = r.me();
            JsonObject a = addressForm(r, o("id", "a" + (++serial)));
            array(u, "addresses").add(a);
            makeDefault(u, a);
            return new JsonObject();
        });
        on("address.update", r -> {
            JsonObject u = r.me();
            makeDefault(u, addressForm(r, myAddress(r, u)));
            return new JsonObject();
        });
        on("address.delete", r -> {
            JsonObject u = r.me();
            JsonObject a = myAddress(r, u);
            array(u, "addresses").remove(a);
            if ("1".equals(s(a, "isdefault")) && array(u, "addresses").size() > 0) {
                array(u, "addresses").get(0).getAsJsonObject().addProperty("isdefault", "1");
            }
            return new JsonObject();
        });
        on("fans.follows", r -> {
            JsonObject u = r.me();
            List<JsonObject> sellers = new ArrayList<>();
            array(u, "follows").forEach(f -> {
                JsonObject seller = find("users", "openid", f.getAsString());
                if (seller != null) {
                    sellers.add(seller);
                }
            });
            List<JsonObject> rows = sellers.stream().map(seller -> {
                JsonObject row = face(seller);
                String id = s(seller, "openid");
                row.addProperty("openid", id);
                row.addProperty("fansCount", all("users").stream().filter(x -> array(x, "follows").contains(tree(id))).count());
                row.add("goodsList", toArray(all("shItems").stream().filter(i -> "1".equals(s(i, "status")) && s(i, "owner").equals(id))
                        .map(i -> o("id", s(i, "id"), "thumb", images(i).get(0))).collect(Collectors.toList())));
                return row;
            }).collect(Collectors.toList());
            List<JsonObject> withNew = rows.stream().filter(row -> array(row, "goodsList").size() > 0).collect(Collectors.toList());
            return list(o("top", o("count", withNew.size(),
                    "avatars", withNew.stream().map(x -> s(x, "avatar")).collect(Collectors.toList())),
                    "follows", page(rows, r.page(), PAGE_SIZE)));
        });
        on("fans.my_fans_data", r -> {
            JsonObject u = r.me();
            List<JsonObject> fans = new ArrayList<>(fans(u, 1));
            int first = fans.size();
            fans.addAll(fans(u, 2));
            long today = dayStart(LocalDate.now());
            return list(o("count", o("total", String.valueOf(fans.size()), "first", String.valueOf(first),
                    "second", String.valueOf(fans.size() - first),
                    "todayAdd", String.valueOf(fans.stream().filter(f -> f.get("at").getAsLong() >= today).count()),
                    "todayActive", String.valueOf(fans.stream().filter(f -> f.get("activeAt").getAsLong() >= today).count()),
                    // silent from today on: last active exactly 7 days ago
                    "todayLost", String.valueOf(fans.stream().filter(f -> f.get("activeAt").getAsLong() >= today - 7 * DAY
                            && f.get("activeAt").getAsLong() < today - 6 * DAY).count()))));
        });
        on("fans.my_fans_list", r -> {
            JsonObject u = r.me();
            String word = r.s("keyword");
            List<JsonObject> fans = fans(u, "1".equals(r.s("fromType")) ? 2 : 1).stream()
                    .filter(f -> s(f, "nickname").contains(word) || s(f, "mobile").contains(word))
                    .filter(f -> "1".equals(r.s("activeType")) ? active(f) : !"2".equals(r.s("activeType")) || !active(f))
                    .collect(Collectors.toList());
            if ("fans-desc".equals(r.s("sort"))) {
                fans.sort(Comparator.comparingInt((JsonObject f) -> fans(f, 1).size()).reversed());
            } else {
                newestFirst(fans);
            }
            return list(o("myFansList", page(fans, r.page(), PAGE_SIZE).stream().map(f -> o("avatar", avatar(f),
                    "nickname", s(f, "nickname"), "weixin", s(f, "weixin"), "createtime", time(f.get("at").getAsLong()),
                    "fansCount", String.valueOf(fans(f, 1).size()))).collect(Collectors.toList())));
        });
        on("mymessage.data_list", r -> {
            String me = s(r.me(), "openid");
            Map<String, JsonObject> talks = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(all("messages"))) {
                String other = me.equals(s(m, "from")) ? s(m, "to") : me.equals(s(m, "to")) ? s(m, "from") : null;
                JsonObject who = other == null ? null : find("users", "openid", other);
                if (who != null && !talks.containsKey(other)) {
                    JsonObject row = face(who);
                    row.addProperty("openid", other);
                    row.addProperty("msg", s(m, "content"));
                    row.addProperty("msgCount", all("messages").stream().filter(x -> s(x, "from").equals(other)
                            && s(x, "to").equals(me) && !b(x, "read")).count());
                    talks.put(other, row);
                }
            }
            return list(o("dataList", page(new ArrayList<>(talks.values()), r.page(), PAGE_SIZE)));
        });
        on("mymessage.data_detail", r -> {
            String me = s(r.me(), "openid");
            String other = r.s("openid");
            List<JsonObject> talk = all("messages").stream().filter(m -> s(m, "from").equals(me) && s(m, "to").equals(other)
                    || s(m, "from").equals(other) && s(m, "to").equals(me)).collect(Collectors.toList());
            talk.stream().filter(m -> s(m, "to").equals(me)).forEach(m -> m.addProperty("read", true));
            return list(o("dataList", page(talk, r.page(), PAGE_SIZE).stream()
                    .map(m -> o("avatar", avatar(find("users", "openid", s(m, "from"))),
                    "createtime", time(m.get("at").getAsLong()), "content", s(m, "content"))).collect(Collectors.toList())));
        });
        on("mymessage.data_count", r -> {
            String me = s(r.me(), "openid");
            return list(o("dataCount", all("messages").stream().filter(m -> s(m, "to").equals(me) && !b(m, "read")).count()));
        });
        on("order.get_list", r -> {
            JsonObject u = r.me();
            Set<String> owners = "2".equals(r.s("dataType")) ? team(u) : new HashSet<>(Arrays.asList(s(u, "openid")));
            String orderType = r.s("orderType").isEmpty() ? "1" : r.s("orderType");
            String status = "1".equals(orderType) ? r.s("status1") : "2".equals(orderType) ? r.s("status2") : r.s("status3");
            return list(o("orders", newestFirst(all("orders").stream().filter(x -> owners.contains(s(x, "owner"))
                    && orderType.equals(s(x, "orderType")))
                    .filter(x -> !"1".equals(orderType) || r.s("ptType").isEmpty() || "0".equals(r.s("ptType"))
                            || r.s("ptType").equals(s(x, "ptType")))
                    .filter(x -> status.isEmpty() || "0".equals(status) || status.equals(s(x, "status")))
                    .filter(x -> s(x, "title").contains(r.s("keyword")) || s(x, "ordersn").contains(r.s("keyword")))
                    .collect(Collectors.toList())).stream().map(this::orderRow).collect(Collectors.toList())));
        });
        // a rebate order nobody has claimed yet, found by its number
        on("order.order_search", r -> {
            r.me();
            JsonObject order = find("orders", "ordersn", r.need("ordersn", "请输入订单号"));
            failIf(order == null || !"1".equals(s(order, "orderType")), "未查询到该订单");
            return list(o("ordersn", toArray(Arrays.asList(orderRow(order)))));
        });
        on("order.order_finder", r -> {
            JsonObject u = r.me();
            JsonObject order = find("orders", "ordersn", r.need("ordersn", "请输入订单号"));
            failIf(order == null || !"1".equals(s(order, "orderType")), "未查询到该订单");
            failIf(s(order, "owner").equals(s(u, "openid")), "该订单已在您的账户中");
            failIf(!s(order, "owner").isEmpty(), "该订单已被其他用户找回");
            order.addProperty("owner", s(u, "openid"));
            return new JsonObject();
        });
        on("earn.report", r -> {
            JsonObject u = r.me();
            Set<String> owners = "2".equals(r.s("gainType")) ? team(u) : new HashSet<>(Arrays.asList(s(u, "openid")));
            List<JsonObject> orders = rebates(owners, period(r.s("timeSet")));
            List<JsonObject> rows = new ArrayList<>();
            ORDER_PT.forEach((pt, name) -> {
                List<JsonObject> of = orders.stream().filter(x -> pt.equals(s(x, "ptType"))).collect(Collectors.toList());
                rows.add(o("icon", img("pt" + pt), "ptName", name, "orderCount", String.valueOf(of.size()),
                        "tips", "预估收益" + money(sum(of, "earn_money")) + "元+" + number(sum(of, "earn_point")) + "朵"));
            });
            return list(o("balance", o("money", money(d(u, "money")), "point", number(d(u, "point"))),
                    "panel", o("num", o("order", String.valueOf(orders.size()),
                            "tips", "预估收益" + money(sum(orders, "earn_money")) + "元+" + number(sum(orders, "earn_point")) + "朵"),
                            "orders", rows)));
        });
        on("member.get_balance", r -> {
            JsonObject u = r.me();
            return o("money", money(d(u, "money")));
        });
        on("earn.withdraw", r -> {
            JsonObject u = r.me();
            String channel = r.s("toType");
            double amount = num(r.s("num"));
            failIf(!"alipay".equals(channel) && !"weixin".equals(channel), "请选择提现方式");
            boolean alipay = "alipay".equals(channel);
            failIf(s(u, alipay ? "alipay" : "openid_wx").isEmpty(), alipay ? "请先绑定支付宝" : "请先绑定微信");
            failIf(amount <= 0 || amount > d(u, "money"), amount <= 0 ? "请输入提现金额" : "余额不足");
            u.addProperty("money", Math.round((d(u, "money") - amount) * 100) / 100.0);
            array(u, "withdrawals").add(o("applytype", channel, "applytypename", "alipay".equals(channel) ? "支付宝" : "微信",
                    "createtime", time(now()), "logno", serialNo("W"), "money", money(amount), "status", "0", "statusDesc", "审核中"));
            return new JsonObject();
        });
        on("earn.withdraw_log", r -> {
            List<JsonElement> logs = objectsOf(array(r.me(), "withdrawals"));
            Collections.reverse(logs);
            return list(o("withdraw_log", logs));
        });
        on("agent.center", r -> {
            JsonObject u = agent(r.me());
            JsonObject parent = find("users", "openid", s(u, "inviter"));
            List<JsonObject> orders = rebates(team(u), period(r.s("timeSet")));
            return list(o("info", o("agentinfo", o("avatar", avatar(u), "nickname", s(u, "nickname"), "address", s(u, "address"),
                    "mobile", masked(s(u, "mobile")), "hasSuperCode", s(u, "superCode").isEmpty() ? "0" : "1",
                    "yaoqingma", s(u, "yaoqingma"), "isaagent", "1", "aagenttype", (int) d(u, "agentType"), "aagentstatus", "1"),
                    "parentAgent", parent == null ? o("nickname", "", "mobile", "", "yaoqingma", "") : o("nickname", s(parent, "nickname"),
                            "mobile", masked(s(parent, "mobile")), "yaoqingma", s(parent, "yaoqingma"))),
                    "data_count", o("countOrder", String.valueOf(orders.size()), "countPoint", number(sum(orders, "earn_point")),
                            "countMoney", money(sum(orders, "earn_money")), "countLockedPoint", number(sum(orders.stream()
                                    .filter(x -> "3".equals(s(x, "status"))).collect(Collectors.toList()), "earn_point")))));
        });
        on("agent.sort_list", r -> {
            JsonObject u = agent(r.me());
            long[] period = period(r.s("timeSet"));
            List<JsonObject> rows = team(u).stream().map(id -> find("users", "openid", id)).map(f -> {
                List<JsonObject> orders = rebates(new HashSet<>(Arrays.asList(s(f, "openid"))), period);
                return o("avatar", avatar(f), "nickname", s(f, "nickname"), "address", s(f, "address"),
                        "mobile", masked(s(f, "mobile")), "orderCount", orders.size(), "point", number(sum(orders, "earn_point")));
            }).sorted(Comparator.comparingInt((JsonObject x) -> x.get("orderCount").getAsInt()).reversed()).collect(Collectors.toList());
            return list(o("dataList", page(rows, r.page(), PAGE_SIZE)));
        });
        on("agent.super_code", r -> {
            JsonObject u = agent(r.me());
            String code = r.need("code", "请输入邀请码");
            failIf(userByCode(code) != null, "该邀请码已被使用");
            u.addProperty("superCode", code);
            return new JsonObject();
        });
        on("agent.apply", r -> {
            JsonObject u = r.me();
            int type = (int) num(r.s("agentType"));
            String[] region = {r.s("province"), r.s("city"), r.s("area"), r.s("town")};
            failIf(type < 1 || type > 4 || Arrays.stream(region).limit(type).anyMatch(String::isEmpty), "请选择代理地区");
            failIf("1".equals(s(u, "isaagent")), "您已经是代理了");
            String price = s(db.getAsJsonObject("agentPrice"), String.valueOf(type));
            JsonObject order = newOrder("AG", "5", u, "title", "代理权益年卡", "agentType", type,
                    "region", String.join("", Arrays.copyOf(region, type)), "amount", price, "price", price, "paytype", "wechat");
            return list(o("ordersn", s(order, "ordersn"), "isFinished", false));
        });
        on("agent.pay_param", r -> payParams(unpaid(myOrder(r, r.me(), "5"))));
        on("agent.vip_order_create", r -> {
            JsonObject u = r.me();
            String code = r.need("code", "请输入邀请码");
            failIf(!code.matches("[0-9A-Za-z]{4,12}"), "邀请码为4-12位数字或字母");
            failIf(userByCode(code) != null, "该邀请码已被使用");
            JsonObject order = newOrder("VC", "4", u, "title", "靓号邀请码" + code, "code", code);
            return list(o("ordersn", s(order, "ordersn"), "isFinished", false));
        });
        on("agent.vip_pay_param", r -> payParams(unpaid(myOrder(r, r.me(), "4"))));
        on("agent.vip_order_pay", r -> {
            JsonObject u = r.me();
            JsonObject order = unpaid(myOrder(r, u, "4"));
            JsonObject price = db.getAsJsonObject("vipCodePrice");
            failIf(userByCode(s(order, "code")) != null, "该邀请码已被使用");
            failIf(!payFromAccount(u, r.s("paytype"), d(price, r.s("paytype")), "购买" + s(order, "title")), "不支持该支付方式");
            order.addProperty("status", "3");
            u.addProperty("vipCode", s(order, "code"));
            u.addProperty("vip", true);
            return new JsonObject();
        });
    }
}
