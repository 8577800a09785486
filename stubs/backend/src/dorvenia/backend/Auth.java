/*
 * Backend stand-in, accounts and sessions (api.md §4, §5a, gateway CheckDuplicateUser/DeleteUser): PingOne credentials
 * and flow start, login with lockout, MFA devices and passcodes, tokens (validate, refresh, logout), push registration,
 * the user's licence image, sign-up (phone passcode, createUser, unfinished accounts), password and username recovery,
 * account deletion. Passcodes and recovery codes go to the log (Server.send).
 */
package dorvenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import static dorvenia.backend.Server.*;

final class Auth {
    private final Store st;

    private Auth(Store st) { this.st = st; }

    static void register(Server sv) {
        Auth a = new Auth(sv.store);
        sv.route("GET", "getPingOneApiCredential", a::credentials);
        sv.route("HOST", "auth.pingone.com", a::authorize);
        sv.route("POST", "login", a::login);
        sv.route("POST", "MFADeviceList", a::deviceList);
        sv.route("POST", "resendLoginCode", a::resendLoginCode);
        sv.route("POST", "verifyOTP", a::verifyOtp);
        sv.route("GET", "validateToken", a::validateToken);
        sv.route("GET", "getUserImage", a::userImage);
        sv.route("POST", "registerPushToken", a::registerPush);
        sv.route("POST", "logout", a::logout);
        sv.route("POST", "getRefreshToken", a::refresh);
        sv.route("POST", "verifyPhoneNumber", a::verifyPhone);
        sv.route("POST", "createUser", a::createUser);
        sv.route("POST", "registerMFADevice", a::registerDevice);
        sv.route("POST", "forgotPassword", a::forgotPassword);
        sv.route("POST", "recoverPassword", a::recoverPassword);
        sv.route("POST", "verifyPasswordOTP", a::verifyPasswordOtp);
        sv.route("POST", "resendPasswordCode", a::resendPasswordCode);
        sv.route("POST", "forgotUserName", a::forgotUserName);
        sv.route("POST", "changePassword", a::changePassword);
        sv.route("POST", "deleteAppUser", a::deleteAppUser);
        sv.route("POST", "CheckDuplicateUser", r -> Res.json(o("Successful", true, "ErrorMessage", null, "UserMessage", "",
                "AccountsDetail", arr(st(a).usersByCin(r.s("cin")).stream().map(u -> o("user_name", str(u, "username"))).toList()))));
        sv.route("POST", "DeleteUser", a::gatewayDelete);
    }

    private static Store st(Auth a) { return a.st; }

    // ---- PingOne ----

    Res credentials(Req r) {
        JsonObject p = obj(st.config, "pingone");
        return Res.ok("Success", "data", o("cid", str(p, "aid"), "ck", "", "eid", str(p, "eid"), "aid", str(p, "aid"),
                "url", "https://auth.pingone.com/" + str(p, "eid") + "/as/authorize", "login_callback_url", str(p, "login_callback_url"),
                "chat_url", str(p, "chat_url"), "certificate_pinning_flag", false, "mDL_feature_flag", p.get("mDL_feature_flag")));
    }

    /** POST auth.pingone.com/{envID}/as/authorize: a new flow for a known environment and client. */
    Res authorize(Req r) {
        JsonObject p = obj(st.config, "pingone");
        String[] parts = r.path.split("/");
        // Only POST reaches a new flow here, whereas PingOne's authorize endpoint, as an OpenID
        // Connect authorization endpoint, takes GET as well; this stub also checks nothing but the
        // environment ID, client_id, response_type and response_mode, so any redirect_uri, scope
        // or other parameter is accepted unchecked.
        if (!r.method.equals("POST") || parts.length != 3 || !parts[1].equals("as") || !parts[2].equals("authorize"))
            return Res.json(404, o("code", "NOT_FOUND", "message", "The request could not be completed. The requested resource was not found."));
        if (!parts[0].equals(str(p, "eid")))
            return Res.json(404, o("code", "NOT_FOUND", "message", "The request could not be completed. The environment was not found."));
        if (!str(p, "aid").equals(r.s("client_id")))
            return Res.json(400, o("code", "INVALID_DATA", "message", "The request could not be completed. Unknown client_id."));
        if (!"code".equals(r.s("response_type")) || !"pi.flow".equals(r.s("response_mode")))
            return Res.json(400, o("code", "INVALID_DATA", "message", "The request could not be completed. Unsupported response_type or response_mode."));
        String id = UUID.randomUUID().toString();
        st.flows.put(id, o("stage", "start", "expires", now() + 30 * 60_000L, "client_id", r.s("client_id")));
        return Res.json(o("id", id, "status", "USERNAME_PASSWORD_REQUIRED", "expiresAt", java.time.Instant.ofEpochMilli(now() + 30 * 60_000L).toString()));
    }

