/*
 * Request body pairing a docType with namespaces, each mapping names to Boolean flags.
 */
package com.tortefen.mobile.sdk.rs

data class ItemsRequest (
    var `docType`: kotlin.String,
    var `namespaces`: Map<String, Map<String, Boolean>>
) {
    companion object
}
