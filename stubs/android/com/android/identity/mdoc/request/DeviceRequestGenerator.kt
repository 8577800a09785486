// Stand-in for com.android.identity (not served): builds the ISO 18013-5 DeviceRequest CBOR.
// Reader authentication is not offered: the app passes no reader key.
package com.android.identity.mdoc.request

import com.android.identity.cbor.Cbor
import com.android.identity.cbor.Tagged
import com.android.identity.crypto.Algorithm
import com.android.identity.crypto.X509CertChain
import java.security.PrivateKey

class DeviceRequestGenerator(private val encodedSessionTranscript: ByteArray) {
    private val docRequests = mutableListOf<Any>()

    /** itemsToRequest: namespace → data element → intent to retain. */
    fun addDocumentRequest(
        docType: String,
        itemsToRequest: Map<String, Map<String, Boolean>>,
        requestInfo: Map<String, ByteArray>?,
        readerKey: PrivateKey?,
        signatureAlgorithm: Algorithm,
        readerKeyCertificateChain: X509CertChain?,
    ): DeviceRequestGenerator {
        require(readerKey == null) { "Reader authentication is not supported" }
        val itemsRequest = mutableMapOf<String, Any>("docType" to docType, "nameSpaces" to itemsToRequest)
        requestInfo?.let { info -> itemsRequest["requestInfo"] = info.mapValues { Cbor.decode(it.value) } }
        docRequests += mapOf("itemsRequest" to Tagged(24, Cbor.encode(itemsRequest)))
        return this
    }

    fun generate(): ByteArray = Cbor.encode(mapOf("version" to "1.0", "docRequests" to docRequests))
}