    /** A live flow (not finished, not expired), or a Halt with the app's "start again" message. */
    private JsonObject flow(String flowId) {
        JsonObject f = flowId == null ? null : st.flows.get(flowId);
        if (f == null || "done".equals(str(f, "stage")) || f.get("expires").getAsLong() < now())
            throw new Halt(Res.body(400, "Your sign-in session has expired. Please start again."));
        return f;
    }

    // ---- login and passcodes ----

    Res login(Req r) {
        JsonObject f = flow(r.s("flowId"));
        JsonObject u = st.user("username", r.s("username"));
        if (u == null) return Res.body(401, "The username or password you entered is incorrect.");
        long lockedUntil = u.has("locked_until") ? u.get("locked_until").getAsLong() : 0;
        if (lockedUntil > now()) return Res.body(400, "Your account is locked because of too many failed sign-in attempts. Try again later.");
        if (!st.passwordIs(u, r.s("password"))) {
            int fails = num(u, "failed_logins", 0) + 1;
            u.addProperty("failed_logins", fails);
            log("wrong password for " + str(u, "username") + " (" + fails + ")");
            if (fails >= st.conf("failed_logins_before_lock", 5)) {
                u.addProperty("locked_until", now() + st.conf("lock_minutes", 10) * 60_000L);
                u.addProperty("failed_logins", 0);
                log("account " + str(u, "username") + " locked");
                return Res.body(400, "Your account is locked because of too many failed sign-in attempts. Try again later.");
            }
            return Res.body(401, "The username or password you entered is incorrect.");
        }
        u.addProperty("failed_logins", 0);
        f.addProperty("username", str(u, "username"));
        if (r.demo && u.has("demo") && u.get("demo").getAsBoolean()) {
            // The demo account signs in without a passcode; the demo host knows its session by DeviceId.
            Store.Session s = st.newSession(u, r.header("DeviceId"), null);
            st.demoByDevice.put(String.valueOf(r.header("DeviceId")), s);
            f.addProperty("stage", "done");
            return Res.ok("Login successful", "st", "", "ping_user_id", str(u, "ping_user_id"), "finished_account", true, "username", str(u, "username"));
        }
        JsonObject d = defaultDevice(u);
        f.addProperty("stage", "otp");
        f.addProperty("st", UUID.randomUUID().toString());
        sendOtp(f, u, d);
        boolean finished = !u.has("finished_account") || u.get("finished_account").getAsBoolean();
        return Res.ok("A passcode has been sent to " + Store.mask(str(d, "type"), str(d, "value")) + ".",
                "st", str(f, "st"), "device_id", str(d, "id"), "ping_user_id", str(u, "ping_user_id"),
                "phone_number", Store.mask("phone", str(u, "phone")), "finished_account", finished,
                "required_fields", finished ? new JsonArray() : u.get("required_fields"),
                "otp_required", !finished && u.has("otp_required") && u.get("otp_required").getAsBoolean(),
                "MFA_device", str(d, "type"), "MFA_device_value", Store.mask(str(d, "type"), str(d, "value")),
                "username", str(u, "username"), "email", str(u, "email"));
    }

    static JsonObject defaultDevice(JsonObject u) {
        for (JsonElement e : list(u, "mfa")) if (e.getAsJsonObject().get("is_default").getAsBoolean()) return e.getAsJsonObject();
        return list(u, "mfa").get(0).getAsJsonObject();
    }

    private void sendOtp(JsonObject f, JsonObject u, JsonObject device) {
        String code = (1 + st.digits(1).charAt(0) % 9) + st.digits(5);
        f.addProperty("otp", code);
        f.addProperty("otp_expires", now() + st.conf("passcode_seconds", 300) * 1000L);
        f.addProperty("otp_attempts", 0);
        boolean email = "email".equalsIgnoreCase(str(device, "type"));
        send(email ? "E-mail" : "Text message", str(device, "value"), code, "passcode", str(u, "username"));
    }

