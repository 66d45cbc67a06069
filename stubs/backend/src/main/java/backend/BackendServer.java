// Stand-in for the app's backend: serves every path of network/ApiService (plus login and register) from in-memory state seeded by seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers in the app's envelope {status, msg, data}: status 0 is success, 1 a refused request and 2
 * "not logged in". Calls carry "authorization: token=...; uid=..."; signed POST bodies carry
 * sign_content, sign_date and original_str, made as com.briritra.live.JNIManager makes them. When
 * the request says "encrypt-on: 1", a non-empty object or array data goes out as the Base64 of its
 * JSON text. Start: {@code BackendServer.start(0)} or main with an optional port (0 = any free one).
 */
public final class BackendServer {

    /** The key and the signed fields of each signed path, as in JNIManager and SignParamsConfig. */
    static final String SIGN_KEY = "briritra-live-api-sign";
    static final Map<String, String> SIGNED = Map.of(
            "/api/gift/useBackpack", "props_id|props_type",
            "/api/guess/createGuessOrder", "amount|g_id|guess_item|live_id",
            "/api/expert/payExpertPlanFee", "id",
            "/api/user/chargeNoble", "anchor_id|noble_id",
            "/api/wallet/recharge", "payment|item_carat");

    /** A refused request: its status and message go back in the envelope. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: path, query, JSON body and the logged-in user id (null if none). */
    static final class Req {
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final Integer uid;

        Req(String path, Map<String, String> query, JsonObject body, Integer uid) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.uid = uid;
        }

