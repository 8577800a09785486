/*
 * Backend stand-in, Digital ID claims: a small CBOR encoder and the CWT the server returns as DigitalIdResponse.Claims
 * (lower-case hex of the CBOR bytes). The CWT is a COSE_Sign1 (CBOR tag 18, no outer CWT tag):
 *   [ protected = bstr{ 1 (alg): -7 (ES256) }, unprotected = { 33 (x5chain): bstr signer certificate DER },
 *     payload = bstr claims, signature = 64-byte r||s over Sig_structure ["Signature1", protected, h'', payload] ]
 * Claims map: 1 iss, 2 sub, 3 aud (array of text), 4 exp (seconds), 6 iat, 10 nonce (text), and the private claim
 * -65537 = the person {firstName, lastName, middleName, dateOfBirth, documentDiscriminator, cin} (text keys and values).
 * Signed by keys/id-signer.key.pem, whose certificate keys/id-signer.crt.pem chains to keys/id-root.crt.pem, the app's
 * trust root src/main/res/raw/myco_certificate.pem.
 * Public so that tests can sign claims of their own with these keys (an expired CWT) or another directory's (a foreign signer).
 */
package dorvenia.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class Cwt {
    public static final int PERSON_CLAIM = -65537;
    private final PrivateKey key;
    private final byte[] signerDer;

    public Cwt(File keys) throws Exception {
        String pem = Files.readString(new File(keys, "id-signer.key.pem").toPath()).replaceAll("-----[A-Z ]+-----|\\s", "");
        key = KeyFactory.getInstance("EC", "SunEC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        try (var in = Files.newInputStream(new File(keys, "id-signer.crt.pem").toPath())) {
            signerDer = CertificateFactory.getInstance("X.509").generateCertificate(in).getEncoded();
        }
    }

    /** The signed CWT for the claims map (Integer keys), as lower-case hex. */
    public String signHex(Map<Object, Object> claims) throws Exception {
        byte[] protectedHdr = cbor(Map.of(1, -7));
        byte[] payload = cbor(claims);
        byte[] toSign = cbor(List.of("Signature1", protectedHdr, new byte[0], payload));
        byte[] sign1 = cbor(new Tag(18, List.of(protectedHdr, Map.of(33, signerDer), payload, sign(toSign))));
        return HexFormat.of().formatHex(sign1);
    }

    /** ES256 with the signer key: the 64-byte r||s form. */
    byte[] sign(byte[] data) throws Exception {
        Signature sig = Signature.getInstance("SHA256withECDSAinP1363Format", "SunEC");
        sig.initSign(key);
        sig.update(data);
        return sig.sign();
    }

    record Tag(long tag, Object value) { }

    /** CBOR (RFC 8949) for Integer/Long, String, byte[], Boolean, null, List, Map (insertion order) and Tag. */
    static byte[] cbor(Object v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, v);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object v) {
        if (v == null) out.write(0xf6);
        else if (v instanceof Boolean b) out.write(b ? 0xf5 : 0xf4);
        else if (v instanceof Integer || v instanceof Long) {
            long n = ((Number) v).longValue();
            head(out, n >= 0 ? 0 : 1, n >= 0 ? n : -1 - n);
        } else if (v instanceof String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            head(out, 3, b.length);
            out.writeBytes(b);
        } else if (v instanceof byte[] b) {
            head(out, 2, b.length);
            out.writeBytes(b);
        } else if (v instanceof List<?> l) {
            head(out, 4, l.size());
            for (Object o : l) write(out, o);
        } else if (v instanceof Map<?, ?> m) {
            head(out, 5, m.size());
            for (Map.Entry<?, ?> e : m.entrySet()) { write(out, e.getKey()); write(out, e.getValue()); }
        } else if (v instanceof Tag t) {
            head(out, 6, t.tag());
            write(out, t.value());
        } else throw new IllegalArgumentException("no CBOR for " + v.getClass());
    }

    private static void head(ByteArrayOutputStream out, int major, long n) {
        int m = major << 5;
        if (n < 24) out.write(m | (int) n);
        else if (n < 0x100) { out.write(m | 24); out.write((int) n); }
        else if (n < 0x10000) { out.write(m | 25); out.write((int) (n >> 8)); out.write((int) n); }
        else if (n < 0x100000000L) { out.write(m | 26); for (int i = 3; i >= 0; i--) out.write((int) (n >> (8 * i))); }
        else { out.write(m | 27); for (int i = 7; i >= 0; i--) out.write((int) (n >> (8 * i))); }
    }
}
