/*
 * Backend stand-in, content host and files: the S3 JSON files the app reads from content.example/prod/ (app versions,
 * images, services, dropdowns, admin notifications, wallet flags; data/content/*.json, personalised where the caller
 * is signed in), the images they name (data/img, data/photos), the files the server hands out URLs for (PDFs, QR
 * images, uploaded cards), small HTML pages for the WebView hosts, and the PDF / PNG writers those use.
 */
package dorvenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import javax.imageio.ImageIO;

import static dorvenia.backend.Server.*;

final class Content {
    static void register(Server sv) {
        Store st = sv.store;
        sv.route("GET", "prod/", r -> {
            File f = new File(st.data, "content/" + r.path.substring(5));
            String published = System.getProperty("dorvenia.backend.content." + f.getName());
            if (published == null && (!f.getName().endsWith(".json") || !f.isFile())) return Res.error(404, "Not found");
            JsonObject o = published != null ? com.google.gson.JsonParser.parseString(published).getAsJsonObject() : Store.readFile(f);
            Store.Session s = st.session(r);
            String name = f.getName();
            if (name.equals("getAdminNotifications.json")) notifications(o, s);
            if (name.startsWith("getAppServicesS3") && s != null) {
                o.addProperty("user_id", num(s.user, "user_id", 0));
                o.addProperty("unread_notification_count", String.valueOf(unread(st, s)));
            }
            String window = System.getProperty("dorvenia.backend.maintenance");
            if (name.equals("digitalWallet.json") && window != null) o.getAsJsonArray("schedule_data").add(com.google.gson.JsonParser.parseString(window));
            o.remove("_about");
            return Res.json(o);
        });
        sv.route("GET", "img/", r -> image(new File(st.data, "img/" + new File(r.path).getName())));
        sv.route("GET", "photos/", r -> image(new File(st.data, "photos/" + new File(r.path).getName())));
        sv.route("GET", "files/", r -> {
            String[] p = r.path.split("/");
            Store.FileEntry e = p.length > 1 ? st.files.get(p[1]) : null;
            if (e == null || e.expires() < now()) return Res.error(404, "This link has expired.");
            return Res.bytes(e.type(), e.bytes());
        });
        // WebView hosts: the service forms and the payment page read the session from the headers the WebView sends.
        for (String host : List.of("webformsv2.prod.dorvenia.gov", "apps.pingone.com")) {
            sv.route("HOST", host, r -> {
                Store.Session s = st.session(r);
                String who = s == null ? "Not signed in: open this service from the app after signing in."
                        : "Signed in as " + str(s.user, "username") + (blank(r.header("ServiceId")) ? "" : " (service " + r.header("ServiceId") + ")");
                String html = "<!doctype html><html><head><meta name=viewport content='width=device-width'><title>DorveNia</title></head>"
                        + "<body><h1>DorveNia online services</h1><p>" + esc(r.host + "/" + r.path) + "</p><p>" + esc(who) + "</p></body></html>";
                return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            });
        }
    }

    /** Drops the notifications the signed-in user cleared; none left → 201. */
    private static void notifications(JsonObject o, Store.Session s) {
        JsonArray all = o.getAsJsonArray("notifications"), kept = new JsonArray();
        for (JsonElement n : all) if (s == null || !cleared(s.user, n.getAsJsonObject())) kept.add(n);
        o.add("notifications", kept);
        o.addProperty("unread_notification_count", String.valueOf(kept.size()));
        if (kept.isEmpty()) { o.addProperty("http_status", 201); o.addProperty("message", "No notifications."); }
    }

    static boolean cleared(JsonObject user, JsonObject n) {
        for (JsonElement c : list(user, "cleared")) {
            String id = c.getAsString();
            if (id.equals("-1") || id.equals(str(n, "id"))) return true;
        }
        return false;
    }

    static int unread(Store st, Store.Session s) throws Exception {
        int n = 0;
        for (JsonElement e : Store.readFile(new File(st.data, "content/getAdminNotifications.json")).getAsJsonArray("notifications"))
            if (!cleared(s.user, e.getAsJsonObject())) n++;
        return n;
    }

    private static Res image(File f) throws Exception {
        if (!f.isFile()) return Res.error(404, "Not found");
        String n = f.getName().toLowerCase();
        return Res.bytes(n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf" : "image/jpeg", Files.readAllBytes(f.toPath()));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A one-page PDF with a title and lines of text (Helvetica). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 18 Tf 50 740 Td (" + pdfEsc(title) + ") Tj /F1 11 Tf");
        for (String l : lines) text.append(" 0 -18 Td (").append(pdfEsc(l)).append(") Tj");
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) pdf.append(String.format("%010d 00000 n \n", a));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfEsc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    static byte[] qrPng(String text) throws Exception { return qr(text, "png"); }

    static byte[] qrJpeg(String text) throws Exception { return qr(text, "jpg"); }

    /** A QR code of the text as a PNG or JPEG. */
    private static byte[] qr(String text, String format) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }
}
