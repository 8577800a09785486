/*
 * State of the backend stand-in: the DMV data set and the accounts read from stubs/backend/data/*.json at start, and
 * everything the calls change (accounts, PingOne flows, passcodes, sessions and tokens, per-user wallet items, handed-out
 * files). All in memory: a restart goes back to the data files. Handlers run one at a time (Server locks the store).
 */
package dorvenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static dorvenia.backend.Server.*;

final class Store {
    final File data, keys;
    final JsonObject config, licences, vehicles, titles, wildlife, sbg, pesticide, merchants, faqs;
    final JsonArray vaccines, directory;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> flows = new HashMap<>(), signup = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>(), demoByDevice = new HashMap<>();
    final Map<String, FileEntry> files = new HashMap<>();
    final Cwt cwt;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    static final class Session {
        JsonObject user;
        String access, id, refresh, authToken, deviceId;
        long accessExp, refreshExp;
        boolean displaced;
    }

    record FileEntry(String type, byte[] bytes, long expires) { }

    Store(File data, File keys) throws Exception {
        this.data = data;
        this.keys = keys;
        config = read("config.json");
        licences = read("licences.json").getAsJsonObject("licences");
        for (Map.Entry<String, JsonElement> e : licences.entrySet()) {
            JsonObject l = e.getValue().getAsJsonObject();
            // Each licence that has expires_in_days gets an ExpireDate counted from the day this
            // stub starts. That date therefore moves forward with every restart, unlike a stored
            // licence record, whose expiry date stays the same.
            if (l.has("expires_in_days")) obj(obj(l, "Details"), "Credential").addProperty("ExpireDate",
                    java.time.LocalDate.now().plusDays(num(l, "expires_in_days", 0)).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd-yyyy")));
        }
        vehicles = read("vehicles.json").getAsJsonObject("vehicles");
        titles = read("titles.json").getAsJsonObject("titles");
        vaccines = read("vaccines.json").getAsJsonArray("records");
        wildlife = read("wildlife.json");
        sbg = read("sbg.json").getAsJsonObject("licenses");
        pesticide = read("pesticide.json").getAsJsonObject("applicators");
        directory = read("directory.json").getAsJsonArray("content");
        merchants = read("merchants.json").getAsJsonObject("requests");
        faqs = read("faqs.json");
        for (JsonElement e : read("users.json").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            setPassword(u, str(u, "password"));
            u.remove("password");
            users.add(u);
            nextId = Math.max(nextId, num(u, "user_id", 0) + 1);
        }
        cwt = new Cwt(keys);
    }

    JsonObject read(String name) throws Exception { return readFile(new File(data, name)); }

    static JsonObject readFile(File f) throws Exception {
        return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
    }

    int conf(String key, int dflt) { return num(obj(config, "limits"), key, dflt); }

    // ---- accounts ----

    JsonObject user(String field, String value) {
        if (blank(value)) return null;
        for (JsonObject u : users) {
            String v = str(u, field);
            if (v != null && v.equalsIgnoreCase(value.trim())) return u;
        }
        return null;
    }

    JsonObject userByLogin(String name) {
        JsonObject u = user("username", name);
        return u != null ? u : user("email", name);
    }

    List<JsonObject> usersByCin(String cin) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) if (cin != null && cinEq(str(u, "cin"), cin)) out.add(u);
        return out;
    }

    static boolean cinEq(String a, String b) {
        return a != null && b != null && a.replaceAll("[^A-Za-z0-9]", "").equalsIgnoreCase(b.replaceAll("[^A-Za-z0-9]", ""));
    }

    int newId() { return ++nextId; }

    void setPassword(JsonObject u, String password) {
        String salt = token(8);
        u.addProperty("salt", salt);
        u.addProperty("password_hash", sha256Hex((salt + password).getBytes(StandardCharsets.UTF_8)));
    }

    boolean passwordIs(JsonObject u, String password) {
        return password != null && sha256Hex((str(u, "salt") + password).getBytes(StandardCharsets.UTF_8)).equals(str(u, "password_hash"));
    }

    void deleteUser(JsonObject u) {
        users.remove(u);
        byAccess.values().removeIf(s -> s.user == u);
        byRefresh.values().removeIf(s -> s.user == u);
        demoByDevice.values().removeIf(s -> s.user == u);
        log("account " + str(u, "username") + " deleted");
    }

    /** The password policy the app states: 8+ characters with a digit, upper and lower case and a special character. */
    static String passwordProblem(String p) {
        if (p == null || p.length() < 8) return "The password must be at least 8 characters long.";
        if (!p.matches(".*\\d.*") || !p.matches(".*[A-Z].*") || !p.matches(".*[a-z].*") || !p.matches(".*[^A-Za-z0-9].*"))
            return "The password must contain an upper case letter, a lower case letter, a digit and a special character.";
        return null;
    }

    /** The licence record of a CIN (the DMV set), or null. */
    JsonObject licence(String cin) {
        if (cin == null) return null;
        for (Map.Entry<String, JsonElement> e : licences.entrySet()) if (cinEq(e.getKey(), cin)) return e.getValue().getAsJsonObject();
        return null;
    }

    JsonObject customer(String cin) {
        JsonObject l = licence(cin);
        return l == null ? null : obj(obj(l, "Details"), "Customer");
    }

    byte[] photo(String name) throws Exception { return Files.readAllBytes(new File(data, "photos/" + name).toPath()); }

    // ---- sessions ----

    Session newSession(JsonObject user, String deviceId, String authToken) {
        Session s = new Session();
        s.user = user;
        s.deviceId = deviceId;
        s.access = token(24);
        s.id = token(24);
        s.refresh = token(24);
        s.authToken = authToken;
        s.accessExp = now() + conf("access_token_seconds", 900) * 1000L;
        s.refreshExp = now() + conf("refresh_token_seconds", 86400) * 1000L;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    void endSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        demoByDevice.values().remove(s);
    }

    /** The caller's session from AccessToken (+ IdToken); on a demo host also the demo login bound to DeviceId. */
    Session session(Req r) {
        Session s = byAccess.get(String.valueOf(r.header("AccessToken")));
        if (s != null && s.accessExp > now() && (blank(r.header("IdToken")) || s.id.equals(r.header("IdToken")))) return s;
        if (r.demo) return demoByDevice.get(String.valueOf(r.header("DeviceId")));
        return null;
    }

    static Res expired() { return Res.body(403, "Your session has expired. Please log in again."); }

    /** A valid access token, else body http_status 403 (validateToken); no token at all (a guest): 401. */
    Session needAccess(Req r) {
        Session s = session(r);
        // A guest ("skip for now") sends no token at all: not signed in, which is no expired session.
        if (s == null && !r.demo && blank(r.header("AccessToken"))) throw new Halt(Res.body(401, "Sign in to use this service."));
        if (s == null || s.displaced) throw new Halt(expired());
        return s;
    }

    /** A valid access token and the AuthorizationToken that validateToken issued to this user (every other call). */
    Session need(Req r) {
        Session s = needAccess(r);
        if (s.authToken == null || !s.authToken.equals(r.header("AuthorizationToken"))) throw new Halt(expired());
        return s;
    }

    // ---- handed-out files ----

    /** Keeps bytes under a fresh unguessable URL (the download client sends no auth headers) for an hour. */
    String fileUrl(String name, String type, byte[] bytes) {
        String t = token(18);
        files.put(t, new FileEntry(type, bytes, now() + 3600_000L));
        return "https://content.example/files/" + t + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    // ---- randomness ----

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String sha256Hex(byte[] b) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(b)); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String mask(String type, String v) {
        if (v == null) return "";
        if ("email".equalsIgnoreCase(type)) {
            int at = v.indexOf('@');
            return at <= 1 ? v : v.charAt(0) + "*".repeat(at - 1) + v.substring(at);
        }
        String d = v.replaceAll("\\D", "");
        return d.length() < 4 ? v : "(***) ***-" + d.substring(d.length() - 4);
    }

    static String lower(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }
}
