/*
 * Holds the jwk and sign callbacks plus uniffiFree in a JNA structure, offering a by-value
 * subclass and a method that copies all three slots from another instance.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

@Structure.FieldOrder("jwk", "sign", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceSigningKey(
    @JvmField internal var jwk: UniffiCallbackInterfaceSigningKeyMethod0? = null,
    @JvmField internal var sign: UniffiCallbackInterfaceSigningKeyMethod1? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        jwk: UniffiCallbackInterfaceSigningKeyMethod0? = null,
        sign: UniffiCallbackInterfaceSigningKeyMethod1? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceSigningKey(jwk, sign, uniffiFree), Structure.ByValue

    /**
     * Only assigns the Kotlin fields; the copied callbacks reach native memory when JNA next
     * writes this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSigningKey) {
        jwk = other.jwk
        sign = other.sign
        uniffiFree = other.uniffiFree
    }
}