        String s(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String name, long def) {
            String v = s(name);
            if (v == null || v.isEmpty() || v.equals("null")) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(1, "参数错误: " + name);
            }
        }

        int i(String name, int def) {
            return (int) l(name, def);
        }

        int user() {
            if (uid == null) throw new ApiError(2, "请先登录");
            return uid;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    private final Gson gson = new Gson();
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Set<Long>> followedExperts = new HashMap<>();
    private final Map<Integer, Set<Long>> paidPlans = new HashMap<>();
    private final Map<String, Long> clearedUpTo = new HashMap<>();
    private final Map<String, Long> readUpTo = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private HttpServer server;
    private long nextId = 10000;

    public BackendServer(JsonObject seed) {
        this.db = seed;
        routes();
    }

    public static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/backend/src/main/resources/backend/seed.json"));
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // each area's own data, beside seed.json
        for (String area : new String[]{"im", "login", "liveroom", "home", "schedule", "video", "my", "anchor"}) {
            InputStream more = BackendServer.class.getResourceAsStream("/backend/seed-" + area + ".json");
            if (more == null) continue;
            try (InputStreamReader reader = new InputStreamReader(more, StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
            }
        }
        return seed;
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(loadSeed());
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "{\"status\":404,\"msg\":\"no such path\"}");
                return;
            }
            if (SIGNED.containsKey(path)) verifySign(path, body);
            Object data;
            synchronized (this) {
                data = route.handle(new Req(path, query, body, session(ex.getRequestHeaders().getFirst("authorization"))));
            }
            answer.addProperty("status", 0);
            answer.addProperty("msg", "success");
            JsonElement json = gson.toJsonTree(data);
            if (!json.isJsonNull()) {
                boolean encode = "1".equals(ex.getRequestHeaders().getFirst("encrypt-on"))
                        && (json.isJsonArray() || (json.isJsonObject() && json.getAsJsonObject().size() > 0));
                if (encode) answer.addProperty("data", encode(json));
                else answer.add("data", json);
            }
        } catch (ApiError e) {
            answer.addProperty("status", e.status);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("status", 1);
            answer.addProperty("msg", "请求错误: " + e);
        }
        send(ex, 200, answer.toString());
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private Integer session(String authorization) {
        if (authorization == null) return null;
        for (String part : authorization.split(";")) {
            part = part.trim();
            if (part.startsWith("token=")) return sessions.get(part.substring(6));
        }
        return null;
    }

    /** The Base64 of the JSON text with every non-ASCII character written as a \\u escape. */
    static String encode(JsonElement json) {
        StringBuilder ascii = new StringBuilder();
        for (char c : json.toString().toCharArray()) {
            if (c < 0x80) ascii.append(c);
            else ascii.append(String.format("\\u%04x", (int) c));
        }
        return Base64.getEncoder().encodeToString(ascii.toString().getBytes(StandardCharsets.US_ASCII));
    }

    static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rebuilds the signed text from the body as the app's signer does, and checks it and its HMAC. */
    static void verifySign(String path, JsonObject body) {
        StringBuilder fields = new StringBuilder();
        for (String name : SIGNED.get(path).split("\\|")) {
            JsonElement e = body.get(name);
            String value = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (!value.isEmpty()) fields.append('&').append(name).append('=').append(value);
        }
        String method = path.substring(path.lastIndexOf('/') + 1);
        JsonElement date = body.get("sign_date");
        JsonElement original = body.get("original_str");
        JsonElement sign = body.get("sign_content");
        if (date == null || original == null || sign == null) throw new ApiError(1, "签名校验失败");
        String expected = "method=" + method + "&ts=" + date.getAsString() + fields;
        if (!expected.equals(original.getAsString()) || !hmac(expected).equals(sign.getAsString())) {
            throw new ApiError(1, "签名校验失败");
        }
    }

    // ---------------------------------------------------------------- state helpers

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (keep.test(o)) out.add(o);
        return out;
    }

    private static JsonObject find(List<JsonObject> in, String field, long value) {
        for (JsonObject o : in) if (o.has(field) && o.get(field).getAsLong() == value) return o;
        throw new ApiError(1, "数据不存在");
    }

    /** Page 1 is the first; a size of 0 or less means the whole list. */
    private static <T> List<T> page(List<T> in, int page, int size) {
        if (size <= 0) return in;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= in.size()) return new ArrayList<>();
        return new ArrayList<>(in.subList(from, Math.min(in.size(), from + size)));
    }

    private static JsonObject pageList(List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        o.add("list", new Gson().toJsonTree(page(all, page, size)));
        o.addProperty("total", all.size());
        return o;
    }

    private JsonObject user(int uid) {
        return find(list("users"), "id", uid);
    }

    private JsonObject publicUser(int uid) {
        JsonObject u = user(uid).deepCopy();
        u.remove("password");
        u.addProperty("attent_count", followedExperts.getOrDefault(uid, Set.of()).size());
        return u;
    }

    private long diamond(int uid) {
        return user(uid).get("diamond").getAsLong();
    }

    /** Takes amount (in hundredths) from the user's diamonds, refusing when they don't reach. */
    private void spend(int uid, long amount) {
        if (amount <= 0) throw new ApiError(1, "金额错误");
        long left = diamond(uid) - amount;
        if (left < 0) throw new ApiError(1, "余额不足");
        user(uid).addProperty("diamond", String.valueOf(left));
    }

    private JsonObject expertView(JsonObject expert, Integer uid) {
        JsonObject o = expert.deepCopy();
        boolean followed = uid != null && followedExperts.getOrDefault(uid, Set.of()).contains(o.get("id").getAsLong());
        o.addProperty("is_attention", followed ? 1 : 0);
        return o;
    }

    private JsonObject planView(JsonObject plan, Integer uid) {
        JsonObject o = plan.deepCopy();
        long id = o.get("id").getAsLong();
        boolean paid = o.get("fee_pay").getAsLong() == 0 || (uid != null && paidPlans.getOrDefault(uid, Set.of()).contains(id));
        o.addProperty("is_pay", paid ? 1 : 0);
        if (!paid) o.addProperty("content", "");
        JsonObject expert = find(list("experts"), "id", o.get("expert_id").getAsLong());
        o.addProperty("expert_id", expert.get("id").getAsLong());
        o.addProperty("is_attention", expertView(expert, uid).get("is_attention").getAsInt());
        return o;
    }

    private JsonObject group(long id) {
        return find(list("groups"), "id", id);
    }

    private JsonObject groupByFansId(String fansGroupId) {
        for (JsonObject g : list("groups")) if (g.get("fans_group_id").getAsString().equals(fansGroupId)) return g;
        throw new ApiError(1, "群不存在");
    }

    private JsonObject groupView(JsonObject g, Integer uid, int page, int size) {
        JsonObject o = g.deepCopy();
        o.remove("messages");
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("members")) members.add(m.getAsJsonObject());
        o.addProperty("user_num", members.size());
        o.add("members", gson.toJsonTree(page(members, page, size)));
        if (uid != null) {
            for (JsonObject m : members) if (m.get("id").getAsInt() == uid) o.add("user_info", m);
        }
        return o;
    }

    private int role(JsonObject g, int uid) {
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("id").getAsInt() == uid) return m.getAsJsonObject().get("role").getAsInt();
        }
        throw new ApiError(1, "你不在该群");
    }

    private static List<JsonObject> descending(List<JsonObject> in, String field) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get(field).getAsLong()).reversed());
        return out;
    }

    private static JsonObject wrap(String name, Object value) {
        JsonObject o = new JsonObject();
        o.add(name, new Gson().toJsonTree(value));
        return o;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // ---- IM and chat

        // ---- login, settings and start

        // ---- live room

        // ---- home

        // ---- schedule and match

        // ---- video, news and experts

        // ---- my page, wallet and mall
        // uid -> {the day of the last check-in, the days in a row up to it}
        Map<Integer, long[]> checkIns = new HashMap<>();
        // the week of check-in: a run is broken by a missed day and starts again after seven days
        java.util.function.IntFunction<JsonObject> checkInInfo = uid -> {
            long today = java.time.LocalDate.now().toEpochDay();
            long[] last = checkIns.getOrDefault(uid, new long[]{Long.MIN_VALUE, 0});
            boolean checkedToday = last[0] == today;
            int continuous = checkedToday || last[0] == today - 1 ? (int) last[1] : 0;
            if (!checkedToday && continuous >= 7) continuous = 0;
            JsonObject o = new JsonObject();
            o.addProperty("continuous", continuous);
            o.addProperty("isCheckedToday", checkedToday);
            JsonArray details = new JsonArray();
            List<JsonObject> days = list("checkinDays");
            for (int i = 0; i < days.size(); i++) {
                JsonObject d = days.get(i).deepCopy();
                d.addProperty("index", i);
                d.addProperty("rewardNum", d.getAsJsonArray("rewardList").size());
                details.add(d);
            }
            o.add("checkinDetails", details);
            return o;
        };
        routes.put("/api/user/feedback", r -> {
            int uid = r.user();
            String title = r.s("title"), content = r.s("content");
            if (title == null || title.isBlank() || content == null || content.trim().length() < 20) throw new ApiError(1, "请输入标题和不少于20字的内容");
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("title", title.trim());
            o.addProperty("content", content.trim());
            if (!db.has("feedbacks")) db.add("feedbacks", new JsonArray());
            db.getAsJsonArray("feedbacks").add(o);
            return null;
        });
        routes.put("/api/notice/getSystemNotices", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : descending(list("systemNotices"), "create_time")) {
                JsonObject o = n.deepCopy();
                o.addProperty("create_time", n.get("create_time").getAsString());
                if (!o.has("image_url")) o.addProperty("image_url", "");
                if (!o.has("link")) o.addProperty("link", "");
                out.add(o);
            }
            return page(out, r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/checkin/getCheckInInfo", r -> checkInInfo.apply(r.user()));
        routes.put("/api/checkin/checkIn", r -> {
            int uid = r.user();
            JsonObject info = checkInInfo.apply(uid);
            JsonObject answer = new JsonObject();
            if (info.get("isCheckedToday").getAsBoolean()) {
                answer.addProperty("isSucceed", false);
                answer.addProperty("continuous", info.get("continuous").getAsInt());
                return answer;
            }
            int day = info.get("continuous").getAsInt() % 7;
            JsonObject detail = info.getAsJsonArray("checkinDetails").get(day).getAsJsonObject();
            JsonObject u = user(uid);
            u.addProperty("point", u.get("point").getAsLong() + detail.get("expNum").getAsLong());
            JsonArray rewards = new JsonArray();
            JsonObject exp = new JsonObject();
            exp.addProperty("reward_type", 0);
            exp.addProperty("title", "经验");
            exp.addProperty("quantity", detail.get("expNum").getAsInt());
            rewards.add(exp);
            for (JsonElement e : detail.getAsJsonArray("rewardList")) {
                JsonObject reward = e.getAsJsonObject();
                if (reward.get("reward_type").getAsInt() == 1) {
                    u.addProperty("gold", String.valueOf(u.get("gold").getAsLong() + reward.get("quantity").getAsLong()));
                }
                rewards.add(reward);
            }
            long today = java.time.LocalDate.now().toEpochDay();
            checkIns.put(uid, new long[]{today, info.get("continuous").getAsInt() + 1});
            answer.addProperty("isSucceed", true);
            answer.addProperty("continuous", info.get("continuous").getAsInt() + 1);
            answer.add("rewardList", rewards);
            return answer;
        });

        routes.put("/api/wallet/getPaymentList", r -> {
            int uid = r.user();
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.get("uid").getAsInt() != uid) continue;
                String time = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(o.get("create_time").getAsLong()),
                        java.time.ZoneId.systemDefault()).format(format);
                if (r.s("month") != null && !time.startsWith(r.s("month"))) continue;
                JsonObject price = filter(list("priceList"), p -> p.get("item_carat").getAsString().equals(o.get("item_carat").getAsString())).get(0);
                JsonObject row = new JsonObject();
                row.addProperty("order_no", o.get("order_no").getAsString());
                row.addProperty("create_time", time);
                row.addProperty("gold", price.get("gold").getAsInt());
                row.addProperty("gold_added", price.get("gold_added").getAsInt());
                row.addProperty("pay_amount", price.get("price").getAsInt());
                row.addProperty("pay_channel", "ALI_APP".equals(o.get("payment").getAsString()) ? "支付宝" : "微信");
                row.addProperty("status", o.get("paid").getAsBoolean() ? 1 : 0);
                row.addProperty("sort", o.get("create_time").getAsLong());
                rows.add(row);
            }
            return wrap("list", page(descending(rows, "sort"), r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/wallet/getWalletDetail", r -> {
            int uid = r.user();
            int type = r.i("type", 0);
            long from = r.l("start_time", 0), to = r.l("end_time", 0);
            List<JsonObject> rows = new ArrayList<>();
            if (type == 0) {
                for (JsonObject o : filter(list("storeOrders"), o -> o.get("uid").getAsInt() == uid)) {
                    boolean diamond = o.get("pay_type").getAsInt() == 1;
                    JsonObject row = new JsonObject();
                    row.addProperty("order_no", o.get("order_no").getAsString());
                    row.addProperty("time", o.get("created_at").getAsLong());
                    row.addProperty("res_name", o.get("title").getAsString());
                    row.addProperty("count", 1);
                    row.addProperty("coin_count", -(diamond ? o.get("diamond").getAsLong() : o.get("gold").getAsLong()));
                    row.addProperty("coin_type", diamond ? 2 : 1);
                    row.addProperty("spend_type_name", "商城购买");
                    rows.add(row);
                }
            }
            for (JsonObject o : filter(list("walletRecords"), o -> o.get("uid").getAsInt() == uid && o.get("type").getAsInt() == type)) {
                rows.add(o.deepCopy());
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : descending(rows, "time")) {
                long time = row.get("time").getAsLong();
                if (from > 0 && time < from || to > 0 && time > to) continue;
                row.addProperty("uid", uid);
                row.addProperty("create_time", java.time.Instant.ofEpochSecond(time).toString());
                out.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", out.size());
            o.add("list", gson.toJsonTree(page(out, r.i("page", 1), r.i("size", 20))));
            return o;
        });
        routes.put("/api/mall/buy", r -> {
            int uid = r.user();
            JsonObject item = find(list("store"), "id", r.l("store_id", 0));
            int payType = r.i("pay_type", 0);
            String field = payType == 1 ? "diamond" : payType == 2 ? "gold" : null;
            JsonObject answer = new JsonObject();
            if (field == null || item.get(field).getAsLong() <= 0) {
                answer.addProperty("status", 4);
                return answer;
            }
            long price = item.get(field).getAsLong();
            long left = user(uid).get(field).getAsLong() - price;
            if (left < 0) {
                answer.addProperty("status", 3);
                return answer;
            }
            user(uid).addProperty(field, String.valueOf(left));
            JsonObject order = item.deepCopy();
            order.addProperty("id", nextId++);
            order.addProperty("uid", uid);
            order.addProperty("order_no", "M" + order.get("id").getAsLong());
            order.addProperty("store_id", item.get("id").getAsInt());
            order.addProperty("status", 0);
            order.addProperty("express_no", "");
            order.addProperty("pay_type", payType);
            order.addProperty("created_at", System.currentTimeMillis() / 1000);
            db.getAsJsonArray("storeOrders").add(order);
            answer.addProperty("status", 1);
            return answer;
        });


        // ---- anchor, World Cup, push and patch

        // login and register (for the login screens)
        routes.put("/api/user/login", r -> {
            String mobile = r.s("mobile");
            for (JsonObject u : list("users")) {
                if (u.get("mobile").getAsString().equals(mobile)) {
                    if (!u.get("password").getAsString().equals(r.s("password"))) throw new ApiError(1, "密码错误");
                    return loginAnswer(u.get("id").getAsInt());
                }
            }
            throw new ApiError(1, "账号不存在");
        });
        routes.put("/api/user/register", r -> {
            String mobile = r.s("mobile");
            String password = r.s("password");
            if (mobile == null || mobile.length() != 11 || password == null || password.length() < 6) {
                throw new ApiError(1, "手机号或密码格式错误");
            }
            for (JsonObject u : list("users")) {
                if (u.get("mobile").getAsString().equals(mobile)) throw new ApiError(1, "该手机号已注册");
            }
            JsonObject u = new JsonObject();
            int id = (int) nextId++;
            u.addProperty("id", id);
            u.addProperty("mobile", mobile);
            u.addProperty("password", password);
            u.addProperty("account", "user" + id);
            u.addProperty("nick_name", r.s("nick_name") == null ? "用户" + id : r.s("nick_name"));
            u.addProperty("avatar", "");
            u.addProperty("sex", -1);
            u.addProperty("level", 0);
            u.addProperty("gold", "0");
            u.addProperty("diamond", "0");
            u.addProperty("noble_id", 0);
            u.addProperty("has_password", true);
            db.getAsJsonArray("users").add(u);
            return loginAnswer(id);
        });

        // live lists and rooms
        routes.put("/api/live/getAppLiveList", r -> {
            int category = r.i("category_id", 0);
            List<JsonObject> lives = filter(list("lives"), l -> category == 0 || l.get("category_id").getAsInt() == category);
            return page(lives, r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/live/getHotLiveList", r -> page(descending(list("lives"), "hot"), 1, 4));
        routes.put("/api/live/getHomeUserReLive", r -> {
            int category = r.i("category_id", 0);
            List<JsonObject> lives = filter(list("lives"), l -> category == 0 || l.get("category_id").getAsInt() == category);
            return page(descending(lives, "hot"), 1, r.i("size", 8));
        });
        routes.put("/api/anchor/getAnchorDetails", r -> {
            long anchorId = r.l("anchor_id", 0);
            JsonObject details = find(list("anchors"), "anchor_id", anchorId).deepCopy();
            for (JsonObject l : list("lives")) if (l.get("anchorid").getAsLong() == anchorId) details.add("live", l);
            return details;
        });
        routes.put("/api/live/getLiveRoomConfiguration", r -> db.get("liveRoomConfiguration"));
        routes.put("/api/gift/getGiftList", r -> db.get("gifts"));
        routes.put("/api/gift/getBackpack", r -> wrap("user_backpack", backpack(r.user())));
        routes.put("/api/gift/useBackpack", r -> {
            JsonArray items = backpack(r.user());
            long propsId = r.l("props_id", 0);
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.get("id").getAsLong() == propsId && item.get("type").getAsInt() == r.i("props_type", 0)) {
                    int left = item.get("num").getAsInt() - 1;
                    if (left <= 0) items.remove(i);
                    else item.addProperty("num", left);
                    return null;
                }
            }
            throw new ApiError(1, "道具不存在");
        });

        // bets
        routes.put("/api/guess/createGuessOrder", r -> {
            int uid = r.user();
            long amount = r.l("amount", 0);
            spend(uid, amount);
            JsonObject order = new JsonObject();
            order.addProperty("id", nextId++);
            order.addProperty("uid", uid);
            order.addProperty("g_id", r.l("g_id", 0));
            order.addProperty("guess_item", r.i("guess_item", 0));
            order.addProperty("amount", amount);
            order.addProperty("live_id", r.l("live_id", 0));
            db.getAsJsonArray("guessOrders").add(order);
            return null;
        });
        routes.put("/api/guess/getGuessOrderList", r -> {
            int uid = r.user();
            long liveId = r.l("live_id", 0);
            List<JsonObject> mine = filter(list("guessOrders"), o -> o.get("uid").getAsInt() == uid
                    && (liveId == 0 || o.get("live_id").getAsLong() == liveId));
            return wrap("guessOrder", page(mine, r.i("page", 1), r.i("size", 0)));
        });
        routes.put("/api/guess/fetchBetHistory", r -> {
            int uid = r.user();
            return wrap("guessOrder", filter(list("guessOrders"), o -> o.get("uid").getAsInt() == uid));
        });

        // experts
        routes.put("/api/expert/getExpertCompTab", r -> db.get("expertCompTabs"));
        routes.put("/api/expert/getExpertList", r -> {
            int cond = r.i("cond", 0);
            List<JsonObject> experts = new ArrayList<>();
            for (JsonObject e : list("experts")) experts.add(expertView(e, r.uid));
            if (cond == 3) experts = filter(experts, e -> e.get("is_attention").getAsInt() == 1);
            String order = cond == 1 ? "profit_rate" : cond == 2 ? "serial_win" : "win_rate";
            return pageList(descending(experts, order), r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/expert/getExpertById", r -> expertView(find(list("experts"), "id", r.l("id", 0)), r.uid));
        routes.put("/api/expert/attentionExpert", r -> {
            int uid = r.user();
            JsonObject expert = find(list("experts"), "id", r.l("expert_id", 0));
            Set<Long> followed = followedExperts.computeIfAbsent(uid, k -> new HashSet<>());
            long id = expert.get("id").getAsLong();
            int fans = expert.get("fans_count").getAsInt();
            if (r.l("type", 1) == 1) {
                if (followed.add(id)) expert.addProperty("fans_count", fans + 1);
            } else if (followed.remove(id)) {
                expert.addProperty("fans_count", fans - 1);
            }
            return null;
        });
        routes.put("/api/expert/getExpertPlanList", r -> {
            JsonObject plan = find(list("plans"), "id", r.l("plan_id", 0));
            long expertId = plan.get("expert_id").getAsLong();
            int sport = r.i("sport_type", 0);
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject p : list("plans")) {
                if (p.get("expert_id").getAsLong() == expertId && p != plan
                        && (sport == 0 || p.get("sport_id").getAsInt() == sport)) {
                    others.add(planView(p, r.uid));
                }
            }
            return pageList(descending(others, "create_time"), r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/expert/getExpertPlanDetail", r -> planView(find(list("plans"), "id", r.l("id", 0)), r.uid));
        routes.put("/api/expert/payExpertPlanFee", r -> {
            int uid = r.user();
            JsonObject plan = find(list("plans"), "id", r.l("id", 0));
            long id = plan.get("id").getAsLong();
            Set<Long> paid = paidPlans.computeIfAbsent(uid, k -> new HashSet<>());
            if (paid.contains(id)) throw new ApiError(1, "已解锁");
            long fee = plan.get("fee_pay").getAsLong();
            if (fee > 0) spend(uid, fee);
            paid.add(id);
            return null;
        });
        routes.put("/api/match/loadMatchLikeSearch", r -> {
            String keyword = r.s("keyword") == null ? "" : r.s("keyword").trim();
            if (keyword.isEmpty()) return pageList(new ArrayList<>(), 1, 0);
            return pageList(filter(list("matches"), m -> m.get("home").getAsString().contains(keyword)
                    || m.get("away").getAsString().contains(keyword) || m.get("comp").getAsString().contains(keyword)), 1, 0);
        });

        // news
        routes.put("/api/news/getNewsCategoryList", r -> db.get("newsCategories"));
        routes.put("/api/news/getNewsList", r -> {
            int category = r.i("category_id", 0);
            return page(filter(list("news"), n -> category == 0 || n.get("category_id").getAsInt() == category),
                    r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/news/loadBannerList", r -> filter(list("news"), n -> n.get("banner").getAsBoolean()));
        routes.put("/api/news/loadNotice", r -> descending(list("notices"), "create_time").get(0));

        // videos and world cup
        routes.put("/api/video/getReplayVideo", r -> {
            int category = r.i("category_id", 0);
            return page(descending(filter(list("videos"), v -> category == 0 || v.get("replay_category").getAsInt() == category), "create_time"),
                    r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/worldcup/getWorldIntegralMatch", r -> {
            String group = r.s("group_code") == null ? "" : r.s("group_code");
            List<JsonObject> teams = filter(list("worldCupTeamPoints"), t -> group.isEmpty() || t.get("group_code").getAsString().equals(group));
            teams.sort(Comparator.comparing((JsonObject t) -> t.get("group_code").getAsString())
                    .thenComparing(Comparator.comparingInt((JsonObject t) -> t.get("score").getAsInt()).reversed())
                    .thenComparing(Comparator.comparingInt((JsonObject t) -> t.get("goal_difference").getAsInt()).reversed()));
            return wrap("world_cup_team_point", teams);
        });
        routes.put("/api/worldcup/getWorldCupMatch", r -> {
            String group = r.s("group_code") == null ? "" : r.s("group_code");
            String date = r.s("match_date") == null ? "" : r.s("match_date");
            List<JsonObject> matches = filter(list("worldCupMatches"), m -> (group.isEmpty() || m.get("group_code").getAsString().equals(group))
                    && (date.isEmpty() || m.get("match_date").getAsString().equals(date)));
            matches.sort(Comparator.comparingLong((JsonObject m) -> m.get("match_time").getAsLong()));
            return wrap("world_cup_group_match", matches);
        });

        // categories, home page and mall
        routes.put("/api/live/getLiveCategory", r -> db.get("liveCategories"));
        routes.put("/api/video/getVideoCategory", r -> db.get("videoCategories"));
        routes.put("/api/video/getReplayCategory", r -> db.get("replayCategories"));
        routes.put("/api/home/getHomeScrollAd", r -> db.get("homeScrollAds"));
        routes.put("/api/home/getHotMatchCards", r -> db.get("hotMatchCards"));
        routes.put("/api/expert/getHotComp", r -> pageList(list("hotComps"), 1, 0));
        routes.put("/api/mall/getStoreList", r -> wrap("live_store", page(list("store"), r.i("page", 1), r.i("size", 20))));
        routes.put("/api/mall/getStoreOrderList", r -> {
            int uid = r.user();
            if (r.s("uid") != null && r.l("uid", 0) != uid) throw new ApiError(2, "请先登录");
            List<JsonObject> mine = descending(filter(list("storeOrders"), o -> o.get("uid").getAsInt() == uid), "created_at");
            return wrap("live_store_order_list", page(mine, r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/anchor/attentionAnchor", r -> {
            int uid = r.user();
            String anchorId = String.valueOf(r.l("anchor_id", 0));
            JsonObject fans = db.getAsJsonObject("anchorFans");
            if (!fans.has(anchorId)) throw new ApiError(1, "主播不存在");
            if (anchorId.equals(String.valueOf(uid))) throw new ApiError(1, "不能关注自己");
            JsonArray list = fans.getAsJsonArray(anchorId);
            boolean following = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsInt() == uid) {
                    list.remove(i);
                    following = true;
                    break;
                }
            }
            if (!following) list.add(uid);
            JsonObject o = new JsonObject();
            o.addProperty("fans_count", list.size());
            o.addProperty("type", following ? 0 : 1);
            return o;
        });

        // user
        routes.put("/api/user/getCommonConfig", r -> wrap("config", db.get("config")));
        routes.put("/api/user/getUserInfo", r -> publicUser(r.user()));
        routes.put("/api/user/editUserInfo", r -> {
            JsonObject u = user(r.user());
            String nick = r.s("nick_name");
            if (nick != null) {
                nick = nick.trim();
                if (nick.isEmpty() || nick.length() > 12) throw new ApiError(1, "昵称需为1到12个字");
                u.addProperty("nick_name", nick);
                u.addProperty("nick_name_time", System.currentTimeMillis() / 1000);
            }
            return null;
        });
        routes.put("/api/user/chargeNoble", r -> {
            int uid = r.user();
            JsonObject noble = find(list("nobles"), "id", r.l("noble_id", 0));
            spend(uid, noble.get("price").getAsLong());
            user(uid).addProperty("noble_id", noble.get("id").getAsInt());
            return null;
        });
        routes.put("/api/user/visitClean", r -> {
            user(r.user()).add("watch_history", new JsonArray());
            return null;
        });
        routes.put("/api/task/getTaskList", r -> {
            r.user();
            return list("tasks");
        });
        routes.put("/api/activity/getActivityById", r -> find(list("activities"), "id", r.l("id", 0)));
        routes.put("/api/activity/activityProfile", r -> {
            long now = System.currentTimeMillis() / 1000;
            JsonObject o = new JsonObject();
            o.add("OngoingActivityList", gson.toJsonTree(filter(list("activities"), a -> a.get("end_time").getAsLong() >= now)));
            o.add("OverActivityList", gson.toJsonTree(filter(list("activities"), a -> a.get("end_time").getAsLong() < now)));
            return o;
        });
        routes.put("/api/activity/getReceiveActivityRecords", r -> {
            int uid = r.user();
            return page(descending(filter(list("activityRecords"), a -> a.get("uid").getAsInt() == uid), "create_time"),
                    r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/notice/fetchLastNotice", r -> descending(list("systemNotices"), "create_time").get(0));

        // wallet
        routes.put("/api/wallet/fetchUserAsset", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("diamond", String.valueOf(diamond(r.user())));
            return o;
        });
        routes.put("/api/wallet/fetchRechargePriceList", r -> db.get("priceList"));
        routes.put("/api/wallet/recharge", r -> {
            int uid = r.user();
            String carat = r.s("item_carat");
            String payment = r.s("payment");
            JsonObject answer = new JsonObject();
            if (filter(list("priceList"), p -> p.get("item_carat").getAsString().equals(carat)).isEmpty()
                    || !("ALI_APP".equals(payment) || "WECHAT_APP".equals(payment))) {
                answer.addProperty("orderStatus", "FAIL");
                answer.addProperty("respMsg", "无效的充值档位或支付方式");
                return answer;
            }
            String orderNo = "R" + (nextId++);
            JsonObject order = new JsonObject();
            order.addProperty("order_no", orderNo);
            order.addProperty("uid", uid);
            order.addProperty("item_carat", carat);
            order.addProperty("payment", payment);
            order.addProperty("paid", false);
            order.addProperty("create_time", System.currentTimeMillis() / 1000);
            orders.add(order);
            answer.addProperty("orderStatus", "WAIT");
            answer.addProperty("respMsg", "待支付");
            answer.addProperty("order_no", orderNo);
            if ("ALI_APP".equals(payment)) {
                answer.addProperty("qrCode", "out_trade_no=" + orderNo);
            } else {
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", orderNo);
                wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.addProperty("qrCode", wx.toString());
            }
            return answer;
        });

        // groups
        routes.put("/api/group/getGroupInfo", r -> groupView(group(r.l("group_id", 0)), r.uid, 1, 0));
        routes.put("/api/group/getAllGroupMember", r -> groupView(group(r.l("group_id", 0)), r.uid, 1, 0));
        routes.put("/api/group/getGroupMemberList", r -> groupView(group(r.l("group_id", 0)), r.uid, r.i("page", 1), r.i("size", 20)));
        routes.put("/api/group/joinGroup", r -> {
            int uid = r.user();
            JsonObject g = group(r.l("group_id", 0));
            JsonArray members = g.getAsJsonArray("members");
            for (JsonElement m : members) if (m.getAsJsonObject().get("id").getAsInt() == uid) throw new ApiError(1, "已在群中");
            if (members.size() >= g.get("limit_num").getAsInt()) throw new ApiError(1, "群已满");
            JsonObject u = user(uid);
            JsonObject member = new JsonObject();
            member.addProperty("id", uid);
            member.add("nick_name", u.get("nick_name"));
            member.add("avatar", u.get("avatar"));
            member.addProperty("role", 0);
            members.add(member);
            return null;
        });
        routes.put("/api/group/readGroupChat", r -> {
            int uid = r.user();
            String key = r.s("fans_group_id");
            long last = 0;
            for (JsonObject g : list("groups")) {
                if (g.get("fans_group_id").getAsString().equals(key)) {
                    for (JsonElement m : g.getAsJsonArray("messages")) last = Math.max(last, m.getAsJsonObject().get("seq").getAsLong());
                }
            }
            readUpTo.put(uid + "/" + key, last);
            return null;
        });
        routes.put("/api/group/getGroupChatHistory", r -> {
            int uid = r.user();
            JsonObject g = groupByFansId(r.s("fans_group_id"));
            role(g, uid);
            long cleared = clearedUpTo.getOrDefault(uid + "/group/" + g.get("id").getAsLong(), 0L);
            List<JsonObject> messages = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (msg.get("seq").getAsLong() > cleared) messages.add(msg);
            }
            return wrap("fansGroupHistory", page(descending(messages, "seq"), r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/group/clearChatHistory", r -> {
            int uid = r.user();
            JsonObject g = group(r.l("group_id", 0));
            long last = 0;
            for (JsonElement m : g.getAsJsonArray("messages")) last = Math.max(last, m.getAsJsonObject().get("seq").getAsLong());
            clearedUpTo.put(uid + "/group/" + g.get("id").getAsLong(), last);
            return null;
        });
        routes.put("/api/group/exitGroup", r -> {
            int uid = r.user();
            JsonObject g = group(r.l("group_id", 0));
            role(g, uid);
            removeMembers(g, Set.of((long) uid));
            return null;
        });
        routes.put("/api/group/kickUserOut", r -> {
            int uid = r.user();
            JsonObject g = group(r.l("group_id", 0));
            if (role(g, uid) == 0) throw new ApiError(1, "没有权限");
            Set<Long> ids = new HashSet<>();
            JsonElement uids = r.body.get("uids");
            if (uids != null && uids.isJsonArray()) for (JsonElement e : uids.getAsJsonArray()) ids.add(e.getAsLong());
            ids.remove((long) uid);
            if (ids.isEmpty()) throw new ApiError(1, "请选择成员");
            removeMembers(g, ids);
            return null;
        });

        // manager and private chats
        routes.put("/api/group/getManageChatHistory", r -> {
            int uid = r.user();
            long anchorId = r.l("anchor_id", 0);
            long cleared = clearedUpTo.getOrDefault(uid + "/manage/" + anchorId, 0L);
            List<JsonObject> messages = filter(list("manageMessages"), m -> m.get("anchor_id").getAsLong() == anchorId
                    && m.get("uid").getAsInt() == uid && m.get("seq").getAsLong() > cleared);
            return wrap("mgr_chat_history", page(descending(messages, "seq"), r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/chat/delManageHistory", r -> {
            int uid = r.user();
            long anchorId = r.l("anchor_id", 0);
            long last = 0;
            for (JsonObject m : list("manageMessages")) if (m.get("anchor_id").getAsLong() == anchorId) last = Math.max(last, m.get("seq").getAsLong());
            clearedUpTo.put(uid + "/manage/" + anchorId, last);
            return null;
        });
        routes.put("/api/chat/delManageDot", r -> {
            readUpTo.put(r.user() + "/manage/" + r.l("anchor_id", 0), System.currentTimeMillis());
            return null;
        });
        routes.put("/api/chat/delPrivateRecord", r -> {
            clearedUpTo.put(r.user() + "/private/" + r.l("anchor_id", 0), System.currentTimeMillis());
            return null;
        });
        routes.put("/api/chat/getPrivateChatRecordDetail", r -> {
            int uid = r.user();
            long anchorId = r.l("anchor_id", 0);
            long cleared = clearedUpTo.getOrDefault(uid + "/private/" + anchorId, 0L);
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject m : descending(list("privateMessages"), "send_time")) {
                if (m.get("anchor_id").getAsLong() != anchorId || m.get("uid").getAsInt() != uid
                        || m.get("send_time").getAsLong() <= cleared) continue;
                JsonObject copy = m.deepCopy();
                // message text travels encoded, as the app decodes it
                copy.addProperty("content", Base64.getEncoder().encodeToString(
                        m.get("content").getAsString().getBytes(StandardCharsets.UTF_8)));
                messages.add(copy);
            }
            return wrap("msg_group", page(messages, r.i("page", 1), r.i("size", 20)));
        });

        // hot patch
        routes.put("/api/patch/checkPatch", r -> {
            int base = r.i("base_code", 0);
            return filter(list("patches"), p -> p.get("base_code").getAsInt() == base);
        });
    }

    private JsonObject loginAnswer(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, uid);
        JsonObject u = publicUser(uid);
        u.addProperty("token", token);
        return u;
    }

    private JsonArray backpack(int uid) {
        JsonObject all = db.getAsJsonObject("backpacks");
        if (!all.has(String.valueOf(uid))) all.add(String.valueOf(uid), new JsonArray());
        return all.getAsJsonArray(String.valueOf(uid));
    }

    private static void removeMembers(JsonObject g, Set<Long> ids) {
        JsonArray kept = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (!ids.contains(m.getAsJsonObject().get("id").getAsLong())) kept.add(m);
        }
        g.add("members", kept);
    }
}
