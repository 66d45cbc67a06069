// Stand-in for the app's backend: serves every path of network/ApiService from in-memory state seeded by seed.json and the area seeds beside it.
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
    /** The anchor applications by user. */
    private final Map<Integer, JsonObject> anchorApplications = new HashMap<>();
    /** The files served under /files/ (patches, pictures sent through IM, uploaded photos), by name. */
    private final Map<String, byte[]> files = new HashMap<>();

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
        // the app reads a live's id as liveid, and a paid room's price (liveTickets) as its ticket
        for (JsonElement l : seed.getAsJsonArray("lives")) {
            l.getAsJsonObject().add("liveid", l.getAsJsonObject().get("id"));
            JsonElement ticket = seed.getAsJsonObject("liveTickets").get(l.getAsJsonObject().get("anchorid").getAsString());
            if (ticket != null) l.getAsJsonObject().add("ticket", ticket);
        }
        return seed;
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(loadSeed());
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.createContext("/h5/", backend::page);
        backend.server.createContext("/files/", backend::file);
        backend.server.start();
        // the H5 pages (protocols, help, invite) are served here too
        backend.db.getAsJsonObject("config").addProperty("h5_domain", backend.url() + "/h5/");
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

    /** Publishes a patch for the app version baseCode: its file is served, and checkPatch answers it. */
    public synchronized void publishPatch(int baseCode, String patchId, byte[] apk) {
        files.put(patchId + ".apk", apk);
        JsonObject p = new JsonObject();
        p.addProperty("base_code", baseCode);
        p.addProperty("patch_url", url() + "/files/" + patchId + ".apk");
        p.addProperty("patch_id", patchId);
        db.getAsJsonArray("patches").add(p);
    }

    // ---------------------------------------------------------------- HTTP

    /** The H5 pages the app's web screen opens: protocol/{id}, help/{id} and invite?token=...&uid=.... */
    private void page(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring("/h5/".length()).split("/");
        String html;
        int code = 200;
        synchronized (this) {
            try {
                String title;
                String body;
                if (parts[0].equals("invite")) {
                    // the token travels as the Base64 of the session token
                    String token = parseQuery(ex.getRequestURI().getRawQuery()).getOrDefault("token", "").trim();
                    Integer uid = sessions.get(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8));
                    if (uid == null) throw new ApiError(2, "请先登录");
                    title = "好友邀请";
                    body = "<p>邀请码 " + user(uid).get("invite_code").getAsString() + "</p>";
                } else {
                    JsonObject o = find(list(parts[0].equals("help") ? "helps" : "protocols"), "id", Long.parseLong(parts[1]));
                    title = o.get("title").getAsString();
                    body = o.get("content").getAsString();
                }
                html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
            } catch (RuntimeException e) {
                code = 404;
                html = "<html><body>页面不存在</body></html>";
            }
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        if (ex.getRequestMethod().equals("POST")) {
            // an upload (the IM stand-in's pictures): kept under its name, answered with its address
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                files.put(name, body);
            }
            send(ex, 200, "{\"url\":\"" + url() + "/files/" + name + "\"}");
            return;
        }
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }


    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            // a multipart upload: each file part under its name, as its file name, and its bytes (one char each) under name + ".bytes"
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("(?s)(--[^\r\n]+)\r\n[^\r]*form-data; name=\"([^\"]+)\"; filename=\"([^\"]*)\".*?\r\n\r\n(.*?)(?=\r\n\\1)")
                    .matcher(new String(raw, StandardCharsets.ISO_8859_1));
            while (part.find()) {
                body.addProperty(part.group(2), part.group(3));
                body.addProperty(part.group(2) + ".bytes", part.group(4));
            }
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

    /** A live as a HotLive, which has no defaults: the stream addresses that it lacks (read as "" by the lists) go empty. */
    private static JsonObject hotLive(JsonObject live) {
        JsonObject copy = live.deepCopy();
        for (String f : List.of("pull_flv_url", "pull_flv_url2", "pull_m3u8_url", "pull_Rtmp_url")) if (!copy.has(f)) copy.addProperty(f, "");
        return copy;
    }

    private JsonObject user(int uid) {
        return find(list("users"), "id", uid);
    }

    private JsonObject publicUser(int uid) {
        JsonObject u = user(uid).deepCopy();
        u.remove("password");
        // empty until the user asks to deactivate the account
        if (!u.has("t_deactive")) u.addProperty("t_deactive", "");
        u.addProperty("attent_count", followedExperts.getOrDefault(uid, Set.of()).size());
        return u;
    }

    /** The guesses of the live in the room of anchor gid, with the stakes so far from the orders. */
    private JsonArray guessesOfRoom(String gid) {
        JsonArray out = new JsonArray();
        if (!db.has("guesses")) return out;
        for (JsonObject l : list("lives")) {
            if (!l.get("anchorid").getAsString().equals(gid)) continue;
            for (JsonObject g : list("guesses")) {
                if (g.get("live_id").getAsLong() != l.get("id").getAsLong()) continue;
                JsonObject o = g.deepCopy();
                long[] people = new long[2], amounts = new long[2];
                Set<Integer> all = new HashSet<>();
                for (int item = 1; item <= 2; item++) {
                    Set<Integer> uids = new HashSet<>();
                    for (JsonObject order : list("guessOrders")) {
                        if (order.get("g_id").getAsLong() != g.get("g_id").getAsLong() || order.get("guess_item").getAsInt() != item) continue;
                        uids.add(order.get("uid").getAsInt());
                        amounts[item - 1] += order.get("amount").getAsLong();
                    }
                    people[item - 1] = uids.size();
                    all.addAll(uids);
                }
                JsonArray p = new JsonArray(), a = new JsonArray();
                for (int i = 0; i < 2; i++) {
                    p.add(people[i]);
                    a.add(amounts[i]);
                }
                o.add("people_num_list", p);
                o.add("amount_list", a);
                o.addProperty("total_people", all.size());
                o.addProperty("pot", amounts[0] + amounts[1]);
                out.add(o);
            }
        }
        return out;
    }

    private long diamond(int uid) {
        return user(uid).get("diamond").getAsLong();
    }

    /** Takes amount (in hundredths) from the user's diamonds, refusing when they don't reach. */
    private void spend(int uid, long amount) {
        spend(uid, "diamond", amount);
    }

    /** Takes amount (in hundredths) from the user's balance field (diamond or gold), refusing when it doesn't reach. */
    private void spend(int uid, String field, long amount) {
        if (amount <= 0) throw new ApiError(1, "金额错误");
        long left = user(uid).get(field).getAsLong() - amount;
        if (left < 0) throw new ApiError(1, "余额不足");
        user(uid).addProperty(field, String.valueOf(left));
    }

    /**
     * Where uid's managed chat "mgr_" + chatId is filed, as {anchor, member}: a member's chat with the anchor chatId is
     * {chatId, uid}; a manager's chat with chatId, a member of a fans group that uid manages, is {the group's anchor, chatId}.
     */
    private long[] managedChat(int uid, long chatId) {
        long[] chat = {chatId, uid};
        for (JsonObject g : list("groups")) {
            boolean manages = false, member = false;
            for (JsonElement e : g.getAsJsonArray("members")) {
                manages |= e.getAsJsonObject().get("id").getAsInt() == uid && e.getAsJsonObject().get("role").getAsInt() > 0;
                member |= e.getAsJsonObject().get("id").getAsLong() == chatId;
            }
            if (manages && member && g.get("anchor_id").getAsLong() != chatId) chat = new long[]{g.get("anchor_id").getAsLong(), chatId};
        }
        return chat;
    }

    /** Files a row of the wallet detail as getWalletDetail answers it: amount in hundredths of field (gold 鹰钻, diamond 克拉), below 0 spent, else received. */
    private void fileWallet(int uid, String kind, String name, int count, long amount, String field) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("type", amount < 0 ? 0 : 1);
        o.addProperty("order_no", "W" + nextId++);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        o.addProperty("res_name", name);
        o.addProperty("count", count);
        o.addProperty("coin_count", amount);
        o.addProperty("coin_type", field.equals("diamond") ? 2 : 1);
        o.addProperty(amount < 0 ? "spend_type_name" : "profit_type_name", kind);
        db.getAsJsonArray("walletRecords").add(o);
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

    /** A page of chat history counted from the newest, oldest first within the page, as the chat lists show it. */
    private static List<JsonObject> historyPage(List<JsonObject> newestFirst, int page, int size) {
        List<JsonObject> out = page(newestFirst, page, size);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject wrap(String name, Object value) {
        JsonObject o = new JsonObject();
        o.add(name, new Gson().toJsonTree(value));
        return o;
    }

    /** The anchor's sessions that began within the last days (0 = since midnight), newest first. */
    private List<JsonObject> anchorSessions(int uid, int days) {
        long now = System.currentTimeMillis() / 1000;
        java.time.ZonedDateTime midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        long from = midnight.minusDays(days).toEpochSecond();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("anchorSessions")) {
            long time = now - s.get("ago").getAsLong();
            if (s.get("anchor_uid").getAsInt() != uid || time < from) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("time", time);
            out.add(o);
        }
        return descending(out, "time");
    }

    private static JsonObject profitSummary(List<JsonObject> sessions) {
        JsonObject o = new JsonObject();
        long diamond = 0, visitor = 0, fans = 0, duration = 0, otherGift = 0;
        for (JsonObject s : sessions) {
            diamond += s.get("diamond").getAsLong();
            visitor += s.get("visitor").getAsLong();
            fans += s.get("new_fans").getAsLong();
            duration += s.get("duration").getAsLong();
            otherGift += s.get("other_gift").getAsLong();
        }
        o.addProperty("diamond", diamond);
        o.addProperty("visitor", visitor);
        o.addProperty("new_fans", fans);
        o.addProperty("live_duration", duration);
        o.addProperty("times", sessions.size());
        o.addProperty("other_gift", otherGift);
        return o;
    }

    /** A news item as its detail page shows it: the text, the date and the articles before and after it. */
    private static JsonObject newsDetail(JsonObject n, JsonArray lastAndNext) {
        JsonObject o = n.deepCopy();
        o.addProperty("content", n.has("content") ? n.get("content").getAsString() : "<p>" + n.get("profile").getAsString() + "</p>");
        o.addProperty("publishTime", n.has("publish_time") ? n.get("publish_time").getAsString() : "");
        o.add("last_and_next", lastAndNext);
        return o;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // ---- IM and chat
        // an anchor's page: profile, whether the user follows them, and their fans groups
        routes.put("/api/group/getAnchorProfile", r -> {
            long anchorId = r.l("anchor_id", 0);
            JsonObject profile = new JsonObject();
            profile.addProperty("id", anchorId);
            for (JsonObject l : list("lives")) {
                if (l.get("anchorid").getAsLong() != anchorId) continue;
                profile.add("name", l.get("anchor_name"));
                profile.add("avatar", l.get("anchor_avatar"));
                profile.add("category_id", l.get("category_id"));
                profile.add("high_hot", l.get("hot"));
            }
            for (JsonObject a : list("anchors")) {
                if (a.get("anchor_id").getAsLong() != anchorId) continue;
                profile.add("introduce", a.get("live_notice"));
                profile.add("user_level", a.getAsJsonObject("anchor").get("level"));
                profile.add("category_name", a.get("category_name"));
            }
            JsonArray fans = db.getAsJsonObject("anchorFans").getAsJsonArray(String.valueOf(anchorId));
            profile.addProperty("fans_count", fans == null ? 0 : fans.size());
            boolean attend = false;
            if (fans != null && r.uid != null) for (JsonElement f : fans) attend |= f.getAsInt() == r.uid;
            JsonArray groups = new JsonArray();
            for (JsonObject g : list("groups")) {
                if (g.get("anchor_id").getAsLong() != anchorId) continue;
                boolean joined = false;
                for (JsonElement m : g.getAsJsonArray("members")) joined |= r.uid != null && m.getAsJsonObject().get("id").getAsInt() == r.uid;
                JsonObject o = new JsonObject();
                o.add("group_id", g.get("id"));
                o.add("fans_group_id", g.get("fans_group_id"));
                o.addProperty("is_joined", joined);
                o.add("limit_num", g.get("limit_num"));
                o.add("name", g.get("name"));
                o.addProperty("user_num", g.getAsJsonArray("members").size());
                groups.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("anchor_profile", profile);
            o.add("groups", groups);
            o.addProperty("is_attend", attend ? 1 : 0);
            return o;
        });
        // fans group management: a member's ban state, ban and unban (refused in the IM callback), delete and recall
        routes.put("/api/group/getUserPower", r -> {
            r.user();
            JsonObject g = groupByFansId(r.s("fans_group_id"));
            long target = r.l("uid", 0);
            JsonObject o = new JsonObject();
            for (JsonElement m : g.getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("id").getAsLong() == target) o.add("avatar", m.getAsJsonObject().get("avatar"));
            }
            if (!db.has("imBans")) db.add("imBans", new JsonObject());
            JsonObject bans = db.getAsJsonObject("imBans").getAsJsonObject(r.s("fans_group_id"));
            long until = bans != null && bans.has(String.valueOf(target)) ? bans.get(String.valueOf(target)).getAsLong() : 0;
            long now = System.currentTimeMillis() / 1000;
            o.addProperty("ban_status", until > now ? 1 : 0);
            o.addProperty("ban_time", Math.max(0, until - now));
            return o;
        });
        routes.put("/api/group/banUser", r -> {
            JsonObject g = groupByFansId(r.s("fans_group_id"));
            if (role(g, r.user()) == 0) throw new ApiError(1, "没有权限");
            if (r.l("ban_time", 0) <= 0) throw new ApiError(1, "请选择禁言时长");
            if (!db.has("imBans")) db.add("imBans", new JsonObject());
            JsonObject bans = db.getAsJsonObject("imBans");
            if (!bans.has(r.s("fans_group_id"))) bans.add(r.s("fans_group_id"), new JsonObject());
            bans.getAsJsonObject(r.s("fans_group_id")).addProperty(r.s("uid"), System.currentTimeMillis() / 1000 + r.l("ban_time", 0));
            return null;
        });
        routes.put("/api/group/unBanUser", r -> {
            JsonObject g = groupByFansId(r.s("fans_group_id"));
            if (role(g, r.user()) == 0) throw new ApiError(1, "没有权限");
            JsonObject bans = db.has("imBans") ? db.getAsJsonObject("imBans").getAsJsonObject(r.s("fans_group_id")) : null;
            if (bans != null) bans.remove(r.s("uid"));
            return null;
        });
        routes.put("/api/group/delMessage", r -> {
            int uid = r.user();
            JsonObject g = group(r.l("group_id", 0));
            boolean recall = Boolean.parseBoolean(r.s("recall"));
            JsonArray messages = g.getAsJsonArray("messages");
            for (int i = 0; i < messages.size(); i++) {
                JsonObject m = messages.get(i).getAsJsonObject();
                if (m.get("seq").getAsLong() != r.l("seq", 0)) continue;
                if (recall ? m.get("uid").getAsInt() != uid : role(g, uid) == 0) throw new ApiError(1, "没有权限");
                messages.remove(i);
                return null;
            }
            throw new ApiError(1, "消息不存在");
        });
        // the chat tab: the user's fans groups, private chats and manager chats
        routes.put("/api/chat/getChatRecordList", r -> {
            int uid = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : list("groups")) {
                boolean member = false;
                for (JsonElement m : g.getAsJsonArray("members")) member |= m.getAsJsonObject().get("id").getAsInt() == uid;
                if (!member) continue;
                String fansId = g.get("fans_group_id").getAsString();
                long read = readUpTo.getOrDefault(uid + "/" + fansId, 0L);
                int unread = 0;
                for (JsonElement m : g.getAsJsonArray("messages")) if (m.getAsJsonObject().get("seq").getAsLong() > read) unread++;
                JsonObject o = new JsonObject();
                o.addProperty("type", 1);
                o.add("avatar", g.get("avatar"));
                o.add("name", g.get("name"));
                o.addProperty("user_num", g.getAsJsonArray("members").size());
                o.addProperty("unread_num", unread);
                o.add("group_id", g.get("id"));
                o.addProperty("fans_group_id", fansId);
                o.add("anchor_id", g.get("anchor_id"));
                o.addProperty("is_mgr", false);
                out.add(o);
            }
            for (String kind : List.of("privateMessages", "manageMessages")) {
                Set<Long> seen = new HashSet<>();
                boolean mgr = kind.equals("manageMessages");
                for (JsonObject m : list(kind)) {
                    long anchorId = m.get("anchor_id").getAsLong();
                    // a cleared chat keeps no record until a newer message comes
                    long cleared = clearedUpTo.getOrDefault(uid + (mgr ? "/manage/" : "/private/") + anchorId, 0L);
                    if (m.get(mgr ? "seq" : "send_time").getAsLong() <= cleared) continue;
                    if (m.get("uid").getAsInt() != uid || !seen.add(anchorId)) continue;
                    String name = String.valueOf(anchorId);
                    String avatar = "";
                    for (JsonObject l : list("lives")) {
                        if (l.get("anchorid").getAsLong() != anchorId) continue;
                        name = l.get("anchor_name").getAsString();
                        avatar = l.get("anchor_avatar").getAsString();
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("type", mgr ? 3 : 2);
                    o.addProperty("anchor_id", anchorId);
                    o.addProperty("name", name);
                    o.addProperty("avatar", avatar);
                    o.addProperty("unread_num", 0);
                    o.addProperty("is_mgr", mgr);
                    if (mgr) o.addProperty("mgr_chat_id", "mgr_" + anchorId);
                    out.add(o);
                }
            }
            return out;
        });
        // The IM server's callback (see the V2TIM stand-in): each message before it is sent. It may refuse it
        // ({code, desc}) or answer with messages to push ({push: [{from, to|group, data}]}) and the message to deliver in
        // place of the sender's (data); commands to the admin account (txim_admin) are answered this way.
        routes.put("/api/im/callback", r -> {
            JsonObject answer = new JsonObject();
            JsonArray push = new JsonArray();
            answer.addProperty("code", 0);
            answer.add("push", push);
            String admin = db.getAsJsonObject("config").get("txim_admin").getAsString();
            int uid = Integer.parseInt(r.s("from"));
            String to = r.s("to");
            String gid = r.s("group");
            long now = System.currentTimeMillis() / 1000;
            JsonObject msg = "custom".equals(r.s("kind")) ? JsonParser.parseString(r.s("data")).getAsJsonObject() : new JsonObject();
            if ("image".equals(r.s("kind"))) {
                // a picture: the app's row in its cloud data, with the address and sizes that IM gives it
                msg = JsonParser.parseString(r.s("cloud")).getAsJsonObject();
                msg.add("image_url", r.body.get("url"));
                msg.add("image_width", r.body.get("width"));
                msg.add("image_height", r.body.get("height"));
            }
            String type = msg.has("type") ? msg.get("type").getAsString() : "";
            if (!db.has("imBans")) db.add("imBans", new JsonObject());
            if (!db.has("imChats")) db.add("imChats", new JsonObject());
            JsonObject bans = db.getAsJsonObject("imBans");
            JsonObject chats = db.getAsJsonObject("imChats");
            if (admin.equals(to)) {
                // a command about a live room or match group
                gid = msg.get("groupId").getAsString();
                if (!bans.has(gid)) bans.add(gid, new JsonObject());
                JsonObject groupBans = bans.getAsJsonObject(gid);
                // the anchor of a live room is role 2, its managers (roomManagers) role 3
                JsonArray managers = db.getAsJsonObject("roomManagers").getAsJsonArray(gid);
                int role = gid.equals(String.valueOf(uid)) ? 2 : managers != null && managers.contains(new com.google.gson.JsonPrimitive(uid)) ? 3 : 0;
                List<JsonObject> out = new ArrayList<>();
                JsonObject o = new JsonObject();
                boolean toGroup = false;
                switch (type) {
                    case "login":
                    case "first":
                        JsonObject data = new JsonObject();
                        data.addProperty("msg", "欢迎来到直播间");
                        JsonArray history = chats.has(gid) ? chats.getAsJsonArray(gid) : new JsonArray();
                        data.add("chatHistory", history);
                        JsonObject u = new JsonObject();
                        u.addProperty("role", role);
                        o.addProperty("type", "loginRep");
                        o.add("data", data);
                        o.add("user", u);
                        o.add("betChoiceList", guessesOfRoom(gid));
                        out.add(o);
                        break;
                    case "giftFeed":
                        JsonObject bal = new JsonObject();
                        bal.addProperty("gold", user(uid).get("gold").getAsLong());
                        bal.addProperty("diamond", diamond(uid));
                        o.addProperty("type", "giftFeedRep");
                        o.add("bal", bal);
                        out.add(o);
                        break;
                    case "banSelf":
                        groupBans.addProperty(String.valueOf(uid), now + msg.get("t_ban").getAsLong());
                        break;
                    case "clear":
                    case "bannedUser":
                    case "unbannedUser":
                        if (role == 0) {
                            answer.addProperty("code", 1);
                            answer.addProperty("desc", "没有权限");
                            return answer;
                        }
                        String target = msg.get("user_id").getAsString();
                        // getUserPower answers from roomBans; the manager gets an answer of its own (bannedRep, unbannedRep)
                        JsonObject roomBans = db.getAsJsonObject("roomBans");
                        if (!roomBans.has(gid)) roomBans.add(gid, new JsonObject());
                        if (type.equals("bannedUser")) {
                            groupBans.addProperty(target, now + msg.get("ban_time").getAsLong());
                            JsonObject ban = new JsonObject();
                            ban.add("reason", msg.get("reason"));
                            ban.addProperty("time_msg", msg.get("ban_time").getAsLong() / 60 + "分钟");
                            roomBans.getAsJsonObject(gid).add(target, ban);
                        }
                        if (type.equals("unbannedUser")) {
                            groupBans.remove(target);
                            roomBans.getAsJsonObject(gid).remove(target);
                        }
                        if (!type.equals("clear")) {
                            JsonObject rep = new JsonObject();
                            rep.addProperty("type", type.replace("User", "Rep"));
                            rep.addProperty("code", 0);
                            rep.addProperty("groupId", Long.parseLong(gid));
                            JsonObject p = new JsonObject();
                            p.addProperty("from", admin);
                            p.addProperty("to", String.valueOf(uid));
                            p.addProperty("data", rep.toString());
                            push.add(p);
                        }
                        o.addProperty("type", type.equals("clear") ? "clearChat" : type);
                        o.addProperty("user_id", target);
                        if (msg.has("chat_id")) o.add("chat_id", msg.get("chat_id"));
                        out.add(o);
                        toGroup = true;
                        break;
                    default:
                        // match data of the match that the group is for
                        JsonObject live = db.getAsJsonObject("imMatchLive").getAsJsonObject(gid);
                        if (live == null) break;
                        if (type.startsWith("lineupLive-") && live.has("lineup")) {
                            // the lineup goes out in three parts (lineupLive-1..3), which the client joins
                            String lineup = live.get("lineup").toString();
                            int part = Integer.parseInt(type.substring(11)), size = (lineup.length() + 2) / 3;
                            o.addProperty("type", type);
                            o.addProperty("lineup", lineup.substring((part - 1) * size, Math.min(lineup.length(), part * size)));
                            out.add(o);
                            break;
                        }
                        for (String key : type.equals("matchLive") ? List.of("scoreLive", "statsLive", "recordLive") : List.of(type)) {
                            if (!live.has(key)) continue;
                            JsonObject item = live.getAsJsonObject(key).deepCopy();
                            item.addProperty("type", key);
                            out.add(item);
                        }
                }
                for (JsonObject item : out) {
                    item.addProperty("groupId", Long.parseLong(gid));
                    JsonObject p = new JsonObject();
                    p.addProperty("from", admin);
                    p.addProperty(toGroup ? "group" : "to", toGroup ? gid : String.valueOf(uid));
                    p.addProperty("data", item.toString());
                    push.add(p);
                }
                if (type.equals("login")) {
                    // a logged-in user came in: the room's group (the user too) hears who, with the noble rank they hold
                    JsonObject me = user(uid);
                    JsonObject enter = new JsonObject();
                    enter.addProperty("type", "login");
                    enter.addProperty("user_id", String.valueOf(uid));
                    enter.add("nick_name", me.get("nick_name"));
                    enter.add("avatar", me.get("avatar"));
                    enter.add("level", me.get("level"));
                    enter.add("vip", me.get("noble_id"));
                    enter.addProperty("groupId", Long.parseLong(gid));
                    JsonObject p = new JsonObject();
                    p.addProperty("from", admin);
                    p.addProperty("group", gid);
                    p.addProperty("data", enter.toString());
                    push.add(p);
                }
                return answer;
            }
            if (gid.isEmpty()) {
                // private chat: kept under the anchor's id and the fan's id
                boolean toAnchor = filter(list("anchors"), a -> a.get("anchor_id").getAsString().equals(to)).size() > 0;
                JsonObject m = new JsonObject();
                m.addProperty("anchor_id", Long.parseLong(toAnchor ? to : String.valueOf(uid)));
                m.addProperty("uid", toAnchor ? uid : Integer.parseInt(to));
                m.addProperty("sender_uid", uid);
                m.addProperty("receive_uid", Integer.parseInt(to));
                m.addProperty("content", r.s("text"));
                m.addProperty("send_time", now * 1000);
                db.getAsJsonArray("privateMessages").add(m);
                return answer;
            }
            JsonObject groupBans = bans.has(gid) ? bans.getAsJsonObject(gid) : new JsonObject();
            if (groupBans.has(String.valueOf(uid)) && groupBans.get(String.valueOf(uid)).getAsLong() > now) {
                answer.addProperty("code", 10017);
                answer.addProperty("desc", "您已被禁言");
                return answer;
            }
            if (type.equals("gift")) {
                // the app sends a backpack gift as any other: one the user holds is used up from the backpack, any other is paid in diamonds
                long cost = 0;
                for (JsonObject g : list("gifts")) {
                    if (g.get("id").getAsInt() != msg.get("giftid").getAsInt()) continue;
                    cost = g.get("price").getAsLong() * msg.get("count").getAsLong();
                    // the message that IM delivers (data) names the gift: its title and icon
                    msg.addProperty("title", g.get("name").getAsString());
                    msg.add("icon", g.get("icon"));
                }
                answer.addProperty("data", msg.toString());
                // a gift sent counts today, at its value, as the sender's contribution to the room's anchor (the room's group)
                JsonObject contribution = new JsonObject();
                contribution.addProperty("anchor_id", Long.parseLong(gid));
                contribution.addProperty("uid", uid);
                contribution.addProperty("intimacy", cost);
                contribution.addProperty("days_ago", 0);
                if (useBackpackGift(uid, msg.get("giftid").getAsInt(), msg.get("count").getAsInt())) {
                    db.getAsJsonArray("contributions").add(contribution);
                    return answer;
                }
                try {
                    spend(uid, cost);
                    fileWallet(uid, "礼物赠送", msg.get("title").getAsString(), msg.get("count").getAsInt(), -cost, "diamond");
                    db.getAsJsonArray("contributions").add(contribution);
                } catch (ApiError e) {
                    JsonObject desc = new JsonObject();
                    JsonObject bal = new JsonObject();
                    bal.addProperty("gold", user(uid).get("gold").getAsLong());
                    bal.addProperty("diamond", diamond(uid));
                    desc.addProperty("msg", e.getMessage());
                    desc.add("bal", bal);
                    answer.addProperty("code", 80001);
                    answer.addProperty("desc", desc.toString());
                }
                return answer;
            }
            JsonObject fans = filter(list("groups"), g -> g.get("fans_group_id").getAsString().equals(r.s("group"))).stream().findFirst().orElse(null);
            if (fans != null || gid.startsWith("mgr_")) {
                // a fans group or a manager chat: kept for the history
                JsonObject m = msg.deepCopy();
                m.addProperty("seq", r.l("seq", 0));
                m.addProperty("uid", uid);
                m.addProperty("send_time", now);
                if (fans != null) {
                    role(fans, uid);
                    fans.getAsJsonArray("messages").add(m);
                } else {
                    // "mgr_" + the anchor's id from a member; "mgr_" + a member's id from a manager of the member's fans
                    // group, filed under the group's anchor and the member, where the member's side reads it
                    long[] chat = managedChat(uid, Long.parseLong(gid.substring(4)));
                    m.addProperty("anchor_id", chat[0]);
                    m.addProperty("uid", chat[1]);
                    db.getAsJsonArray("manageMessages").add(m);
                }
                return answer;
            }
            if ("text".equals(r.s("kind"))) {
                // a line said in a live room: the latest ones come back with loginRep
                if (!chats.has(gid)) chats.add(gid, new JsonArray());
                JsonObject line = new JsonObject();
                line.addProperty("user_id", String.valueOf(uid));
                line.addProperty("nick_name", r.s("nick_name"));
                line.addProperty("content", r.s("text"));
                line.addProperty("seq", r.l("seq", 0));
                JsonArray lines = chats.getAsJsonArray(gid);
                lines.add(line);
                if (lines.size() > 20) lines.remove(0);
            }
            return answer;
        });

        // ---- login, settings and start
        // SMS codes go out on the console (this stand-in's SMS gateway), keyed "mobile/type": type 0
        // logs in, 1 resets the password. Images are PNG data URLs drawn here.
        Map<String, String> smsCodes = new HashMap<>();
        Set<String> verifiedMobiles = new HashSet<>();
        Map<String, String> resetTickets = new HashMap<>();
        Map<Integer, Set<String>> fastLoginHashes = new HashMap<>();
        Map<Long, Integer> captchas = new HashMap<>();
        java.util.Random random = new java.util.Random();
        java.util.function.Function<String, String> md5 = text -> {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        // width, height, colour, then an optional square: x, y, side, colour
        java.util.function.Function<int[], String> png = a -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(a[0], a[1], java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(a[2]));
            g.fillRect(0, 0, a[0], a[1]);
            if (a.length > 3) {
                g.setColor(new java.awt.Color(a[6]));
                g.fillRect(a[3], a[4], a[5], a[5]);
            }
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        };
        java.util.function.Function<String, JsonObject> userByMobile = mobile -> {
            for (JsonObject u : list("users")) if (u.get("mobile").getAsString().equals(mobile)) return u;
            return null;
        };
        java.util.function.BiConsumer<String, String> checkCode = (key, code) -> {
            if (code == null || !code.equals(smsCodes.get(key))) throw new ApiError(1, "验证码错误");
            smsCodes.remove(key);
        };
        // the login answer, with the hash that signs a later fast login from the same device
        java.util.function.Function<JsonObject, JsonObject> logIn = u -> {
            long closes = u.has("deactive_at") ? u.get("deactive_at").getAsLong() : 0;
            if (closes > 0 && closes < System.currentTimeMillis() / 1000) throw new ApiError(1, "该账号已注销");
            int uid = u.get("id").getAsInt();
            JsonObject answer = loginAnswer(uid);
            String hash = md5.apply(answer.get("token").getAsString());
            fastLoginHashes.computeIfAbsent(uid, k -> new HashSet<>()).add(hash);
            answer.addProperty("mobile_hash", hash);
            return answer;
        };
        routes.put("/api/login/getVerificationCode", r -> {
            String mobile = r.s("mobile");
            int type = r.i("type", 0);
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(1, "手机号格式错误");
            if (type == 1 && userByMobile.apply(mobile) == null) throw new ApiError(1, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile + "/" + type, code);
            System.out.println("[SMS] " + mobile + " 验证码 " + code);
            return null;
        });
        routes.put("/api/login/login", r -> {
            String mobile = r.s("mobile");
            JsonObject u = userByMobile.apply(mobile);
            if (r.i("type", 1) == 1) {
                if (u == null || !u.has("password") || !u.get("password").getAsString().equals(r.s("password"))) {
                    throw new ApiError(1, "账号或密码有误");
                }
                return logIn.apply(u);
            }
            checkCode.accept(mobile + "/0", r.s("code"));
            if (u != null) return logIn.apply(u);
            verifiedMobiles.add(mobile);
            throw new ApiError(301, "请进行第二步注册!");
        });
        routes.put("/api/login/register", r -> {
            String mobile = r.s("mobile");
            if (!verifiedMobiles.remove(mobile)) throw new ApiError(1, "请先验证手机号");
            if (userByMobile.apply(mobile) != null) throw new ApiError(1, "该手机号已注册");
            JsonObject u = new JsonObject();
            int id = (int) nextId++;
            u.addProperty("id", id);
            u.addProperty("mobile", mobile);
            u.addProperty("account", "user" + id);
            u.addProperty("nick_name", "用户" + id);
            u.addProperty("avatar", "");
            u.addProperty("sex", -1);
            u.addProperty("level", 0);
            u.addProperty("point", 0);
            u.addProperty("upgrade_point", 100);
            u.addProperty("process", 0);
            u.addProperty("invite_code", Integer.toString(id, 36).toUpperCase());
            u.addProperty("gold", "0");
            u.addProperty("diamond", "0");
            u.addProperty("noble_id", 0);
            u.addProperty("has_password", false);
            u.addProperty("invited_by_anchor", r.l("anchor_id", 0));
            db.getAsJsonArray("users").add(u);
            return logIn.apply(u);
        });
        routes.put("/api/login/verifyCodeStatus", r -> {
            String mobile = r.s("mobile");
            checkCode.accept(mobile + "/1", r.s("code"));
            String ticket = UUID.randomUUID().toString().replace("-", "");
            resetTickets.put(mobile, ticket);
            JsonObject o = wrap("data", wrap("mobile_hash", ticket));
            o.addProperty("msg", "验证成功");
            return o;
        });
        routes.put("/api/login/forgetPasswordHash", r -> {
            String mobile = r.s("mobile");
            String ticket = resetTickets.get(mobile);
            if (ticket == null || !ticket.equals(r.s("mobile_hash"))) throw new ApiError(1, "验证已失效，请重新获取验证码");
            String password = r.s("password");
            if (password == null || password.length() < 6 || password.length() > 12) throw new ApiError(1, "密码需为6到12位");
            resetTickets.remove(mobile);
            JsonObject u = userByMobile.apply(mobile);
            u.addProperty("password", password);
            u.addProperty("has_password", true);
            fastLoginHashes.remove(u.get("id").getAsInt());
            return wrap("msg", "密码重置成功，请重新登录");
        });
        routes.put("/api/login/getImageVerification", r -> {
            long id = nextId++;
            int x = 150 + random.nextInt(300);
            int y = 40 + random.nextInt(180);
            captchas.put(id, x);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("image", png.apply(new int[]{590, 360, 0x90A4AE, x, y, 93, 0x37474F}));
            o.addProperty("slide", png.apply(new int[]{93, 93, 0xFFB300}));
            o.addProperty("offsetY", y / 360f);
            return o;
        });
        routes.put("/api/login/verifyImage", r -> {
            Integer x = captchas.get(r.l("id", 0));
            if (x == null) throw new ApiError(1, "验证已失效");
            if (Math.abs(x - r.i("x", -100)) > 6) throw new ApiError(1, "验证失败");
            captchas.remove(r.l("id", 0));
            return null;
        });
        routes.put("/api/login/fastLogin", r -> {
            JsonObject u = userByMobile.apply(r.s("mobile"));
            long ts = r.l("ts", 0);
            if (u == null || Math.abs(System.currentTimeMillis() / 1000 - ts) > 300) throw new ApiError(1, "一键登录已失效，请重新登录");
            for (String hash : fastLoginHashes.getOrDefault(u.get("id").getAsInt(), Set.of())) {
                if (md5.apply(ts + hash).equals(r.s("sig"))) return logIn.apply(u);
            }
            throw new ApiError(1, "一键登录已失效，请重新登录");
        });
        routes.put("/api/login/logout", r -> {
            Integer uid = r.user();
            sessions.values().removeIf(uid::equals);
            return null;
        });
        routes.put("/api/login/deactive", r -> {
            JsonObject u = user(r.user());
            boolean ask = r.i("type", 1) == 1;
            long closes = ask ? System.currentTimeMillis() / 1000 + 7 * 24 * 3600 : 0;
            String text = ask ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(closes * 1000)) : "";
            u.addProperty("status", ask ? "1" : "0");
            u.addProperty("t_deactive", text);
            u.addProperty("deactive_at", closes);
            return wrap("t_deactive", text);
        });
        routes.put("/api/settings/getPushConfig", r -> {
            JsonObject u = user(r.user());
            JsonObject o = new JsonObject();
            o.addProperty("remindLive", u.has("remind_live") ? u.get("remind_live").getAsInt() : 0);
            o.addProperty("remindMatch", u.has("remind_match") ? u.get("remind_match").getAsInt() : 0);
            return o;
        });
        routes.put("/api/settings/setPushConfig", r -> {
            int uid = r.user();
            if (r.i("uid", uid) != uid) throw new ApiError(1, "参数错误: uid");
            user(uid).addProperty("remind_live", r.i("remindLive", 0) == 0 ? 0 : 1);
            user(uid).addProperty("remind_match", r.i("remindMatch", 0) == 0 ? 0 : 1);
            return null;
        });
        routes.put("/api/launch/getLaunchAds", r -> {
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : list("launchAds")) {
                if (ad.get("type").getAsInt() != r.i("type", 1) || ad.get("end_time").getAsLong() <= now) continue;
                JsonObject o = new JsonObject();
                o.addProperty("image_url", png.apply(new int[]{360, 640, Integer.parseInt(ad.get("color").getAsString().substring(1), 16)}));
                o.addProperty("end_time", ad.get("end_time").getAsLong());
                ads.add(o);
            }
            return ads;
        });

        // ---- live room
        // an anchor's contribution ranking: type 0 sums the day's gifts, 1 the last seven days'
        routes.put("/api/anchor/getContributeRank", r -> {
            long anchorId = r.l("anchor_id", 0);
            int days = r.i("type", 0) == 0 ? 0 : 6;
            Map<Integer, Long> sums = new HashMap<>();
            for (JsonObject c : list("contributions")) {
                if (c.get("anchor_id").getAsLong() != anchorId || c.get("days_ago").getAsInt() > days) continue;
                sums.merge(c.get("uid").getAsInt(), c.get("intimacy").getAsLong(), Long::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : sums.entrySet()) {
                JsonObject row = new JsonObject();
                row.add("user", publicUser(e.getKey()));
                row.addProperty("intimacy", e.getValue());
                rows.add(row);
            }
            return descending(rows, "intimacy");
        });
        // a paid room takes its tickets (backpack items of type 105) once per user
        routes.put("/api/live/paidTicket", r -> {
            int uid = r.user();
            String anchorId = String.valueOf(r.l("anchor_id", 0));
            JsonObject prices = db.getAsJsonObject("liveTickets");
            int need = prices.has(anchorId) ? prices.get(anchorId).getAsInt() : 0;
            JsonArray paid = db.getAsJsonObject("ticketsPaid").getAsJsonArray(anchorId);
            if (paid == null) db.getAsJsonObject("ticketsPaid").add(anchorId, paid = new JsonArray());
            if (need == 0 || paid.contains(new com.google.gson.JsonPrimitive(uid))) return null;
            JsonArray items = backpack(uid);
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.get("type").getAsInt() != 105 || item.get("quantity").getAsInt() < need) continue;
                int left = item.get("quantity").getAsInt() - need;
                if (left == 0) items.remove(i);
                else item.addProperty("quantity", left);
                paid.add(uid);
                return null;
            }
            throw new ApiError(1, "入场券不足");
        });
        // a user's mute state in a room's chat group
        routes.put("/api/live/getUserPower", r -> {
            r.user();
            JsonObject target = user((int) r.l("uid", 0));
            JsonObject bans = db.getAsJsonObject("roomBans").getAsJsonObject(String.valueOf(r.l("group_id", 0)));
            JsonObject ban = bans == null ? null : bans.getAsJsonObject(String.valueOf(r.l("uid", 0)));
            JsonObject o = new JsonObject();
            o.addProperty("isBanned", ban != null);
            if (ban != null) {
                o.addProperty("reason", ban.get("reason").getAsString());
                o.addProperty("time_msg", ban.get("time_msg").getAsString());
            }
            o.addProperty("target_user_avatar", target.get("avatar").getAsString());
            o.addProperty("target_user_level", target.get("level").getAsInt());
            return o;
        });

        // ---- home
        // the free roulette draws a user has left
        java.util.function.IntUnaryOperator freeDraws = uid -> {
            JsonElement used = db.getAsJsonObject("lotteryFreeUsed").get(String.valueOf(uid));
            return Math.max(0, db.getAsJsonObject("lottery").get("free_draw_times").getAsInt() - (used == null ? 0 : used.getAsInt()));
        };
        routes.put("/api/anchor/getAttentAnchors", r -> {
            int uid = r.user();
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> followed = new ArrayList<>();
            for (JsonObject l : list("lives")) {
                JsonArray ids = fans.getAsJsonArray(l.get("anchorid").getAsString());
                if (ids == null || !ids.contains(new com.google.gson.JsonPrimitive(uid))) continue;
                JsonObject anchor = new JsonObject();
                anchor.addProperty("id", l.get("anchorid").getAsLong());
                anchor.addProperty("nick_name", l.get("anchor_name").getAsString());
                anchor.addProperty("avatar", l.get("anchor_avatar").getAsString());
                anchor.addProperty("fans_num", ids.size());
                anchor.addProperty("hot", l.get("hot").getAsLong());
                anchor.addProperty("isattent", 1);
                anchor.add("live", hotLive(l));
                JsonObject details = new JsonObject();
                details.add("anchor", anchor);
                details.add("live", l);
                followed.add(details);
            }
            return wrap("list", followed);
        });
        routes.put("/api/anchor/attentionLotAnchors", r -> {
            int uid = r.user();
            JsonObject fans = db.getAsJsonObject("anchorFans");
            JsonElement ids = r.body.get("anchor_ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError(1, "请选择主播");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonArray list = fans.getAsJsonArray(String.valueOf(id.getAsLong()));
                if (list == null) throw new ApiError(1, "主播不存在");
                if (!list.contains(new com.google.gson.JsonPrimitive(uid))) list.add(uid);
            }
            return null;
        });
        routes.put("/api/anchor/getAttentionRecommendLive", r -> {
            Integer uid = r.uid;
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> others = filter(descending(list("lives"), "hot"), l -> {
                JsonArray ids = fans.getAsJsonArray(l.get("anchorid").getAsString());
                return uid == null || ids == null || !ids.contains(new com.google.gson.JsonPrimitive(uid));
            });
            return page(others, r.i("page", 1), r.i("size", 8));
        });
        routes.put("/api/live/search", r -> {
            String word = r.s("keyword") == null ? "" : r.s("keyword").trim();
            if (word.isEmpty()) throw new ApiError(1, "请输入关键字");
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> lives = filter(list("lives"), l -> l.get("title").getAsString().contains(word)
                    || l.get("anchor_name").getAsString().contains(word));
            List<JsonObject> anchors = new ArrayList<>();
            for (JsonObject l : filter(list("lives"), l -> l.get("anchor_name").getAsString().contains(word))) {
                JsonArray ids = fans.getAsJsonArray(l.get("anchorid").getAsString());
                JsonObject a = new JsonObject();
                a.addProperty("id", l.get("anchorid").getAsLong());
                a.addProperty("nick_name", l.get("anchor_name").getAsString());
                a.addProperty("avatar", l.get("anchor_avatar").getAsString());
                a.addProperty("fans_num", String.valueOf(ids == null ? 0 : ids.size()));
                a.addProperty("isattent", r.uid != null && ids != null && ids.contains(new com.google.gson.JsonPrimitive(r.uid)) ? "1" : "0");
                a.addProperty("isLiving", l.get("status").getAsInt() == 1);
                anchors.add(a);
            }
            JsonObject o = new JsonObject();
            o.add("lives", gson.toJsonTree(page(lives, r.i("page", 1), 20)));
            o.add("anhor", gson.toJsonTree(page(anchors, r.i("page", 1), 20)));
            return o;
        });
        routes.put("/api/live/getTalentList", r -> {
            int type = r.i("type", 1);
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> ranked = new ArrayList<>();
            if (type == 1) {
                for (JsonObject l : list("lives")) {
                    JsonArray ids = fans.getAsJsonArray(l.get("anchorid").getAsString());
                    JsonObject t = new JsonObject();
                    t.addProperty("uid", l.get("anchorid").getAsLong());
                    t.addProperty("nickname", l.get("anchor_name").getAsString());
                    t.addProperty("avatar", l.get("anchor_avatar").getAsString());
                    t.addProperty("stat", ids == null ? 0 : ids.size());
                    t.addProperty("is_live", l.get("status").getAsInt() == 1 ? 1 : 0);
                    t.addProperty("is_follow", r.uid != null && ids != null && ids.contains(new com.google.gson.JsonPrimitive(r.uid)) ? 1 : 0);
                    ranked.add(t);
                }
            } else if (type == 2 || type == 3) {
                for (JsonObject u : list("users")) {
                    long stat = 0;
                    if (type == 2) stat = u.has("point") ? u.get("point").getAsLong() : 0;
                    else for (JsonObject o : list("guessOrders")) if (o.get("uid").getAsInt() == u.get("id").getAsInt()) stat += o.get("amount").getAsLong();
                    JsonObject t = new JsonObject();
                    t.addProperty("uid", u.get("id").getAsLong());
                    t.addProperty("nickname", u.get("nick_name").getAsString());
                    t.addProperty("avatar", u.get("avatar").getAsString());
                    t.addProperty("level", u.get("level").getAsInt());
                    t.addProperty("noble_id", u.get("noble_id").getAsInt());
                    t.addProperty("stat", stat);
                    t.addProperty("is_live", 0);
                    t.addProperty("is_follow", 0);
                    ranked.add(t);
                }
            } else {
                throw new ApiError(1, "参数错误: type");
            }
            return wrap("top_user", descending(ranked, "stat"));
        });
        routes.put("/api/live/getTalentListRule", r -> {
            JsonElement rule = db.getAsJsonObject("talentRules").get(String.valueOf(r.i("type", 1)));
            JsonObject o = new JsonObject();
            o.add("content", rule);
            return o;
        });
        routes.put("/api/lottery/getLotteryInfo", r -> {
            JsonObject info = db.getAsJsonObject("lottery").deepCopy();
            info.remove("awards");
            info.remove("gold_cost");
            info.remove("diamond_cost");
            info.remove("free_draw_times");
            info.addProperty("is_lott_exists", true);
            return info;
        });
        routes.put("/api/lottery/getRoulette", r -> {
            JsonObject lottery = db.getAsJsonObject("lottery");
            if (r.l("lott_id", 0) != lottery.get("lott_id").getAsLong()) throw new ApiError(1, "抽奖活动不存在");
            JsonObject o = new JsonObject();
            o.add("award_list", lottery.get("awards"));
            o.add("gold_cost", lottery.get("gold_cost"));
            o.add("diamond_cost", lottery.get("diamond_cost"));
            o.addProperty("free_draw_times", r.uid == null ? 0 : freeDraws.applyAsInt(r.uid));
            return o;
        });
        routes.put("/api/lottery/getAwardBullets", r -> {
            List<String> bullets = new ArrayList<>();
            for (JsonObject h : list("lotteryHistory")) bullets.add("恭喜" + h.get("nick_name").getAsString() + "抽中" + h.get("name").getAsString());
            return bullets;
        });
        routes.put("/api/lottery/getLotteryHistory", r -> {
            int uid = r.user();
            return descending(filter(list("lotteryHistory"), h -> h.get("uid").getAsInt() == uid), "id");
        });
        routes.put("/api/lottery/drawLottery", r -> {
            int uid = r.user();
            JsonObject lottery = db.getAsJsonObject("lottery");
            if (r.l("lott_id", 0) != lottery.get("lott_id").getAsLong()) throw new ApiError(1, "抽奖活动不存在");
            int type = r.i("type", 0);
            JsonObject u = user(uid);
            JsonObject result = new JsonObject();
            String fail = "";
            if (type == 1) {
                long left = u.get("gold").getAsLong() - lottery.get("gold_cost").getAsLong();
                if (left < 0) fail = "鹰钻余额不足";
                else u.addProperty("gold", String.valueOf(left));
            } else if (type == 2) {
                long left = u.get("diamond").getAsLong() - lottery.get("diamond_cost").getAsLong();
                if (left < 0) fail = "克拉余额不足";
                else u.addProperty("diamond", String.valueOf(left));
            } else if (type == 3) {
                if (freeDraws.applyAsInt(uid) <= 0) fail = "免费次数已用完";
                else db.getAsJsonObject("lotteryFreeUsed").addProperty(String.valueOf(uid), db.getAsJsonObject("lottery").get("free_draw_times").getAsInt() - freeDraws.applyAsInt(uid) + 1);
            } else {
                throw new ApiError(1, "参数错误: type");
            }
            result.addProperty("type", type);
            result.addProperty("fail_tips", fail);
            if (!fail.isEmpty()) {
                result.addProperty("is_succeed", false);
                return result;
            }
            if (type != 3) fileWallet(uid, "幸运转盘", "抽奖", 1, -lottery.get(type == 1 ? "gold_cost" : "diamond_cost").getAsLong(), type == 1 ? "gold" : "diamond");
            List<JsonObject> left = new ArrayList<>();
            for (JsonElement e : lottery.getAsJsonArray("awards")) {
                if (e.getAsJsonObject().get("surplus_num").getAsInt() > 0) left.add(e.getAsJsonObject());
            }
            if (left.isEmpty()) throw new ApiError(1, "奖品已抽完");
            JsonObject award = left.get(random.nextInt(left.size()));
            award.addProperty("surplus_num", award.get("surplus_num").getAsInt() - 1);
            JsonObject h = new JsonObject();
            h.addProperty("id", nextId++);
            h.addProperty("uid", uid);
            h.addProperty("nick_name", u.get("nick_name").getAsString());
            h.add("name", award.get("name"));
            h.add("award_pic", award.get("award_pic"));
            h.add("lott_num", award.get("lott_num"));
            h.addProperty("delivery_status", "0");
            h.addProperty("give_time", java.time.LocalDate.now().toString());
            db.getAsJsonArray("lotteryHistory").add(h);
            // the prize: 鹰钻 (gold) and 克拉 (diamonds) to the balance in hundredths, a gift of its name to the backpack
            String name = award.get("name").getAsString(), field = name.equals("鹰钻") ? "gold" : name.equals("克拉") ? "diamond" : null;
            if (field != null) {
                long prize = award.get("lott_num").getAsLong() * 100;
                u.addProperty(field, String.valueOf(u.get(field).getAsLong() + prize));
                fileWallet(uid, "幸运转盘", name, award.get("lott_num").getAsInt(), prize, field);
            }
            for (JsonObject g : list("gifts")) if (g.get("name").getAsString().equals(name)) addToBackpack(uid, g.get("id").getAsInt(), 1, name, award.get("lott_num").getAsInt(), 0);
            result.add("award_id", award.get("id"));
            result.add("award_pic", award.get("award_pic"));
            result.add("lott_num", award.get("lott_num"));
            result.add("name", award.get("name"));
            result.addProperty("is_succeed", true);
            return result;
        });

        // ---- schedule and match
        // match_time: today's midnight plus the seed's day_offset and time; each user's favourite matches
        Map<Integer, Set<Long>> favoriteMatches = new HashMap<>();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long midnight = java.time.LocalDate.now(zone).atStartOfDay(zone).toEpochSecond();
        for (JsonObject m : db.has("sportsMatches") ? list("sportsMatches") : new ArrayList<JsonObject>()) {
            String[] hm = m.get("time").getAsString().split(":");
            m.addProperty("match_time", midnight + m.get("day_offset").getAsLong() * 86400
                    + Long.parseLong(hm[0]) * 3600 + Long.parseLong(hm[1]) * 60);
        }
        java.util.function.Function<JsonObject, String> matchDate = m ->
                java.time.Instant.ofEpochSecond(m.get("match_time").getAsLong()).atZone(zone).toLocalDate().toString();
        java.util.function.BiFunction<List<JsonObject>, Integer, List<JsonObject>> matchViews = (matches, uid) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : matches) {
                JsonObject o = m.deepCopy();
                boolean favorite = uid != null && favoriteMatches.getOrDefault(uid, Set.of()).contains(o.get("match_id").getAsLong());
                o.addProperty("favorite", favorite ? 1 : 0);
                out.add(o);
            }
            return out;
        };
        java.util.function.BiFunction<Integer, Integer, Integer> countFavorites = (uid, sport) -> filter(list("sportsMatches"),
                m -> favoriteMatches.getOrDefault(uid, Set.of()).contains(m.get("match_id").getAsLong())
                        && (sport == 999 || m.get("sport_id").getAsInt() == sport)).size();
        // the matches of a sport (999: all) that a category tab (match_status) shows on a date, by time
        java.util.function.Function<Req, List<JsonObject>> selectMatches = r -> {
            int sport = r.i("sport_id", 999);
            int type = r.i("match_status", 0);
            String date = r.s("date");
            String today = java.time.LocalDate.now(zone).toString();
            Set<Long> favorites = type == 999 ? favoriteMatches.getOrDefault(r.user(), Set.of()) : Set.of();
            List<JsonObject> out = filter(list("sportsMatches"), m -> {
                if (sport != 999 && m.get("sport_id").getAsInt() != sport) return false;
                int status = m.get("match_status").getAsInt();
                String day = matchDate.apply(m);
                switch (type) {
                    case 999: return favorites.contains(m.get("match_id").getAsLong());
                    case 0: return status == 1 || day.equals(today);
                    case 1: return status == 1;
                    case 3: return status == 3 && day.equals(date);
                    case 777: return m.get("hot").getAsBoolean() && day.equals(date);
                    default: return status != 3 && day.equals(date);
                }
            });
            out.sort(Comparator.comparingLong(m -> m.get("match_time").getAsLong()));
            return out;
        };
        routes.put("/api/match/getMatchList", r -> {
            List<JsonObject> matches = selectMatches.apply(r);
            String comps = r.s("comps");
            if (comps != null && !comps.isEmpty()) {
                Set<String> chosen = new HashSet<>(List.of(comps.split("\\|")));
                matches = filter(matches, m -> chosen.contains(m.get("comp").getAsString()));
            }
            return wrap("matchList", matchViews.apply(page(matches, r.i("page", 1), r.i("size", 20)), r.uid));
        });
        routes.put("/api/match/getMatchStatus", r -> {
            Set<String> ids = new HashSet<>(List.of(String.valueOf(r.s("match_ids")).split(",")));
            return matchViews.apply(filter(list("sportsMatches"), m -> ids.contains(m.get("match_id").getAsString())), r.uid);
        });
        routes.put("/api/match/getCompMenuList", r -> {
            java.util.TreeMap<String, Map<String, JsonObject>> byLetter = new java.util.TreeMap<>();
            for (JsonObject m : selectMatches.apply(r)) {
                String letter = m.get("first_letter").getAsString();
                JsonObject comp = byLetter.computeIfAbsent(letter, k -> new java.util.LinkedHashMap<>()).computeIfAbsent(m.get("comp").getAsString(), k -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("comp", k);
                    c.addProperty("first_letter", letter);
                    c.addProperty("comp_short_zh", m.get("comp_short_zh").getAsString());
                    c.addProperty("quantity", 0);
                    return c;
                });
                comp.addProperty("quantity", comp.get("quantity").getAsInt() + 1);
            }
            JsonArray menus = new JsonArray();
            byLetter.forEach((letter, comps) -> {
                JsonObject menu = new JsonObject();
                menu.addProperty("first_letter", letter);
                menu.add("comps", gson.toJsonTree(comps.values()));
                menus.add(menu);
            });
            return wrap("compMenuList", menus);
        });
        routes.put("/api/match/searchMatch", r -> {
            String keyword = r.s("keyword") == null ? "" : r.s("keyword").trim();
            if (keyword.isEmpty()) throw new ApiError(1, "搜索内容不能为空");
            int sport = r.i("sport_id", 999);
            List<JsonObject> found = filter(list("sportsMatches"), m -> (sport == 999 || m.get("sport_id").getAsInt() == sport)
                    && (m.get("home").getAsString().contains(keyword) || m.get("away").getAsString().contains(keyword)
                    || m.get("comp").getAsString().contains(keyword) || m.get("comp_short_zh").getAsString().contains(keyword)));
            found.sort(Comparator.comparingLong(m -> m.get("match_time").getAsLong()));
            return wrap("matchList", matchViews.apply(page(found, r.i("page", 1), r.i("size", 20)), r.uid));
        });
        routes.put("/api/match/favoriteMatch", r -> {
            int uid = r.user();
            JsonObject match = find(list("sportsMatches"), "match_id", r.l("match_id", 0));
            Set<Long> mine = favoriteMatches.computeIfAbsent(uid, k -> new HashSet<>());
            boolean added = mine.add(match.get("match_id").getAsLong());
            if (!added) mine.remove(match.get("match_id").getAsLong());
            match.addProperty("favorite_quantity", match.get("favorite_quantity").getAsInt() + (added ? 1 : -1));
            JsonObject o = new JsonObject();
            o.addProperty("favorite", added ? 1 : 0);
            o.addProperty("quantity", match.get("favorite_quantity").getAsInt());
            o.addProperty("favorite_quantity", countFavorites.apply(uid, r.i("sport_id", 999)));
            return o;
        });
        routes.put("/api/match/countUserFavorite", r -> countFavorites.apply(r.user(), r.i("sport_id", 999)));
        routes.put("/api/match/getMatchLiveList", r -> {
            long matchId = r.l("match_id", 0);
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject live : page(filter(list("lives"), l -> l.has("match_id") && l.get("match_id").getAsLong() == matchId),
                    r.i("page", 1), r.i("size", 20))) {
                JsonObject o = live.deepCopy();
                String anchor = o.get("anchorid").getAsString();
                boolean following = false;
                if (r.uid != null && fans.has(anchor)) {
                    for (JsonElement f : fans.getAsJsonArray(anchor)) following |= f.getAsInt() == r.uid;
                }
                o.addProperty("isattent", following ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        // the official stream of a match is its first live room; none answers null
        routes.put("/api/match/getOfficialLive", r -> {
            long matchId = r.l("match_id", 0);
            for (JsonObject live : list("lives")) {
                if (!live.has("match_id") || live.get("match_id").getAsLong() != matchId) continue;
                JsonObject o = new JsonObject();
                o.addProperty("match_id", matchId);
                o.addProperty("pull_url", live.get("pull_url").getAsString());
                o.addProperty("room_id", live.get("id").getAsLong());
                o.addProperty("title", live.get("title").getAsString());
                return o;
            }
            return null;
        });
        // odds: change_time is now minus the seed's minutes_ago; a company's first entry is its
        // opening odds, its last the current ones
        long oddsNow = System.currentTimeMillis() / 1000;
        for (JsonObject o : db.has("matchIndexes") ? list("matchIndexes") : new ArrayList<JsonObject>()) {
            o.addProperty("change_time", oddsNow - o.get("minutes_ago").getAsLong() * 60);
        }
        java.util.function.Function<Req, List<JsonObject>> oddsOf = r -> {
            long matchId = r.l("match_id", 0);
            String type = String.valueOf(r.s("ex_type"));
            List<JsonObject> odds = filter(list("matchIndexes"), o -> o.get("match_id").getAsLong() == matchId
                    && o.get("exponential_type").getAsString().equals(type));
            odds.sort(Comparator.comparingLong(o -> o.get("change_time").getAsLong()));
            return odds;
        };
        routes.put("/api/match/getMatchIndex", r -> {
            Map<Long, JsonObject> first = new java.util.LinkedHashMap<>();
            Map<Long, JsonObject> last = new java.util.LinkedHashMap<>();
            for (JsonObject o : oddsOf.apply(r)) {
                first.putIfAbsent(o.get("company_id").getAsLong(), o);
                last.put(o.get("company_id").getAsLong(), o);
            }
            JsonObject answer = new JsonObject();
            answer.add("init_items", gson.toJsonTree(first.values()));
            answer.add("real_time_items", gson.toJsonTree(last.values()));
            return answer;
        });
        routes.put("/api/match/getMatchIndexHistory", r -> {
            long company = r.l("company_id", 0);
            return filter(oddsOf.apply(r), o -> o.get("company_id").getAsLong() == company);
        });

        // ---- video, news and experts
        routes.put("/api/expert/getPlanList", r -> {
            int sport = r.i("sport_type", 0);
            long expertId = r.l("expert_id", 0);
            long matchId = r.l("match_id", 0);
            // True when the comma-separated list is empty or holds the value.
            java.util.function.BiPredicate<String, String> inList =
                    (list, value) -> list == null || list.isEmpty() || List.of(list.split(",")).contains(value);
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject p : list("plans")) {
                if ((sport == 0 || p.get("sport_id").getAsInt() == sport)
                        && (expertId == 0 || p.get("expert_id").getAsLong() == expertId)
                        && (matchId <= 0 || p.get("match_id").getAsLong() == matchId)
                        && inList.test(r.s("comp"), p.has("comp") ? p.get("comp").getAsString() : null)
                        && inList.test(r.s("fee_type"), p.get("fee_type").getAsString())
                        && inList.test(r.s("play_type"), p.get("play_type").getAsString())) {
                    plans.add(planView(p, r.uid));
                }
            }
            return pageList(descending(plans, "create_time"), r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/video/getVideoList", r -> {
            int category = r.i("category_id", 0);
            return page(descending(filter(list("categoryVideos"), v -> category == 0 || v.get("video_category").getAsInt() == category), "create_time"),
                    r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/video/getHotVideos", r -> page(descending(filter(list("categoryVideos"), v -> v.get("is_hot").getAsInt() == 1), "play_count"), 1, 20));
        routes.put("/api/video/getRandomVideos", r -> {
            List<JsonObject> videos = list("categoryVideos");
            java.util.Collections.shuffle(videos);
            return page(videos, 1, 20);
        });
        routes.put("/api/video/getHotRankVideos", r -> {
            List<JsonObject> all = list("categoryVideos");
            all.addAll(list("videos"));
            return page(descending(all, "play_count"), 1, 10);
        });
        routes.put("/api/video/searchVideo", r -> {
            String keyword = r.s("keyword") == null ? "" : r.s("keyword").trim();
            List<JsonObject> all = list("categoryVideos");
            all.addAll(list("videos"));
            List<JsonObject> found = keyword.isEmpty() ? new ArrayList<>() : filter(all, v -> v.get("title").getAsString().contains(keyword));
            return wrap("videos", page(found, r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/video/playVideo", r -> {
            long id = r.l("id", 0);
            List<JsonObject> all = list("categoryVideos");
            all.addAll(list("videos"));
            JsonObject v = find(all, "id", id);
            v.addProperty("play_count", v.get("play_count").getAsLong() + 1);
            return null;
        });
        routes.put("/api/news/getNewsDetail", r -> {
            List<JsonObject> all = list("news");
            JsonObject n = find(all, "id", r.l("id", 0));
            int at = all.indexOf(n);
            JsonArray lastAndNext = new JsonArray();
            if (at > 0) lastAndNext.add(newsDetail(all.get(at - 1), new JsonArray()));
            if (at + 1 < all.size()) lastAndNext.add(newsDetail(all.get(at + 1), new JsonArray()));
            return newsDetail(n, lastAndNext);
        });
        routes.put("/api/news/getRecommendNewsList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : filter(list("news"), n -> !n.get("banner").getAsBoolean())) {
                JsonObject o = n.deepCopy();
                o.addProperty("publish_time", n.has("publish_time") ? n.get("publish_time").getAsString() : "");
                out.add(o);
            }
            return out;
        });
        routes.put("/api/notice/getNoticeList", r -> page(descending(list("notices"), "create_time"), r.i("page", 1), r.i("size", 20)));
        routes.put("/api/notice/getNoticeDetail", r -> find(list("notices"), "id", r.l("id", 0)));
        routes.put("/api/notice/getProtocolList", r -> list("protocols"));
        routes.put("/api/notice/getProtocolById", r -> find(list("protocols"), "id", r.l("id", 0)));

        // ---- my page, wallet and mall
        // the avatars to choose from, each a plain square of its seed colour
        routes.put("/api/user/getDefaultAvatar", r -> {
            List<JsonObject> avatars = new ArrayList<>();
            for (JsonObject a : list("defaultAvatars")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", a.get("id").getAsInt());
                o.addProperty("image_url", png.apply(new int[]{120, 120, Integer.parseInt(a.get("color").getAsString().substring(1), 16)}));
                avatars.add(o);
            }
            return wrap("defult_avatar", avatars);
        });
        routes.put("/api/user/editAvatar", r -> {
            JsonObject a = find(list("defaultAvatars"), "id", r.l("avatar_id", 0));
            user(r.user()).addProperty("avatar", png.apply(new int[]{120, 120, Integer.parseInt(a.get("color").getAsString().substring(1), 16)}));
            return null;
        });
        // the SMS code is the one last sent to the user's mobile for logging in (type 0)
        routes.put("/api/user/changePassword", r -> {
            int uid = r.user();
            JsonObject u = user(uid);
            String password = r.s("password");
            if (password == null || !password.matches("[0-9A-Za-z]{6,12}")) throw new ApiError(1, "密码需为6到12位字母和数字");
            checkCode.accept(u.get("mobile").getAsString() + "/0", r.s("code"));
            boolean changed = u.has("has_password") && u.get("has_password").getAsBoolean();
            u.addProperty("password", password);
            u.addProperty("has_password", true);
            // a changed password ends the user's sessions; a first one keeps them
            if (changed) {
                sessions.values().removeIf(id -> id == uid);
                fastLoginHashes.remove(uid);
            }
            return null;
        });
        // the noble blind box: one draw per user, the rank and its days taken at random from the seed
        routes.put("/api/noble/getNobleGift", r -> {
            JsonObject u = user(r.user());
            if (u.has("receive_vip") && u.get("receive_vip").getAsInt() == 1) throw new ApiError(1, "您已领取过贵族盲盒");
            List<JsonObject> gifts = list("nobleGifts");
            JsonObject gift = gifts.get(random.nextInt(gifts.size()));
            u.addProperty("receive_vip", 1);
            u.addProperty("rank_id", gift.get("rank_id").getAsInt());
            u.addProperty("vip_left_day", gift.get("vip_day").getAsInt());
            return gift;
        });
        routes.put("/api/help/getHelpList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : list("helps")) {
                JsonObject o = h.deepCopy();
                o.remove("content");
                out.add(o);
            }
            return out;
        });
        routes.put("/api/help/getHelpById", r -> {
            JsonObject h = find(list("helps"), "id", r.l("id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("id", h.get("id").getAsInt());
            o.addProperty("title", h.get("title").getAsString());
            o.addProperty("content", h.get("content").getAsString());
            return o;
        });
        routes.put("/api/task/getReceiveTaskRecords", r -> {
            int uid = r.user();
            return page(descending(filter(list("taskRecords"), t -> t.get("uid").getAsInt() == uid), "create_time"),
                    r.i("page", 1), r.i("size", 20));
        });
        // nobles: each tier of seed "nobles" with its renewal price and privileges from "nobleDetails"
        java.util.function.Function<JsonObject, JsonObject> nobleView = n -> {
            JsonObject o = n.deepCopy();
            JsonObject detail = find(list("nobleDetails"), "id", n.get("id").getAsLong()).deepCopy();
            o.addProperty("renew_price", detail.get("renew_price").getAsLong());
            detail.addProperty("price", n.get("price").getAsLong());
            o.add("detailBean", detail);
            return o;
        };
        routes.put("/api/noble/getNobleList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list("nobles")) out.add(nobleView.apply(n));
            return out;
        });
        // the tiers with the user's price: a renewal for the tier they hold
        routes.put("/api/noble/getNoblePriceList", r -> {
            int held = user(r.user()).get("noble_id").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list("nobles")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", n.get("id").getAsInt());
                o.addProperty("is_renew", n.get("id").getAsInt() == held);
                o.addProperty("price", n.get("price").getAsLong());
                o.addProperty("renew_price", nobleView.apply(n).get("renew_price").getAsLong());
                out.add(o);
            }
            return out;
        });
        // watch history: the user's visits (seed "watchHistory", seconds ago; a room's opening adds one), newest first; type 1 keeps rooms live now
        java.util.function.IntFunction<JsonArray> visits = uid -> {
            JsonObject u = user(uid);
            long now = System.currentTimeMillis() / 1000;
            if (!u.has("watch_history")) {
                JsonArray seeded = new JsonArray();
                for (JsonObject v : filter(list("watchHistory"), v -> v.get("uid").getAsInt() == uid)) {
                    JsonObject visit = new JsonObject();
                    visit.addProperty("liveid", v.get("liveid").getAsLong());
                    visit.addProperty("last_visit_time", now - v.get("ago").getAsLong());
                    seeded.add(visit);
                }
                u.add("watch_history", seeded);
            }
            return u.getAsJsonArray("watch_history");
        };
        routes.put("/api/user/getVisitList", r -> {
            int uid = r.user();
            JsonObject fans = db.getAsJsonObject("anchorFans");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : visits.apply(uid)) {
                JsonObject visit = e.getAsJsonObject();
                JsonObject live = find(list("lives"), "id", visit.get("liveid").getAsLong());
                boolean isLive = live.get("status").getAsInt() == 1;
                if (r.i("type", 0) == 1 && !isLive) continue;
                JsonArray ids = fans.getAsJsonArray(live.get("anchorid").getAsString());
                JsonObject category = find(list("liveCategories"), "id", live.get("category_id").getAsLong());
                JsonObject o = new JsonObject();
                o.addProperty("id", visit.get("liveid").getAsLong());
                o.addProperty("liveid", live.get("id").getAsLong());
                o.addProperty("anchorid", live.get("anchorid").getAsLong());
                o.addProperty("anchor_name", live.get("anchor_name").getAsString());
                o.addProperty("title", live.get("title").getAsString());
                o.addProperty("thumb", live.get("thumb").getAsString());
                o.addProperty("platform", live.get("platform").getAsInt());
                o.addProperty("category_id", category.get("id").getAsInt());
                o.addProperty("category_name", category.get("name").getAsString());
                o.addProperty("child_category_id", category.get("id").getAsInt());
                o.addProperty("child_category_name", category.get("name").getAsString());
                o.addProperty("is_favorite", ids != null && ids.contains(new com.google.gson.JsonPrimitive(uid)));
                o.addProperty("is_live", isLive);
                o.addProperty("last_visit_time", visit.get("last_visit_time").getAsLong());
                o.addProperty("user_id", uid);
                rows.add(o);
            }
            rows = descending(rows, "last_visit_time");
            JsonObject o = new JsonObject();
            o.add("LiveVisit", gson.toJsonTree(page(rows, r.i("page", 1), r.i("size", 20))));
            o.addProperty("total", rows.size());
            return o;
        });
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
            u.addProperty("process", u.get("process").getAsLong() + detail.get("expNum").getAsLong());
            JsonArray rewards = new JsonArray();
            JsonObject exp = new JsonObject();
            exp.addProperty("reward_type", 0);
            exp.addProperty("title", "经验");
            exp.addProperty("quantity", detail.get("expNum").getAsInt());
            rewards.add(exp);
            for (JsonElement e : detail.getAsJsonArray("rewardList")) {
                JsonObject reward = e.getAsJsonObject();
                if (reward.get("reward_type").getAsInt() == 1) {
                    // the balance is kept in hundredths, as the roulette's prizes
                    u.addProperty("gold", String.valueOf(u.get("gold").getAsLong() + reward.get("quantity").getAsLong() * 100));
                    fileWallet(uid, "任务奖励", "每日签到", 1, reward.get("quantity").getAsLong() * 100, "gold");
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
            // an item that is a prop goes to the backpack, with its days
            if (item.get("props_id").getAsInt() > 0) {
                addToBackpack(uid, item.get("props_id").getAsInt(), item.get("props_type").getAsInt(), item.get("title").getAsString(), 1, item.get("days").getAsInt());
            }
            answer.addProperty("status", 1);
            return answer;
        });


        // ---- anchor, World Cup, push and patch
        // applying to be an anchor: the state of the user's application, an SMS code a mobile, uploads
        // who has sessions is an anchor, approved
        for (JsonObject session : list("anchorSessions")) {
            user(session.get("anchor_uid").getAsInt()).addProperty("is_anchor", "1");
        }
        routes.put("/api/anchor/getUserLiveState", r -> {
            JsonObject o = new JsonObject();
            int uid = r.user();
            JsonObject apply = anchorApplications.get(uid);
            boolean anchor = user(uid).has("is_anchor") && user(uid).get("is_anchor").getAsString().equals("1");
            o.addProperty("status", anchor ? 2 : apply == null ? 0 : apply.get("status").getAsInt());
            return o;
        });
        routes.put("/api/anchor/sendApplyVerify", r -> {
            r.user();
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(1, "手机号格式错误");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("[SMS] " + mobile + " 验证码 " + code);
            return null;
        });
        routes.put("/api/upload/uploadPhoto", r -> {
            int uid = r.user();
            if (r.s("file") == null || !r.s("file").matches(".+\\.(jpe?g|png)")) throw new ApiError(1, "请上传图片");
            // kept and served under /files/; the answer is relative to the base address, as the form loads it
            String name = "upload/" + uid + "-" + (nextId++) + r.s("file").substring(r.s("file").lastIndexOf('.'));
            files.put(name, r.s("file.bytes").getBytes(StandardCharsets.ISO_8859_1));
            JsonArray urls = new JsonArray();
            urls.add("files/" + name);
            return urls;
        });
        routes.put("/api/anchor/applyLiveAnchor", r -> {
            int uid = r.user();
            JsonObject apply = anchorApplications.get(uid);
            if (apply != null && apply.get("status").getAsInt() != 3) throw new ApiError(1, "您已提交过申请");
            for (String field : new String[]{"real_name", "id_num", "id_card_url", "mobile", "smscode"}) {
                if (r.s(field) == null || r.s(field).isEmpty()) throw new ApiError(1, "请完善申请资料");
            }
            if (!r.s("smscode").equals(smsCodes.get(r.s("mobile")))) throw new ApiError(1, "验证码错误");
            smsCodes.remove(r.s("mobile"));
            JsonObject o = r.body.deepCopy();
            o.remove("smscode");
            o.addProperty("status", 1);
            anchorApplications.put(uid, o);
            return null;
        });

        // World Cup guessing: a stake in 克拉 is taken from the balance (kept in hundredths) at the team's odds
        routes.put("/api/worldcup/getWorldCupGame", r -> wrap("world_cup_game", list("worldCupGames")));
        routes.put("/api/worldcup/worldCupBet", r -> {
            int uid = r.user();
            JsonObject game = find(list("worldCupGames"), "id", r.l("game_id", 0));
            long stake = r.l("diamond", 0) * 100;
            spend(uid, stake);
            fileWallet(uid, "竞猜", game.get("team_name").getAsString(), 1, -stake, "diamond");
            JsonObject bet = new JsonObject();
            long id = nextId++;
            bet.addProperty("id", id);
            bet.addProperty("order_id", "WC" + id);
            bet.addProperty("user_id", uid);
            bet.addProperty("created_at", System.currentTimeMillis() / 1000);
            bet.addProperty("current_odds", game.get("odds").getAsFloat());
            bet.addProperty("diamond", stake);
            bet.addProperty("group_code", game.get("group_code").getAsString());
            bet.addProperty("team_id", game.get("team_id").getAsInt());
            bet.addProperty("team_name", game.get("team_name").getAsString());
            bet.addProperty("team_logo", "");
            bet.addProperty("status", 1);
            db.getAsJsonArray("worldCupBets").add(bet);
            return null;
        });
        routes.put("/api/worldcup/getWorldCupBetRecord", r -> {
            int uid = r.user();
            List<JsonObject> mine = descending(filter(list("worldCupBets"), b -> b.get("user_id").getAsInt() == uid), "id");
            return pageList(mine, r.i("page", 1), r.i("size", 20));
        });
        routes.put("/api/worldcup/getWorldCupPromotion", r -> db.get("worldCupPromotion"));
        // anchor centre: the logged-in anchor's sessions (seed "ago" = seconds before now) over the last days
        routes.put("/api/anchor/getAnchorProfit", r -> {
            int uid = r.user();
            JsonObject o = new JsonObject();
            o.add("today_summary", profitSummary(anchorSessions(uid, 0)));
            o.add("live_summary", profitSummary(anchorSessions(uid, r.i("days", 0))));
            return o;
        });
        routes.put("/api/anchor/getAnchorLiveHistory", r -> wrap("live_hisgory", anchorSessions(r.user(), r.i("days", 0))));
        routes.put("/api/anchor/getAnchorVisitors", r -> {
            int uid = r.user();
            int days = r.i("days", -1);
            List<JsonObject> sessions = anchorSessions(uid, days < 0 ? 3650 : days);
            if (days < 0 && !sessions.isEmpty()) sessions = sessions.subList(0, 1);
            Set<Long> ids = new HashSet<>();
            for (JsonObject s : sessions) ids.add(s.get("id").getAsLong());
            Map<Long, JsonObject> byUser = new HashMap<>();
            JsonArray fans = db.getAsJsonObject("anchorFans").getAsJsonArray(String.valueOf(uid));
            for (JsonObject v : list("anchorVisits")) {
                if (!ids.contains(v.get("session_id").getAsLong())) continue;
                long userId = v.get("user_id").getAsLong();
                JsonObject row = byUser.get(userId);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", byUser.size() + 1);
                    row.addProperty("user_id", userId);
                    row.addProperty("name", v.get("name").getAsString());
                    row.addProperty("avatar", v.get("avatar").getAsString());
                    row.addProperty("diamond", 0);
                    row.addProperty("other_gift", 0);
                    row.addProperty("is_fans", fans != null && fans.contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
                    byUser.put(userId, row);
                }
                row.addProperty("diamond", row.get("diamond").getAsInt() + v.get("diamond").getAsInt());
                row.addProperty("other_gift", row.get("other_gift").getAsInt() + v.get("other_gift").getAsInt());
            }
            List<JsonObject> rows = descending(new ArrayList<>(byUser.values()), "diamond");
            for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("order", i + 1);
            if (r.i("sort", 1) == 0) java.util.Collections.reverse(rows);
            return wrap("live_visitor", page(rows, r.i("page", 1), r.i("size", 20)));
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
            // the asking user's follow and the anchor's fans as they stand now
            JsonArray fans = db.getAsJsonObject("anchorFans").getAsJsonArray(String.valueOf(anchorId));
            boolean following = r.uid != null && fans != null && fans.contains(new com.google.gson.JsonPrimitive(r.uid));
            if (fans != null && details.has("anchor")) details.getAsJsonObject("anchor").addProperty("fans_num", fans.size());
            for (JsonObject l : list("lives")) if (l.get("anchorid").getAsLong() == anchorId) {
                JsonObject live = l.deepCopy();
                live.addProperty("isattent", following ? 1 : 0);
                details.add("live", live);
                // the room asks on opening: the user's visit, once a live and at its newest
                if (r.uid == null) continue;
                JsonArray history = visits.apply(r.uid);
                for (int i = history.size() - 1; i >= 0; i--) if (history.get(i).getAsJsonObject().get("liveid").equals(l.get("id"))) history.remove(i);
                JsonObject visit = new JsonObject();
                visit.add("liveid", l.get("id"));
                visit.addProperty("last_visit_time", System.currentTimeMillis() / 1000);
                history.add(visit);
            }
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
                if (item.get("gid").getAsLong() == propsId && item.get("type").getAsInt() == r.i("props_type", 0)) {
                    int left = item.get("quantity").getAsInt() - 1;
                    if (left <= 0) items.remove(i);
                    else item.addProperty("quantity", left);
                    return null;
                }
            }
            throw new ApiError(1, "道具不存在");
        });

        // bets
        routes.put("/api/guess/createGuessOrder", r -> {
            int uid = r.user();
            long amount = r.l("amount", 0);
            String title = find(list("guesses"), "g_id", r.l("g_id", 0)).get("title").getAsString();
            spend(uid, amount);
            fileWallet(uid, "竞猜", title, 1, -amount, "diamond");
            JsonObject order = new JsonObject();
            order.addProperty("id", nextId++);
            order.addProperty("uid", uid);
            order.addProperty("g_id", r.l("g_id", 0));
            order.addProperty("guess_item", r.i("guess_item", 0));
            order.addProperty("amount", amount);
            order.addProperty("live_id", r.l("live_id", 0));
            order.addProperty("create_time", System.currentTimeMillis() / 1000);
            db.getAsJsonArray("guessOrders").add(order);
            return null;
        });
        routes.put("/api/guess/getGuessOrderList", r -> {
            int uid = r.user();
            long liveId = r.l("live_id", 0);
            // the stand-in settles no guess: every order waits for the draw (status 1), none is lost (2) or won (3)
            boolean waiting = r.i("status", 0) <= 1;
            // start_date and end_date (yyyy-MM-dd, both included) bound the day each order was made; empty, they bound nothing
            String from = java.util.Objects.toString(r.s("start_date"), ""), to = java.util.Objects.toString(r.s("end_date"), "");
            List<JsonObject> mine = filter(list("guessOrders"), o -> {
                String day = java.time.Instant.ofEpochSecond(o.get("create_time").getAsLong()).atZone(zone).toLocalDate().toString();
                return waiting && o.get("uid").getAsInt() == uid && (liveId == 0 || o.get("live_id").getAsLong() == liveId)
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
            });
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
            // the leaderboard's tabs are 0 to 3 (名家, 胜率, 回报, 连红); 4 is the user's followed experts
            if (cond == 4) experts = filter(experts, e -> e.get("is_attention").getAsInt() == 1);
            String order = cond == 2 ? "profit_rate" : cond == 3 ? "serial_win" : "win_rate";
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
            // fee_type 0 and 1 are priced in 鹰钻 (gold), the others in 克拉 (diamonds), as the app checks them
            int feeType = plan.get("fee_type").getAsInt();
            String field = feeType == 0 || feeType == 1 ? "gold" : "diamond";
            if (fee > 0) {
                spend(uid, field, fee);
                fileWallet(uid, "鹰眼方案", plan.get("title").getAsString(), 1, -fee, field);
            }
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
            return wrap("videos", page(descending(filter(list("videos"), v -> category == 0 || v.get("replay_category").getAsInt() == category), "create_time"),
                    r.i("page", 1), r.i("size", 20)));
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
        // each card's lives are the server's lives of its match, as the home live lists answer them
        routes.put("/api/home/getHotMatchCards", r -> {
            JsonArray cards = db.getAsJsonArray("hotMatchCards").deepCopy();
            for (JsonElement c : cards) {
                long matchId = c.getAsJsonObject().get("match_id").getAsLong();
                JsonArray lives = new JsonArray();
                for (JsonObject l : filter(list("lives"), m -> m.has("match_id") && m.get("match_id").getAsLong() == matchId)) lives.add(hotLive(l));
                c.getAsJsonObject().add("lives", lives);
            }
            return cards;
        });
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
        // the settings and the preset bet amounts (chips) of the live rooms' guesses
        routes.put("/api/user/getCommonConfig", r -> {
            JsonObject o = wrap("config", db.get("config"));
            o.add("chips", db.get("chips"));
            return o;
        });
        routes.put("/api/user/getUserInfo", r -> publicUser(r.user()));
        routes.put("/api/user/editUserInfo", r -> {
            JsonObject u = user(r.user());
            String nick = r.s("nick_name");
            // the SMS code is the one last sent to the user's mobile for logging in (type 0), as for changePassword
            checkCode.accept(u.get("mobile").getAsString() + "/0", r.s("code"));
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
            fileWallet(uid, "开通贵族", noble.get("name").getAsString(), 1, -noble.get("price").getAsLong(), "diamond");
            user(uid).addProperty("noble_id", noble.get("id").getAsInt());
            // a month of the tier, added to the days left when the same tier is renewed
            JsonObject u = user(uid);
            int left = u.has("rank_id") && u.get("rank_id").getAsInt() == noble.get("id").getAsInt() ? u.get("vip_left_day").getAsInt() : 0;
            u.addProperty("rank_id", noble.get("id").getAsInt());
            u.addProperty("vip_left_day", left + 30);
            return null;
        });
        routes.put("/api/user/visitClean", r -> {
            user(r.user()).add("watch_history", new JsonArray());
            return null;
        });
        // the tasks at the user's own stages (taskStages, 0 until done); the check-in task (page_tag 9) is done once the user has checked in today
        routes.put("/api/task/getTaskList", r -> {
            boolean checkedIn = checkInInfo.apply(r.user()).get("isCheckedToday").getAsBoolean();
            JsonObject stages = db.getAsJsonObject("taskStages").getAsJsonObject(String.valueOf(r.user()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list("tasks")) {
                JsonObject o = t.deepCopy();
                JsonElement stage = stages == null ? null : stages.get(o.get("id").getAsString());
                o.addProperty("stage", stage == null ? 0 : stage.getAsInt());
                if (o.has("page_tag") && o.get("page_tag").getAsInt() == 9) o.addProperty("stage", checkedIn ? 1 : 0);
                out.add(o);
            }
            return out;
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
            return wrap("fansGroupHistory", historyPage(descending(messages, "seq"), r.i("page", 1), r.i("size", 20)));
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
            // a manager's chat with a member ("mgr_" + the member's id) is read where the IM callback files it
            long[] chat = managedChat(uid, anchorId);
            List<JsonObject> messages = filter(list("manageMessages"), m -> m.get("anchor_id").getAsLong() == chat[0]
                    && m.get("uid").getAsLong() == chat[1] && m.get("seq").getAsLong() > cleared);
            return wrap("mgr_chat_history", historyPage(descending(messages, "seq"), r.i("page", 1), r.i("size", 20)));
        });
        routes.put("/api/chat/delManageHistory", r -> {
            int uid = r.user();
            long anchorId = r.l("anchor_id", 0);
            long last = 0;
            // cleared where the chat is filed, as getManageChatHistory reads it
            long[] chat = managedChat(uid, anchorId);
            for (JsonObject m : list("manageMessages")) if (m.get("anchor_id").getAsLong() == chat[0] && m.get("uid").getAsLong() == chat[1]) last = Math.max(last, m.get("seq").getAsLong());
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
            // newest first: send_time is in whole seconds, so lines of one second go latest sent first (the sort keeps ties in place)
            List<JsonObject> sent = list("privateMessages");
            java.util.Collections.reverse(sent);
            for (JsonObject m : descending(sent, "send_time")) {
                if (m.get("anchor_id").getAsLong() != anchorId || m.get("uid").getAsInt() != uid
                        || m.get("send_time").getAsLong() <= cleared) continue;
                JsonObject copy = m.deepCopy();
                // message text travels encoded, as the app decodes it: only an encoding longer than 8 characters is
                // decoded, so a shorter line goes as written
                String encoded = Base64.getEncoder().encodeToString(m.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                copy.addProperty("content", encoded.length() > 8 ? encoded : m.get("content").getAsString());
                // under its sender's name and avatar: the user's row, or the anchor's record
                JsonObject sender = m.get("sender_uid").getAsLong() == uid ? user(uid)
                        : find(list("anchors"), "anchor_id", anchorId).getAsJsonObject("anchor");
                copy.add("nick_name", sender.get("nick_name"));
                copy.add("avatar", sender.get("avatar"));
                messages.add(copy);
            }
            return wrap("msg_group", historyPage(messages, r.i("page", 1), r.i("size", 20)));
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

    /** Adds count of an item to the user's backpack, or its days to a timed one (a mount, days above 0). */
    private void addToBackpack(int uid, int gid, int type, String title, int count, int days) {
        JsonArray items = backpack(uid);
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("gid").getAsInt() != gid || item.get("type").getAsInt() != type) continue;
            if (days > 0) item.addProperty("leftDay", item.get("leftDay").getAsInt() + days);
            else item.addProperty("quantity", item.get("quantity").getAsInt() + count);
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("gid", gid);
        item.addProperty("type", type);
        item.addProperty("title", title);
        item.addProperty("quantity", count);
        if (days > 0) item.addProperty("leftDay", days);
        item.addProperty("rank_id", 0);
        items.add(item);
    }

    /** Takes count of the backpack gift gid (types up to 3, which the app sends as gifts); false when the backpack holds fewer. */
    private boolean useBackpackGift(int uid, int gid, int count) {
        JsonArray items = backpack(uid);
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (item.get("gid").getAsInt() != gid || item.get("type").getAsInt() > 3 || item.get("quantity").getAsInt() < count) continue;
            int left = item.get("quantity").getAsInt() - count;
            if (left == 0) items.remove(i);
            else item.addProperty("quantity", left);
            return true;
        }
        return false;
    }

    private static void removeMembers(JsonObject g, Set<Long> ids) {
        JsonArray kept = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (!ids.contains(m.getAsJsonObject().get("id").getAsLong())) kept.add(m);
        }
        g.add("members", kept);
    }
}
