/*
 * Lets Rust call a Kotlin SyncHttpClient: register hands the native library a vtable of two JNA
 * callbacks. httpClient finds the object by handle, lifts the request, calls the object, and
 * writes the lowered response into the out buffer. Failures are reported through the call status
 * instead of being thrown. uniffiFree drops the handle from the converter's map.
 */
package com.tortefen.mobile.sdk.rs

internal object uniffiCallbackInterfaceSyncHttpClient {
    internal object httpClient : UniffiCallbackInterfaceSyncHttpClientMethod0 {
        override fun callback(
            uniffiHandle: Long,
            request: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // This lookup sits outside the try, so an unknown handle throws out of the callback
            // instead of being reported in the status.
            val uniffiObj = FfiConverterTypeSyncHttpClient.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.httpClient(FfiConverterTypeHttpRequest.lift(request)) }
            val writeReturn = { value: HttpResponse -> uniffiOutReturn.setValue(FfiConverterTypeHttpResponse.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // HttpClientException gives code 1 with its lowered form; any other Exception
                // gives code 2 with its toString text.
                if (e is HttpClientException) {
                    // Expected error
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeHttpClientError.lower(e)
                } else {
                    // Unexpected error
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSyncHttpClient.handleMap.remove(handle)
        }
    }

    /**
     * The free callback is listed after the method, in the order the vtable struct expects.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSyncHttpClient.UniffiByValue(
        httpClient,
        uniffiFree,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_synchttpclient(vtable)
    }
}
