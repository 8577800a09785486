/*
 * Lays out three callback slots, writeToBuffer then flush then uniffiFree, as a JNA structure; the
 * by-value subclass passes it by value to native code, and uniffiSetValue copies all three slots
 * from another instance.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

/**
 * Position in this list, not the order of the constructor parameters, fixes each slot's offset.
 */
@Structure.FieldOrder("writeToBuffer", "flush", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceLogWriter(
    @JvmField internal var writeToBuffer: UniffiCallbackInterfaceLogWriterMethod0? = null,
    @JvmField internal var flush: UniffiCallbackInterfaceLogWriterMethod1? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        writeToBuffer: UniffiCallbackInterfaceLogWriterMethod0? = null,
        flush: UniffiCallbackInterfaceLogWriterMethod1? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceLogWriter(writeToBuffer, flush, uniffiFree), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLogWriter) {
        writeToBuffer = other.writeToBuffer
        flush = other.flush
        uniffiFree = other.uniffiFree
    }
}
