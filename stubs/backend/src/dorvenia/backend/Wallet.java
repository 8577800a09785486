/*
 * Backend stand-in, wallet calls (api.md §5b): wallet status and Digital ID (signed CWT claims), licence status and
 * expiry, identity verification (the face-match rule is stated at the top of Server.java), EULA and identity document,
 * vehicle registrations (+ PDF), insurance cards and e-documents (uploads kept, served by expiring URLs), vaccine
 * records (QR image / PDF), parks & wildlife licences, merchant share requests, the state-services directory and
 * favourites, notifications and their settings, payment link, error reports and FAQs. Every call needs the session
 * (Store.need); the per-user items live on the account object.
 */
package dorvenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;

import static dorvenia.backend.Server.*;

final class Wallet {
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy"), STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store st;

    private Wallet(Store st) { this.st = st; }

    static void register(Server sv) {
        Wallet w = new Wallet(sv.store);
        sv.route("GET", "digitalWallet/getDetailsForWallet", w::walletDetails);
        sv.route("GET", "digitalWallet/getDigitalIDDetails", w::digitalId);
        sv.route("POST", "DLCheckStatus", w::dlCheckStatus);
        sv.route("GET", "getExpireDetails", w::expiry);
        sv.route("GET", "getIdDataWebKeyNew", w::faceKeys);
        for (String p : List.of("verifyIdDataWebImageNew", "verifyIdDataWebImageApprove", "fallbackGovIdVerification")) sv.route("POST", p, w::verifyFace);
        sv.route("POST", "updateEulaStatus", w::eula);
        sv.route("POST", "updateIdDoc", w::updateIdDoc);
        sv.route("GET", "digitalWallet/getVehicleRegistrations", r -> w.vehicleList(w.st.need(r).user, 200, "Success"));
        sv.route("POST", "digitalWallet/addVehicleRegistration", w::addVehicle);
        sv.route("POST", "digitalWallet/deleteVehicleRegistration", w::deleteVehicle);
        sv.route("POST", "digitalWallet/getVehcileInfo", w::vehiclePdf);
        sv.route("GET", "getALLInsuranceCards", r -> w.docList(r, "insurance", "inc_id", "No insurance cards have been added."));
        sv.route("GET", "getALLDocuments", r -> w.docList(r, "edocs", "document_id", "No documents have been added."));
        sv.route("GET", "getALLComboDocuments", r -> w.docList(r, "combo_docs", "document_id", "No parks and wildlife documents are stored."));
        sv.route("POST", "uploadInsuranceCard", r -> w.upload(r, "insurance", "inc_id", "Your insurance card has been uploaded."));
        sv.route("POST", "uploadDocument", r -> w.upload(r, "edocs", "document_id", "Your document has been uploaded."));
        sv.route("POST", "getInsuranceCardByKey", r -> w.docByKey(r, "insurance"));
        sv.route("POST", "getDocumentByKey", r -> w.docByKey(r, "edocs", "combo_docs"));
        sv.route("POST", "deleteInsuranceCardByKey", r -> w.deleteDoc(r, "inc_id", "insurance"));
        sv.route("POST", "deleteDocumentByKey", r -> w.deleteDoc(r, "document_id", "edocs", "combo_docs"));
        sv.route("POST", "SmartHealthCardQRcode", r -> w.vaccine(r, false));
        sv.route("POST", "vaccineCard", r -> w.vaccine(r, true));
        sv.route("POST", "getComboLicense", w::comboLicense);
        sv.route("POST", "getComboLicenseAndStoreFishing", w::storedLicense);
        sv.route("POST", "digitalWallet/getDigitalWalletDetails", w::walletLicences);
        sv.route("POST", "getRequestSignature", w::requestSignature);
        sv.route("POST", "merchantShare", w::merchantShare);
        sv.route("POST", "smartDirectory/search", w::search);
        sv.route("POST", "smartDirectory/getFavourites", w::favourites);
        sv.route("POST", "smartDirectory/favourite", w::addFavourite);
        sv.route("DELETE", "smartDirectory/unFavourite/", w::removeFavourite);
        sv.route("DELETE", "notification/clearNotifications/", w::clearNotification);
        sv.route("GET", "notificationSettings", w::settings);
        sv.route("POST", "notificationSettings", w::saveSettings);
        sv.route("GET", "getPaymentManagementLink", r -> { w.st.need(r); return Res.ok("Success", "payment_management_url", str(w.st.config, "payment_management_url")); });
        sv.route("POST", "reportError", w::reportError);
        sv.route("GET", "getFaqs", r -> { w.st.need(r); return Res.ok("Success", "data", w.st.faqs.get("faqs")); });
        sv.route("GET", "getAdaFaqs", r -> { w.st.need(r); return Res.ok("Success", "data", w.st.faqs.get("ada_faqs")); });
    }

    // ---- dates ----

