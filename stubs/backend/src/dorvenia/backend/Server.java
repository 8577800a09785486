/*
 * Backend stand-in for the DorveNia app (stubs/backend): one HTTPS server on 127.0.0.1:443 that answers every call the
 * app makes (shared/notes/api.md), from state kept in memory and seeded from the plain data files in stubs/backend/data.
 * The app's URLs stay as written: the app's JVM maps the hosts to 127.0.0.1 (-Djdk.net.hosts.file=stubs/backend/hosts)
 * and trusts this server's fixed self-signed certificate (-Djavax.net.ssl.trustStore=stubs/backend/keys/truststore.p12);
 * pom.xml's stand.in.args carries both. Start: Server.start() (tests, the app-start command) or main().
 * Requests are routed by Host header + path: content.example (the S3 JSON files, images, handed-out files),
 * auth.pingone.com (flow start), the API hosts (api/v1/... and demo v1/...), the gateway calls on any host.
 * Codes a real server would text or e-mail are written to this server's log (stderr and target/backend.log).
 *
 * Identity check (verifyIdDataWebImageNew / Approve / fallbackGovIdVerification, the FaceTec stand-in's counterpart):
 * the face scan is the "faceMap" (or "faceMap3D") value in the request's userAttributes (FacetecActivity sends it in the
 * "FaceMap" attribute; the "2dHeadshot" image is the app's own copy of the licence photo and proves nothing). The scan is
 * base64-decoded and MATCHES when its SHA-256 equals the SHA-256 of the user's licence photo file (the bytes of
 * Images.PhotoImage = stubs/backend/data/photos/<photo> of the user's licence record). So a face scan built from that
 * picture file passes and any other picture fails. A match sets the account's id_data_web_status to 1.
 */
