/*
 * Backend stand-in, gateway calls (api.md §5c; any host, e.g. messaging-api.example/): DRIVES/DLCheckStatus, SBG
 * licences, vehicle titles (eTitle), pesticide applicator licences (CDA) and CPW/RemoveLicenseFile. The gateway knows
 * the caller only by the CIN in the body (the app's x-api-key stays encrypted, so none is asked for); items are kept
 * per CIN and checked against the data sets. Replies are HTTP 200 {Successful, ErrorMessage, UserMessage, Response}.
 */
package dorvenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.Map;

import static dorvenia.backend.Server.*;

final class Gateway {
    private final Store st;
    private final JsonObject byCin = new JsonObject();

    private Gateway(Store st) { this.st = st; }

    static void register(Server sv) {
        Gateway g = new Gateway(sv.store);
        sv.route("POST", "DRIVES/DLCheckStatus", g::dlStatus);
        sv.route("POST", "GetSbgLicenses", r -> g.sbg(r, "get"));
        sv.route("POST", "AddSbgLicense", r -> g.sbg(r, "add"));
        sv.route("POST", "UpdateSbgLicense", r -> g.sbg(r, "update"));
        sv.route("POST", "RemoveSbgLicense", r -> g.sbg(r, "remove"));
        for (String op : List.of("getTitles", "add", "update", "remove")) sv.route("POST", "etitle/" + op, r -> g.titles(r, op));
        for (String op : List.of("getStored", "add", "update", "remove")) sv.route("POST", "cda/pesticide/" + op, r -> g.pesticide(r, op));
        sv.route("POST", "CPW/RemoveLicenseFile", g::removeLicenseFile);
    }

    private static Res reply(Object response, String error, String userMessage) {
        return Res.json(o("Successful", error == null, "ErrorMessage", error, "UserMessage", userMessage, "Response", response));
    }

    /** The items kept for a CIN of the DMV set, or a Halt when the CIN is unknown. */
    private JsonObject state(String cin, JsonElement empty) {
        JsonObject lic = st.licence(cin);
        if (lic == null) throw new Halt(reply(empty, "We could not find a license with this number.", ""));
        String key = str(obj(obj(lic, "Details"), "Customer"), "ColoradoCustomerIdentifier");
        if (!byCin.has(key)) byCin.add(key, new JsonObject());
        return byCin.getAsJsonObject(key);
    }

    Res dlStatus(Req r) {
        JsonObject lic = st.licence(r.s("CIN"));
        if (lic == null || !blank(r.s("Last4SSN")) && !r.s("Last4SSN").equals(str(lic, "ssn4")))
            return Res.json(o("Successful", false, "UserMessage", "We could not match this license number and SSN."));
        JsonObject cred = obj(obj(lic, "Details"), "Credential");
        String msg = lic.get("revoked").getAsBoolean() ? "This license is not valid and cannot be renewed online."
                : "This license expires on " + Wallet.us(str(cred, "ExpireDate")) + " and can be renewed online.";
        return Res.json(o("Successful", true, "UserMessage", msg));
    }

    // ---- SBG licences ----

    private JsonObject sbgItem(String number, JsonObject rec) {
        JsonObject i = rec.deepCopy();
        i.remove("holder_cin");
        i.addProperty("licenseNumber", number);
        i.addProperty("licensePhoto", (String) null);
        i.addProperty("lastRetrievedDate", Wallet.stamp());
        i.addProperty("lastFour", number.substring(Math.max(0, number.length() - 4)));
        return i;
    }

    Res sbg(Req r, String op) {
        JsonArray mine = list(state(r.s("cin"), new JsonArray()), "sbg");
        if (op.equals("get")) return reply(mine, null, "");
        if (op.equals("add")) {
            String number = String.valueOf(r.s("licenseNumber")).trim().toUpperCase();
            JsonObject rec = obj(st.sbg, number);
            if (rec == null) return reply(new JsonArray(), "We could not find license " + number + ".", "");
            if (!Store.cinEq(str(rec, "holder_cin"), r.s("cin"))) return reply(new JsonArray(), "License " + number + " is not issued to you.", "");
            for (JsonElement e : mine) if (number.equals(str(e.getAsJsonObject(), "licenseNumber"))) return reply(new JsonArray(), "This license is already in your wallet.", "");
            JsonObject item = sbgItem(number, rec);
            mine.add(item);
            return reply(arr(List.of(item)), null, "The license has been added.");
        }
        for (int i = 0; i < mine.size(); i++) {
            JsonObject item = mine.get(i).getAsJsonObject();
            if (!str(item, "licenseId").equals(r.s("licenseId"))) continue;
            if (op.equals("remove")) { mine.remove(i); return reply(arr(List.of(item)), null, "The license has been removed."); }
            JsonObject fresh = sbgItem(str(item, "licenseNumber"), obj(st.sbg, str(item, "licenseNumber")));
            mine.set(i, fresh);
            return reply(arr(List.of(fresh)), null, "The license has been updated.");
        }
        return reply(new JsonArray(), "This license is not in your wallet.", "");
    }

