// Stand-in for com.android.identity (not served): the reader side of ISO 18013-5 device retrieval.
// It takes the holder's engagement (QR "mdoc:" + base64url DeviceEngagement, or an NFC tap), makes
// the ephemeral reader key and the session transcript, and talks to the holder's phone. NFC, BLE
// and session encryption are devices here: standin.mdl.MdlHolder plays the phone at the far end.
package com.android.identity.android.mdoc.deviceretrieval

import android.content.Context
import android.nfc.Tag
import com.android.identity.android.mdoc.transport.DataTransportOptions
import com.android.identity.cbor.Cbor
import com.android.identity.cbor.Tagged
import com.android.identity.crypto.Cose
import com.android.identity.mdoc.connectionmethod.ConnectionMethod
import com.android.identity.mdoc.connectionmethod.ConnectionMethodBle
import com.android.identity.util.UUID
import com.android.identity.util.fromJavaUuid
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.PrivateKey
import java.util.Base64
import java.util.concurrent.Executor
import standin.mdl.MdlHolder

class VerificationHelper private constructor(private val listener: Listener, private val executor: Executor) {

    interface Listener {
        fun onReaderEngagementReady(readerEngagement: ByteArray)
        fun onDeviceEngagementReceived(connectionMethods: List<ConnectionMethod>)
        fun onMoveIntoNfcField()
        fun onDeviceConnected()
        fun onDeviceDisconnected(transportSpecificTermination: Boolean)
        fun onResponseReceived(deviceResponseBytes: ByteArray)
        fun onError(error: Throwable)
    }

    class Builder(context: Context, private val listener: Listener, private val executor: Executor) {
        fun setDataTransportOptions(options: DataTransportOptions) = this

        fun setNegotiatedHandoverConnectionMethods(connectionMethods: List<ConnectionMethod>) = this

        fun build() = VerificationHelper(listener, executor)
    }

    private var deviceEngagement: ByteArray? = null
    private var eReaderKeyPair: KeyPair? = null
    private var eReaderKeyBytes: ByteArray? = null
    private var transcript: ByteArray? = null
    private var connected = false

    val sessionTranscript: ByteArray get() = checkNotNull(transcript) { "No device engagement yet" }

    val eReaderKey: PrivateKey get() = checkNotNull(eReaderKeyPair) { "No device engagement yet" }.private

    fun setDeviceEngagementFromQrCode(qrCode: String) {
        val engagement = try {
            require(qrCode.startsWith("mdoc:")) { "Not an mdoc engagement QR code" }
            Base64.getUrlDecoder().decode(qrCode.removePrefix("mdoc:"))
        } catch (e: IllegalArgumentException) {
            return executor.execute { listener.onError(e) }
        }
        engage(engagement)
    }

    /** The tag is the holder's phone, which hands over its engagement. */
    fun nfcProcessOnTagDiscovered(tag: Tag) {
        executor.execute { listener.onMoveIntoNfcField() }
        engage(MdlHolder.deviceEngagement())
    }

    private fun engage(engagement: ByteArray) {
        val methods = try {
            // DeviceEngagement = [version, Security, DeviceRetrievalMethods]; BLE is type 2 with
            // options {0: peripheral server mode, 1: central client mode, 10/11: their UUIDs}.
            val retrievalMethods = (Cbor.decode(engagement) as List<*>).getOrNull(2) as List<*>?
            retrievalMethods.orEmpty().map { it as List<*> }.filter { it[0] == 2L }.map {
                val options = it[2] as Map<*, *>
                ConnectionMethodBle(options[0L] == true, options[1L] == true, uuid(options[10L]), uuid(options[11L]))
            }
        } catch (e: Exception) {
            return executor.execute { listener.onError(e) }
        }
        val keyPair = Cose.newKeyPair()
        val keyBytes = Cbor.encode(Cose.coseKey(keyPair.public))
        deviceEngagement = engagement
        eReaderKeyPair = keyPair
        eReaderKeyBytes = keyBytes
        // SessionTranscript = [DeviceEngagementBytes, EReaderKeyBytes, Handover]; the handover of a
        // QR engagement is null, and the stand-in NFC engagement uses the same.
        transcript = Cbor.encode(listOf(Tagged(24, engagement), Tagged(24, keyBytes), null))
        executor.execute { listener.onDeviceEngagementReceived(methods) }
    }

    private fun uuid(bytes: Any?): UUID? = (bytes as ByteArray?)?.let {
        val buffer = ByteBuffer.wrap(it)
        UUID.fromJavaUuid(java.util.UUID(buffer.long, buffer.long))
    }

    fun connect(connectionMethod: ConnectionMethod) {
        val engagement = deviceEngagement
        executor.execute {
            connected = engagement != null && MdlHolder.connect(engagement, connectionMethod)
            if (connected) listener.onDeviceConnected() else listener.onError(IOException("The mdoc device did not answer"))
        }
    }

    fun sendRequest(deviceRequestBytes: ByteArray) {
        val keyBytes = eReaderKeyBytes
        executor.execute {
            try {
                check(connected && keyBytes != null) { "Not connected to an mdoc device" }
                listener.onResponseReceived(MdlHolder.answer(keyBytes, deviceRequestBytes))
            } catch (e: Exception) {
                listener.onError(e)
            }
        }
    }

    fun disconnect() {
        connected = false
    }
}
