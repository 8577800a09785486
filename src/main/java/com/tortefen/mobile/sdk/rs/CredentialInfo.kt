/*
 * Display data for a credential: title, image bytes and named claim values.
 */
package com.tortefen.mobile.sdk.rs

data class CredentialInfo (
    var `title`: kotlin.String,
    var `image`: kotlin.ByteArray,
    var `claims`: Map<String, ClaimValue>
) {
    companion object
}
