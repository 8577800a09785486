/*
 * Delegated verification status plus an oid4vp response that may be null.
 */
package com.tortefen.mobile.sdk.rs

data class DelegatedVerifierStatusResponse (
    var `status`: DelegatedVerifierStatus,
    var `oid4vp`: DelegatedVerifierOid4vpResponse?
) {
    companion object
}
