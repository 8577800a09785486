/*
 * JNA callback taking callbackData and a by-value F64 result struct.
 */
package com.tortefen.mobile.sdk.rs

internal interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF64.UniffiByValue,)
}
