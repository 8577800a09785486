/*
 * JNA callback taking callbackData and a by-value U8 result struct.
 */
package com.tortefen.mobile.sdk.rs

internal interface UniffiForeignFutureCompleteU8 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU8.UniffiByValue,)
}
