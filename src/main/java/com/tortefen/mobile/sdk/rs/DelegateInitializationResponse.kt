/*
 * Holds an authQuery string and a uri string as mutable properties.
 */
package com.tortefen.mobile.sdk.rs

data class DelegateInitializationResponse (
    var `authQuery`: kotlin.String,
    var `uri`: kotlin.String
) {
    companion object
}
