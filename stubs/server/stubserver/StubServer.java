/*
 * The replacement server: a small working stand-in for the app's backend, which can't be had here.
 * It speaks what the SDK in com/gartevex/net/sdk sends (see /work/shared/analysis/server.md):
 *   POST <path>, body {"signRequest":{"authId","timeStamp","sig"}, "<section>":{...}} (or the flat
 *   signRequest map alone for three calls, or multipart form fields for the upload, or
 *   {"req":{"appId","tt","sign"},"data":{...}} for the error reports),
 *   reply HTTP 200 {"ret":100,"msg":"...","data":...}; an error has ret != 100 and a non-empty msg.
 * sig = lowercase hex SHA-256 (UTF-8) of appId + appToken + timeStamp, for an app id it knows.
 * Users are identified by userId + userToken inside the data section; a bad pair answers -105.
 * State is kept in memory, and saved to a JSON file after each call when one is set.
 *
 * Start: java -cp gson-2.8.9.jar:<classes> stubserver.StubServer [port] [--state FILE]
 *        [--app ID=TOKEN]... [--public-url URL] [--apk-version V] [--welcome-balance YUAN]
 * In-process: new StubServer(settings).start(); getPort(); lastSmsCode(phone); stop().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

public final class StubServer {

    /** What a server is started with. */
    public static final class Settings {
        public int port = 8090;                 // 0 = any free port
        public Path stateFile;                  // null = memory only
        public Map<String, String> apps = new LinkedHashMap<>();   // accepted app id -> app token
        public String publicUrl;                // base of the URLs it hands out; null = from the Host header
        public String apkVersion;               // the release it offers; null = the state's (1.0 at first)
        public long smsValidMillis = 5 * 60_000L;
        public long welcomeBalance;             // credited to each new account, 1/10000 yuan
        public PrintStream log = System.out;

        public Settings() {
            apps.put("YOUR_APP_ID", "YOUR_APP_TOKEN");   // the app's default pair (GarteVexApplication)
        }
    }

    /** A file it serves by GET. */
    static final class Served {
        final String type;
        final byte[] bytes;

        Served(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    interface Getter {
        Served get(StubServer server, String rest, String baseUrl) throws IOException;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Settings settings;
    private final Api.Router router = new Api.Router();
    private final Map<String, Getter> getters = new LinkedHashMap<>();   // GET path prefix -> content
    private final Map<String, Served> uploads = new ConcurrentHashMap<>();
    private State state;
    private HttpServer http;
    private ExecutorService pool;
    private volatile LongSupplier clock = System::currentTimeMillis;

    public StubServer(Settings settings) {
        this.settings = settings;
        Users.routes(router);
        AppInfo.routes(router, getters);
        Devices.routes(router);
        Balance.routes(router);
        Orders.routes(router);
        Points.routes(router);
        Cars.routes(router);
        Adverts.routes(router, getters);
        Teams.routes(router);
        getters.put("/files/", (server, rest, base) -> file(rest));
    }

    public StubServer(int port) {
        this(withPort(port));
    }

    private static Settings withPort(int port) {
        Settings s = new Settings();
        s.port = port;
        return s;
    }

    public static void main(String[] args) throws Exception {
        Settings s = new Settings();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.equals("--state")) {
                s.stateFile = Paths.get(args[++i]);
            } else if (a.equals("--app")) {
                String[] kv = args[++i].split("=", 2);
                s.apps.put(kv[0], kv.length > 1 ? kv[1] : "");
            } else if (a.equals("--public-url")) {
                s.publicUrl = args[++i];
            } else if (a.equals("--apk-version")) {
                s.apkVersion = args[++i];
            } else if (a.equals("--welcome-balance")) {
                s.welcomeBalance = Math.round(Double.parseDouble(args[++i]) * 10000);
            } else {
                s.port = Integer.parseInt(a);
            }
        }
        StubServer server = new StubServer(s).start();
        s.log.println("stub server on http://127.0.0.1:" + server.getPort() + "  apps " + s.apps.keySet()
                + (s.stateFile != null ? "  state " + s.stateFile : "  (state in memory)"));
    }

    public synchronized StubServer start() throws IOException {
        state = load();
        if (settings.apkVersion != null) {
            state.release.version = settings.apkVersion;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), settings.port), 64);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, to point the app at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public Settings settings() {
        return settings;
    }

    /** The live state; hold its lock ({@code synchronized (server.state())}) to change it from a test. */
    public State state() {
        return state;
    }

    /** The last SMS code sent to this phone (still valid or not), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            State.Sms s = state.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** Marks a recharge trade paid and credits its amount; false when unknown or already paid. */
    public boolean settleTrade(String outTradeId) {
        synchronized (state) {
            return Balance.settle(state, state.trades.get(outTradeId), now());
        }
    }

    /** Credits a user's balance by hand (amount in 1/10000 yuan), as a platform recharge. */
    public void credit(int userId, long amount) {
        synchronized (state) {
            Balance.credit(state, userId, amount, now());
        }
    }

    /** A new account: gets the welcome balance, if one is set. */
    void welcome(State.User u) {
        if (settings.welcomeBalance > 0) {
            Balance.credit(state, u.id, settings.welcomeBalance, now());
        }
    }

    /** Replaces the clock (epoch millis) that times codes, sessions and records; for tests. */
    public void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    long now() {
        return clock.getAsLong();
    }

    void log(String line) {
        settings.log.println(line);
    }

    /** 'Sends' a code: keeps it for the phone and writes it to the log, where a person reads it. */
    String sendSms(String phone, String type) {
        State.Sms s = new State.Sms();
        s.code = State.randomDigits(6);
        s.type = type;
        s.expires = now() + settings.smsValidMillis;
        state.sms.put(phone, s);
        log("[sms] to " + phone + " (type " + type + "): code " + s.code + ", valid "
                + settings.smsValidMillis / 60_000 + " min");
        return s.code;
    }

    /** Whether code is the valid code last sent to phone; a matching code is used up. */
    boolean useSms(String phone, String code) {
        State.Sms s = state.sms.get(phone);
        if (s == null || code == null || !s.code.equals(code.trim()) || now() > s.expires) {
            return false;
        }
        state.sms.remove(phone);
        return true;
    }

    /** Stores an uploaded file; returns the path it is served under. */
    String putFile(String fileName, byte[] bytes) throws IOException {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("png|jpg|jpeg|gif|webp|apk|txt")) {
            ext = "bin";
        }
        String name = State.randomHex(8) + "." + ext;
        if (settings.stateFile != null) {
            Path dir = filesDir();
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), bytes);
        } else {
            uploads.put(name, new Served(typeOf(name), bytes));
        }
        return "/files/" + name;
    }

    private Served file(String name) throws IOException {
        if (!name.matches("[0-9a-f]+\\.[a-z]+")) {
            return null;
        }
        if (settings.stateFile == null) {
            return uploads.get(name);
        }
        Path p = filesDir().resolve(name);
        return Files.exists(p) ? new Served(typeOf(name), Files.readAllBytes(p)) : null;
    }

    private Path filesDir() {
        return Paths.get(settings.stateFile.toString() + ".files");
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".html") ? "text/html; charset=utf-8" : n.endsWith(".txt") ? "text/plain; charset=utf-8"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            if (method.equals("GET") || method.equals("HEAD")) {
                for (Map.Entry<String, Getter> g : getters.entrySet()) {
                    if (path.startsWith(g.getKey())) {
                        Served s = g.getValue().get(this, path.substring(g.getKey().length()), baseUrl(ex));
                        log(method + " " + path + " -> " + (s == null ? 404 : 200));
                        send(ex, s == null ? 404 : 200, s == null ? new Served("text/plain", "not found".getBytes())
                                : s, method.equals("HEAD"));
                        return;
                    }
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            Api.Route route = router.routes.get(path);
            Map<String, Object> reply;
            if (route == null) {
                reply = envelope(Api.NOT_FOUND, "接口不存在: " + path, null);
            } else {
                reply = call(ex, path, route, body);
            }
            log(method + " " + path + " -> " + reply.get("ret")
                    + (Api.OK == (int) reply.get("ret") ? "" : " " + reply.get("msg")));
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            send(ex, route == null ? 404 : 200, new Served("application/json; charset=utf-8", out), false);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace(settings.log);
            send(ex, 500, new Served("text/plain", "error".getBytes()), false);
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> call(HttpExchange ex, String path, Api.Route route, byte[] body) {
        try {
            JsonObject sign;
            JsonObject data;
            Map<String, byte[]> files = new LinkedHashMap<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                data = new JsonObject();
                Multipart.parse(type, body, data, files);
                sign = data;
            } else {
                JsonElement root;
                try {
                    root = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw Api.fail(Api.PARAM, "请求格式错误");
                }
                if (root == null || !root.isJsonObject()) {
                    throw Api.fail(Api.PARAM, "请求格式错误");
                }
                JsonObject o = root.getAsJsonObject();
                if (o.has("signRequest") && o.get("signRequest").isJsonObject()) {
                    sign = o.getAsJsonObject("signRequest");
                    data = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        if (!e.getKey().equals("signRequest") && e.getValue().isJsonObject()) {
                            data = e.getValue().getAsJsonObject();   // the one data section
                        }
                    }
                } else if (o.has("req") && o.get("req").isJsonObject()) {
                    // the error reports' envelope (SDKError.getJson): req {appId, tt (epoch ms), sign}, data
                    JsonObject r = o.getAsJsonObject("req");
                    sign = new JsonObject();
                    sign.add("authId", r.get("appId"));
                    sign.add("timeStamp", r.get("tt"));
                    sign.add("sig", r.get("sign"));
                    data = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
                } else {
                    sign = o;   // flat: the signRequest map alone, with any extra fields beside it
                    data = o;
                }
            }
            String appId = checkSign(sign);
            Api.Req q = new Api.Req(this, path, appId, data, baseUrl(ex));
            q.files = files;
            synchronized (state) {
                if (route.auth != Api.Auth.NONE) {
                    boolean given = q.has("userId") || q.has("userToken");
                    if (given || route.auth == Api.Auth.USER) {
                        q.user = state.checkToken(q.num("userId", -1), q.str("userToken"));
                        if (q.user == null) {
                            throw Api.fail(Api.TOKEN, "登录已失效，请重新登录");
                        }
                    }
                }
                for (java.util.function.Consumer<Api.Req> hook : router.before) {
                    hook.accept(q);
                }
                Object result = route.handler.handle(q);
                save();
                return envelope(Api.OK, "成功", result);
            }
        } catch (Api.Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace(settings.log);
            return envelope(-500, "服务器内部错误", null);
        }
    }

    /** Checks authId / timeStamp / sig; returns the app id. */
    private String checkSign(JsonObject sign) {
        String appId = text(sign, "authId");
        String timeStamp = text(sign, "timeStamp");
        String sig = text(sign, "sig");
        String token = appId == null ? null : settings.apps.get(appId);
        if (token == null || timeStamp == null || sig == null || !timeStamp.matches("\\d{13,14}")
                || !MessageDigest.isEqual(sha256Hex(appId + token + timeStamp).getBytes(StandardCharsets.UTF_8),
                        sig.getBytes(StandardCharsets.UTF_8))) {
            throw Api.fail(Api.SIGN, "签名校验失败");
        }
        return appId;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public static String sha256Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> envelope(int ret, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", ret);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private String baseUrl(HttpExchange ex) {
        if (settings.publicUrl != null) {
            return settings.publicUrl.replaceAll("/+$", "");
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > 20 << 20) {
                throw new IOException("body too large");
            }
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, Served s, boolean headOnly) throws IOException {
        ex.getResponseHeaders().set("Content-Type", s.type);
        ex.sendResponseHeaders(status, headOnly ? -1 : s.bytes.length);
        if (!headOnly) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(s.bytes);
            }
        }
    }

    // ---- persistence ----

    private State load() throws IOException {
        Path f = settings.stateFile;
        if (f != null && Files.exists(f)) {
            State s = GSON.fromJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8), State.class);
            log("state loaded from " + f + ": " + s.users.size() + " users");
            return s;
        }
        State s = new State();
        s.seed(now());
        return s;
    }

    private void save() throws IOException {
        Path f = settings.stateFile;
        if (f == null) {
            return;
        }
        Path tmp = Paths.get(f + ".tmp");
        if (f.toAbsolutePath().getParent() != null) {
            Files.createDirectories(f.toAbsolutePath().getParent());
        }
        Files.write(tmp, GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
