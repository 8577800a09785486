/*
 * Gives Rust access to a Kotlin SigningKey: register installs a vtable of jwk, sign and
 * uniffiFree, and each callback resolves its handle in FfiConverterTypeSigningKey.handleMap. jwk
 * returns the key as a string, and sign returns signature bytes for a payload; each result is
 * lowered into the RustBuffer out-parameter. Both report a CryptoException as code 1 and any other
 * Exception as code 2.
 */
package com.tortefen.mobile.sdk.rs

public object uniffiCallbackInterfaceSigningKey {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops this key's map entry. jwk and sign look up the same map, so the handle must
            // not reach them after this.
            FfiConverterTypeSigningKey.handleMap.remove(handle)
        }
    }

    internal object jwk : UniffiCallbackInterfaceSigningKeyMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSigningKey.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.jwk()
            }
            // The JWK text is lowered and stored through setValue on uniffiOutReturn. Nothing is
            // stored if jwk throws, because writeReturn only runs on a value that makeCall
            // returned.
            val writeReturn = { value: String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 1 reports a declared CryptoError, 2 an unexpected error
                if (e is CryptoException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeCryptoError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal object sign : UniffiCallbackInterfaceSigningKeyMethod1 {
        override fun callback(
            uniffiHandle: Long,
            payload: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSigningKey.handleMap.get(uniffiHandle)
            // The payload is lifted inside makeCall, so a failure while reading its bytes is
            // caught and reported like an error from sign.
            val makeCall = { ->
                uniffiObj.sign(
                    FfiConverterByteArray.lift(payload),
                )
            }
            val writeReturn = { value: ByteArray -> uniffiOutReturn.setValue(FfiConverterByteArray.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 1 reports a declared CryptoError, 2 an unexpected error
                if (e is CryptoException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeCryptoError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Arguments are positional: jwk, then sign, then uniffiFree fill the vtable slots in that
     * order.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSigningKey.UniffiByValue(
            jwk,
            sign,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_signingkey(vtable)
    }
}
