/*
 * Bundles a session manager with verified response items, keyed first by one string and then by
 * another, plus the issuer and device authentication statuses and optional error text; destroy
 * hands every field to Disposable.destroy.
 */
package com.tortefen.mobile.sdk.rs

data class MdlReaderResponseData( var `state`: MdlSessionManager, var `verifiedResponse`: Map<kotlin.String, Map<kotlin.String, com.tortefen.mobile.sdk.rs.MDocItem>>, var `issuerAuthentication`: AuthenticationStatus, var `deviceAuthentication`: AuthenticationStatus, var `errors`: kotlin.String?) : Disposable {
    override fun destroy() {
        Disposable.destroy(
            `state`, `verifiedResponse`, `issuerAuthentication`, `deviceAuthentication`, `errors`
        )
    }

    companion object
}
