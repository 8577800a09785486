/*
 * Exposes a Kotlin KeyStore to Rust through a vtable of getSigningKey and uniffiFree, which
 * register hands to the library. Rust passes a handle that is resolved in
 * FfiConverterTypeKeyStore.handleMap. getSigningKey lifts the alias string, asks the Kotlin store
 * for a key and writes the lowered SigningKey into a pointer out-parameter.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.ptr.PointerByReference

public object uniffiCallbackInterfaceKeyStore {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeKeyStore.handleMap.remove(handle)
        }
    }

    internal object getSigningKey : UniffiCallbackInterfaceKeyStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            alias: RustBuffer.ByValue,
            uniffiOutReturn: PointerByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeKeyStore.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.getSigningKey(
                    FfiConverterString.lift(alias),
                )
            }
            // The key is lowered by FfiConverterTypeSigningKey, the same converter whose handleMap
            // the SigningKey callbacks read, so Rust receives a pointer rather than a byte buffer.
            val writeReturn = { value: SigningKey -> uniffiOutReturn.setValue(FfiConverterTypeSigningKey.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 1 reports a declared CryptoError, 2 an unexpected error
                if (e is CryptoException) {
                    uniffiCallStatus.code = 1
                    // A CryptoException is serialised as the CryptoError type so Rust can match
                    // its variant; any other Exception is flattened to its toString text.
                    uniffiCallStatus.error_buf = FfiConverterTypeCryptoError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceKeyStore.UniffiByValue(
            getSigningKey,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_keystore(vtable)
    }
}