    /** Checks a flow's passcode; a Halt says why it fails. */
    private void checkOtp(JsonObject f, String otp) {
        if (!f.has("otp")) throw new Halt(Res.body(400, "Your sign-in session has expired. Please start again."));
        if (f.get("otp_expires").getAsLong() < now()) throw new Halt(Res.body(422, "This passcode has expired. Request a new passcode."));
        if (!str(f, "otp").equals(otp == null ? "" : otp.trim())) {
            int n = num(f, "otp_attempts", 0) + 1;
            f.addProperty("otp_attempts", n);
            if (n >= st.conf("passcode_attempts", 5)) {
                f.addProperty("stage", "done");
                throw new Halt(Res.body(400, "Too many incorrect passcodes. Please sign in again."));
            }
            throw new Halt(Res.body(401, "The passcode you entered is incorrect."));
        }
        f.remove("otp");
    }

    /** The flow of a (flowId, st) pair; the app may send the two the other way round. */
    private JsonObject flowOf(Req r) {
        String id = r.s("flowId"), stId = r.s("st");
        if (!st.flows.containsKey(id) && st.flows.containsKey(stId)) { String t = id; id = stId; stId = t; }
        JsonObject f = flow(id);
        if (stId == null || !stId.equals(str(f, "st"))) throw new Halt(Res.body(400, "Your sign-in session has expired. Please start again."));
        return f;
    }

    Res deviceList(Req r) {
        String name = r.s("username");
        JsonObject u = st.user("username", name);
        boolean inFlow = st.flows.values().stream().anyMatch(f -> name != null && name.equalsIgnoreCase(str(f, "username"))
                && f.get("expires").getAsLong() > now() && !"start".equals(str(f, "stage")));
        Store.Session s = st.session(r);
        if (u == null || !(inFlow || s != null && s.user == u)) return Res.body(401, "Sign in with your username and password first.");
        JsonArray out = new JsonArray();
        JsonObject d = defaultDevice(u);
        for (JsonElement e : list(u, "mfa")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = o("is_default", m == d, "type", str(m, "type"), "value", str(m, "value"), "masked_value", Store.mask(str(m, "type"), str(m, "value")));
            if ("email".equalsIgnoreCase(str(m, "type"))) { JsonArray t = new JsonArray(); t.add(item); t.addAll(out); out = t; } else out.add(item);
        }
        return Res.ok("Success", "device_list", out);
    }

    Res resendLoginCode(Req r) {
        JsonObject f = flowOf(r);
        JsonObject u = st.user("username", str(f, "username"));
        JsonObject d = null;
        for (JsonElement e : list(u, "mfa")) if (e.getAsJsonObject().get("id").getAsString().equals(r.s("device_id"))) d = e.getAsJsonObject();
        if (d == null) return Res.body(422, "This verification method is not registered to your account.");
        sendOtp(f, u, d);
        return Res.ok("A new passcode has been sent to " + Store.mask(str(d, "type"), str(d, "value")) + ".");
    }

    Res verifyOtp(Req r) {
        JsonObject f = flowOf(r);
        if (!"otp".equals(str(f, "stage"))) return Res.body(400, "Your sign-in session has expired. Please start again.");
        checkOtp(f, r.s("otp"));
        f.addProperty("stage", "done");
        JsonObject u = st.user("username", str(f, "username"));
        String device = r.header("DeviceId");
        // One device at a time: sessions of this account on other devices are displaced (they get 209 on push registration).
        for (Store.Session o : st.byAccess.values()) if (o.user == u && o.deviceId != null && !o.deviceId.equals(device)) o.displaced = true;
        // A new sign-in on the same device (the delete-account re-check) keeps the AuthorizationToken the device holds.
        String auth = null;
        for (Store.Session o : st.byAccess.values()) if (o.user == u && o.deviceId != null && o.deviceId.equals(device) && o.authToken != null) auth = o.authToken;
        Store.Session s = st.newSession(u, device, auth);
        log("signed in " + str(u, "username") + " on device " + device);
        return tokens(s);
    }

    private Res tokens(Store.Session s) {
        return Res.ok("Success", "access_token", s.access, "id_token", s.id, "refresh_token", s.refresh, "token_type", "Bearer",
                "expires_in", String.valueOf((s.accessExp - now()) / 1000), "scope", "openid revoke profile email");
    }

    // ---- session ----

