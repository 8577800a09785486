/*
 * Routes calls from the native library into a Kotlin PresentationSigner object and sends the
 * results back across the FFI boundary. Each nested callback object looks up the Kotlin object by
 * handle in FfiConverterTypePresentationSigner.handleMap, calls the matching method, and converts
 * the result to native form. sign and verificationMethod are asynchronous: they launch a
 * coroutine, store the job in uniffiForeignFutureHandleMap, and report the result later through a
 * completion callback. algorithm, did, cryptosuite and jwk run synchronously and write into
 * out-parameters. vtable gathers all the callbacks, and register passes that table to the library.
 */
package com.tortefen.mobile.sdk.rs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE")
internal object uniffiCallbackInterfacePresentationSigner {
    /**
     * Removing the handle drops the map's entry for the Kotlin object once the native side
     * releases it.
     */
    internal object uniffiFree: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypePresentationSigner.handleMap.remove(handle)
        }
    }

    internal object sign: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod0 {
        /**
         * Returns as soon as a future handle is written to uniffiOutReturn. The signature arrives
         * later through uniffiFutureCallback, and uniffiCallbackData is passed back unchanged with
         * it.
         */
        override fun callback(uniffiHandle: Long, payload: com.tortefen.mobile.sdk.rs.RustBuffer.ByValue, uniffiFutureCallback: com.tortefen.mobile.sdk.rs.UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.UniffiForeignFuture) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            // The payload buffer is lifted into a ByteArray when the suspend lambda runs inside
            // the coroutine, not at this point.
            val makeCall = suspend { uniffiObj.`sign`(FfiConverterByteArray.lift(payload)) }
            // Lowers the returned bytes into a new buffer and pairs it with a default call status.
            // write() copies the struct fields into native memory before the struct is handed over
            // by value.
            val uniffiHandleSuccess = { returnValue: kotlin.ByteArray ->
                val value = com.tortefen.mobile.sdk.rs.UniffiForeignFutureStructRustBuffer.UniffiByValue(
                    FfiConverterByteArray.lower(returnValue),
                    com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.ByValue(),
                )
                value.write()
                uniffiFutureCallback.callback(uniffiCallbackData, value)
            }
            // On failure the return slot holds an empty RustBuffer, so the native side must read
            // the status rather than the value.
            val uniffiHandleError = { callStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    com.tortefen.mobile.sdk.rs.UniffiForeignFutureStructRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // The job is not tied to the caller's scope. Only its handle, inserted below, connects
            // it to the native side.
            val job = GlobalScope.launch {
                // Only Exception is caught here. A Throwable that is not an Exception escapes the
                // coroutine, and neither completion branch runs.
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a PresentationException, status 2 an unexpected error message
                    if (e is com.tortefen.mobile.sdk.rs.PresentationException) {
                        // A PresentationException is lowered through
                        // FfiConverterTypePresentationError with code 1, so the native side
                        // receives a typed error.
                        uniffiHandleError(
                            com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.create(
                                1.toByte(),
                                com.tortefen.mobile.sdk.rs.FfiConverterTypePresentationError.lower(e),
                            )
                        )
                    } else {
                        // Any other exception becomes code 2, carrying only its toString() text as
                        // a string buffer.
                        uniffiHandleError(
                            com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.create(
                                2.toByte(),
                                FfiConverterString.lower(e.toString()),
                            )
                        )
                    }
                    // Ends the coroutine so that uniffiHandleSuccess never runs after an error. It
                    // also gives the catch branch type Nothing, which lets result be typed as
                    // ByteArray.
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            // The job is launched before the handle is published, so the coroutine may already be
            // running or finished when the native side receives the handle.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The native caller receives the job's handle together with
            // uniffiForeignFutureFreeImpl through this out-parameter.
            uniffiOutReturn.uniffiSetValue(com.tortefen.mobile.sdk.rs.UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    internal object algorithm: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod1 {
        /**
         * Synchronous variant: the lowered string goes into uniffiOutReturn. On an exception,
         * uniffiCallStatus gets code 2 and error_buf holds e.toString(), and no return value is
         * set.
         */
        override fun callback(uniffiHandle: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.RustBuffer, uniffiCallStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`algorithm`() }
            val writeReturn = { value: kotlin.String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status 2 marks an unexpected error
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    internal object verificationMethod: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod2 {
        /**
         * Follows the same future pattern as sign but takes no arguments. Because there is no
         * typed error branch, every exception is reported with code 2.
         */
        override fun callback(uniffiHandle: Long, uniffiFutureCallback: com.tortefen.mobile.sdk.rs.UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.UniffiForeignFuture) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`verificationMethod`() }
            val uniffiHandleSuccess = { returnValue: kotlin.String ->
                val value = com.tortefen.mobile.sdk.rs.UniffiForeignFutureStructRustBuffer.UniffiByValue(
                    FfiConverterString.lower(returnValue),
                    com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.ByValue(),
                )
                value.write()
                uniffiFutureCallback.callback(uniffiCallbackData, value)
            }
            val uniffiHandleError = { callStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    com.tortefen.mobile.sdk.rs.UniffiForeignFutureStructRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 2 marks an unexpected error
                    uniffiHandleError(
                        com.tortefen.mobile.sdk.rs.UniffiRustCallStatus.create(
                            2.toByte(),
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                    // Skips uniffiHandleSuccess after the error has been reported and lets result
                    // be typed as String.
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(com.tortefen.mobile.sdk.rs.UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    internal object did: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod3 {
        /**
         * Same synchronous pattern as algorithm: a string result, or status code 2 with the
         * exception text.
         */
        override fun callback(uniffiHandle: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.RustBuffer, uniffiCallStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`did`() }
            val writeReturn = { value: kotlin.String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    internal object cryptosuite: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod4 {
        /**
         * Same synchronous string-returning pattern as algorithm and did.
         */
        override fun callback(uniffiHandle: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.RustBuffer, uniffiCallStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`cryptosuite`() }
            val writeReturn = { value: kotlin.String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    internal object jwk: com.tortefen.mobile.sdk.rs.UniffiCallbackInterfacePresentationSignerMethod5 {
        /**
         * Same synchronous pattern; the value from jwk() is lowered as a plain string.
         */
        override fun callback(uniffiHandle: Long, uniffiOutReturn: com.tortefen.mobile.sdk.rs.RustBuffer, uniffiCallStatus: com.tortefen.mobile.sdk.rs.UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypePresentationSigner.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`jwk`() }
            val writeReturn = { value: kotlin.String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    /**
     * The slots follow the method interface numbering, from Method0 (sign) through Method5 (jwk),
     * with uniffiFree last. The constructor is positional, so reordering these arguments would
     * wire a callback into the wrong slot.
     */
    internal var vtable = com.tortefen.mobile.sdk.rs.UniffiVTableCallbackInterfacePresentationSigner.UniffiByValue(
        sign,
        algorithm,
        verificationMethod,    
        did,    
        cryptosuite,    
        jwk,    
        uniffiFree,
    )
    /**
     * Passes vtable to the library's init function for this callback interface, giving it the
     * entry points used by the callbacks above.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_presentationsigner(vtable)
    }
}
