/*
 * Holds five string values read by Gson from JSON keys containing dots, which @SerializedName maps
 * onto camel-case Kotlin properties.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default.
 */
data class IdDataWebKey(
    @SerializedName("facetec.device.identifier")
    val facetecDeviceIdentifier: String,
    @SerializedName("facetec.production.keytext")
    val facetecProductionKeyText: String,
    @SerializedName("facetec.bundle.id")
    val facetecBundleId: String,
    @SerializedName("facetec.expiration.date")
    val facetecExpirationDate: String,
    @SerializedName("facetec.session.token")
    val facetecSessionToken: String
)