    Res validateToken(Req r) {
        Store.Session s = st.needAccess(r);
        JsonObject u = s.user;
        if (s.authToken == null) s.authToken = st.token(24);
        if (!u.has("qr_key_age_verifier")) u.addProperty("qr_key_age_verifier", st.token(16));
        return Res.ok("Success", "authorization_token", s.authToken, "qr_key_age_verifier", str(u, "qr_key_age_verifier"),
                "unread_notification_count", "0", "user_name", str(u, "username"), "email", str(u, "email"), "phone_number", str(u, "phone"),
                "id_data_web_status", num(u, "id_data_web_status", 0), "is_eula", num(u, "is_eula", 0));
    }

    Res userImage(Req r) throws Exception {
        Store.Session s = st.need(r);
        JsonObject lic = st.licence(str(s.user, "cin"));
        if (lic == null) return Res.body(201, "No licence record is linked to this account.");
        return Res.ok("Success", "user_id", num(s.user, "user_id", 0), "Last4SSN", str(s.user, "ssn4"),
                "micro_security_color", str(lic, "micro_security_color"), "real_id_star", num(lic, "real_id_star", 0),
                "digital_id_disclaimer", num(lic, "digital_id_disclaimer", 0), "details", details(st, lic));
    }

    /** The licence record's Details with its photo and signature as base64. */
    static JsonObject details(Store st, JsonObject lic) throws Exception {
        JsonObject d = obj(lic, "Details").deepCopy();
        d.add("Images", o("PhotoImage", Base64.getEncoder().encodeToString(st.photo(str(lic, "photo"))),
                "SignatureImage", Base64.getEncoder().encodeToString(st.photo(str(lic, "signature")))));
        return d;
    }

    Res registerPush(Req r) {
        Store.Session s = st.session(r);
        if (s == null || s.authToken == null || !s.authToken.equals(r.header("AuthorizationToken"))) return Store.expired();
        if (s.displaced) return Res.body(209, "Your account is signed in on another device. Please sign in again on this device.");
        s.user.add("push", o("device", s.deviceId, "token", r.s("push_token"), "platform", r.s("platform_type")));
        if (r.s("push_token") != null) System.setProperty("dorvenia.backend.push." + str(s.user, "username").toLowerCase(Locale.ROOT), r.s("push_token"));
        return Res.ok("Push token registered", "id_data_web_status", num(s.user, "id_data_web_status", 0));
    }

    Res logout(Req r) {
        Store.Session s = st.session(r);
        if (s != null) { st.endSession(s); log("signed out " + str(s.user, "username")); }
        return Res.ok("Logged out");
    }

    Res refresh(Req r) {
        Store.Session old = st.byRefresh.get(String.valueOf(r.s("refresh_token")));
        if (old == null || old.refreshExp < now()) return Res.body(403, "Your session has expired. Please log in again.");
        st.endSession(old);
        Store.Session s = st.newSession(old.user, old.deviceId, old.authToken);
        s.displaced = old.displaced;
        if (st.demoByDevice.containsValue(old)) st.demoByDevice.put(old.deviceId, s);
        return tokens(s);
    }

    // ---- sign-up ----

    private JsonObject callerIfUnfinished(Req r) {
        Store.Session s = st.session(r);
        return s != null && s.user.has("finished_account") && !s.user.get("finished_account").getAsBoolean() ? s.user : null;
    }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** A clash with another account (not `self`) on username, e-mail, phone or CIN, else null. */
    private String clash(JsonObject self, String username, String email, String phone, String cin) {
        for (JsonObject u : st.users) {
            if (u == self) continue;
            if (!blank(username) && username.equalsIgnoreCase(str(u, "username"))) return "This username is already taken.";
            if (!blank(email) && email.equalsIgnoreCase(str(u, "email"))) return "An account with this e-mail address already exists.";
            if (!blank(phone) && digits(phone).equals(digits(str(u, "phone")))) return "An account with this phone number already exists.";
            if (!blank(cin) && Store.cinEq(cin, str(u, "cin"))) return "An account with this DL/ID number already exists.";
        }
        return null;
    }

    Res verifyPhone(Req r) {
        String phone = digits(r.s("phone_number")), email = r.s("email"), username = r.s("user_name");
        if (phone.length() != 10) return Res.body(422, "Enter a valid 10-digit phone number.");
        String clash = clash(callerIfUnfinished(r), username, email, phone, null);
        if (clash != null) return Res.body(409, clash);
        String code = (1 + st.digits(1).charAt(0) % 9) + st.digits(5);
        st.signup.put(phone, o("otp", code, "expires", now() + st.conf("passcode_seconds", 300) * 1000L));
        send("Text message", phone, code, "sign-up passcode", email, username);
        return Res.ok("A passcode has been sent to " + Store.mask("phone", phone) + ".", "otp", code);
    }

