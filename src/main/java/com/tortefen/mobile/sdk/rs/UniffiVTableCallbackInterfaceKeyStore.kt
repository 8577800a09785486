/*
 * Declares a JNA structure whose memory holds the getSigningKey callback followed by uniffiFree,
 * plus a by-value form and a method that copies the slots.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

@Structure.FieldOrder("getSigningKey", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceKeyStore(
    @JvmField internal var getSigningKey: UniffiCallbackInterfaceKeyStoreMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Implements Structure.ByValue so JNA passes the whole struct in a native call instead of a
     * pointer to it.
     */
    class UniffiByValue(
        getSigningKey: UniffiCallbackInterfaceKeyStoreMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceKeyStore(getSigningKey, uniffiFree), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceKeyStore) {
        getSigningKey = other.getSigningKey
        uniffiFree = other.uniffiFree
    }
}
