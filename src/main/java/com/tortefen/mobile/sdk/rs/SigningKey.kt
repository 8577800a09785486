/*
 * Contract for a key that describes itself as a string through `jwk` and turns payload bytes into
 * signed bytes; SigningKeyImpl meets it by forwarding both calls to a native object.
 */
package com.tortefen.mobile.sdk.rs

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

interface SigningKey {
    
    fun `jwk`(): kotlin.String
    
    /**
     * Declares checked Java key-store and crypto exceptions, so Java callers must handle them.
     */
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        java.security.SignatureException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    fun `sign`(`payload`: kotlin.ByteArray): kotlin.ByteArray
    
    /**
     * An empty companion gives extension functions a target on SigningKey.
     */
    companion object
}