    /** A sign-up passcode was sent to the phone and has not expired. The app compares the code itself (it has it from
     *  verifyPhoneNumber) and sends no code with createUser (its "otp" stays 0), so only the phone's verification counts. */
    private boolean signupPhoneVerified(String phone) {
        JsonObject p = st.signup.get(digits(phone));
        return p != null && p.get("expires").getAsLong() >= now();
    }

    /** Null when the sign-up's identity data (user_information + SSN or document) matches the DMV record of its CIN. */
    private String identityProblem(JsonObject info, String ssn, String docType, String docNumber) {
        String cin = pick(info, "cin", "dlNumber", "driverLicenseNumber");
        JsonObject lic = st.licence(cin), c = st.customer(cin);
        if (lic == null) return "We could not find a DorveNia driver license or ID with this number.";
        if (!Store.lower(pick(info, "lastName", "last_name")).equals(Store.lower(str(c, "LastName")))
                || !digits(pick(info, "dob", "dateOfBirth", "date_of_birth")).equals(digits(str(c, "DateOfBirth"))))
            return "The name or date of birth does not match the DMV record for this license.";
        if (!blank(ssn)) {
            if (!ssn.matches("\\d{4}")) return "Enter the last 4 digits of your SSN.";
            if (!ssn.equals(str(lic, "ssn4"))) return "The last 4 digits of the SSN do not match our records.";
        } else {
            String bad = Wallet.documentProblem(docType, docNumber);
            if (bad != null) return bad;
            JsonObject doc = obj(lic, "document");
            if (doc == null || !docType.equalsIgnoreCase(str(doc, "type")) || !docNumber.equalsIgnoreCase(str(doc, "number")))
                return "The document does not match our records.";
        }
        return null;
    }

    Res createUser(Req r) {
        JsonObject b = r.json(), info = obj(b, "user_information");
        String ping = blank(r.s("ping_user_id")) ? r.s("flashGw") : r.s("ping_user_id");
        String ssn = r.s("ssn"), docType = r.s("document_type"), docNumber = r.s("document_number");
        if (!blank(ping) && st.user("ping_user_id", ping) != null) return completeUser(r, st.user("ping_user_id", ping), info, ssn, docType, docNumber);
        String username = r.s("user_name"), email = r.s("email"), phone = digits(r.s("cell_number")), password = r.s("password");
        if (blank(username) || !username.matches("(?=.*[a-zA-Z].*)[a-zA-Z0-9_@.+\\-]{6,}")) return Res.body(422, "Enter a valid username.");
        if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.body(422, "Enter a valid e-mail address.");
        String weak = Store.passwordProblem(password);
        if (weak != null) return Res.body(422, weak);
        String cin = pick(info, "cin");
        String clash = clash(null, username, email, phone, cin);
        if (clash != null) return Res.error(409, clash);
        if (!signupPhoneVerified(phone)) return Res.body(401, "Your passcode has expired.\nRequest a new passcode and try again.");
        String bad = identityProblem(info, ssn, docType, docNumber);
        if (bad != null) return Res.body(422, bad);
        JsonObject u = o("user_id", st.newId(), "ping_user_id", UUID.randomUUID().toString(), "username", username, "email", email,
                "phone", phone, "cin", canonicalCin(cin), "finished_account", true,
                "is_eula", 0, "id_data_web_status", 0, "mfa", devices(phone, email));
        if (!blank(ssn)) u.addProperty("ssn4", ssn); else u.add("document", o("type", docType.toUpperCase(), "number", docNumber));
        st.setPassword(u, password);
        st.users.add(u);
        st.signup.remove(phone);
        log("account created: " + username + " (CIN " + str(u, "cin") + ")");
        return Res.ok("Your account has been created.", "ping_user_id", str(u, "ping_user_id"));
    }

    private String canonicalCin(String cin) {
        for (String k : st.licences.keySet()) if (Store.cinEq(k, cin)) return k;
        return cin;
    }

