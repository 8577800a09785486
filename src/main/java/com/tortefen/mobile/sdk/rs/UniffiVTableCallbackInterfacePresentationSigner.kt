/*
 * Describes a seven-slot callback table as a JNA structure: six signer callbacks followed by
 * uniffiFree. The by-value subclass lets native calls take the struct by value, and uniffiSetValue
 * overwrites every slot from another instance, so both end up holding the same callback objects.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

/**
 * JNA orders native memory by this list, so sign sits at offset zero and uniffiFree last;
 * reordering the names would shift the later slots out of line with the native side.
 */
@Structure.FieldOrder("sign", "algorithm", "verificationMethod", "did", "cryptosuite", "jwk", "uniffiFree")
internal open class UniffiVTableCallbackInterfacePresentationSigner(
    @JvmField internal var sign: UniffiCallbackInterfacePresentationSignerMethod0? = null,
    @JvmField internal var algorithm: UniffiCallbackInterfacePresentationSignerMethod1? = null,
    @JvmField internal var verificationMethod: UniffiCallbackInterfacePresentationSignerMethod2? = null,
    @JvmField internal var did: UniffiCallbackInterfacePresentationSignerMethod3? = null,
    @JvmField internal var cryptosuite: UniffiCallbackInterfacePresentationSignerMethod4? = null,
    @JvmField internal var jwk: UniffiCallbackInterfacePresentationSignerMethod5? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Each constructor argument defaults to null, which JNA writes as a null pointer for that
     * slot.
     */
    class UniffiByValue(
        sign: UniffiCallbackInterfacePresentationSignerMethod0? = null,
        algorithm: UniffiCallbackInterfacePresentationSignerMethod1? = null,
        verificationMethod: UniffiCallbackInterfacePresentationSignerMethod2? = null,
        did: UniffiCallbackInterfacePresentationSignerMethod3? = null,
        cryptosuite: UniffiCallbackInterfacePresentationSignerMethod4? = null,
        jwk: UniffiCallbackInterfacePresentationSignerMethod5? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfacePresentationSigner(sign, algorithm, verificationMethod, did, cryptosuite, jwk, uniffiFree), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfacePresentationSigner) {
        sign = other.sign
        algorithm = other.algorithm
        verificationMethod = other.verificationMethod
        did = other.did
        cryptosuite = other.cryptosuite
        jwk = other.jwk
        uniffiFree = other.uniffiFree
    }
}
