/*
 * Interface for P-256 signature checks given a DER certificate, payload and signature.
 */
package com.tortefen.mobile.sdk.rs

interface Crypto {
    fun `p256Verify`(`certificateDer`: kotlin.ByteArray, `payload`: kotlin.ByteArray, `signature`: kotlin.ByteArray): VerificationResult

    companion object
}
