/*
 * Selects how certificate-chain input is supplied: None, a list of byte arrays under Der, or one
 * byte array under AppleAppAttestData.
 */
package com.tortefen.mobile.sdk.rs

sealed class X509CertChainOpts {
    object None: X509CertChainOpts()
    
    data class Der(
        
        val v1: kotlin.collections.List<kotlin.ByteArray>
        
        
    ) : X509CertChainOpts() {
        companion object
    }
    
    data class AppleAppAttestData(
        
        val v1: kotlin.ByteArray
        
        
    ) : X509CertChainOpts() {
        companion object
    }
    
    companion object
}
