// Stand-in for the FaceTec SDK (com.facetec.sdk, not served): only the members the app calls.
// The licence check stays in force: initializeInProductionMode refuses an empty device key, a key
// text without a key, an appId other than the app's package and an expiryDate (yyyy-MM-dd) in the past.
package com.facetec.sdk

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class FaceTecSDKStatus { NEVER_INITIALIZED, INITIALIZED, INVALID_DEVICE_KEY_IDENTIFIER, KEY_EXPIRED_OR_INVALID }

object FaceTecSDK {
    fun interface InitializeCallback {
        fun onCompletion(successful: Boolean)
    }

    private var status = FaceTecSDKStatus.NEVER_INITIALIZED
    internal var customization = FaceTecCustomization()
    internal var lowLightCustomization = FaceTecCustomization()

    @JvmStatic
    fun getStatus(context: Context): FaceTecSDKStatus = status

    internal val isInitialized get() = status == FaceTecSDKStatus.INITIALIZED

    /** productionKeyText holds the lines "appId = …", "expiryDate = yyyy-MM-dd" and "key = …". */
    @JvmStatic
    fun initializeInProductionMode(context: Context, productionKeyText: String, deviceKeyIdentifier: String, callback: InitializeCallback) {
        val fields = productionKeyText.lines().mapNotNull { line ->
            line.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() }
        }.toMap()
        val expiry = runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(fields["expiryDate"] ?: "")
        }.getOrNull()
        status = when {
            deviceKeyIdentifier.isBlank() -> FaceTecSDKStatus.INVALID_DEVICE_KEY_IDENTIFIER
            fields["key"].isNullOrBlank() || fields["appId"] != context.packageName -> FaceTecSDKStatus.KEY_EXPIRED_OR_INVALID
            // The key holds through the whole expiry day.
            expiry == null || expiry.time + 86_400_000L <= Date().time -> FaceTecSDKStatus.KEY_EXPIRED_OR_INVALID
            else -> FaceTecSDKStatus.INITIALIZED
        }
        callback.onCompletion(status == FaceTecSDKStatus.INITIALIZED)
    }

    @JvmStatic
    fun setCustomization(customization: FaceTecCustomization) {
        this.customization = customization
    }

    @JvmStatic
    fun setLowLightCustomization(customization: FaceTecCustomization) {
        lowLightCustomization = customization
    }

    @JvmStatic
    fun createFaceTecAPIUserAgentString(sessionId: String): String = "facetec|sdk|android|standin|$sessionId"
}
