/*
 * Two DID methods selectable by this enum: JWK and KEY.
 */
package com.tortefen.mobile.sdk.rs

enum class DidMethod {
    JWK,
    KEY;

    companion object
}
