/*
 * Mirrors the native layout of a two-slot callback table for JNA; the by-value subclass passes the
 * struct's bytes directly, and uniffiSetValue overwrites every slot from another instance.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

@Structure.FieldOrder("p256Verify", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceCrypto(
    @JvmField internal var p256Verify: UniffiCallbackInterfaceCryptoMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        p256Verify: UniffiCallbackInterfaceCryptoMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceCrypto(p256Verify, uniffiFree), Structure.ByValue

    /**
     * Assigns both slots, so afterwards both instances reference the same callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceCrypto) {
        p256Verify = other.p256Verify
        uniffiFree = other.uniffiFree
    }
}