    private static JsonArray devices(String phone, String email) {
        JsonArray a = new JsonArray();
        a.add(o("id", UUID.randomUUID().toString(), "type", "phone", "value", phone, "is_default", true));
        a.add(o("id", UUID.randomUUID().toString(), "type", "email", "value", email, "is_default", false));
        return a;
    }

    /** Completes an unfinished account (flashGw / ping_user_id, empty password), signed in by the account itself. */
    private Res completeUser(Req r, JsonObject u, JsonObject info, String ssn, String docType, String docNumber) {
        Store.Session s = st.session(r);
        if (s == null || s.user != u) return Res.body(403, "Your session has expired. Please log in again.");
        if (u.get("finished_account").getAsBoolean()) return Res.error(409, "This account is already complete.");
        String phone = blank(r.s("cell_number")) ? str(u, "phone") : digits(r.s("cell_number"));
        String email = blank(r.s("email")) ? str(u, "email") : r.s("email");
        String username = blank(r.s("user_name")) ? str(u, "username") : r.s("user_name");
        if (u.has("otp_required") && u.get("otp_required").getAsBoolean() && !signupPhoneVerified(phone))
            return Res.body(401, "Your passcode has expired.\nRequest a new passcode and try again.");
        String cin = blank(pick(info, "cin")) ? str(u, "cin") : pick(info, "cin");
        String clash = clash(u, username, email, phone, cin);
        if (clash != null) return Res.error(409, clash);
        if (info == null || blank(pick(info, "cin"))) info = o("cin", cin, "lastName", str(st.customer(cin), "LastName"), "dob", str(st.customer(cin), "DateOfBirth"));
        String bad = identityProblem(info, ssn, docType, docNumber);
        if (bad != null) return Res.body(422, bad);
        u.addProperty("username", username);
        u.addProperty("email", email);
        u.addProperty("phone", phone);
        u.addProperty("cin", canonicalCin(cin));
        if (!blank(ssn)) u.addProperty("ssn4", ssn); else u.add("document", o("type", docType.toUpperCase(), "number", docNumber));
        if (list(u, "mfa").isEmpty()) u.add("mfa", devices(phone, email));
        u.addProperty("finished_account", true);
        u.add("required_fields", new JsonArray());
        log("account completed: " + username);
        return Res.ok("Your account has been completed.", "ping_user_id", str(u, "ping_user_id"));
    }

    /** Makes the account's e-mail the sign-in verification method. */
    Res registerDevice(Req r) {
        JsonObject u = st.user("ping_user_id", r.s("ping_user_id", "pingUsername"));
        String email = r.s("email", "to"), type = r.s("type", "channel");
        if (u == null) return Res.body(404, "We could not find this account.");
        if (!"email".equalsIgnoreCase(type)) return Res.body(422, "Only e-mail can be added as a verification method.");
        if (blank(email) || !email.equalsIgnoreCase(str(u, "email"))) return Res.body(422, "Use the e-mail address of your account.");
        JsonObject found = null;
        for (JsonElement e : list(u, "mfa")) {
            JsonObject d = e.getAsJsonObject();
            if ("email".equalsIgnoreCase(str(d, "type"))) found = d;
            d.addProperty("is_default", false);
        }
        if (found == null) { found = o("id", UUID.randomUUID().toString(), "type", "email", "value", email); list(u, "mfa").add(found); }
        found.addProperty("is_default", true);
        return Res.ok("Your passcodes will now be sent to " + Store.mask("email", email) + ".");
    }

    // ---- recovery ----

    Res forgotPassword(Req r) {
        JsonObject f = flow(r.s("flowId"));
        JsonObject u = st.userByLogin(r.s("username"));
        if (u == null) return Res.body(404, "We could not find an account with this username.");
        String code = st.digits(6);
        f.addProperty("stage", "recovery");
        f.addProperty("username", str(u, "username"));
        f.addProperty("recovery_code", code);
        f.addProperty("recovery_expires", now() + 15 * 60_000L);
        f.addProperty("recovery_attempts", 0);
        send("E-mail", str(u, "email"), code, "password recovery code", str(u, "username"));
        return Res.ok("A recovery code has been sent to " + Store.mask("email", str(u, "email")) + ".");
    }

