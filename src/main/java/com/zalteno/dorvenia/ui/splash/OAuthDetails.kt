/*
 * Holds string identifiers, a URL, login-callback and chat URLs, and two boolean flags; only eid
 * is reassignable.
 */
package com.zalteno.dorvenia.ui.splash

data class OAuthDetails(
    val cid: String,
    val ck: String,
    var eid: String,
    val aid: String,
    val url: String,
    val login_callback_url: String,
    val chat_url: String,
    val certificate_pinning_flag: Boolean,
    val mDL_feature_flag: Boolean
)
