/*
 * Runs the reader side of an ISO 18013-5 mobile driving licence check and shows the outcome in a
 * Compose navigation graph. onCreate installs BouncyCastle, reads the launch extras and builds the
 * screens; onResume then calls initializeWithContext, which builds a VerificationHelper with a BLE
 * handover option and routes NFC tags to it. Engagement by NFC or QR leads to connect, then
 * sendRequest, then onResponseReceived, which parses the reply, stores it in MdlViewModel and
 * checks the issuer chain against certificates from raw resources. Disconnects or errors that come
 * before any response send the user to the error screen and rebuild the helper for another try.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.android.identity.android.mdoc.deviceretrieval.VerificationHelper
import com.android.identity.android.mdoc.transport.DataTransportOptions
import com.android.identity.crypto.Algorithm
import com.android.identity.crypto.X509Cert
import com.android.identity.crypto.javaX509Certificates
import com.android.identity.mdoc.connectionmethod.ConnectionMethod
import com.android.identity.mdoc.connectionmethod.ConnectionMethodBle
import com.android.identity.mdoc.request.DeviceRequestGenerator
import com.android.identity.mdoc.response.DeviceResponseParser
import com.android.identity.trustmanagement.TrustManager
import com.android.identity.trustmanagement.TrustPoint
import com.android.identity.util.UUID
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.launchActivity
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.navigation.Destination
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.security.Security
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.bouncycastle.jce.provider.BouncyCastleProvider

@Suppress("DEPRECATION")
@AndroidEntryPoint
class MdlActivity : Hilt_MdlActivity() {

    private lateinit var vibrator: Vibrator

    private lateinit var readerModeListener: NfcAdapter.ReaderCallback

    /**
     * Holds the method chosen at the last engagement and is never cleared, so an engagement that
     * offers no methods reuses the previous one.
     */
    private var mdocConnectionMethod: ConnectionMethod? = null

    /**
     * Replaced on each initializeWithContext call; the NFC callback and the QR lambda read this
     * field when they run, so they always use the newest helper.
     */
    internal lateinit var verification: VerificationHelper

    private lateinit var responseListener: VerificationHelper.Listener

    internal val mdlViewModel: MdlViewModel by viewModels()

    internal lateinit var navController: NavHostController

    private lateinit var verificationType: VerificationType

    internal var from: String? = null

    /**
     * Set after connect and cleared by disconnect; a second engagement while it is true throws
     * instead of opening another connection.
     */
    private var hasStarted = false

    /**
     * Written only by checkCerts, and read straight after it to choose between the results and
     * error screens.
     */
    private var isVerified = false

    /**
     * responseBytes is never reset here, so once a response has arrived, later disconnects or
     * errors no longer lead to the error screen.
     */
    var readerEngagement: ByteArray? = null
    var responseBytes: ByteArray? = null

    private lateinit var context: Context

    /**
     * Reads every static int field of R.raw by reflection, so the list holds all raw resource IDs,
     * not only certificates; checkCerts drops those that fail to parse, and a field that fails to
     * read is logged and skipped.
     */
    fun getCertificateResourceIds(): List<Int> {
        return R.raw::class.java.fields.mapNotNull { field ->
            try {
                field.getInt(null)
            } catch (e: Exception) {
                CommonUtils.showLog("RawResourceManager", "Error getting resource ID: ${e.message}")
                null
            }
        }
    }

    /**
     * Builds a fresh TrustManager from the raw resources on each call, then sets isVerified from
     * the issuer chain of each document in the response.
     */
    private fun checkCerts(response: DeviceResponseParser.DeviceResponse?) {
        val trustManager = TrustManager()
        val resources = getCertificateResourceIds()
        resources.forEach { resourceId ->
            try {
                // A resource that is not an X.509 certificate throws on this or the next step, and
                // is only logged, so one bad file does not stop the others loading.
                val certFactory = CertificateFactory.getInstance("X509")
                val certificate = openRawResource(resourceId).use { stream ->
                    certFactory.generateCertificate(stream) as X509Certificate
                }
                val encoded = certificate.encoded
                val certificateAndroid = X509Cert(encoded)
                trustManager.addTrustPoint(TrustPoint(certificateAndroid))
            } catch (ex: Exception) {
                CommonUtils.showLog("===cert load fail", "Failed to load raw resource ID $resourceId as X509: ${ex.message}")
            }
        }

        // With a null response, isVerified keeps whatever value it had before.
        val response1 = response ?: return
        response1.documents.forEach { document ->
            val chain = document.issuerCertificateChain
            val resultX509 = chain.javaX509Certificates
            val result = trustManager.verify(resultX509)
            val isTrusted = result.isTrusted
            // A document counts only when the chain verifies and its first trust point is one of
            // those loaded above. Each document overwrites isVerified, so with several documents
            // the last one decides; an untrusted result clears it.
            if (isTrusted && result.trustPoints.isNotEmpty()) {
                val tp = result.trustPoints.first()
                if (trustManager.allTrustPoints.contains(tp)) {
                    CommonUtils.showLog("===cert success", "found matching trust point")
                    isVerified = true
                } else {
                    CommonUtils.showLog("===cert fail", "no matching cert found")
                    isVerified = false
                }
            } else {
                isVerified = false
                if (result.error != null) {
                    CommonUtils.showLog("===error with trust", "Error finding trustpoint for reader auth ${result.error?.message.orEmpty()}")
                }
            }
        }
    }

    /**
     * Exceptions from the helper are swallowed so that hasStarted is always cleared and the next
     * engagement can connect.
     */
    private fun disconnect() {
        try {
            verification.disconnect()
        } catch (e: RuntimeException) {
            CommonUtils.showLog("===ReaderUtil", "Error ignored. " + e.localizedMessage)
        }
        hasStarted = false
    }

    /**
     * Also runs again after a failed connection, creating a new listener, a new BLE UUID and a new
     * helper, and enabling reader mode again.
     */
    private fun initializeWithContext() {
        CommonUtils.showLog("===init", "new init")
        context = this.applicationContext
        // Throws if the system returns no Vibrator service.
        vibrator = context.getSystemService(Vibrator::class.java)!!

        responseListener = object : VerificationHelper.Listener {
            override fun onDeviceConnected() {
                CommonUtils.showLog("===Listener", "onDeviceConnected")
                // The request goes out as soon as the transport is up, with the elements chosen by
                // verificationType.
                sendRequest()
                CommonUtils.logFirebaseEvent("mdl_connection_successful")
            }

            override fun onDeviceDisconnected(transportSpecificTermination: Boolean) {
                CommonUtils.showLog("===Listener", "onDeviceDisconnected")
                // With no response yet, this is a failed session: show the error screen and
                // rebuild the helper so the user can try again.
                disconnect()
                if (responseBytes == null) {
                    navToDestinationAndPop(Destination.Error.route, "Failed_Connection")
                    initializeWithContext()
                }
            }

            @RequiresApi(Build.VERSION_CODES.Q)
            override fun onDeviceEngagementReceived(connectionMethods: List<ConnectionMethod>) {
                CommonUtils.showLog("===Listener", "device engagement received")
                // Returns to the reader screen in its connecting state before the connection is
                // opened.
                navController.navigate(Destination.ReaderReady.route + "?isConnecting=true")
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))

                // Automatically pick the first one
                val methods = ConnectionMethod.disambiguate(connectionMethods)
                // If disambiguation yields nothing, mdocConnectionMethod keeps its old value, and
                // it is null only when no engagement has ever chosen one.
                if (methods.isNotEmpty()) {
                    mdocConnectionMethod = methods.first()
                }

                if (hasStarted) {
                    throw IllegalStateException("Connection has already started. It is necessary to stop verification before starting a new one.")
                }
                if (mdocConnectionMethod == null) {
                    throw IllegalStateException("No mdoc connection method selected.")
                }
                // The non-null check just above makes the !! here unable to fail.
                verification.connect(mdocConnectionMethod!!)
                hasStarted = true
            }

            override fun onError(error: Throwable) {
                CommonUtils.showLog("===Listener", "onError")
                disconnect()
                if (responseBytes == null) {
                    navToDestinationAndPop(Destination.Error.route, "Failed_Connection")
                    initializeWithContext()
                }
            }

            override fun onMoveIntoNfcField() {
                CommonUtils.showLog("===Listener", "onMoveIntoNfcField")
            }

            override fun onReaderEngagementReady(readerEngagement: ByteArray) {
                this@MdlActivity.readerEngagement = readerEngagement
            }

            override fun onResponseReceived(deviceResponseBytes: ByteArray) {
                CommonUtils.showLog("===Listener", "onResponseReceived")
                responseBytes = deviceResponseBytes
                // Parsing needs the helper's session transcript and reader key, so it must run
                // before disconnect tears the session down.
                val response = getDeviceResponse()
                CommonUtils.showLog("====response", "is response null: $response")
                CommonUtils.showLog("====response", "number of documents: ${response?.documents?.size}")
                // Storing the response first means the nav graph recomposes with it before the
                // results screen is opened.
                mdlViewModel.updateMdlResponse(response)
                if (response == null) {
                    navToDestinationAndPop(Destination.Error.route, "Failed_Connection")
                } else if (response.status != 0L) {
                    navToDestinationAndPop(Destination.Error.route, "Failed_Connection")
                } else {
                    checkCerts(response)
                    if (isVerified) navToDestinationAndPop(Destination.Results.route)
                    else navToDestinationAndPop(Destination.Error.route, "Unknown_Issuer")
                    // Only this branch disconnects; the null and bad-status branches navigate away
                    // but leave the session to end on its own.
                    disconnect()
                }
            }
        }

        val connectionMethods: MutableList<ConnectionMethod> = ArrayList<ConnectionMethod>()

        // A new random UUID per initialisation, so each attempt advertises a distinct BLE service.
        val uuid = UUID.randomUUID()
        // Offers BLE in central client mode only, with no peripheral server UUID, as the
        // negotiated handover choice.
        connectionMethods.add(
            ConnectionMethodBle(
                false,
                true,
                null,
                uuid
            )
        )

        // The main executor makes the listener callbacks run on the main thread, where they
        // navigate and vibrate.
        verification = VerificationHelper.Builder(context, responseListener, context.mainExecutor)
            .setDataTransportOptions(DataTransportOptions.Builder().build())
            .setNegotiatedHandoverConnectionMethods(connectionMethods)
            .build()

        // Without an NFC adapter, reader mode is not set up.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)

        nfcAdapter?.let {
            // Polls NFC-A and NFC-B, skips the NDEF check and silences the platform tag sound, so
            // the helper alone handles the tag.
            val readerModeFlags =
                (NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS)

            readerModeListener = NfcAdapter.ReaderCallback { tag -> verification.nfcProcessOnTagDiscovered(tag) }
            it.enableReaderMode(this, readerModeListener, readerModeFlags, null)
        }
    }

    /**
     * Any failure, including a missing response or a parse error, becomes null, which
     * onResponseReceived turns into the error screen.
     */
    private fun getDeviceResponse(): DeviceResponseParser.DeviceResponse? {
        return try {
            val returnVal = responseBytes
            if (returnVal == null) {
                throw IllegalStateException("Response not received")
            }
            return DeviceResponseParser(
                returnVal,
                verification.sessionTranscript
            ).apply {
                // The ephemeral reader key is needed to decrypt the session data in the response.
                ephemeralReaderKey = verification.eReaderKey
            }.parse()
        } catch (_: Exception) {
            null
        }
    }

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the registered "BC" provider first lets the bundled BouncyCastle take its
        // place; addProvider does nothing while a provider of that name is already installed.
        Security.removeProvider("BC")
        Security.addProvider(BouncyCastleProvider())
        enableReaderPermissions()
        val type = intent.getIntExtra("VerificationType", -1)
        from = intent.getStringExtra("fromScreen")
        CommonUtils.showLog("type", type.toString())
        // Throws if the extra is missing (-1) or matches no VerificationType entry.
        verificationType = VerificationType.entries.first { it.int == type }
        // Example: an Over18 type with a value of "type18" logs "type18_shortcut" from a shortcut,
        // and "type18_wallet" from anywhere else.
        val name = if(from == "shortcut") {
            verificationType.type + "_" + from
        } else {
            verificationType.type + "_wallet"
        }
        DorveNiaApp.fireBaseInstance?.logEvent("mdl_flow_started", Bundle().apply { putString("name", name) })
        // Read here, before onResume marks the shortcut as used, so its first use shows the instructions.
        val hasUsedShortcut = mdlViewModel.hasUsedShort.value
        setContent {
            val response = mdlViewModel.mdlResponse.collectAsState()
            CommonUtils.showLog("====responseInit", "is response null: ${response.value}")
            CommonUtils.showLog("====responseInit", "number of documents: ${response.value?.documents?.size}")
            DorveNiaTheme {
                navController = rememberNavController()
                // Not memoized, so the graph is rebuilt with the latest response on recomposition.
                NavHost(
                    navController = navController,
                    startDestination = Destination.ReaderReady.route,
                    modifier = Modifier.fillMaxSize()
                ) @DontMemoize {
                    // The QR path feeds the scanned text to the helper, which then reports
                    // onDeviceEngagementReceived just as NFC does.
                    mdlNavGraph(
                        onQrClick = { navController.navigate(Destination.QrScanner.route) },
                        qrCodeReturn = { scanned ->
                            verification.setDeviceEngagementFromQrCode(scanned)
                        },
                        onClose = {
                            launchActivity<WalletActivity>()
                            finish()
                        },
                        deviceResponse = response.value,
                        from = from,
                        hasUsedShort = hasUsedShortcut,
                        mdlActions = MdlActions(
                            setReaderTitle = { title -> this@MdlActivity.title = getString(R.string.mdl_reader_home_title, title) },
                            setQrTitle = { this@MdlActivity.title = getString(R.string.mdl_reader_qr_title) },
                            setResultsTitle = { title -> this@MdlActivity.title = getString(R.string.mdl_reader_results_title, title) },
                            setErrorTitle = { title -> this@MdlActivity.title = getString(R.string.mdl_reader_error_title, title) },
                            secureScreen = { this@MdlActivity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE) }
                        )
                    )

                }
            }

        }
    }

    /**
     * Clears the back stack up to and including ReaderReady, so Back does not return to a finished
     * session. Example: ("error", "Unknown_Issuer") goes to "error/Unknown_Issuer", while a null
     * or empty path goes to the bare route.
     */
    private fun navToDestinationAndPop(destination: String, path: String? = null) {
        if (path != null) {
            if (path.isNotEmpty()) navController.navigate("$destination/$path") {
                popUpTo(Destination.ReaderReady.route) { inclusive = true }
            } else {
                navController.navigate(destination) {
                    popUpTo(Destination.ReaderReady.route) { inclusive = true }
                }
            }
        } else {
            navController.navigate(destination) {
                popUpTo(Destination.ReaderReady.route) { inclusive = true }
            }
        }
    }

    /**
     * Example: Over18 asks for portrait and age_over_18, Over21 asks for portrait and age_over_21,
     * and the other types ask for portrait only; false marks each element as not to be retained.
     */
    private fun sendRequest() {
        val credsList = mutableMapOf<String, Boolean>()
        credsList["portrait"] = false
        when(verificationType) {
            VerificationType.Over18 -> credsList["age_over_18"] = false
            VerificationType.Over21 -> credsList["age_over_21"] = false
            VerificationType.VerifyLaw -> {}
            VerificationType.Verify -> {}
        }
        // No reader key or certificate chain is passed, so the request carries no reader
        // authentication.
        val deviceRequestBytes = DeviceRequestGenerator(verification.sessionTranscript).addDocumentRequest(
            "org.iso.18013.5.1.mDL",
            mapOf("org.iso.18013.5.1" to credsList),
            null,
            null,
            Algorithm.UNSET,
            null
        ).generate()
        verification.sendRequest(deviceRequestBytes)
    }

    /**
     * Uses the context field, so it works only after initializeWithContext has run; checkCerts is
     * reached only after that.
     */
    fun openRawResource(resourceId: Int): InputStream = context.resources.openRawResource(resourceId)

    /**
     * Each resume rebuilds the helper, which also clears a connection left from before the pause.
     * A shortcut launch is marked as used only here, after onCreate has read the old flag.
     */
    override fun onResume() {
        super.onResume()
        initializeWithContext()
        if (from == getString(R.string.shortcutTag))
            mdlViewModel.updateShortcut(true)
    }
}
