package com.tortefen.mobile.sdk.rs

// STAND-IN for the native library mobile_sdk_rs (Rust, reached through uniffi + JNA), which can't
// be had here. It replaces the library for the only calls the app makes: Cwt.newFromBytes,
// Cwt.claimsJson, Cwt.verifyWithCerts, bytesToBase10StringNum and base10StringToBytesNum. They do
// their work in the JVM, under the bindings' own names; the generated bindings in src/main/java
// define none of these, and their CwtException is the one thrown here.
//
// What a CWT must look like (the backend stand-in signs them this way):
// - COSE_Sign1 = [protected: bstr, unprotected: map, payload: bstr, signature: bstr], optionally
//   under CBOR tag 18.
// - protected header: {1: -7} (alg ES256). Header 33 (x5chain), in the protected or the unprotected
//   header: the signer certificate's DER as a bstr, or an array of bstr whose first is the signer.
// - signature: 64 bytes r||s, ES256 (ECDSA P-256, SHA-256) over the CBOR of
//   Sig_structure ["Signature1", protected, h'', payload].
// - payload: the claims map. Keys, and their names in claimsJson():
//       1 -> "iss" (text)       2 -> "sub" (text)      3 -> "aud" (text or array of text; always
//       4 -> "exp" (integer, epoch seconds)              an array in the JSON)
//      10 -> "nonce" (text)
//  -65537 -> "details": a map with text keys "firstName", "lastName", "middleName",
//            "dateOfBirth", "documentDiscriminator", "cin" (text values)
//   Other claims keep a text key as it is and an integer key as its decimal string. Byte strings
//   become base64url text, tags are dropped.
// - verifyWithCerts(pems): refuses a past "exp"; the signer certificate's issuer must equal the
//   subject of one of the PEM roots, which must be within its dates and have keyCertSign; the
//   signer certificate must be signed by that root, be within its dates and have
//   digitalSignature; then the ES256 signature must verify with the signer's key.

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.jna.Pointer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

private const val CLAIM_ISS = 1L
private const val CLAIM_SUB = 2L
private const val CLAIM_AUD = 3L
private const val CLAIM_EXP = 4L
private const val CLAIM_NONCE = 10L
private const val CLAIM_DETAILS = -65537L
private const val HEADER_ALG = 1L
private const val HEADER_X5CHAIN = 33L
private const val ALG_ES256 = -7L
private const val TAG_COSE_SIGN1 = 18L

/** Unsigned big-endian integer -> decimal digits (leading zero bytes are lost). */
fun bytesToBase10StringNum(`bytes`: ByteArray): String = BigInteger(1, `bytes`).toString()

/** Decimal digits -> big-endian magnitude bytes; null if the string is not a decimal number. */
fun base10StringToBytesNum(`base10Str`: String): ByteArray? {
    val n = try {
        BigInteger(`base10Str`.trim())
    } catch (e: NumberFormatException) {
        return null
    }
    val bytes = n.abs().toByteArray()
    // toByteArray adds a 0x00 sign byte when the top bit is set; the magnitude has none.
    return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
}

