// Stand-in device: the mDL holder's phone, at the far end of the reader's NFC/BLE link (see
// com.android.identity.android.mdoc.deviceretrieval.VerificationHelper). Its credential is the JSON
// file that the system property "standin.mdl" names (stubs/mdl/README.md):
//   {"docType", "issuerCertificate": PEM file (the document signer first), "issuerKey": PKCS#8 PEM
//    file, "validUntil": tdate, "nameSpaces": {namespace: {element: string | number | boolean |
//    {"file": path}}}}, paths relative to the credential file.
// The stand-in issuer signs the MobileSecurityObject over all the credential's elements with that
// key; the phone releases the elements the reader asks for and signs DeviceAuthentication with its
// own device key. Without a credential file the phone does not answer.
package standin.mdl

import com.android.identity.cbor.Cbor
import com.android.identity.cbor.Tagged
import com.android.identity.crypto.Cose
import com.android.identity.mdoc.connectionmethod.ConnectionMethod
import java.io.File
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import org.json.JSONObject

object MdlHolder {
    private val deviceKey by lazy { Cose.newKeyPair() }
    private var engagement: ByteArray? = null

    private fun credentialFile(): File? = System.getProperty("standin.mdl")?.let(::File)?.takeIf { it.isFile }

    /** A fresh DeviceEngagement offering BLE central client mode, as the phone shows it. */
    fun deviceEngagement(): ByteArray {
        val eDeviceKey = Cbor.encode(Cose.coseKey(Cose.newKeyPair().public))
        val uuid = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return Cbor.encode(
            listOf("1.0", listOf(1L, Tagged(24, eDeviceKey)), listOf(listOf(2L, 1L, mapOf(0L to false, 1L to true, 11L to uuid))))
        ).also { engagement = it }
    }

    /** The engagement QR code the phone shows: "mdoc:" and the base64url DeviceEngagement. */
    fun qrCode(): String = "mdoc:" + Base64.getUrlEncoder().withoutPadding().encodeToString(deviceEngagement())

    fun connect(deviceEngagement: ByteArray, connectionMethod: ConnectionMethod): Boolean =
        engagement.contentEquals(deviceEngagement) && credentialFile() != null

    fun answer(eReaderKeyBytes: ByteArray, deviceRequest: ByteArray): ByteArray {
        val file = checkNotNull(credentialFile()) { "No credential on the holder's phone" }
        val credential = JSONObject(file.readText())
        val docType = credential.getString("docType")
        val request = Cbor.decode(deviceRequest) as Map<*, *>
        val itemsRequests = (request["docRequests"] as List<*>).map {
            Cbor.decode(((it as Map<*, *>)["itemsRequest"] as Tagged).value as ByteArray) as Map<*, *>
        }
        val requested = itemsRequests.firstOrNull { it["docType"] == docType }?.get("nameSpaces") as Map<*, *>?
            ?: return Cbor.encode(mapOf("version" to "1.0", "documentErrors" to listOf(mapOf(docType to 0L)), "status" to 0L))

        // Issuer side: every element as an IssuerSignedItem, its digest in the MSO.
        val random = SecureRandom()
        var digestId = 0L
        val items = LinkedHashMap<String, List<Pair<String, Tagged>>>()
        val valueDigests = LinkedHashMap<String, Map<Long, ByteArray>>()
        val nameSpaces = credential.getJSONObject("nameSpaces")
        for (namespace in nameSpaces.keys()) {
            val elements = nameSpaces.getJSONObject(namespace)
            val signed = elements.keys().asSequence().map { name ->
                val id = digestId++
                val item = mapOf(
                    "digestID" to id, "random" to ByteArray(16).also(random::nextBytes),
                    "elementIdentifier" to name, "elementValue" to value(elements.get(name), file.parentFile)
                )
                Triple(name, id, Tagged(24, Cbor.encode(item)))
            }.toList()
            items[namespace] = signed.map { it.first to it.third }
            valueDigests[namespace] = signed.associate { it.second to MessageDigest.getInstance("SHA-256").digest(Cbor.encode(it.third)) }
        }
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        val mso = mapOf(
            "version" to "1.0", "digestAlgorithm" to "SHA-256", "valueDigests" to valueDigests,
            "deviceKeyInfo" to mapOf("deviceKey" to Cose.coseKey(deviceKey.public)), "docType" to docType,
            "validityInfo" to mapOf("signed" to Tagged(0, now), "validFrom" to Tagged(0, now), "validUntil" to Tagged(0, credential.getString("validUntil")))
        )
        val certificates = CertificateFactory.getInstance("X.509")
            .generateCertificates(File(file.parentFile, credential.getString("issuerCertificate")).inputStream()).map { it.encoded }
        val issuerKey = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(pem(File(file.parentFile, credential.getString("issuerKey")))))
        val protectedHeader = Cbor.encode(mapOf(1L to -7L))
        val msoPayload = Cbor.encode(Tagged(24, Cbor.encode(mso)))
        val issuerAuth = listOf(
            protectedHeader, mapOf(33L to if (certificates.size == 1) certificates[0] else certificates),
            msoPayload, Cose.sign(issuerKey, protectedHeader, msoPayload)
        )

        // Holder side: release what was asked for, and sign DeviceAuthentication.
        val released = requested.keys.associateWith { namespace ->
            val names = (requested[namespace] as Map<*, *>).keys
            items[namespace].orEmpty().filter { it.first in names }.map { it.second }
        }.filterValues { it.isNotEmpty() }
        val transcript = listOf(Tagged(24, checkNotNull(engagement)), Tagged(24, eReaderKeyBytes), null)
        val deviceNameSpaces = Tagged(24, Cbor.encode(emptyMap<String, Any>()))
        val deviceAuthentication = Cbor.encode(Tagged(24, Cbor.encode(listOf("DeviceAuthentication", transcript, docType, deviceNameSpaces))))
        val deviceSignature = listOf(protectedHeader, emptyMap<Long, Any>(), null, Cose.sign(deviceKey.private, protectedHeader, deviceAuthentication))
        val document = mapOf(
            "docType" to docType,
            "issuerSigned" to mapOf("nameSpaces" to released, "issuerAuth" to issuerAuth),
            "deviceSigned" to mapOf("nameSpaces" to deviceNameSpaces, "deviceAuth" to mapOf("deviceSignature" to deviceSignature)),
        )
        return Cbor.encode(mapOf("version" to "1.0", "documents" to listOf(document), "status" to 0L))
    }

    private fun value(json: Any, dir: File): Any = when (json) {
        is JSONObject -> File(dir, json.getString("file")).readBytes()
        is Int -> json.toLong()
        else -> json
    }

    private fun pem(file: File): ByteArray =
        Base64.getMimeDecoder().decode(file.readLines().filterNot { it.startsWith("-----") }.joinToString(""))
}
