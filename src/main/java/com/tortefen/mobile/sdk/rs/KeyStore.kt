/*
 * Contract for getting a SigningKey by alias; it may throw CryptoException.
 */
package com.tortefen.mobile.sdk.rs

interface KeyStore {
    @Throws(CryptoException::class)
    fun `getSigningKey`(`alias`: kotlin.String): SigningKey

    companion object
}
