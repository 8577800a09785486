/*
 * Signer handed to presentation code. sign maps payload bytes to signature bytes and may suspend
 * or throw PresentationException; the remaining members return descriptive strings.
 */
package com.tortefen.mobile.sdk.rs

interface PresentationSigner {
    @Throws(PresentationException::class)
    suspend fun `sign`(`payload`: kotlin.ByteArray): kotlin.ByteArray

    fun `algorithm`(): kotlin.String

    suspend fun `verificationMethod`(): kotlin.String

    fun `did`(): kotlin.String

    fun `cryptosuite`(): kotlin.String

    fun `jwk`(): kotlin.String

    companion object
}