    Res recoverPassword(Req r) {
        JsonObject f = flow(r.s("flowId"));
        if (!"recovery".equals(str(f, "stage"))) return Res.body(400, "Request a recovery code first.");
        if (f.get("recovery_expires").getAsLong() < now()) return Res.body(422, "This recovery code has expired. Request a new code.");
        if (!str(f, "recovery_code").equals(String.valueOf(r.s("recovery_code")).trim())) {
            int n = num(f, "recovery_attempts", 0) + 1;
            f.addProperty("recovery_attempts", n);
            if (n >= st.conf("passcode_attempts", 5)) { f.addProperty("stage", "start"); return Res.body(400, "Too many incorrect codes. Request a new recovery code."); }
            return Res.body(401, "The recovery code is incorrect.");
        }
        String weak = Store.passwordProblem(r.s("new_password"));
        if (weak != null) return Res.body(422, weak);
        JsonObject u = st.user("username", str(f, "username"));
        f.addProperty("new_password", r.s("new_password"));
        f.addProperty("stage", "recovery_otp");
        f.addProperty("st", UUID.randomUUID().toString());
        sendOtp(f, u, defaultDevice(u));
        return Res.ok("Enter the passcode we sent to finish resetting your password.", "st", str(f, "st"));
    }

    Res verifyPasswordOtp(Req r) {
        JsonObject f = flowOf(r);
        if (!"recovery_otp".equals(str(f, "stage"))) return Res.body(400, "Request a recovery code first.");
        checkOtp(f, r.s("otp"));
        JsonObject u = st.user("username", str(f, "username"));
        st.setPassword(u, str(f, "new_password"));
        u.addProperty("locked_until", 0);
        f.remove("new_password");
        f.addProperty("stage", "start");
        log("password reset for " + str(u, "username"));
        return Res.ok("Your password has been reset. Sign in with your new password.");
    }

    Res resendPasswordCode(Req r) {
        JsonObject f = flow(r.s("flowId"));
        JsonObject u = st.user("username", str(f, "username"));
        if ("recovery_otp".equals(str(f, "stage"))) { sendOtp(f, u, defaultDevice(u)); return Res.ok("A new passcode has been sent."); }
        if (!"recovery".equals(str(f, "stage"))) return Res.body(400, "Request a recovery code first.");
        String code = st.digits(6);
        f.addProperty("recovery_code", code);
        f.addProperty("recovery_expires", now() + 15 * 60_000L);
        f.addProperty("recovery_attempts", 0);
        send("E-mail", str(u, "email"), code, "password recovery code", str(u, "username"));
        return Res.ok("A new recovery code has been sent to " + Store.mask("email", str(u, "email")) + ".");
    }

    Res forgotUserName(Req r) {
        String cin = r.s("cin"), email = r.s("email");
        for (JsonObject u : st.usersByCin(cin)) {
            if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) {
                log("E-mail to " + email + ": your DorveNia username is " + str(u, "username"));
                keep(email, str(u, "username"));
                return Res.ok("Your username has been sent to " + Store.mask("email", email) + ".");
            }
        }
        return Res.body(404, "No account matches this DL/ID number and e-mail address.");
    }

    Res changePassword(Req r) {
        Store.Session s = st.need(r);
        if (!st.passwordIs(s.user, r.s("current_password"))) return Res.body(401, "Your current password is incorrect.");
        String weak = Store.passwordProblem(r.s("new_password"));
        if (weak != null) return Res.body(422, weak);
        if (r.s("new_password").equals(r.s("current_password"))) return Res.body(422, "The new password must differ from the current one.");
        st.setPassword(s.user, r.s("new_password"));
        return Res.ok("Your password has been changed.");
    }

    Res deleteAppUser(Req r) {
        Store.Session s = st.need(r);
        String cin = r.s("cin");
        if (!str(s.user, "username").equalsIgnoreCase(String.valueOf(r.s("username"))) || !(blank(str(s.user, "cin")) || Store.cinEq(cin, str(s.user, "cin"))))
            return Res.body(422, "The account details do not match the signed-in account.");
        st.deleteUser(s.user);
        return Res.ok("Your account has been deleted.");
    }

    Res gatewayDelete(Req r) {
        JsonObject u = st.user("username", r.s("username"));
        if (u == null || !Store.cinEq(r.s("cin"), str(u, "cin")))
            return Res.json(o("Successful", false, "ErrorMessage", "No account " + r.s("username") + " with this DL/ID number.", "UserMessage", ""));
        st.deleteUser(u);
        return Res.json(o("Successful", true, "ErrorMessage", null, "UserMessage", "The account " + str(u, "username") + " has been deleted."));
    }
}