    // ---- vehicle titles ----

    private JsonObject titleItem(String vin, JsonObject t, String name) {
        byte[] pdf = Content.pdf("DorveNia Certificate of Title", List.of("Title number: " + str(t, "title_number"), "VIN: " + vin, "Vehicle: " + str(t, "vehicle"),
                "Owner: " + str(t, "first_name") + " " + str(t, "last_name"), "Issued: " + str(t, "issued"),
                "Lienholder: " + (blank(str(t, "lienholder")) ? "None" : str(t, "lienholder")), "Retrieved " + Wallet.stamp()));
        return o("vin", vin, "verificationCode", str(t, "verification_code"), "vehicleName", name, "lastRetrievedDate", Wallet.stamp(),
                "pdfBase64", Base64.getEncoder().encodeToString(pdf));
    }

    Res titles(Req r, String op) {
        JsonArray mine = list(state(r.s("cin"), new JsonArray()), "titles");
        if (op.equals("getTitles")) return reply(mine, null, "");
        String vin = String.valueOf(r.s("vin")).trim().toUpperCase();
        int at = -1;
        for (int i = 0; i < mine.size(); i++) if (vin.equals(str(mine.get(i).getAsJsonObject(), "vin"))) at = i;
        if (op.equals("remove")) {
            if (at < 0) return reply(mine, "This title is not in your wallet.", "");
            mine.remove(at);
            return reply(mine, null, "The title has been removed.");
        }
        JsonObject t = obj(st.titles, vin);
        if (t == null) return reply(new JsonArray(), "We could not find a title for this VIN.", "");
        if (!String.valueOf(r.s("verificationCode")).trim().equalsIgnoreCase(str(t, "verification_code")))
            return reply(new JsonArray(), "The verification code does not match this title.", "");
        if (!Store.cinEq(str(t, "owner_cin"), r.s("cin")) || !str(t, "last_name").equalsIgnoreCase(String.valueOf(r.s("lastName")).trim()))
            return reply(new JsonArray(), "This title is not in your name.", "");
        if (op.equals("add") && at >= 0) return reply(new JsonArray(), "This title is already in your wallet.", "");
        if (op.equals("update") && at < 0) return reply(new JsonArray(), "This title is not in your wallet.", "");
        String name = blank(r.s("vehicleName")) ? str(t, "vehicle") : r.s("vehicleName").trim();
        JsonObject item = titleItem(vin, t, name);
        if (at >= 0) mine.set(at, item); else mine.add(item);
        return reply(arr(List.of(item)), null, op.equals("add") ? "The title has been added." : "The title has been updated.");
    }

    // ---- pesticide applicator licences ----

    Res pesticide(Req r, String op) {
        JsonObject s = state(r.s("cin"), null);
        if (op.equals("getStored")) return reply(s.get("pesticide"), null, s.has("pesticide") ? "" : "No pesticide license is stored.");
        String id = String.valueOf(num(r.json(), "applicatorId", -1));
        if (op.equals("remove")) {
            JsonObject cur = obj(s, "pesticide");
            if (cur == null || !id.equals(str(cur, "applicatorId"))) return reply(null, "This license is not in your wallet.", "");
            s.remove("pesticide");
            return reply(null, null, "The license has been removed.");
        }
        JsonObject a = obj(st.pesticide, id);
        if (a == null || !str(a, "lastName").equalsIgnoreCase(String.valueOf(r.s("lastName")).trim())
                || Wallet.date(r.s("dob")) == null || !Wallet.date(r.s("dob")).equals(Wallet.date(str(a, "dob"))))
            return reply(null, "We could not find an applicator with this ID, last name and date of birth.", "");
        JsonObject lic = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) if (!e.getKey().equals("holder_cin") && !e.getKey().equals("dob")) lic.add(e.getKey(), e.getValue());
        lic.addProperty("applicatorId", Integer.parseInt(id));
        lic.addProperty("lastRetrievedDate", Wallet.stamp());
        s.add("pesticide", lic);
        return reply(lic, null, op.equals("add") ? "The license has been added." : "The license has been updated.");
    }

    Res removeLicenseFile(Req r) {
        int n = 0;
        for (JsonObject u : st.usersByCin(r.s("cin"))) {
            if (u.remove("fishing") != null) n++;
            u.add("combo_docs", new JsonArray());
        }
        return reply(null, n == 0 ? "No stored license file was found." : null, n == 0 ? "" : "The license file has been removed.");
    }
}
