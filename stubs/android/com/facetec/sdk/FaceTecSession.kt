// Stand-in for the FaceTec session types (com.facetec.sdk, not served). FaceTecSessionActivity plays
// the device's camera and the user's face: the face scan is built from the picture file that the
// system property "standin.face" names. Back ends the session as a user cancel.
package com.facetec.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.File
import java.io.Serializable

enum class FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY, SESSION_UNSUCCESSFUL, USER_CANCELLED, USER_CANCELLED_VIA_HARDWARE_BUTTON,
    CAMERA_INITIALIZATION_ISSUE, INITIALIZATION_NOT_COMPLETED
}

class FaceTecSessionResult(
    val status: FaceTecSessionStatus,
    val faceScanBase64: String = "",
    val auditTrailCompressedBase64: Array<String> = arrayOf(""),
    val lowQualityAuditTrailCompressedBase64: Array<String> = arrayOf(""),
) : Serializable

interface FaceTecFaceScanResultCallback {
    fun succeed()
    fun retry()
    fun cancel()
}

interface FaceTecFaceScanProcessor {
    fun processSessionWhileFaceTecSDKWaits(sessionResult: FaceTecSessionResult, faceScanResultCallback: FaceTecFaceScanResultCallback)
}

class FaceTecSessionActivity : Activity() {
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        capture()
    }

    /** One capture: the picture file stands for the camera frames of the user's face. */
    private fun capture() {
        val picture = System.getProperty("standin.face")?.let(::File)?.takeIf { it.isFile }
        val result = when {
            !FaceTecSDK.isInitialized -> FaceTecSessionResult(FaceTecSessionStatus.INITIALIZATION_NOT_COMPLETED)
            picture == null -> FaceTecSessionResult(FaceTecSessionStatus.CAMERA_INITIALIZATION_ISSUE)
            else -> {
                // The face scan and both audit trails all carry the same bytes of the picture file
                // here, where the SDK gives an encrypted face scan and separate audit-trail
                // images.
                val scan = Base64.encodeToString(picture.readBytes(), Base64.NO_WRAP)
                FaceTecSessionResult(FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, scan, arrayOf(scan), arrayOf(scan))
            }
        }
        deliver(result)
    }

    private fun deliver(result: FaceTecSessionResult) {
        val main = Handler(Looper.getMainLooper())
        processor?.processSessionWhileFaceTecSDKWaits(result, object : FaceTecFaceScanResultCallback {
            override fun succeed() {
                main.post { end(result) }
            }
            override fun cancel() {
                main.post { end(result) }
            }
            override fun retry() {
                main.post { if (!finished) capture() }
            }
        }) ?: end(result)
    }

    private fun end(result: FaceTecSessionResult) {
        if (finished) return
        finished = true
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        deliver(FaceTecSessionResult(FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON))
    }

    companion object {
        private const val EXTRA_RESULT = "com.facetec.sdk.sessionResult"
        const val REQUEST_SESSION_CODE = 1001
        private var processor: FaceTecFaceScanProcessor? = null

        @JvmStatic
        fun createAndLaunchSession(context: Context, processor: FaceTecFaceScanProcessor, sessionToken: String) {
            this.processor = processor
            // The session token goes onto the intent, but this stub never reads it; the FaceTec
            // SDK needs it to start a session.
            val intent = Intent(context, FaceTecSessionActivity::class.java).putExtra("sessionToken", sessionToken)
            if (context is Activity) context.startActivityForResult(intent, REQUEST_SESSION_CODE)
            else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getSessionResultFromActivityResult(data: Intent): FaceTecSessionResult =
            data.getSerializableExtra(EXTRA_RESULT) as FaceTecSessionResult
    }
}