    /** A date from MM-dd-yyyy, MM/dd/yyyy or yyyy-MM-dd (the forms the app and the data use), or null. */
    static LocalDate date(String s) {
        if (s == null) return null;
        String[] p = s.trim().split("[-/T ]");
        try {
            if (p.length >= 3 && p[0].length() == 4) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            if (p.length >= 3) return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (Exception ignored) { }
        return null;
    }

    static String us(String s) { LocalDate d = date(s); return d == null ? "" : d.format(US); }

    static String stamp() { return LocalDateTime.now().format(STAMP); }

    // ---- wallet and Digital ID ----

    private JsonObject licenceOf(JsonObject user) { return st.licence(str(user, "cin")); }

    private List<JsonObject> myVehicles(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(u, "vehicles")) out.add(e.getAsJsonObject());
        return out;
    }

    Res walletDetails(Req r) throws Exception {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        JsonObject cust = st.customer(str(u, "cin"));
        JsonObject addr = lic == null ? null : obj(obj(lic, "Details"), "Address").getAsJsonArray("Addresses").get(0).getAsJsonObject();
        List<String> plates = new ArrayList<>(), regs = new ArrayList<>(), cards = new ArrayList<>();
        for (JsonObject v : myVehicles(u)) {
            JsonObject rec = obj(st.vehicles, str(v, "plate"));
            plates.add(str(v, "plate"));
            regs.add(str(v, "plate") + " " + str(rec, "year") + " " + str(rec, "make") + " " + str(rec, "model") + ", expires " + str(rec, "expires"));
        }
        for (JsonElement e : list(u, "insurance")) cards.add(str(e.getAsJsonObject(), "name"));
        JsonObject doc = obj(u, "document");
        if (!u.has("fbk_ak")) u.addProperty("fbk_ak", st.token(16));
        return Res.ok("Success", "user_id", num(u, "user_id", 0),
                "dl_expire_date", lic == null ? "" : us(str(obj(obj(lic, "Details"), "Credential"), "ExpireDate")),
                "vr_expire_plate", plates.isEmpty() ? "" : plates.get(0),
                "id_data_web_status", num(u, "id_data_web_status", 0),
                "dl_revoke_status", lic == null ? "" : lic.get("revoked").getAsBoolean() ? "1" : "0",
                "vehicle_registration_count", plates.size(), "insurance_card_count", cards.size(),
                "is_vehicle_registration_down", 0, "is_vehicle_registration_down_message", "",
                "user_data", o("last4", str(u, "ssn4"), "email", str(u, "email"), "mobileNumber", str(u, "phone"),
                        "county", str(addr, "County"), "location", addr == null ? "" : str(addr, "City") + ", " + str(addr, "State"),
                        "cin", str(u, "cin"), "id_proof_status", num(u, "id_data_web_status", 0) == 1,
                        "document_number", str(doc, "number"), "document_code", str(doc, "type"),
                        "vehiclePlateNumber", String.join(", ", plates), "insuranceCard", String.join(", ", cards),
                        "LastName", str(cust, "LastName"), "vehicleRegistration", String.join("; ", regs)),
                "patient_id", str(u, "patient_id"),
                "vaccine_info", arr(List.of("Enter your name and date of birth as they appear on your immunization record.",
                        "Your record is looked up in the state immunization registry.", "Your SMART Health Card QR code is kept in the wallet.")),
                "fbk_ak", str(u, "fbk_ak"));
    }

    Res digitalId(Req r) throws Exception {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        if (lic == null) return Res.body(201, "No license record is linked to this account.");
        if (num(u, "id_data_web_status", 0) != 1) return Res.body(422, "Verify your identity to add your Digital ID.");
        if (lic.get("revoked").getAsBoolean()) return Res.body(201, "Your license is not valid. Contact the DMV.");
        JsonObject c = st.customer(str(u, "cin")), cred = obj(obj(lic, "Details"), "Credential"), cw = obj(st.config, "cwt");
        Map<Object, Object> person = new LinkedHashMap<>();
        person.put("firstName", str(c, "FirstName"));
        person.put("lastName", str(c, "LastName"));
        person.put("middleName", str(c, "MiddleName"));
        person.put("dateOfBirth", str(c, "DateOfBirth"));
        person.put("documentDiscriminator", str(cred, "DocumentDiscriminator"));
        person.put("cin", str(u, "cin"));
        long nowS = now() / 1000;
        Map<Object, Object> claims = new LinkedHashMap<>();
        claims.put(1, str(cw, "iss"));
        claims.put(2, str(u, "cin"));
        List<Object> aud = new ArrayList<>();
        for (JsonElement e : cw.getAsJsonArray("aud")) aud.add(e.getAsString());
        claims.put(3, aud);
        claims.put(4, nowS + Long.getLong("dorvenia.backend.cwt.days", num(cw, "days", 30)) * 86400L);
        claims.put(6, nowS);
        claims.put(10, st.token(12));
        claims.put(Cwt.PERSON_CLAIM, person);
        u.addProperty("id_version", version(u, lic));
        boolean needsDoc = blank(str(u, "ssn4")) && obj(u, "document") == null;
        return Res.ok("Success", "user_id", num(u, "user_id", 0), "micro_security_color", str(lic, "micro_security_color"),
                "real_id_star", num(lic, "real_id_star", 0), "digital_id_disclaimer", num(lic, "digital_id_disclaimer", 0),
                "Details", Auth.details(st, lic), "Claims", st.cwt.signHex(claims), "id_doc_update_flag", needsDoc);
    }

