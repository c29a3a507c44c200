/*
 * Stands in for the app's backend, which can't be had: a small HTTP server (JDK httpserver and
 * Gson) serving every endpoint HttpWrapper calls, keeping its state in memory from what the app
 * sends, seeded from the JSON files beside it. Each answer is the envelope
 * {"code":0,"message":"ok","data":...}; a code other than 0 carries the error's message.
 * Requests other than login, common params and version check need the "token" header.
 * Start (port 8080): mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer
 * Another port, once compiled: mvn -q exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=PORT
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's HTTP API from in-memory state. handle sends each path either to a file, picture
 * or sound branch or to a Route in the routes map. read builds a Call from the query, the JSON
 * body or the multipart form, and resolves the token header to a User. answer wraps the route's
 * result in the envelope, turns a Failure into its code and message, and rewrites each {base}
 * placeholder to the request's Host. The maps of users, tokens, codes, orders and files are shared
 * by the routes and by ChatSocket, which reads them through user() and param(). The constructor
 * loads the seed JSON before routes() and server.start().
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RANDOM = new SecureRandom();
    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Paths answered without a token. */
    private static final Set<String> PUBLIC = Set.of("/user/login/captcha", "/user/login/smsCode",
            "/user/login/phone", "/user/login/wxApp", "/user/login/refreshToken", "/base/comm/param",
            "/app/version/check");
    /** Profile fields updatePerson may change. */
    private static final List<String> PROFILE = List.of("nickName", "avatarUrl", "gender", "introduce",
            "school", "tags", "level");

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonElement> seed = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final ChatSocket chat;

    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** One request: the signed-in user, the params (query, JSON body, form fields) and files. */
    static class Call {
        String path;
        String base;
        User user;
        final JsonObject params = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();

        String str(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        int num(String key, int defaultValue) {
            String value = str(key);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }
    }

    /** Answered as an error envelope carrying the message. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }

        Failure(String message) {
            this(1, message);
        }
    }

    static class User {
        String phone;
        String openId;
        String invitedBy;
        String pushId;
        int used;
        JsonObject info = new JsonObject();
        JsonObject vip = new JsonObject();
        final Map<String, JsonObject> words = new LinkedHashMap<>();
        final Map<String, Integer> passCounts = new HashMap<>();
    }

    /** An order; WeChat Pay never reports it paid here. */
    static class Order {
        final User user;
        final String goodsId;

        Order(User user, String goodsId) {
            this.user = user;
            this.goodsId = goodsId;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ProFrench backend stand-in on http://127.0.0.1:" + server.getPort());
    }

    /** Starts a server on the port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        for (String name : List.of("dict", "params", "scenes", "topics", "goods", "questions", "honors",
                "version", "users")) {
            try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream(name + ".json"), UTF_8)) {
                seed.put(name, JsonParser.parseReader(in));
            }
        }
        for (JsonElement user : array("users")) {
            users.add(GSON.fromJson(user, User.class));
        }
        routes();
        chat = new ChatSocket(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        chat.close();
    }

    /** The code drawn on a captcha; the user reads it from the picture, tests from here. */
    public String captcha(String captchaId) {
        return captchas.get(captchaId);
    }

    /** The SMS code last sent to phone; the user reads it from the log, tests from here. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Tests only: makes the user signed in with token a member of this type until expireTime. */
    public void vip(String token, int type, String expireTime) {
        tokens.get(token).vip = obj("isVip", true, "type", type, "expireTime", expireTime);
    }

    /** Tests only: publishes a newer version of the app, which the version check then offers. */
    public void release(String version) {
        JsonObject latest = seed.get("version").getAsJsonObject();
        latest.addProperty("version", version);
        latest.addProperty("url", "{base}/files/" + store(("ProFrench " + version).getBytes(UTF_8), ".apk"));
    }

    /** The feedback received, oldest first; complaints() likewise. */
    public List<JsonObject> feedback() {
        return feedback;
    }

    public List<JsonObject> complaints() {
        return complaints;
    }

    private void routes() {
        routes.put("/user/login/captcha", c -> {
            String code = random(LETTERS, 4);
            String id = UUID.randomUUID().toString();
            captchas.put(id, code);
            String color = c.str("color");
            byte[] png = Media.captcha(code, color == null ? Color.BLACK
                    : Color.decode(color.replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3")));
            return obj("captchaId", id, "image", Base64.getEncoder().encodeToString(png));
        });
        routes.put("/user/login/smsCode", c -> {
            String phone = phone(c);
            // remove makes each captcha id usable once, even when the code is wrong.
            // String.valueOf turns a missing id into "null", which matches no stored entry.
            String captcha = captchas.remove(String.valueOf(c.str("captchaId")));
            if (captcha == null || !captcha.equalsIgnoreCase(c.str("code"))) {
                throw new Failure("图形验证码错误");
            }
            String code = random(DIGITS, 6);
            smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return null;
        });
        routes.put("/user/login/phone", c -> {
            String phone = phone(c);
            checkSms(phone, c.str("smsCode"));
            User user = byPhone(phone);
            if (user == null) {
                user = newUser();
                bindPhone(user, phone);
            }
            return login(user);
        });
        routes.put("/user/login/wxApp", c -> {
            // WeChat sign-in stand-in: the authorisation code names the account.
            String openId = c.str("code");
            User user = users.stream().filter(u -> openId != null && openId.equals(u.openId)).findFirst().orElse(null);
            if (user == null) {
                user = newUser();
                user.openId = openId;
            }
            return login(user);
        });
        routes.put("/user/login/refreshToken", c -> {
            User user = refreshTokens.remove(String.valueOf(c.str("refreshToken")));
            if (user == null) {
                throw new Failure(401, "登录已过期，请重新登录");
            }
            return login(user);
        });
        routes.put("/user/info/bindPhone", c -> {
            String phone = phone(c);
            checkSms(phone, c.str("code"));
            User owner = byPhone(phone);
            if (owner != null && owner != c.user) {
                throw new Failure("该手机号已被绑定");
            }
            bindPhone(c.user, phone);
            return obj("phone", phone);
        });
        routes.put("/user/info/person", c -> obj("info", c.user.info, "vip", c.user.vip));
        routes.put("/user/info/count", c -> obj("isVip", isVip(c.user), "count", c.user.used,
                "freeCount", param("freeCount")));
        routes.put("/user/info/updatePerson", c -> {
            for (String key : PROFILE) {
                if (c.params.has(key) && !c.params.get(key).isJsonNull()) {
                    c.user.info.add(key, c.params.get(key));
                }
            }
            return null;
        });
        routes.put("/user/info/bindInviteCode", c -> {
            String code = c.str("inviteCode");
            User inviter = byInviteCode(code);
            if (inviter == null) {
                throw new Failure("邀请码不存在");
            } else if (inviter == c.user) {
                throw new Failure("不能绑定自己的邀请码");
            } else if (c.user.invitedBy != null) {
                throw new Failure("已绑定过邀请码");
            }
            c.user.invitedBy = code;
            return null;
        });
        routes.put("/user/info/medals", c -> {
            int passes = c.user.passCounts.values().stream().mapToInt(Integer::intValue).sum();
            JsonArray honors = array("honors").deepCopy();
            for (JsonElement element : honors) {
                JsonObject honor = element.getAsJsonObject();
                boolean acquire = passes >= honor.get("need").getAsInt();
                honor.addProperty("acquire", acquire);
                if (!acquire) {
                    // An unearned medal is served in grey (Media.placeholder).
                    honor.addProperty("imageUrl", honor.get("imageUrl").getAsString().replace(".png", "-grey.png"));
                }
            }
            return honors;
        });
        routes.put("/user/info/logoff", c -> {
            users.remove(c.user);
            tokens.values().removeIf(u -> u == c.user);
            refreshTokens.values().removeIf(u -> u == c.user);
            return null;
        });
        routes.put("/im/conn/bindPush", c -> {
            c.user.pushId = c.str("pushId");
            return obj("pushId", c.user.pushId);
        });
        // Chat between users: this stand-in holds no other users' messages.
        routes.put("/im/session/create", c -> obj("sessionId", c.str("objectId")));
        routes.put("/im/user/page", c -> page(new JsonArray(), c));
        routes.put("/im/sessionu/page", c -> page(new JsonArray(), c));
        routes.put("/im/msg/unreadCount", c -> 0);
        routes.put("/im/msg/unreadMsg", c -> new JsonArray());
        routes.put("/im/msg/read", c -> null);

        routes.put("/base/comm/param", c -> param(c.str("key")));
        Route sign = c -> obj("credentials", obj("tmpSecretId", random(LETTERS, 16), "tmpSecretKey",
                random(LETTERS, 32), "sessionToken", UUID.randomUUID().toString()),
                "startTime", now(), "expiredTime", now() + 1800, "requestId", UUID.randomUUID().toString(),
                "url", "{base}/files");
        routes.put("/base/comm/upload", sign);
        routes.put("/ai/tx/sts", sign);
        routes.put("/files", c -> {
            byte[] file = c.files.get("file");
            if (file == null || file.length == 0) {
                throw new Failure("文件为空");
            }
            return "{base}/files/" + store(file, "");
        });
        routes.put("/dict/info/data", c -> {
            JsonObject dict = new JsonObject();
            for (JsonElement type : c.params.getAsJsonArray("types")) {
                dict.add(type.getAsString(), seed.get("dict").getAsJsonObject().get(type.getAsString()));
            }
            return dict;
        });
        routes.put("/app/version/check", c -> {
            JsonObject latest = seed.get("version").getAsJsonObject();
            return newer(latest.get("version").getAsString(), String.valueOf(c.str("version"))) ? latest : null;
        });
        routes.put("/app/feedback/submit", c -> {
            feedback.add(obj("phone", c.user.phone, "contact", c.str("contact"), "content", c.str("content")));
            return null;
        });
        routes.put("/app/complain/submit", c -> {
            complaints.add(obj("phone", c.user.phone, "contact", c.str("contact"), "content", c.str("content"),
                    "type", c.str("type")));
            return null;
        });
        routes.put("/app/goods/list", c -> array("goods"));
        routes.put("/order/info/create", c -> {
            String goodsId = c.str("goodsId");
            boolean known = array("goods").asList().stream().anyMatch(g ->
                    g.getAsJsonObject().get("goodsId").getAsString().equals(goodsId));
            if (!known) {
                throw new Failure("商品不存在");
            }
            String orderId = "O" + System.currentTimeMillis() + random(DIGITS, 4);
            orders.put(orderId, new Order(c.user, goodsId));
            return obj("orderId", orderId);
        });
        routes.put("/order/pay/wxApp", c -> {
            // WeChat Pay stand-in: the request is made, the order is never paid.
            Order order = orders.get(String.valueOf(c.str("orderId")));
            if (order == null || order.user != c.user) {
                throw new Failure("订单不存在");
            }
            return obj("appId", "wx-standin", "partnerId", "standin", "prepayId", "prepay-" + c.str("orderId"),
                    "packageValue", "Sign=WXPay", "nonceStr", random(LETTERS, 16), "timeStamp", String.valueOf(now()),
                    "sign", Integer.toHexString((order.goodsId + c.str("orderId")).hashCode()));
        });

        routes.put("/session/record/end", c -> null);
        routes.put("/session/scene/page", c -> page(array("scenes"), c));
        Route topics = c -> {
            JsonArray list = new JsonArray();
            array("topics").forEach(t -> {
                if (t.getAsJsonObject().get("type").getAsString().equals(c.str("type"))) {
                    list.add(t);
                }
            });
            return page(list, c);
        };
        routes.put("/session/topic/page", topics);
        routes.put("/session/spoken/page", topics);
        routes.put("/session/topic/rand", c -> {
            List<JsonElement> list = new ArrayList<>(array("topics").asList());
            Collections.shuffle(list, RANDOM);
            return list.subList(0, Math.min(c.num("limit", 1), list.size()));
        });
        routes.put("/session/question/list", c -> {
            JsonArray list = new JsonArray();
            array("questions").forEach(q -> {
                if (q.getAsJsonObject().get("language").getAsString().equals(c.str("language"))) {
                    list.add(q);
                }
            });
            return list;
        });
        routes.put("/session/engin/reply", c -> {
            JsonArray messages = c.params.getAsJsonArray("messages");
            String text = messages.get(messages.size() - 1).getAsJsonObject().get("text").getAsString();
            c.user.used++;
            return obj("choices", List.of(obj("messages", List.of(obj("text", reply(text))))));
        });
        routes.put("/ai/text/generate", c -> obj("text", random(array("questions")).getAsJsonObject().get("content")));
        routes.put("/ai/voice/text2Voice", c -> obj("url", "{base}/files/" + store(Media.speak(c.str("text")), ".wav")));
        Route speech = c -> {
            byte[] audio = c.files.get("file");
            if (audio == null || audio.length == 0) {
                throw new Failure("音频文件为空");
            }
            String text = Media.transcribe(audio);
            if (text.isEmpty()) {
                throw new Failure("未识别到语音");
            }
            return text;
        };
        routes.put("/ai/voice/speechToText", speech);
        routes.put("/ai/voice/speechToTextQ", speech);

        routes.put("/user/collect/check", c -> c.user.words.containsKey(String.valueOf(c.str("word"))));
        routes.put("/user/collect/submit", c -> {
            c.user.words.put(c.str("word"), c.params.deepCopy());
            return null;
        });
        routes.put("/user/collect/cancle", c -> {
            c.user.words.remove(String.valueOf(c.str("word")));
            return null;
        });
        routes.put("/user/collect/page", c -> page(GSON.toJsonTree(new ArrayList<>(c.user.words.values())).getAsJsonArray(), c));
        routes.put("/user/recite/config/get", c -> c.user.passCounts);
        routes.put("/user/recite/record/setWordPassCount", c -> {
            c.user.passCounts.put(c.str("bookName"), c.num("count", 0));
            return obj("bookName", c.str("bookName"), "count", c.num("count", 0));
        });
        routes.put("/user/recite/record/getWordPassCount", c -> c.user.passCounts.getOrDefault(c.str("bookName"), 0));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/img/")) {
                type = "image/png";
                body = Media.placeholder(path);
            } else if (path.startsWith("/files/")) {
                type = path.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
                body = files.getOrDefault(path.substring(7), new byte[0]);
                status = files.containsKey(path.substring(7)) ? 200 : 404;
            } else if (path.startsWith("/audio/")) {
                // A word's or example's sound, named after the word (word_books.json).
                type = "audio/wav";
                body = Media.speak(path.substring(7).replace(".wav", "").replace('_', ' '));
            } else if (path.equals("/chat/socket")) {
                status = 307;
                exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + chat.getPort() + "/");
                body = new byte[0];
            } else if (routes.containsKey(path)) {
                body = answer(routes.get(path), read(exchange, path)).getBytes(UTF_8);
            } else {
                status = 404;
                body = new byte[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A zero-length body is sent with length -1, which the JDK server treats as no body at
        // all; the 404, 307 and empty-file answers go this way.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(Route route, Call call) throws Exception {
        JsonObject envelope = new JsonObject();
        try {
            if (call.user == null && !PUBLIC.contains(call.path)) {
                throw new Failure(401, "登录已过期，请重新登录");
            }
            JsonElement data = GSON.toJsonTree(route.answer(call));
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "ok");
            envelope.add("data", data);
        } catch (Failure failure) {
            envelope.addProperty("code", failure.code);
            envelope.addProperty("message", failure.getMessage());
        }
        return GSON.toJson(envelope).replace("{base}", call.base);
    }

    private Call read(HttpExchange exchange, String path) throws IOException {
        Call call = new Call();
        call.path = path;
        call.base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        call.user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            call.params.addProperty(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            multipart(new String(body, ISO_8859_1), contentType.substring(contentType.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> call.params.add(e.getKey(), e.getValue()));
            }
        }
        return call;
    }

    /** Reads a multipart form kept as ISO-8859-1 text, so file bytes stay as sent. */
    private static void multipart(String body, String boundary, Call call) {
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher head = name.matcher(split < 0 ? "" : part.substring(0, split));
            if (!head.find()) {
                continue;
            }
            // The CRLF that comes before the next boundary is dropped from the end. Math.max keeps
            // a part shorter than its header break from giving a negative range.
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                call.files.put(head.group(1), content);
            } else {
                call.params.addProperty(head.group(1), new String(content, UTF_8));
            }
        }
    }

    private User newUser() {
        User user = new User();
        String code;
        do {
            code = random(LETTERS, 6);
        } while (byInviteCode(code) != null);
        user.info.addProperty("nickName", "学员" + random(DIGITS, 4));
        user.info.addProperty("inviteCode", code);
        user.info.addProperty("gender", 0);
        user.vip.addProperty("isVip", false);
        users.add(user);
        return user;
    }

    private User byInviteCode(String code) {
        return users.stream().filter(u -> u.info.get("inviteCode").getAsString().equalsIgnoreCase(code)).findFirst()
                .orElse(null);
    }

    private User byPhone(String phone) {
        return users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private static void bindPhone(User user, String phone) {
        user.phone = phone;
        user.info.addProperty("phone", phone);
    }

    /** The user signed in with token, or null. */
    User user(String token) {
        return tokens.get(token);
    }

    static boolean isVip(User user) {
        return user.vip.has("isVip") && user.vip.get("isVip").getAsBoolean();
    }

    private JsonObject login(User user) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, user);
        refreshTokens.put(refreshToken, user);
        return obj("expire", 7200, "token", token, "refreshExpire", 30 * 86400, "refreshToken", refreshToken);
    }

    private static String phone(Call call) throws Failure {
        String phone = call.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        return phone;
    }

    private void checkSms(String phone, String code) throws Failure {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Failure("短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    String param(String key) {
        JsonElement value = seed.get("params").getAsJsonObject().get(String.valueOf(key));
        return value == null ? null : value.getAsString();
    }

    private JsonArray array(String name) {
        return seed.get(name).getAsJsonArray();
    }

    private static JsonObject page(JsonArray all, Call call) {
        int size = call.num("size", 10);
        // With page=3, size=10 and 25 items, from is 20 and the list holds items 20 to 24. A page
        // past the end clamps from to 25 and gives an empty list.
        int from = Math.min(all.size(), (call.num("page", 1) - 1) * size);
        List<JsonElement> list = all.asList().subList(from, Math.min(all.size(), from + size));
        return obj("list", list, "pagination", obj("page", call.num("page", 1), "size", size, "total", all.size()));
    }

    private String store(byte[] file, String extension) {
        String name = UUID.randomUUID() + extension;
        files.put(name, file);
        return name;
    }

    /** The AI engine: a plain answer computed from the quoted sentence of the prompt. */
    static String reply(String prompt) {
        Matcher quoted = Pattern.compile("\"([^\"]*)\"").matcher(prompt);
        String text = (quoted.find() ? quoted.group(1) : prompt).trim().replaceAll("\\s+", " ");
        if (prompt.contains("分数")) {
            int score = 100;
            score -= text.isEmpty() || !Character.isUpperCase(text.charAt(0)) ? 20 : 0;
            score -= text.matches(".*[.!?]$") ? 0 : 20;
            // Each word that immediately repeats the one before it costs 10 points. "Je je mange."
            // has 3 words, and 2 once the repeat is collapsed, so the score is 100 - 10 = 90.
            score -= 10 * (text.split(" ").length - text.replaceAll("\\b(\\w+) \\1\\b", "$1").split(" ").length);
            return String.valueOf(Math.max(score, 0));
        } else if (prompt.contains("造句")) {
            return "Voici une phrase avec « " + text + " » : J'utilise « " + text + " » chaque jour.\n"
                    + "这是一个带有“" + text + "”的句子：我每天都用“" + text + "”。";
        } else if (prompt.contains("新句子")) {
            return "Voici une autre phrase : Mon ami m'a parlé de « " + text + " » hier.\n"
                    + "这是另一个句子：我的朋友昨天跟我谈到了“" + text + "”。";
        }
        String tidy = text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
        return tidy.matches(".*[.!?。！？]$") || tidy.isEmpty() ? tidy : tidy + ".";
    }

    /** Whether version latest is after version installed (dotted numbers). */
    private static boolean newer(String latest, String installed) {
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            // An installed part that is not plain digits counts as 0. A request without a version
            // arrives as "null", so any latest version with a part above 0 is offered.
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    private static String random(String alphabet, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private static JsonElement random(JsonArray array) {
        return array.get(RANDOM.nextInt(array.size()));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