open class Cwt private constructor(
    private val protectedBytes: ByteArray,
    private val protectedHeader: Map<Any?, Any?>,
    private val unprotectedHeader: Map<Any?, Any?>,
    private val payload: ByteArray,
    private val signature: ByteArray,
    private val claims: Map<Any?, Any?>,
) {
    // The converter in the bindings lifts native objects; there is none without the library.
    constructor(pointer: Pointer) : this(ByteArray(0), emptyMap(), emptyMap(), ByteArray(0), ByteArray(0), emptyMap()) {
        throw UnsupportedOperationException("Cwt from a native pointer: the native library is not present")
    }

    fun uniffiClonePointer(): Pointer =
        throw UnsupportedOperationException("Cwt has no native object: the native library is not present")

    companion object {
        @Throws(CwtException::class)
        fun `newFromBytes`(`bytes`: ByteArray): Cwt {
            var item = try {
                CborReader(`bytes`).readAll()
            } catch (e: Exception) {
                throw CwtException.CborDecoding(e.toString())
            }
            if (item is CborTagged && item.tag == TAG_COSE_SIGN1) item = item.value
            val parts = item as? List<*>
            if (parts == null || parts.size != 4) {
                throw CwtException.CborDecoding("not a COSE_Sign1 array of 4")
            }
            val protectedBytes = parts[0] as? ByteArray ?: throw CwtException.CborDecoding("protected header is not a bstr")
            val unprotected = parts[1] as? Map<*, *> ?: throw CwtException.CborDecoding("unprotected header is not a map")
            val payload = parts[2] as? ByteArray
            val signature = parts[3] as? ByteArray ?: throw CwtException.CborDecoding("signature is not a bstr")
            if (payload == null || payload.isEmpty()) throw CwtException.EmptyPayload()
            try {
                val protected = if (protectedBytes.isEmpty()) emptyMap<Any?, Any?>() else CborReader(protectedBytes).readAll() as Map<*, *>
                val claims = CborReader(payload).readAll() as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                return Cwt(protectedBytes, protected as Map<Any?, Any?>, unprotected as Map<Any?, Any?>, payload, signature, claims as Map<Any?, Any?>)
            } catch (e: Exception) {
                throw CwtException.CborDecoding(e.toString())
            }
        }
    }

    fun `claimsJson`(): String {
        val json = JsonObject()
        for ((key, value) in claims) {
            when (key) {
                CLAIM_ISS -> json.add("iss", toJson(value))
                CLAIM_SUB -> json.add("sub", toJson(value))
                CLAIM_AUD -> json.add("aud", toJson(if (value is List<*>) value else listOf(value)))
                CLAIM_EXP -> json.add("exp", toJson(value))
                CLAIM_NONCE -> json.add("nonce", toJson(value))
                CLAIM_DETAILS -> json.add("details", toJson(value))
                else -> json.add(key.toString(), toJson(value))
            }
        }
        return json.toString()
    }

    @Throws(CwtException::class)
    suspend fun `verifyWithCerts`(`trustedCertsPem`: List<String>) {
        val exp = (claims[CLAIM_EXP] as? Number)?.toLong()
        if (exp != null && exp < System.currentTimeMillis() / 1000) {
            throw CwtException.CwtExpired("expired at $exp")
        }

        val signer = signerCertificate()
        val cf = CertificateFactory.getInstance("X.509")
        val roots = `trustedCertsPem`.map { pem ->
            try {
                cf.generateCertificate(ByteArrayInputStream(pem.toByteArray())) as X509Certificate
            } catch (e: Exception) {
                throw CwtException.LoadRootCertificate(e.toString())
            }
        }
        val issuers = roots.filter { it.subjectX500Principal == signer.issuerX500Principal }
        if (issuers.isEmpty()) throw CwtException.Trust("no trusted root is the issuer ${signer.issuerX500Principal.name}")
        // Roots may share a name (a renewed key): the signer must be valid under one of them.
        val failures = issuers.map { root -> runCatching { checkSignedBy(signer, root) }.exceptionOrNull() }
        if (null !in failures) throw failures.first()!!
        try {
            signer.checkValidity()
        } catch (e: Exception) {
            throw CwtException.SignerCertificateExpired()
        }
        val signerUsage = signer.keyUsage ?: throw CwtException.UnableToExtractExtensionsFromSignerCertificate()
        if (!signerUsage[0]) throw CwtException.SignerCertificateInvalid("the signer may not sign (digitalSignature)")

        if (protectedHeader[HEADER_ALG] != ALG_ES256) {
            throw CwtException.CwtSignatureVerification("algorithm ${protectedHeader[HEADER_ALG]} is not ES256")
        }
        if (signature.size != 64) throw CwtException.CwtSignatureVerification("an ES256 signature has 64 bytes")
        val sigStructure = CborWriter().array(4).text("Signature1").bytes(protectedBytes).bytes(ByteArray(0)).bytes(payload).toByteArray()
        val ok = try {
            Signature.getInstance("SHA256withECDSA").run {
                initVerify(signer.publicKey)
                update(sigStructure)
                verify(rawToDer(signature))
            }
        } catch (e: Exception) {
            throw CwtException.CwtSignatureVerification(e.toString())
        }
        if (!ok) throw CwtException.CwtSignatureVerification("the signature does not match")
    }

    private fun checkSignedBy(signer: X509Certificate, root: X509Certificate) {
        try {
            root.checkValidity()
        } catch (e: Exception) {
            throw CwtException.RootCertificateExpired()
        }
        val rootUsage = root.keyUsage ?: throw CwtException.UnableToExtractExtensionsFromRootCertificate()
        if (!rootUsage[5]) throw CwtException.RootCertificateInvalid("the root may not sign certificates (keyCertSign)")
        try {
            signer.verify(root.publicKey)
        } catch (e: Exception) {
            throw CwtException.SignerCertificateInvalid("not signed by the root: $e")
        }
    }

    private fun signerCertificate(): X509Certificate {
        val chain = protectedHeader[HEADER_X5CHAIN] ?: unprotectedHeader[HEADER_X5CHAIN]
        val der = (if (chain is List<*>) chain.firstOrNull() else chain) as? ByteArray
            ?: throw CwtException.Trust("no signer certificate (x5chain, header 33)")
        return try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
        } catch (e: Exception) {
            throw CwtException.SignerCertificateInvalid(e.toString())
        }
    }
}

