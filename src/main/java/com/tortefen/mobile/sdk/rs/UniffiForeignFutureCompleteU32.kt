/*
 * JNA callback taking callbackData and a by-value U32 result struct.
 */
package com.tortefen.mobile.sdk.rs

internal interface UniffiForeignFutureCompleteU32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU32.UniffiByValue,)
}
