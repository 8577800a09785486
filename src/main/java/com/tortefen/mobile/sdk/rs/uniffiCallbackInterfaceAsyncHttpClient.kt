/*
 * Lets Rust call a Kotlin AsyncHttpClient's httpClient method asynchronously. register passes the
 * native library a vtable holding the call and free entries. The call entry finds the Kotlin
 * object by handle, runs the request in a GlobalScope coroutine, and reports the result through
 * Rust's completion callback. The free entry drops that object from the handle map.
 */
package com.tortefen.mobile.sdk.rs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceAsyncHttpClient {
    /**
     * Built once when this object initializes, and register hands this same instance to the
     * library.
     */
    internal var vtable: UniffiVTableCallbackInterfaceAsyncHttpClient.UniffiByValue =
        UniffiVTableCallbackInterfaceAsyncHttpClient.UniffiByValue(
            uniffiCallbackInterfaceAsyncHttpClient.httpClient,
            uniffiCallbackInterfaceAsyncHttpClient.uniffiFree,
        )
    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_asynchttpclient(vtable)
    }
    internal object httpClient: UniffiCallbackInterfaceAsyncHttpClientMethod0 {
        override fun callback(
            uniffiHandle: Long,
            request: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // The entry for this handle stays in the map until uniffiFree removes it.
            val uniffiObj = FfiConverterTypeAsyncHttpClient.handleMap.get(uniffiHandle)
            // The request is lifted from its buffer inside the lambda, so conversion happens when
            // the coroutine runs and its failures reach the catch below.
            val makeCall = suspend {
                uniffiObj.`httpClient`(
                    FfiConverterTypeHttpRequest.lift(request),
                )
            }
            // write() copies the struct's fields to native memory before the callback, and the
            // default call status marks the result as a success.
            val uniffiHandleSuccess = { returnValue: HttpResponse ->
                val uniffiResult = UniffiForeignFutureStructRustBuffer.UniffiByValue(
                    FfiConverterTypeHttpResponse.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure Rust gets an empty buffer together with the given status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // Status 1 carries a lowered HttpClientException, status 2 any other failure as text.
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    if (e is HttpClientException) {
                        uniffiHandleError(
                            UniffiRustCallStatus.create(
                                1.toByte(),
                                FfiConverterTypeHttpClientError.lower(e)
                            )
                        )
                    } else {
                        uniffiHandleError(
                            UniffiRustCallStatus.create(
                                2.toByte(),
                                FfiConverterString.lower(e.toString())
                            )
                        )
                    }
                }
            }
            // The job is stored under a new handle, which is returned together with
            // uniffiForeignFutureFreeImpl so Rust can release it later.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl))
        }
    }
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            FfiConverterTypeAsyncHttpClient.handleMap.remove(handle)
        }
    }
}
