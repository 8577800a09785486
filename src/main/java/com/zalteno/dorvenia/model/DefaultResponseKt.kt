@file:JvmName("DefaultResponseKt")

package com.zalteno.dorvenia.model

import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration
import java.util.Locale

/**
 * Copies fields one to one, with pingUserId becoming pingId and phoneNumber becoming phone.
 */
fun DefaultResponse.toUnfinishedFlowResponse(): UnfinishedFlowResponse {
    return UnfinishedFlowResponse(
        pingId = this.pingUserId,
        mfaDevice = this.mfaDevice,
        mfaDeviceValue = this.mfaDeviceValue,
        username = this.username,
        email = this.email,
        phone = this.phoneNumber,
        requiredFields = this.requiredFields,
        otpRequired = this.otpRequired
    )
}

/**
 * Locale.ROOT keeps case mapping independent of device language. Null, unknown values and "until
 * dismissed" all give Indefinite.
 */
val AnnouncementItem.announcementDuration: SocSnackbarDuration
    get() = when (this.displayTime?.lowercase(Locale.ROOT)) {
        "short" -> SocSnackbarDuration.Short
        "long" -> SocSnackbarDuration.Long
        "until dismissed" -> SocSnackbarDuration.Indefinite
        else -> SocSnackbarDuration.Indefinite
    }

/**
 * "SUCCESS/NORMAL" is matched as one whole value. Null or unknown text falls back to NEUTRAL.
 */
val SystemAlertItem.colorScheme: SystemAlertColorScheme
    get() = when (this.colorScheme?.uppercase(Locale.ROOT)) {
        "OUTAGE" -> SystemAlertColorScheme.OUTAGE
        "NEUTRAL" -> SystemAlertColorScheme.NEUTRAL
        "SUCCESS/NORMAL" -> SystemAlertColorScheme.SUCCESS
        "WARNING" -> SystemAlertColorScheme.WARNING
        else -> SystemAlertColorScheme.NEUTRAL
    }
