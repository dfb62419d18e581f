// Stand-in for the app's own servers (the *.example hosts: user, orders, messages, pay, captcha, deals,
// config, tracking, translation). One in-memory JDK HTTP server, used by tests and the run command.
package belmevo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every host on one port. Envelope APIs are POST {@code <base>/call} with
 * {@code {"Method","Version","SourceType","Param"}} and are routed by base path and Method; they
 * answer {@code {"Code","Message","Data"}} (Code 0 = success, -6 = session expired). The other
 * routes are the captcha handler, the translation API and the {@code /v5r/appres/} config files.
 * {@code /__test/*} lets tests and the run command read what the server "mailed" and play billing.
 */
public class FakeServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** One API method: gets the call and its Param object, returns the envelope. */
    interface Api {
        Reply call(Call c, JsonObject p);
    }

    /** The response envelope. */
    static final class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static Reply ok(Object data) {
        return new Reply(0, "", data);
    }

    static Reply err(int code, String message) {
        return new Reply(code, message, null);
    }

    static Reply err(int code, String message, Object data) {
        return new Reply(code, message, data);
    }

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    /** OAuth consent sessions handed out by appInfo: session id -> "clientId|user email". */
    private final Map<String, String> oauthSessions = new HashMap<>();
    private final JsonObject config = load("config.json").getAsJsonObject();
    final UserApi users = new UserApi(this);
    final BuyerApi buyer = new BuyerApi(this);
    final TrackApi track = new TrackApi(load("parcels.json").getAsJsonObject(), load("words.json").getAsJsonObject().getAsJsonArray("words"));
    final DealApi deals = new DealApi(load("deals.json").getAsJsonObject());
    private boolean verbose;

    private FakeServer(int port) throws IOException {
        users.register(this);
        buyer.register(this);
        track.register(this);
        deals.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // No executor: requests run one at a time on the server thread, so state needs no locks.
        http.setExecutor(null);
        http.start();
    }

    public static FakeServer start(int port) throws IOException {
        return new FakeServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        FakeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.verbose = true;
        System.out.println("belmevo fake server on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }

    JsonObject config() {
        return config;
    }

    /** Registers an envelope method under its base path, e.g. ("/userapi", "Signin"). */
    void api(String base, String method, Api api) {
        apis.put(base + "|" + method, api);
    }

    /** Reads a data file shipped next to this class: from the class path, else from the stubs tree. */
    static JsonElement load(String name) {
        try {
            InputStream in = FakeServer.class.getResourceAsStream(name);
            if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("belmevo.server.data", "stubs/belmevo/server"), name));
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name + " not found", e);
        }
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    private void handle(HttpExchange ex) throws IOException {
        Call c = new Call(ex);
        try {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + c.host() + ex.getRequestURI());
            String path = c.path;
            if (path.startsWith("/__test/")) {
                testHook(c);
            } else if (path.endsWith("/call") && c.is("POST")) {
                envelope(c);
            } else if (path.endsWith("/firewallcaptchahandler.ashx")) {
                users.firewallCaptcha(c);
            } else if (path.equals("/translate")) {
                track.translate(c);
            } else if (path.equals("/oauth2.0/getappinfo") && c.is("POST")) {
                appInfo(c);
            } else if (path.startsWith("/dealsapi/") && c.is("GET") && deals.get(c)) {
                // answered by the deals API
            } else if (path.startsWith("/v5r/appres/") && config.getAsJsonObject("appres").has(path.substring(12))) {
                c.json(200, config.getAsJsonObject("appres").get(path.substring(12)));
            } else {
                c.text(404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            c.text(500, "text/plain", String.valueOf(e));
        }
    }

    private void envelope(Call c) {
        JsonObject body = JsonParser.parseString(c.body).getAsJsonObject();
        String method = body.has("Method") ? body.get("Method").getAsString() : "";
        Api api = apis.get(c.path.substring(0, c.path.length() - "/call".length()) + "|" + method);
        if (api == null) {
            c.text(404, "text/plain", "unknown method " + method);
            return;
        }
        JsonElement param = body.get("Param");
        Reply r = api.call(c, param != null && param.isJsonObject() ? param.getAsJsonObject() : new JsonObject());
        JsonObject out = new JsonObject();
        out.addProperty("Code", r.code);
        out.addProperty("Message", r.message);
        out.add("Data", GSON.toJsonTree(r.data));
        c.json(200, out);
    }

    /**
     * OAuth consent (user host): the form body is the partner's authorize query; its client_id names
     * a partner app of config.json "oauthApps". A signed-in user gets the app with a new consent
     * session id (kept here with the client and the user); the authorize step names that session.
     */
    private void appInfo(Call c) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String kv : c.body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        Reply r = users.signedIn((call, u, p) -> {
            JsonObject apps = config.getAsJsonObject("oauthApps");
            String clientId = form.get("client_id");
            if (clientId == null || !apps.has(clientId)) return err(-1, "Unknown client_id");
            JsonObject app = apps.getAsJsonObject(clientId).deepCopy();
            String sessionId = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
            oauthSessions.put(sessionId, clientId + "|" + u.email);
            app.addProperty("sessionId", sessionId);
            return ok(app);
        }).call(c, new JsonObject());
        JsonObject out = new JsonObject();
        out.addProperty("Code", r.code);
        out.addProperty("Message", r.message);
        out.add("Data", GSON.toJsonTree(r.data));
        c.json(200, out);
    }

    /** Test and run-command hooks; never called by the app. */
    private void testHook(Call c) {
        Object answer;
        switch (c.path) {
            case "/__test/code": answer = users.lastCode(c.query.get("email")); break;
            case "/__test/captcha": answer = users.lastCaptcha(); break;
            case "/__test/pay": answer = buyer.setPayStatus(c.query.get("orderId"), Integer.parseInt(c.query.getOrDefault("status", "200"))); break;
            case "/__test/message": answer = buyer.deliver(users.byEmail(c.query.get("email")), c.query.get("title"), c.query.get("content")); break;
            default: answer = null;
        }
        if (answer == null) c.text(404, "text/plain", "nothing for " + c.query);
        else c.json(200, GSON.toJsonTree(answer));
    }

    /** One exchange: parsed path, query and body plus the reply helpers. */
    static final class Call {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        boolean is(String method) {
            return method.equalsIgnoreCase(ex.getRequestMethod());
        }

        String host() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return h == null ? "" : h;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The value of a request cookie, or null. */
        String cookie(String name) {
            for (String line : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String part : line.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            }
            return null;
        }

        /** Who is calling: the app sends its device id in the Referer of every API request. */
        String client() {
            String referer = header("Referer");
            return referer != null ? referer : ex.getRemoteAddress().getAddress().getHostAddress();
        }

        void setCookie(String value) {
            ex.getResponseHeaders().add("Set-Cookie", value + "; Path=/; HttpOnly");
        }

        void json(int status, JsonElement json) {
            text(status, "application/json; charset=utf-8", GSON.toJson(json));
        }

        void text(int status, String type, String text) {
            bytes(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        void bytes(int status, String type, byte[] bytes) {
            try {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An ordered map from key, value pairs (values may be null). */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static boolean flag(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
