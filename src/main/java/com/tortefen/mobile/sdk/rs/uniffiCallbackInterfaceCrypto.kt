/*
 * Lets the Rust library call a Kotlin Crypto implementation: register hands over a vtable holding
 * p256Verify and uniffiFree. Rust then calls back with a handle, which is resolved in
 * FfiConverterTypeCrypto.handleMap. p256Verify lifts three byte buffers, runs the Kotlin method
 * and lowers the VerificationResult into the out buffer.
 */
package com.tortefen.mobile.sdk.rs

public object uniffiCallbackInterfaceCrypto {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the map entry for this handle, so the handle must not be passed to p256Verify
            // afterwards.
            FfiConverterTypeCrypto.handleMap.remove(handle)
        }
    }

    internal object p256Verify : UniffiCallbackInterfaceCryptoMethod0 {
        override fun callback(
            uniffiHandle: Long,
            certificateDer: RustBuffer.ByValue,
            payload: RustBuffer.ByValue,
            signature: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeCrypto.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.p256Verify(
                    FfiConverterByteArray.lift(certificateDer),
                    FfiConverterByteArray.lift(payload),
                    FfiConverterByteArray.lift(signature),
                )
            }
            val writeReturn = { value: VerificationResult -> uniffiOutReturn.setValue(FfiConverterTypeVerificationResult.lower(value)) }

            try {
                // Lifting happens inside makeCall, so bad input bytes are reported through the
                // status just like failures in p256Verify. There is no declared error type here,
                // so every Exception becomes code 2.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 2 reports an unexpected error to the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceCrypto.UniffiByValue(
            p256Verify,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_crypto(vtable)
    }
}
