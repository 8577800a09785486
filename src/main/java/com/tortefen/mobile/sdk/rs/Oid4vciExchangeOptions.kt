/*
 * Options for exchangeCredential, holding a single nullable, mutable flag.
 */
package com.tortefen.mobile.sdk.rs

data class Oid4vciExchangeOptions (
    var `verifyAfterExchange`: kotlin.Boolean?
) {
    companion object
}
