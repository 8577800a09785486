/*
 * Pairs a credential with user attributes; apikey, asi and appID default to null.
 */
package com.zalteno.dorvenia.model

data class VerifyIdDataWebImageRequest(
    var apikey: String? = null,
    var asi: String? = null,
    val credential: String,
    var appID: String? = null,
    val userAttributes: ArrayList<UserAttributes>
)
