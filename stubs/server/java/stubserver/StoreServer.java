// Stand-in for the store's backend server, which can't be had here: the HTTP server, router and test hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the store backend: one HTTP server for every host the app names, routed by path
 * and method. Catalogue from catalog.json, everything else kept in memory while it runs.
 */
public class StoreServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    final Catalog cat;
    final State st;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, String> lastBodies = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    private StoreServer(int port) throws IOException {
        cat = new Catalog();
        st = new State(cat);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        StoreApi.routes(this);
        UserApi.routes(this);
        SdkApi.routes(this);
        http.start();
    }

    public static void main(String[] args) {
        StoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub store server on " + s.baseUrl());
    }

    /** Starts a server on the port (0 = any free port). */
    public static StoreServer start(int port) {
        try {
            return new StoreServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code the server "sent by SMS" to this mobile last, or null. */
    public String lastVerificationCode(String mobile) {
        synchronized (st) {
            return st.sentCodes.get(mobile);
        }
    }

    /** The last request body received on a path (without leading/trailing slashes), or null. */
    public String lastRequestBody(String path) {
        return lastBodies.get(trim(path));
    }

    /** How many requests arrived on a path (without leading/trailing slashes). */
    public int hits(String path) {
        return hits.getOrDefault(trim(path), 0);
    }

    /** A registered user's state as JSON (coins, gems, credit, bookmarks, apps, friends...), or null. */
    public String userState(String mobile) {
        synchronized (st) {
            State.User u = st.byMobile.get(mobile);
            return u == null ? null : GSON.toJson(u.debug());
        }
    }

    /** Test hook: adds store credit (rials), coins and gems to a registered user; false when there is no such user. */
    public boolean addBalance(String mobile, int cash, int coins, int gems) {
        synchronized (st) {
            State.User u = st.byMobile.get(mobile);
            if (u == null) return false;
            u.cash += cash;
            u.coin += coins;
            u.gem += gems;
            return true;
        }
    }

    /** Test hook: gives a registered user an active subscription to the sku; false when there is no such user. */
    public boolean addSubscription(String mobile, String sku) {
        synchronized (st) {
            State.User u = st.byMobile.get(mobile);
            if (u != null) st.subscribe(u, sku);
            return u != null;
        }
    }

    /** Test hook: publishes a version of the store app itself (the update offer and its product's file); returns the one before. */
    public int publishStoreVersion(int version) {
        synchronized (st) {
            JsonObject update = cat.section("update"), file = cat.byPackage("ir.talsatra.bazik.y").getAsJsonArray("files").get(0).getAsJsonObject();
            int before = update.get("version").getAsInt();
            update.addProperty("version", version);
            file.addProperty("version_code", version);
            return before;
        }
    }

    void on(String method, String regex, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(regex), h});
    }

    private static String trim(String p) {
        return p.replaceAll("^/+|/+$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply rep;
        try {
            Req r = new Req(ex);
            rep = dispatch(r);
        } catch (Fail f) {
            rep = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            rep = Reply.error(500, "server error: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", rep.type);
            rep.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(rep.status, head || rep.body.length == 0 ? -1 : rep.body.length);
            if (!head && rep.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(rep.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            String method = (String) route[0];
            if (!method.equals(r.method) && !("GET".equals(method) && "HEAD".equals(r.method))) continue;
            r.m = m;
            Object out;
            synchronized (st) {
                out = ((Handler) route[2]).handle(r);
            }
            if (out instanceof Reply) return (Reply) out;
            return Reply.json(200, abs((JsonElement) out, r.base));
        }
        return pathKnown ? Reply.error(405, "method " + r.method + " not allowed") : Reply.error(404, "not found");
    }

    /** Copies a reply tree, turning server-relative "/files/..", "/pages/..", "/games/.." into absolute URLs. */
    static JsonElement abs(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(abs(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), abs(x.getValue(), base));
            return o;
        }
        String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
        return s != null && s.matches("/(files|pages|games)/.*") ? new JsonPrimitive(base + s) : e;
    }

    /** Pages a list by the request's limit and offset (all when absent). */
    static <T> List<T> page(List<T> list, Req r) {
        int off = Math.max(0, r.qi("offset", 0)), lim = r.qi("limit", Integer.MAX_VALUE);
        if (off >= list.size() || lim <= 0) return Collections.emptyList();
        return list.subList(off, (int) Math.min(list.size(), (long) off + lim));
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement
                ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject msg(String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("message", message);
        return o;
    }

    /** An error reply thrown from a handler. */
    static Fail fail(int status, String message, Object... kv) {
        return new Fail(Reply.json(status, msg(message, kv)));
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            JsonObject o = msg(message, "detail", message, "error", status, "success", false);
            return json(status, o);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: method, trimmed path, query, body, the caller's user and the URL base for replies. */
    final class Req {
        final String method, path, base, remote;
        final Map<String, String> q = new HashMap<>();
        final Headers headers;
        final byte[] body;
        Matcher m;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = trim(ex.getRequestURI().getPath());
            hits.merge(path, 1, Integer::sum);
            headers = ex.getRequestHeaders();
            String h = headers.getFirst("Host");
            base = "http://" + (h != null ? h : "127.0.0.1:" + port());
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                    else if (!kv.isEmpty()) q.put(dec(kv), "");
                }
            }
            body = readAll(ex.getRequestBody());
            if (body.length > 0 && !(headers.getFirst("Content-Type") + "").startsWith("multipart/"))
                lastBodies.put(path, new String(body, StandardCharsets.UTF_8));
        }

        String p(int i) {
            return dec(m.group(i));
        }

        int pi(int i) {
            return Integer.parseInt(m.group(i));
        }

        String q(String k, String def) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k, "" + def));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw fail(400, "malformed JSON body");
                }
            }
            return json;
        }

        JsonObject obj() {
            if (!json().isJsonObject()) throw fail(400, "a JSON object is expected");
            return json().getAsJsonObject();
        }

        /** A string member of the JSON body, or null. */
        String s(String k) {
            JsonElement e = obj().get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String token() {
            String a = headers.getFirst("Authorization");
            if (a == null || a.trim().isEmpty()) return null;
            a = a.trim();
            return a.regionMatches(true, 0, "Token ", 0, 6) ? a.substring(6).trim() : a;
        }

        /** The caller when the token is valid, else null (invalid tokens are ignored here). */
        State.User optUser() {
            String t = token();
            return t == null ? null : st.tokens.get(t);
        }

        /** The registered caller: 401 on an unknown token, 403 without a token or with a guest token. */
        State.User user() {
            String t = token();
            if (t != null && st.tokens.containsKey(t)) return st.tokens.get(t);
            if (t != null && !st.guests.containsKey(t)) throw fail(401, "Invalid token.", "detail", "Invalid token.");
            throw fail(403, "Authentication credentials were not provided.", "detail", "Authentication credentials were not provided.");
        }

        /** True when the caller runs on this machine (the store's region). */
        boolean local() {
            try {
                InetAddress a = InetAddress.getByName(remote);
                return a.isLoopbackAddress() || a.isAnyLocalAddress() || NetworkInterface.getByInetAddress(a) != null;
            } catch (IOException e) {
                return false;
            }
        }
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
