/*
 * Outcome of a verification: Success carries no data, while Failure carries a textual cause.
 */
package com.tortefen.mobile.sdk.rs

sealed class VerificationResult {
    object Success: VerificationResult()
    data class Failure(val `cause`: kotlin.String) : VerificationResult() {
        companion object
    }
    
    companion object
}
