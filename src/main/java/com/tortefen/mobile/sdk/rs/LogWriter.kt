/*
 * Declares a writer that takes messages as byte arrays and can flush.
 */
package com.tortefen.mobile.sdk.rs

@Suppress("RedundantVisibilityModifier")
@OptIn(kotlin.ExperimentalStdlibApi::class)
public interface LogWriter {
    fun `flush`()
    fun `writeToBuffer`(`message`: kotlin.ByteArray)
    
    companion object
}
