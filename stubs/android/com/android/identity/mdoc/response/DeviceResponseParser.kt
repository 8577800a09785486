// Stand-in for com.android.identity (not served): parses the ISO 18013-5 DeviceResponse CBOR and
// checks it: the issuer's COSE_Sign1 over the MobileSecurityObject, each released element against
// its digest there, and the device's signature over DeviceAuthentication with the session transcript.
package com.android.identity.mdoc.response

import com.android.identity.cbor.Cbor
import com.android.identity.cbor.Tagged
import com.android.identity.crypto.Cose
import com.android.identity.crypto.X509Cert
import com.android.identity.crypto.X509CertChain
import java.security.MessageDigest
import java.security.PrivateKey

class DeviceResponseParser(private val encodedDeviceResponse: ByteArray, private val encodedSessionTranscript: ByteArray) {
    /** Needed only for a MAC'd device authentication (deviceMac); a deviceMac counts as unauthenticated here. */
    var ephemeralReaderKey: PrivateKey? = null

    fun parse(): DeviceResponse {
        val response = Cbor.decode(encodedDeviceResponse) as Map<*, *>
        val transcript = Cbor.decode(encodedSessionTranscript)
        val documents = (response["documents"] as List<*>?).orEmpty().map { parseDocument(it as Map<*, *>, transcript) }
        return DeviceResponse(documents, response["status"] as Long)
    }

    private fun parseDocument(doc: Map<*, *>, transcript: Any?): Document {
        val docType = doc["docType"] as String
        val issuerSigned = doc["issuerSigned"] as Map<*, *>
        val (protectedHeader, unprotectedHeader, payload, signature) = issuerSigned["issuerAuth"] as List<*>
        val x5chain = (unprotectedHeader as Map<*, *>)[33L]
        val chain = X509CertChain((x5chain as? List<*> ?: listOf(x5chain)).map { X509Cert(it as ByteArray) })
        val issuerSignatureValid = Cose.verify(
            chain.certificates.first().javaX509Certificate.publicKey,
            protectedHeader as ByteArray, payload as ByteArray, signature as ByteArray
        )
        // The MobileSecurityObject's validityInfo is never read here, so a Document carries no
        // signed, validFrom or validUntil times; the library's Document exposes them.
        val mso = Cbor.decode((Cbor.decode(payload) as Tagged).value as ByteArray) as Map<*, *>
        val valueDigests = mso["valueDigests"] as Map<*, *>
        var digestsMatch = mso["docType"] == docType
        val entries = LinkedHashMap<String, MutableMap<String, Any?>>()
        (issuerSigned["nameSpaces"] as Map<*, *>?).orEmpty().forEach { (namespace, items) ->
            for (itemBytes in items as List<*>) {
                val item = Cbor.decode((itemBytes as Tagged).value as ByteArray) as Map<*, *>
                val digest = MessageDigest.getInstance("SHA-256").digest(Cbor.encode(itemBytes))
                if (!((valueDigests[namespace] as Map<*, *>?)?.get(item["digestID"]) as ByteArray?).contentEquals(digest)) digestsMatch = false
                entries.getOrPut(namespace as String) { LinkedHashMap() }[item["elementIdentifier"] as String] = item["elementValue"]
            }
        }

        val deviceSigned = doc["deviceSigned"] as Map<*, *>
        val deviceAuthentication = Cbor.encode(Tagged(24, Cbor.encode(listOf("DeviceAuthentication", transcript, docType, deviceSigned["nameSpaces"]))))
        val deviceSignature = (deviceSigned["deviceAuth"] as Map<*, *>)["deviceSignature"] as List<*>?
        val deviceKey = Cose.publicKey((mso["deviceKeyInfo"] as Map<*, *>)["deviceKey"] as Map<*, *>)
        val deviceSignatureValid = deviceSignature != null &&
            Cose.verify(deviceKey, deviceSignature[0] as ByteArray, deviceAuthentication, deviceSignature[3] as ByteArray)

        return Document(docType, chain, issuerSignatureValid && digestsMatch, deviceSignatureValid, entries)
    }

    class DeviceResponse(val documents: List<Document>, val status: Long)

    class Document(
        val docType: String,
        val issuerCertificateChain: X509CertChain,
        val issuerSignedAuthenticated: Boolean,
        val deviceSignedAuthenticated: Boolean,
        private val issuerEntries: Map<String, Map<String, Any?>>,
    ) {
        val issuerNamespaces: List<String> get() = issuerEntries.keys.toList()

        fun getIssuerEntryNames(namespaceName: String): List<String> = issuerEntries[namespaceName]?.keys?.toList()
            ?: throw IllegalArgumentException("No namespace $namespaceName")

        private fun entry(namespaceName: String, name: String): Any? = issuerEntries[namespaceName]?.get(name)
            ?: throw IllegalArgumentException("No element $name in $namespaceName")

        /**
         * Only byte-string and boolean getters exist here; the library's Document also reads text,
         * number, date and raw CBOR entries.
         */
        fun getIssuerEntryByteString(namespaceName: String, name: String): ByteArray = entry(namespaceName, name) as ByteArray

        fun getIssuerEntryBoolean(namespaceName: String, name: String): Boolean = entry(namespaceName, name) as Boolean
    }
}