package dorvenia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String PASSWORD = "dorvenia";
    private static Server running;

    final File dir;
    final Store store;
    final HttpsServer https;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    interface Handler { Res handle(Req r) throws Exception; }

    /**
     * Starts the stand-in once per JVM and returns it; null when it already runs outside this class loader (another
     * Robolectric sandbox, or a separate process holding port 443).
     */
    public static synchronized Server start() {
        if (running != null) return running;
        if (System.getProperty("dorvenia.backend.running") != null) return null;
        try {
            running = new Server(findDir());
            System.setProperty("dorvenia.backend.running", "443");
            return running;
        } catch (java.net.BindException e) {
            log("port 443 is taken: using the stand-in that already listens there");
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        log("listening on https://127.0.0.1:443 (Ctrl-C ends it)");
        Thread.currentThread().join();
    }

    /** The code last "texted" or "e-mailed" to a username, e-mail address or phone number (for tests; JVM-wide). */
    public static String lastCode(String recipient) {
        return System.getProperty("dorvenia.backend.sent." + recipient.toLowerCase(Locale.ROOT));
    }

    /** The push token last registered for a username (for tests; JVM-wide). */
    public static String pushToken(String username) {
        return System.getProperty("dorvenia.backend.push." + username.toLowerCase(Locale.ROOT));
    }

    /**
     * Publishes [json] as the S3 file content.example/prod/[name] in place of data/content/[name] (null: the file again),
     * as the content team would publish a new file (tests; JVM-wide).
     */
    public static void publish(String name, String json) {
        if (json == null) System.clearProperty("dorvenia.backend.content." + name);
        else System.setProperty("dorvenia.backend.content." + name, json);
    }

    /**
     * Announces a maintenance window in digitalWallet.json's schedule_data (a ScheduleItem as JSON), or none with null
     * (for tests; JVM-wide).
     */
    public static void maintenance(String scheduleItemJson) {
        if (scheduleItemJson == null) System.clearProperty("dorvenia.backend.maintenance");
        else System.setProperty("dorvenia.backend.maintenance", scheduleItemJson);
    }

    /**
     * Robolectric puts Conscrypt first among the JVM's security providers. The JDK's own TLS reads the EC parameters
     * of its named groups once, on first use, and can't read Conscrypt's: let it read them with Conscrypt set aside.
     */
    static void initJdkTlsWithoutConscrypt(SSLContext ssl) {
        java.security.Provider[] all = java.security.Security.getProviders();
        java.util.List<java.security.Provider> aside = new java.util.ArrayList<>();
        for (java.security.Provider p : all) {
            if (p.getClass().getName().startsWith("org.conscrypt")) { aside.add(p); java.security.Security.removeProvider(p.getName()); }
        }
        try {
            ssl.createSSLEngine();
        } finally {
            for (int i = aside.size() - 1; i >= 0; i--) java.security.Security.insertProviderAt(aside.get(i), 1);
        }
    }

    /** The loopback address the hosts file maps the app's hosts to (127.0.0.1 without one). */
    static java.net.InetAddress listenAddress() {
        try {
            java.net.InetAddress a = java.net.InetAddress.getByName("content.example");
            if (a.isLoopbackAddress()) return a;
        } catch (java.io.IOException e) {
            // no hosts file: the default below
        }
        return java.net.InetAddress.getLoopbackAddress();
    }

    static File findDir() {
        String p = System.getProperty("dorvenia.backend.dir");
        if (p != null) return new File(p);
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && new File(hosts).getParentFile() != null) return new File(hosts).getAbsoluteFile().getParentFile();
        return new File("stubs/backend").getAbsoluteFile();
    }

    private Server(File dir) throws Exception {
        this.dir = dir;
        this.store = new Store(new File(dir, "data"), new File(dir, "keys"));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "keys/tls.p12"))) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        initJdkTlsWithoutConscrypt(ssl);
        Auth.register(this);
        Wallet.register(this);
        Gateway.register(this);
        Content.register(this);
        https = HttpsServer.create(new InetSocketAddress(listenAddress(), 443), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        https.createContext("/", this::serve);
        https.start();
        log("backend stand-in started from " + dir);
    }

    /** Registers a handler for "METHOD path" (a path ending in '/' matches by prefix), or "HOST name" for a whole host. */
    void route(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    private void serve(HttpExchange ex) {
        Res res;
        Req r = null;
        try {
            r = new Req(ex);
            synchronized (store) { res = dispatch(r); }
        } catch (Halt h) {
            res = h.res;
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            res = Res.error(500, "Internal server error");
        }
        try {
            if (r != null && !r.path.startsWith("files/")) log(r.method + " " + r.host + "/" + r.path + " -> " + res.code);
            res.send(ex);
        } catch (Exception e) {
            log("send failed: " + e);
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws Exception {
        Handler h = routes.get("HOST " + r.host);
        if (h == null) h = routes.get(r.method + " " + r.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (e.getKey().endsWith("/") && (r.method + " " + r.path).startsWith(e.getKey())) { h = e.getValue(); break; }
            }
        }
        if (h == null) return Res.error(404, "No such call: " + r.method + " " + r.host + r.rawPath);
        return h.handle(r);
    }

    static synchronized void log(String line) {
        String s = "[backend " + Instant.now() + "] " + line;
        System.err.println(s);
        File target = new File("target");
        if (target.isDirectory()) {
            try (FileWriter w = new FileWriter(new File(target, "backend.log"), true)) { w.write(s + "\n"); } catch (Exception ignored) { }
        }
    }

    /** "Sends" a code: logs it and keeps it for lastCode(). */
    static void send(String how, String to, String code, String what, String... alsoFor) {
        log(how + " to " + to + ": your DorveNia " + what + " is " + code);
        keep(to, code);
        for (String a : alsoFor) if (a != null) keep(a, code);
    }

    static void keep(String recipient, String code) { System.setProperty("dorvenia.backend.sent." + recipient.toLowerCase(Locale.ROOT), code); }

    static long now() { return Instant.now().toEpochMilli(); }

    // ---- JSON helpers ----

    /** An object from alternating keys and values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) {
        String s = str(o, k);
        try { return s == null ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return dflt; }
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray list(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static String norm(String k) { return k.toLowerCase(Locale.ROOT).replace("_", "").replace("-", ""); }

    /** A value from an object whose key equals one of names, ignoring case, '_' and '-' (field names the app may spell either way). */
    static String pick(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (norm(e.getKey()).equals(norm(n)) && !e.getValue().isJsonNull()) {
                    JsonElement v = e.getValue();
                    return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                }
            }
        }
        return null;
    }

    // ---- request / response ----

    static final class Req {
        final HttpExchange ex;
        final String method, host, rawPath, path;
        final boolean demo;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        JsonObject json;
        Store.Session session;

        Req(HttpExchange ex) throws Exception {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String h = ex.getRequestHeaders().getFirst("Host");
            host = (h == null ? "" : h.replaceAll(":\\d+$", "")).toLowerCase(Locale.ROOT);
            demo = host.contains("demo");
            rawPath = ex.getRequestURI().getRawPath();
            String p = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (p.startsWith("api/v1/")) p = p.substring(7);
            else if (p.startsWith("v1/")) p = p.substring(3);
            path = p;
            parse(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String type = header("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.contains("x-www-form-urlencoded")) parse(text, form);
            else if (text.startsWith("{")) {
                try { json = JsonParser.parseString(text).getAsJsonObject(); } catch (Exception ignored) { }
            }
        }

        private static void parse(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A request value from the form, the JSON body or the query, by any of names (spelling-tolerant). */
        String s(String... names) {
            for (String n : names) {
                for (Map<String, String> m : java.util.List.of(form, query)) {
                    for (Map.Entry<String, String> e : m.entrySet()) if (norm(e.getKey()).equals(norm(n))) return e.getValue();
                }
            }
            return pick(json, names);
        }

        JsonObject json() { return json == null ? new JsonObject() : json; }
    }

    static final class Res {
        final int code;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }

        static Res json(int code, JsonElement body) {
            return new Res(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res json(JsonElement body) { return json(200, body); }

        /** HTTP 200 with the outcome in the body (most calls): http_status + message + fields. */
        static Res body(int status, String message, Object... kv) {
            JsonObject o = o("http_status", status, "message", message);
            JsonObject rest = o(kv);
            for (Map.Entry<String, JsonElement> e : rest.entrySet()) o.add(e.getKey(), e.getValue());
            return json(200, o);
        }

        static Res ok(String message, Object... kv) { return body(200, message, kv); }

        /** An HTTP error: the body carries the message in every form the app reads (ApiError, ErrorResponse, http_status). */
        static Res error(int code, String message) {
            return json(code, o("http_status", code, "message", message, "error", o("description", message)));
        }

        static Res bytes(String type, byte[] b) { return new Res(200, type, b); }

        void send(HttpExchange ex) throws Exception {
            ex.getResponseHeaders().set("Content-Type", type);
            headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) ex.getResponseBody().write(bytes);
        }
    }

    /** Ends a handler early with a reply. */
    static final class Halt extends RuntimeException {
        final Res res;
        Halt(Res res) { super(null, null, false, false); this.res = res; }
    }
}