    /** The licence record's version, plus the revisions Server.reviseLicence made since the start. */
    static int version(JsonObject u, JsonObject lic) {
        return num(lic, "version", 1) + Integer.getInteger("dorvenia.backend.revised." + str(u, "cin"), 0);
    }

    Res dlCheckStatus(Req r) {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        if (lic == null || !Store.cinEq(r.s("CIN"), str(u, "cin"))) return Res.body(422, "This license number does not belong to your account.");
        String ssn = r.s("Last4SSN");
        if (!blank(ssn) && !blank(str(u, "ssn4")) && !ssn.equals(str(u, "ssn4"))) return Res.body(422, "The last 4 digits of the SSN do not match our records.");
        if (lic.get("revoked").getAsBoolean()) return Res.body(201, "Your license is not valid. Contact the DMV.", "RegenerateID", false, "url", "", "key", "");
        boolean changed = num(u, "id_version", -1) != version(u, lic);
        return Res.ok(changed ? "Your license record has changed." : "Your license is up to date.", "RegenerateID", changed, "url", "", "key", "");
    }

    Res expiry(Req r) {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        JsonObject nearest = null;
        String plate = "";
        for (JsonObject v : myVehicles(u)) {
            JsonObject rec = obj(st.vehicles, str(v, "plate"));
            if (nearest == null || date(str(rec, "expires")).isBefore(date(str(nearest, "expires")))) { nearest = rec; plate = str(v, "plate"); }
        }
        if (lic == null && nearest == null) return Res.body(201, "Nothing in your wallet expires.");
        return Res.ok("Success", "dl_expire_date", lic == null ? "" : us(str(obj(obj(lic, "Details"), "Credential"), "ExpireDate")),
                "vr_expire_date", nearest == null ? "" : str(nearest, "expires"), "vehicle_name", plate);
    }

    // ---- identity verification ----

    /** FaceTec key config and a fresh session token; open on api.example (the SDK's own fetch), else signed in. */
    Res faceKeys(Req r) {
        if (!r.host.equals("api.example")) st.need(r);
        JsonObject data = obj(st.config, "facetec").deepCopy();
        data.addProperty("facetec.session.token", st.token(24));
        return Res.ok("Success", "errorCode", "", "errorDescription", "", "data", data);
    }

