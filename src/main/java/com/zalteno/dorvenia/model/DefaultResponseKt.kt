/*
 * Turns response models into the values callers use: a reply into an UnfinishedFlowResponse, and
 * free-text display times and colour schemes into enum values, with unknown or null text falling
 * back to a default. JvmName makes Java see these functions as static methods of
 * DefaultResponseKt. The wrapper needs its own JvmName because it would otherwise compile to the
 * same static signature as the extension it calls.
 */
@file:JvmName("DefaultResponseKt")

package com.zalteno.dorvenia.model

import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration
import java.util.Locale

/**
 * Copies fields one to one, with phoneNumber becoming cellNumber.
 */
fun DefaultResponse.toUnfinishedFlowResponse(): UnfinishedFlowResponse {
    return UnfinishedFlowResponse(
        pingUserId = this.pingUserId,
        mfaDevice = this.mfaDevice,
        mfaDeviceValue = this.mfaDeviceValue,
        username = this.username,
        email = this.email,
        cellNumber = this.phoneNumber,
        requiredFields = this.requiredFields,
        otpRequired = this.otpRequired
    )
}

/**
 * Matching is on the lowercase text, so "Short" and "SHORT" both give Short; "until dismissed",
 * any other text and a null displayTime all give Indefinite.
 */
fun AnnouncementItem.getAnnouncementDuration(): SocSnackbarDuration = when (this.displayTime?.lowercase(Locale.ROOT)) {
        "short" -> SocSnackbarDuration.Short
        "long" -> SocSnackbarDuration.Long
        "until dismissed" -> SocSnackbarDuration.Indefinite
        else -> SocSnackbarDuration.Indefinite
    }

/** The same, called with the item as argument. */
@JvmName("announcementDurationOf")
fun getAnnouncementDuration(item: AnnouncementItem): SocSnackbarDuration = item.getAnnouncementDuration()

/**
 * Matching is on the uppercase text, so "success/normal" gives SUCCESS, while "success" alone or
 * null gives NEUTRAL.
 */
fun SystemAlertItem.getColorScheme(): SystemAlertColorScheme = when (this.colorScheme?.uppercase(Locale.ROOT)) {
        "OUTAGE" -> SystemAlertColorScheme.OUTAGE
        "NEUTRAL" -> SystemAlertColorScheme.NEUTRAL
        "SUCCESS/NORMAL" -> SystemAlertColorScheme.SUCCESS
        "WARNING" -> SystemAlertColorScheme.WARNING
        else -> SystemAlertColorScheme.NEUTRAL
    }