private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    is ByteArray -> JsonPrimitive(Base64.getUrlEncoder().withoutPadding().encodeToString(value))
    is CborTagged -> toJson(value.value)
    is List<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), toJson(v)) } }
    else -> JsonPrimitive(value.toString())
}

/** ECDSA r||s (32 bytes each) -> the DER SEQUENCE { INTEGER r, INTEGER s } that JCA verifies. */
private fun rawToDer(raw: ByteArray): ByteArray {
    fun derInt(b: ByteArray): ByteArray = BigInteger(1, b).toByteArray().let { byteArrayOf(0x02, it.size.toByte()) + it }
    val body = derInt(raw.copyOfRange(0, 32)) + derInt(raw.copyOfRange(32, 64))
    return byteArrayOf(0x30, body.size.toByte()) + body
}

private class CborTagged(val tag: Long, val value: Any?)

/** A reader of definite-length CBOR: integers (Long, or BigInteger past Long), bytes, text, arrays, maps, tags, simple values, floats. */
private class CborReader(private val data: ByteArray) {
    private var pos = 0

    fun readAll(): Any? {
        val item = read()
        if (pos != data.size) throw IllegalArgumentException("trailing bytes after the CBOR item")
        return item
    }

    private fun byte(): Int {
        if (pos >= data.size) throw IllegalArgumentException("truncated CBOR")
        return data[pos++].toInt() and 0xFF
    }

    private fun uint(info: Int): BigInteger = when {
        info < 24 -> BigInteger.valueOf(info.toLong())
        info in 24..27 -> {
            var n = BigInteger.ZERO
            repeat(1 shl (info - 24)) { n = n.shiftLeft(8).or(BigInteger.valueOf(byte().toLong())) }
            n
        }
        else -> throw IllegalArgumentException("indefinite length or reserved value ($info) is not read")
    }

    private fun length(info: Int): Int {
        val n = uint(info)
        if (n > BigInteger.valueOf((data.size - pos).toLong())) throw IllegalArgumentException("length past the end")
        return n.toInt()
    }

    private fun bytes(n: Int): ByteArray = data.copyOfRange(pos, pos + n).also { pos += n }

    private fun number(n: BigInteger): Any = if (n.bitLength() < 64) n.toLong() else n

    fun read(): Any? {
        val initial = byte()
        val major = initial shr 5
        val info = initial and 0x1F
        return when (major) {
            0 -> number(uint(info))
            1 -> number(BigInteger.ONE.negate().subtract(uint(info)))
            2 -> bytes(length(info))
            3 -> String(bytes(length(info)), Charsets.UTF_8)
            4 -> List(length(info)) { read() }
            5 -> LinkedHashMap<Any?, Any?>().apply { repeat(length(info)) { put(read(), read()) } }
            6 -> CborTagged(uint(info).toLong(), read())
            else -> when (info) {
                20 -> false
                21 -> true
                22, 23 -> null
                25 -> halfToDouble(uint(info).toInt())
                26 -> Float.fromBits(uint(info).toInt()).toDouble()
                27 -> Double.fromBits(uint(info).toLong())
                else -> throw IllegalArgumentException("simple value $info is not read")
            }
        }
    }

    private fun halfToDouble(h: Int): Double {
        val exp = (h shr 10) and 0x1F
        val mant = (h and 0x3FF).toDouble()
        val v = when (exp) {
            0 -> mant * Math.pow(2.0, -24.0)
            31 -> if (mant == 0.0) Double.POSITIVE_INFINITY else Double.NaN
            else -> (mant + 1024) * Math.pow(2.0, exp - 25.0)
        }
        return if (h and 0x8000 != 0) -v else v
    }
}

/** Just enough CBOR writing for the Sig_structure. */
private class CborWriter {
    private val out = ByteArrayOutputStream()

    private fun head(major: Int, n: Long): CborWriter {
        when {
            n < 24 -> out.write((major shl 5) or n.toInt())
            n < 0x100 -> { out.write((major shl 5) or 24); out.write(n.toInt()) }
            n < 0x10000 -> { out.write((major shl 5) or 25); out.write((n shr 8).toInt()); out.write(n.toInt() and 0xFF) }
            else -> { out.write((major shl 5) or 26); for (s in 24 downTo 0 step 8) out.write((n shr s).toInt() and 0xFF) }
        }
        return this
    }

    fun array(n: Int) = head(4, n.toLong())

    fun text(s: String) = s.toByteArray(Charsets.UTF_8).let { head(3, it.size.toLong()); out.write(it); this }

    fun bytes(b: ByteArray) = head(2, b.size.toLong()).also { out.write(b) }

    fun toByteArray(): ByteArray = out.toByteArray()
}
