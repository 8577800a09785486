/*
 * Binds a UriHandler and a URI string into a no-argument callback: classId 0 calls openLink, 1
 * calls openSupportLink, and any other value calls openPrivacyLink.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.ui.platform.UriHandler

class ProfileScreenKtExternalSyntheticLambda10(
    val handler: UriHandler,
    val uri: String,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> openLink(handler, uri)
            1 -> openSupportLink(handler, uri)
            else -> openPrivacyLink(handler, uri)
        }
    }
}
