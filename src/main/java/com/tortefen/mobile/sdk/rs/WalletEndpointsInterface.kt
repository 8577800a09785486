/*
 * Interface with no members, implemented by WalletEndpoints; its empty companion permits extension
 * functions.
 */
package com.tortefen.mobile.sdk.rs

interface WalletEndpointsInterface {
    companion object
}