    Res verifyFace(Req r) throws Exception {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        if (lic == null) return Res.body(422, "No license photo is on file for this account.");
        String scan = null;
        JsonElement attrs = r.json().get("userAttributes");
        if (attrs != null && attrs.isJsonArray()) {
            for (JsonElement a : attrs.getAsJsonArray()) {
                for (String k : List.of("values", "value")) {
                    JsonObject v = obj(a.getAsJsonObject(), k);
                    String s = pick(v, "faceMap", "faceMap3D");
                    if (scan == null && !blank(s)) scan = s;
                }
            }
        }
        if (scan == null) return Res.body(422, "No face scan was received. Please try again.");
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(scan); } catch (IllegalArgumentException e) { return Res.body(422, "The face scan could not be read."); }
        // A scan counts as a match only when its decoded bytes hash the same as the licence photo
        // file on disk, so only a byte-for-byte copy of that photo passes. A face-matching service
        // compares the faces themselves. The score and decision returned below are fixed strings
        // chosen by this equality, not measured values.
        boolean match = Store.sha256Hex(bytes).equals(Store.sha256Hex(st.photo(str(lic, "photo"))));
        log("identity check for " + str(u, "username") + ": " + (match ? "match" : "no match"));
        if (!u.has("fbk_ak")) u.addProperty("fbk_ak", st.token(16));
        if (match) u.addProperty("id_data_web_status", 1);
        return Res.ok(match ? "Your identity has been verified." : "We could not match your face to your license photo.",
                "message_no_retry", match ? "" : "We could not verify your identity. Visit a DMV office to verify in person.",
                "score", match ? "0.99" : "0.05", "decision", match ? "approve" : "reject",
                "id_data_web_status", num(u, "id_data_web_status", 0), "capture_govid", 0, "api_key", "", "fbk_ak", str(u, "fbk_ak"), "asi", st.token(12));
    }

    Res eula(Req r) {
        JsonObject u = st.need(r).user;
        String s = r.s("status");
        if (!"1".equals(s) && !"0".equals(s)) return Res.body(422, "Invalid status.");
        u.addProperty("is_eula", Integer.parseInt(s));
        return Res.ok("Your choice has been saved.");
    }

    /** Null when the identity document number has its type's form (model/DocumentType.kt). */
    static String documentProblem(String type, String number) {
        Map<String, String> forms = Map.of("I766", "[A-Za-z]{3}\\d{10}", "I797C", "\\d{9}", "CID", "[A-Za-z0-9]{1,50}", "FPASS", "[A-Za-z0-9]{1,19}", "SSN", "\\d{4}");
        if (blank(type) || !forms.containsKey(type.toUpperCase(Locale.ROOT))) return "Choose a document type.";
        if (number == null || !number.matches(forms.get(type.toUpperCase(Locale.ROOT)))) return "The document number is not valid for this document type.";
        return null;
    }

    Res updateIdDoc(Req r) {
        JsonObject u = st.need(r).user, lic = licenceOf(u);
        String ssn = r.s("last4ssn"), type = r.s("document_type"), number = r.s("document_number");
        if (lic == null) return Res.json(o("http_status", "203", "message", "No license record is linked to this account."));
        if (!blank(ssn)) {
            if (!ssn.matches("\\d{4}")) return Res.json(o("http_status", "422", "message", "Enter the last 4 digits of your SSN."));
            if (!ssn.equals(str(lic, "ssn4"))) return Res.json(o("http_status", "203", "message", "The SSN does not match our records."));
            u.addProperty("ssn4", ssn);
        } else {
            String bad = documentProblem(type, number);
            if (bad != null) return Res.json(o("http_status", "422", "message", bad));
            JsonObject doc = obj(lic, "document");
            if (doc == null || !type.equalsIgnoreCase(str(doc, "type")) || !number.equalsIgnoreCase(str(doc, "number")))
                return Res.json(o("http_status", "203", "message", "The document does not match our records."));
            u.add("document", o("type", type.toUpperCase(Locale.ROOT), "number", number));
        }
        return Res.json(o("http_status", "200", "message", "Your identity document has been updated."));
    }

    // ---- vehicles ----

    private JsonObject vehicleJson(JsonObject u, JsonObject v) throws Exception {
        return o("id", str(v, "id"), "vehicle_number", str(v, "plate"), "qr_code_key", str(v, "qr_code_key"),
                "is_insurance_card", list(u, "insurance").isEmpty() ? "0" : "1",
                "vr_image", st.fileUrl(str(v, "plate") + ".png", "image/png", Content.qrPng("DN-VR:" + str(v, "plate") + ":" + str(v, "qr_code_key"))),
                "vehicle_name", str(v, "vehicle_name"), "verification_code", str(v, "verification_code"), "vr_key_id", str(v, "vr_key_id"));
    }

    Res vehicleList(JsonObject u, int status, String message) throws Exception {
        JsonArray a = new JsonArray();
        for (JsonObject v : myVehicles(u)) a.add(vehicleJson(u, v));
        return Res.body(status, message, "vehicle_list", a);
    }

    private static String plate(String s) { return s == null ? "" : s.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT); }

    Res addVehicle(Req r) throws Exception {
        JsonObject u = st.need(r).user;
        // AddVehicleReq: PlateNumber, VerificationCode, VehicleName; Last8VIN only where a caller gives it.
        String p = plate(r.s("PlateNumber")), vin8 = blank(r.s("Last8VIN")) ? null : r.s("Last8VIN").trim().toUpperCase(Locale.ROOT), code = String.valueOf(r.s("VerificationCode")).trim();
        JsonObject rec = obj(st.vehicles, p);
        if (rec == null) return Res.body(201, "We could not find a vehicle registration for plate " + p + ".", "vehicle_list", new JsonArray());
        if (vin8 != null && (!str(rec, "vin").toUpperCase(Locale.ROOT).endsWith(vin8) || vin8.length() != 8) || !code.equalsIgnoreCase(str(rec, "verification_code")))
            return Res.body(201, vin8 == null ? "The verification code does not match this registration." : "The VIN or verification code does not match this registration.", "vehicle_list", new JsonArray());
        for (JsonObject v : myVehicles(u)) if (p.equals(str(v, "plate"))) return Res.body(201, "This vehicle is already in your wallet.", "vehicle_list", new JsonArray());
        String name = blank(r.s("VehicleName")) ? str(rec, "year") + " " + str(rec, "make") + " " + str(rec, "model") : r.s("VehicleName").trim();
        list(u, "vehicles").add(o("id", String.valueOf(st.newId()), "plate", p, "vehicle_name", name, "verification_code", str(rec, "verification_code"),
                "vr_key_id", st.token(12), "qr_code_key", st.token(12)));
        return vehicleList(u, 200, "The vehicle registration has been added.");
    }

    Res deleteVehicle(Req r) throws Exception {
        JsonObject u = st.need(r).user;
        JsonArray vs = list(u, "vehicles");
        for (int i = 0; i < vs.size(); i++) {
            if (str(vs.get(i).getAsJsonObject(), "id").equals(r.s("id"))) { vs.remove(i); return vehicleList(u, 200, "The vehicle registration has been removed."); }
        }
        return Res.body(201, "This vehicle registration is not in your wallet.", "vehicle_list", new JsonArray());
    }

    Res vehiclePdf(Req r) {
        JsonObject u = st.need(r).user;
        String p = plate(r.s("PlateNumber"));
        for (JsonObject v : myVehicles(u)) {
            if (!p.equals(str(v, "plate")) || !String.valueOf(r.s("VerificationCode")).trim().equalsIgnoreCase(str(v, "verification_code"))) continue;
            JsonObject rec = obj(st.vehicles, p), owner = st.customer(str(rec, "owner_cin"));
            String vin = str(rec, "vin");
            if ("1".equals(r.s("is_truncate"))) vin = "*********" + vin.substring(vin.length() - 8);
            byte[] pdf = Content.pdf("DorveNia Vehicle Registration", List.of("Plate: " + p, "Vehicle: " + str(rec, "year") + " " + str(rec, "make") + " " + str(rec, "model") + " (" + str(rec, "color") + ")",
                    "VIN: " + vin, "Owner: " + (owner == null ? "" : str(owner, "FirstName") + " " + str(owner, "LastName")), "County: " + str(rec, "county"),
                    "Registration expires: " + str(rec, "expires"), "Verification code: " + str(rec, "verification_code"), "Issued " + stamp()));
            return Res.ok("Success", "vr_pdf_url", st.fileUrl(p + ".pdf", "application/pdf", pdf), "vr_pdf_key", str(v, "vr_key_id"));
        }
        return Res.body(201, "This vehicle registration is not in your wallet.");
    }

    // ---- insurance cards, e-documents, parks & wildlife documents ----

    Res docList(Req r, String kind, String idKey, String none) {
        JsonObject u = st.need(r).user;
        JsonArray a = new JsonArray();
        for (JsonElement e : list(u, kind)) { JsonObject d = e.getAsJsonObject(); a.add(o(idKey, num(d, "id", 0), "name", str(d, "name"), "key_id", str(d, "key_id"))); }
        return a.isEmpty() ? Res.body(201, none, "data", a) : Res.ok("Success", "data", a);
    }

    static String fileType(byte[] b) {
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        return null;
    }

    /**
     * UploadCardRequest {cin, name, file_name, file (base64), type}; type 2 (hunter education card) goes with the parks
     * and wildlife documents. Values under other names are told apart by content.
     */
    Res upload(Req r, String kind, String idKey, String done) {
        JsonObject u = st.need(r).user;
        String cin = r.s("cin"), name = r.s("name"), fileName = r.s("file_name"), file = r.s("file");
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (!e.getValue().isJsonPrimitive() || List.of("cin", "name", "filename", "file", "type").contains(norm(e.getKey()))) continue;
            String v = e.getValue().getAsString();
            if (v.length() > 200) file = v;
            else if (v.matches("(?i).+\\.(jpe?g|png|pdf)")) fileName = v;
            else if (cin == null && Store.cinEq(v, str(u, "cin"))) cin = v;
            else if (name == null) name = v;
        }
        if ("2".equals(r.s("type"))) kind = "combo_docs";
        if (cin == null || !Store.cinEq(cin, str(u, "cin"))) return Res.body(422, "The license number does not match your account.");
        if (blank(name)) return Res.body(422, "Enter a name for this card.");
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(String.valueOf(file)); } catch (IllegalArgumentException e) { return Res.body(422, "The file could not be read."); }
        String type = fileType(bytes);
        if (type == null) return Res.body(422, "The file must be a JPG, PNG or PDF.");
        if (bytes.length > 10 << 20) return Res.body(422, "The file is larger than 10 MB.");
        int id = st.newId();
        // The key names the stored file, extension included (the app caches the download under the key's name).
        list(u, kind).add(o("id", id, "name", name.trim(), "key_id", st.token(12) + (type.endsWith("pdf") ? ".pdf" : type.endsWith("png") ? ".png" : ".jpg"), "file_name", blank(fileName) ? name + (type.endsWith("pdf") ? ".pdf" : ".jpg") : fileName,
                "type", type, "data", Base64.getEncoder().encodeToString(bytes)));
        return Res.ok(done, idKey, id);
    }

    private JsonObject findDoc(JsonObject u, String key, String... kinds) {
        for (String k : kinds) for (JsonElement e : list(u, k)) if (str(e.getAsJsonObject(), "key_id").equals(key)) return e.getAsJsonObject();
        return null;
    }

    Res docByKey(Req r, String... kinds) {
        JsonObject u = st.need(r).user;
        if (!Store.cinEq(r.s("cin"), str(u, "cin"))) return Res.body(422, "The license number does not match your account.", "url", "");
        JsonObject d = findDoc(u, r.s("key"), kinds);
        if (d == null) return Res.body(201, "This document is no longer in your wallet.", "url", "");
        return Res.ok("Success", "url", st.fileUrl(str(d, "file_name"), str(d, "type"), Base64.getDecoder().decode(str(d, "data"))));
    }

    Res deleteDoc(Req r, String idKey, String... kinds) {
        JsonObject u = st.need(r).user;
        for (String kind : kinds) {
            JsonArray a = list(u, kind);
            for (int i = 0; i < a.size(); i++) {
                JsonObject d = a.get(i).getAsJsonObject();
                if (String.valueOf(num(d, "id", 0)).equals(r.s(idKey)) && str(d, "key_id").equals(r.s("key"))) { a.remove(i); return Res.ok("The document has been deleted."); }
            }
        }
        return Res.body(201, "This document is no longer in your wallet.");
    }

    // ---- vaccine records ----

    Res vaccine(Req r, boolean pdf) throws Exception {
        JsonObject u = st.need(r).user;
        String cin = r.s("cin");
        if (!blank(cin) && !Store.cinEq(cin, str(u, "cin"))) return Res.body(422, "The license number does not match your account.");
        JsonObject rec = null;
        for (JsonElement e : st.vaccines) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "first_name").equalsIgnoreCase(String.valueOf(r.s("firstName")).trim()) && str(v, "last_name").equalsIgnoreCase(String.valueOf(r.s("lastName")).trim())
                    && date(str(v, "birth_date")) != null && date(str(v, "birth_date")).equals(date(r.s("birthDate")))) rec = v;
        }
        if (rec == null) return Res.body(201, "We could not find an immunization record for you.", "vcard_status", 0, "vaccination_status", 0);
        JsonArray doses = rec.getAsJsonArray("doses");
        boolean single = doses.size() == 1 && str(doses.get(0).getAsJsonObject(), "product").contains("Janssen");
        int status = doses.isEmpty() ? 0 : doses.size() >= 2 || single ? 2 : 1;
        String text = status == 0 ? "No COVID-19 vaccination on record" : status == 1 ? "Partially vaccinated" : "Fully vaccinated";
        u.addProperty("patient_id", str(rec, "patient_id"));
        String shc = shc(rec);
        byte[] file;
        if (pdf) {
            List<String> lines = new ArrayList<>(List.of("Name: " + str(rec, "first_name") + " " + str(rec, "last_name"), "Date of birth: " + us(str(rec, "birth_date")),
                    "Patient ID: " + str(rec, "patient_id"), "Status: " + text, ""));
            for (JsonElement e : doses) { JsonObject d = e.getAsJsonObject(); lines.add(str(d, "date") + "  " + str(d, "product") + "  lot " + str(d, "lot") + "  " + str(d, "site")); }
            file = Content.pdf("COVID-19 Vaccination Record", lines);
        } else file = Content.qrJpeg(shc);
        return Res.ok(text, "vcard_status", 1, "vaccination_status", status, "vaccination_text", text, "shc", shc,
                "url", st.fileUrl(pdf ? "vaccineCard.pdf" : "vaccinationCardQR.jpg", pdf ? "application/pdf" : "image/jpeg", file),
                "key", st.token(12), "patient_id", str(rec, "patient_id"));
    }

    /** A SMART Health Card: compact JWS (ES256, zip DEF) of the immunization bundle, numerically encoded as shc:/... */
    private String shc(JsonObject rec) throws Exception {
        JsonArray entries = new JsonArray();
        entries.add(o("fullUrl", "resource:0", "resource", o("resourceType", "Patient", "name", arr(List.of(o("family", str(rec, "last_name"), "given", arr(List.of(str(rec, "first_name")))))),
                "birthDate", date(str(rec, "birth_date")).toString())));
        int i = 1;
        for (JsonElement e : rec.getAsJsonArray("doses")) {
            JsonObject d = e.getAsJsonObject();
            entries.add(o("fullUrl", "resource:" + i++, "resource", o("resourceType", "Immunization", "status", "completed", "vaccineCode", o("coding", arr(List.of(o("display", str(d, "product"))))),
                    "patient", o("reference", "resource:0"), "occurrenceDateTime", str(d, "date"), "lotNumber", str(d, "lot"), "performer", arr(List.of(o("actor", o("display", str(d, "site"))))))));
        }
        JsonObject vc = o("iss", str(obj(st.config, "cwt"), "iss"), "nbf", now() / 1000, "vc", o("type", arr(List.of("https://smarthealth.cards#health-card", "https://smarthealth.cards#immunization")),
                "credentialSubject", o("fhirVersion", "4.0.1", "fhirBundle", o("resourceType", "Bundle", "type", "collection", "entry", entries))));
        Deflater def = new Deflater(Deflater.BEST_COMPRESSION, true);
        def.setInput(GSON.toJson(vc).getBytes(StandardCharsets.UTF_8));
        def.finish();
        byte[] buf = new byte[8192];
        int n = def.deflate(buf);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signingInput = b64.encodeToString("{\"zip\":\"DEF\",\"alg\":\"ES256\",\"kid\":\"dorvenia-signer\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(java.util.Arrays.copyOf(buf, n));
        String jws = signingInput + "." + b64.encodeToString(st.cwt.sign(signingInput.getBytes(StandardCharsets.US_ASCII)));
        StringBuilder sb = new StringBuilder("shc:/");
        for (char c : jws.toCharArray()) sb.append(String.format("%02d", c - 45));
        return sb.toString();
    }

    // ---- parks & wildlife ----

    private JsonObject cpwResponse(JsonObject cust, int type) {
        JsonArray products = new JsonArray();
        JsonObject valid = null;
        for (JsonElement e : cust.getAsJsonArray("licenses")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            LocalDate to = date(str(l, "validTo"));
            if ("Active".equalsIgnoreCase(str(l, "status")) && to != null && to.isBefore(LocalDate.now())) l.addProperty("status", "Expired");
            l.add("hunterEdCertificates", cust.get("hunterEdCertificates"));
            int t = num(l, "license_type", 1);
            l.remove("license_type");
            products.add(l);
            if (valid == null && (t == type || type <= 0)) valid = l;
        }
        return o("http_status", 200, "message", "Success", "is_combo_license", type == 3, "license_data", products,
                "licenses", o("valid_license", valid, "products", products));
    }

    Res comboLicense(Req r) throws Exception {
        JsonObject u = st.need(r).user;
        String cid = String.valueOf(r.s("cid", "cidSid")).trim().toUpperCase(Locale.ROOT);
        JsonObject cust = obj(obj(st.wildlife, "customers"), cid);
        LocalDate dob = date(r.s("date_of_birth", "dateOfBirth"));
        if (cust == null || !str(cust, "last_name").equalsIgnoreCase(String.valueOf(r.s("last_name", "lastName")).trim()) || dob == null || !dob.equals(date(str(cust, "date_of_birth"))))
            return Res.body(201, "We could not find a parks and wildlife customer with this CID, last name and date of birth.");
        int type = num(r.json(), "license_type", num(r.json(), "licenseType", 1));
        JsonObject resp = cpwResponse(cust, type);
        if (obj(obj(resp, "licenses"), "valid_license") == null) return Res.body(201, "No license of this type was found for this CID.");
        u.add("fishing", o("cid", cid, "type", type));
        if (type == 3) {
            JsonObject l = obj(obj(resp, "licenses"), "valid_license");
            list(u, "combo_docs").asList().removeIf(d -> (str(l, "licenseNumber") + ".pdf").equals(str(d.getAsJsonObject(), "file_name")));
            list(u, "combo_docs").add(o("id", st.newId(), "name", str(l, "productName"), "key_id", st.token(12), "file_name", str(l, "licenseNumber") + ".pdf", "type", "application/pdf",
                    "data", Base64.getEncoder().encodeToString(Content.pdf(str(l, "productName"), List.of("License number: " + str(l, "licenseNumber"), "CID: " + cid,
                            "Valid " + str(l, "validFrom") + " to " + str(l, "validTo"), "Status: " + str(l, "status"))))));
        }
        return Res.json(resp);
    }

    Res storedLicense(Req r) {
        JsonObject u = st.need(r).user, f = obj(u, "fishing");
        if (f == null) return Res.body(201, "No parks and wildlife license is stored.");
        JsonObject cust = obj(obj(st.wildlife, "customers"), str(f, "cid"));
        if (!str(cust, "last_name").equalsIgnoreCase(String.valueOf(r.s("last_name", "lastName")).trim())) return Res.body(422, "The last name does not match the stored license.");
        return Res.json(cpwResponse(cust, num(f, "type", 1)));
    }

    Res walletLicences(Req r) {
        st.need(r);
        JsonElement items = obj(st.wildlife, "digital_licences").get(String.valueOf(r.s("id")));
        if (items == null) return Res.body(201, "No parks and wildlife licenses are available.", "digital_licences", new JsonArray());
        return Res.ok("Success", "digital_licences", items);
    }

    // ---- merchant share ----

    Res requestSignature(Req r) {
        st.need(r);
        JsonObject m = obj(st.merchants, String.valueOf(num(r.json(), "req_id", -1)));
        if (m == null) return Res.body(404, "This merchant request is not known.");
        return Res.ok("Success", "data", m);
    }

    Res merchantShare(Req r) {
        JsonObject u = st.need(r).user, b = r.json();
        String name = blank(str(b, "Merchant")) ? pick(obj(b, "ExtraInformation"), "MerchantName") : str(b, "Merchant");
        JsonObject m = null;
        for (Map.Entry<String, JsonElement> e : st.merchants.entrySet())
            if (str(e.getValue().getAsJsonObject(), "Merchant").equals(name)) m = e.getValue().getAsJsonObject();
        if (m == null) return Res.json(o("http_status", 404, "message", "This merchant request is not valid.", "sent_to_merchant", "0", "valid_qr", false, "status", "failed"));
        List<String> missing = new ArrayList<>();
        for (String f : str(m, "Required").split(",")) if (!blank(f) && blank(pick(b, f.trim()))) missing.add(f.trim());
        if (!missing.isEmpty())
            return Res.json(o("http_status", 422, "message", "Missing required information: " + String.join(", ", missing), "sent_to_merchant", "0", "valid_qr", true, "status", "failed"));
        list(u, "shares").add(o("merchant", name, "fields", str(m, "Required") + (blank(str(m, "Optional")) ? "" : "," + str(m, "Optional")), "date", stamp()));
        log("shared " + str(u, "username") + "'s " + str(m, "Required") + " with " + name);
        return Res.json(o("http_status", 200, "message", "Your information has been sent to " + name + ".", "sent_to_merchant", "1", "valid_qr", true, "status", "success"));
    }

    // ---- state-services directory ----

    private String favouriteId(JsonObject u, String url) {
        for (JsonElement e : list(u, "favourites")) if (str(e.getAsJsonObject(), "url").equals(url)) return str(e.getAsJsonObject(), "id");
        return null;
    }

    Res search(Req r) {
        JsonObject u = st.need(r).user;
        String q = Store.lower(r.s("search_string")).trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : st.directory) if (q.isEmpty() || Store.lower(e.toString()).contains(q)) hits.add(e.getAsJsonObject());
        int size = 10, page = Math.max(0, num(r.json(), "page_number", 0)), pages = (hits.size() + size - 1) / size; // pages count from 0, as the page block says
        JsonArray content = new JsonArray();
        for (JsonObject c : hits.subList(Math.min(hits.size(), page * size), Math.min(hits.size(), (page + 1) * size))) {
            JsonObject x = c.deepCopy();
            String fav = favouriteId(u, str(c, "url"));
            x.addProperty("favoriteId", fav);
            x.addProperty("isFavorite", fav != null);
            content.add(x);
        }
        return Res.ok(hits.isEmpty() ? "No results." : "Success", "data", o("_embedded", o("content", content),
                "page", o("size", size, "totalElements", hits.size(), "totalPages", pages, "number", page)));
    }

    Res favourites(Req r) {
        JsonObject u = st.need(r).user;
        JsonArray all = list(u, "favourites");
        int size = Math.max(1, num(r.json(), "pageSize", num(r.json(), "page_size", 10)));
        int page = Math.max(1, num(r.json(), "pageNumber", num(r.json(), "page_number", 1)));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject f = all.get(i).getAsJsonObject();
            JsonObject c = obj(f, "content").deepCopy();
            c.addProperty("favoriteId", str(f, "id"));
            c.addProperty("isFavorite", true);
            data.add(o("id", str(f, "id"), "content", c));
        }
        return Res.ok("Success", "pageCount", (all.size() + size - 1) / size, "data", data);
    }

    Res addFavourite(Req r) {
        JsonObject u = st.need(r).user;
        String url = r.s("url");
        JsonObject content;
        try { content = JsonParser.parseString(String.valueOf(r.s("content"))).getAsJsonObject(); } catch (Exception e) { return Res.body(422, "The place could not be read."); }
        if (blank(url)) return Res.body(422, "The place has no link.");
        if (favouriteId(u, url) != null) return Res.body(201, "This place is already in your favourites.", "favourite_id", Integer.parseInt(favouriteId(u, url)));
        for (JsonElement e : st.directory) if (url.equals(str(e.getAsJsonObject(), "url"))) content = e.getAsJsonObject().deepCopy();
        int id = st.newId();
        list(u, "favourites").add(o("id", String.valueOf(id), "url", url, "content", content));
        return Res.ok("Added to your favourites.", "favourite_id", id);
    }

    Res removeFavourite(Req r) {
        JsonObject u = st.need(r).user;
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonArray a = list(u, "favourites");
        for (int i = 0; i < a.size(); i++) if (str(a.get(i).getAsJsonObject(), "id").equals(id)) { a.remove(i); return Res.ok("Removed from your favourites."); }
        return Res.body(201, "This place is not in your favourites.");
    }

    // ---- notifications ----

    Res clearNotification(Req r) throws Exception {
        JsonObject u = st.need(r).user;
        String[] p = r.path.split("/");
        String id = p.length > 2 ? p[2] : "";
        boolean known = id.equals("-1");
        for (JsonElement e : Store.readFile(new java.io.File(st.data, "content/getAdminNotifications.json")).getAsJsonArray("notifications"))
            known |= id.equals(str(e.getAsJsonObject(), "id"));
        if (!known) return Res.body(201, "This notification no longer exists.");
        list(u, "cleared").add(id);
        return Res.ok(id.equals("-1") ? "All notifications have been cleared." : "The notification has been cleared.");
    }

    private static final List<String> FLAGS = List.of("service_email_flag", "service_push_flag", "service_sms_flag", "executive_email_flag", "executive_push_flag", "executive_sms_flag");

    Res settings(Req r) {
        JsonObject u = st.need(r).user;
        if (!u.has("settings")) { JsonObject s = new JsonObject(); for (String f : FLAGS) s.addProperty(f, 1); u.add("settings", s); }
        return Res.ok("Success", "app_settings", u.get("settings"));
    }

    Res saveSettings(Req r) {
        JsonObject u = st.need(r).user, s = new JsonObject();
        for (String f : FLAGS) {
            String v = r.s(f);
            if (!"0".equals(v) && !"1".equals(v)) return Res.body(422, "Each setting must be 0 or 1.");
            s.addProperty(f, Integer.parseInt(v));
        }
        u.add("settings", s);
        return Res.ok("Your notification settings have been saved.");
    }

    Res reportError(Req r) {
        JsonObject u = st.need(r).user;
        if (blank(r.s("message"))) return Res.body(422, "Describe the problem.");
        list(u, "reports").add(o("user_name", r.s("user_name"), "email", r.s("email"), "version", r.s("version"), "model", r.s("model"), "message", r.s("message"), "date", stamp()));
        log("error report from " + str(u, "username") + ": " + r.s("message"));
        return Res.ok("Thank you. Your report has been sent.");
    }
}
