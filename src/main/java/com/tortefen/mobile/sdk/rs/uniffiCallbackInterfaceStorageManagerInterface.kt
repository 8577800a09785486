/*
 * Lets Rust code call a Kotlin storage object with add, get, list and remove operations by handing
 * the native library a table of callback objects. register passes that table once; after that,
 * each callback looks up the Kotlin object by the handle Rust supplies and turns the Rust buffers
 * into Kotlin values. It then runs the suspend call in a GlobalScope coroutine and reports the
 * result or an error through the completion callback, passing back the caller's data value. The
 * launched Job goes into uniffiForeignFutureHandleMap, and its handle is returned to Rust as a
 * foreign future paired with uniffiForeignFutureFreeImpl. uniffiFree drops the object's entry from
 * the handleMap that every callback reads from.
 */
package com.tortefen.mobile.sdk.rs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One singleton per interface method plus a free hook; the vtable below lists them as add, get,
 * list, remove, uniffiFree, and that argument order has to match the field order the vtable
 * structure declares.
 */
object uniffiCallbackInterfaceStorageManagerInterface {
    // Function table handed to the Rust side.
    internal var vtable = UniffiVTableCallbackInterfaceStorageManagerInterface.UniffiByValue(
        add,
        get,
        list,
        remove,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // This must run before Rust invokes any method, because until then the native side has no
        // table to dispatch through; vtable stays referenced from this object after the call.
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_storagemanagerinterface(vtable)
    }


    /**
     * add produces no value, so it reports through the Void completion type, which carries only a
     * call status.
     */
    internal object add : UniffiCallbackInterfaceStorageManagerInterfaceMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            value: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // The handle is the one Rust received for this Kotlin object, so it must still be in
            // handleMap, which means uniffiFree has not yet been called for it.
            val uniffiObj =
                FfiConverterTypeStorageManagerInterface.handleMap.get(uniffiHandle)
            // Lifting the key and value happens inside this suspend lambda, so a failure while
            // converting the buffers is thrown from makeCall and caught by the same try as a
            // failure in add itself.
            val makeCall = suspend { ->
                uniffiObj.add(
                    FfiConverterString.lift(key),
                    FfiConverterByteArray.lift(value),
                )
            }
            // launch returns at once, so this callback returns to Rust before add finishes; Rust
            // learns the outcome only when uniffiFutureCallback is invoked from inside the
            // coroutine.
            val job = GlobalScope.launch {
                // Only the call itself is guarded; the result is written outside the try.
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Only Exception subclasses reach this branch; a thrown Error bypasses both
                    // writeError and writeReturn.
                    val writeError =
                        { uffcv: UniffiForeignFutureCompleteVoid,
                          l: Long,
                          v: UniffiRustCallStatus.ByValue ->
                            uffcv.callback(
                                l,
                                UniffiForeignFutureStructVoid.UniffiByValue(
                                    v,
                                ),
                            )
                        }
                    // Status code 1 carries a lowered StorageManagerError for the declared error
                    // type, and code 2 carries just the exception's toString text for anything
                    // else, so Rust can tell the two apart.
                    when (e) {
                        is StorageManagerException -> {
                            // Expected error
                            writeError(
                                uniffiFutureCallback,
                                uniffiCallbackData,
                                UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeStorageManagerError.lower(e)),
                            )
                        }

                        else -> {
                            // Unexpected error
                            writeError(
                                uniffiFutureCallback,
                                uniffiCallbackData,
                                UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())),
                            )
                        }
                    }
                    // Leaving the coroutine here ensures the error path and the success path never
                    // both invoke the completion callback for the same call.
                    return@launch
                }
                // The success status is a freshly constructed ByValue, with nothing set on it by
                // this code, and write() copies the structure's fields to native memory before
                // Rust reads them in the callback.
                val writeReturn =
                    { uffcv: UniffiForeignFutureCompleteVoid,
                      l: Long,
                      v: Unit ->
                        val uniffiOutCallStatus =
                            UniffiRustCallStatus.ByValue()
                        val uniffiResult =
                            UniffiForeignFutureStructVoid.UniffiByValue(
                                uniffiOutCallStatus,
                            )
                        uniffiResult.write()
                        uffcv.callback(
                            l,
                            uniffiResult,
                        )
                    }
                // returnValue is Unit here; it is passed only to match the lambda's shape.
                writeReturn(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                    returnValue,
                )
            }
            // The Job is stored so its handle can identify this running work; uniffiOutReturn is
            // filled before callback returns to Rust, paired with the free function Rust uses to
            // release that handle.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(
                    uniffiHandle,
                    uniffiForeignFutureFreeImpl,
                ),
            )
        }
    }

    /**
     * get yields a ByteArray?, so its completion type carries a RustBuffer holding the lowered
     * optional value next to the status.
     */
    internal object get : UniffiCallbackInterfaceStorageManagerInterfaceMethod1 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // Same lookup rule as in add: the handle must not have been freed yet.
            val uniffiObj =
                FfiConverterTypeStorageManagerInterface.handleMap.get(uniffiHandle)
            // The key is lifted inside the suspend lambda, so a bad key buffer is reported through
            // the error path instead of throwing out of callback.
            val makeCall = suspend { ->
                uniffiObj.get(
                    FfiConverterString.lift(key),
                )
            }
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Unlike add, this writer captures the callback and data from the enclosing
                    // scope and sends an empty RustBuffer.ByValue() as the value, since a failed
                    // call has no result to lower.
                    val writeError =
                        { v: UniffiRustCallStatus.ByValue ->
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                    RustBuffer.ByValue(),
                                    v,
                                ),
                            )
                        }
                    // The same 1-versus-2 status split as in add.
                    when (e) {
                        is StorageManagerException -> {
                            // Expected error
                            writeError(
                                UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeStorageManagerError.lower(e)),
                            )
                        }

                        else -> {
                            // Unexpected error
                            writeError(
                                UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())),
                            )
                        }
                    }
                    // Stops the coroutine so writeReturn never runs after an error has been
                    // reported.
                    return@launch
                }
                // FfiConverterOptionalTypeValue encodes presence as part of the buffer, so, for
                // example, get("a") returning null reaches Rust as an absent option and not as an
                // empty byte array.
                val writeReturn =
                    { v: ByteArray? ->
                        val uniffiResult =
                            UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                FfiConverterOptionalTypeValue.lower(v),
                                UniffiRustCallStatus.ByValue(),
                            )
                        uniffiResult.write()
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            uniffiResult,
                        )
                    }
                writeReturn(
                    returnValue,
                )
            }
            // Same hand-off as in add: the Job's handle goes back to Rust through uniffiOutReturn.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(
                    uniffiHandle,
                    uniffiForeignFutureFreeImpl,
                ),
            )
        }
    }

    /**
     * list takes no arguments besides the object handle, and its key list travels back in a
     * RustBuffer.
     */
    internal object list : UniffiCallbackInterfaceStorageManagerInterfaceMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // Same handle lookup as the other methods.
            val uniffiObj =
                FfiConverterTypeStorageManagerInterface.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.list()
            }
            // The call runs in the background, as in add and get.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // On failure an empty RustBuffer goes back together with the error status.
                    val writeError =
                        { v: UniffiRustCallStatus.ByValue ->
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                    RustBuffer.ByValue(),
                                    v,
                                ),
                            )
                        }
                    // Status 1 is used for StorageManagerException and status 2 for any other
                    // Exception.
                    when (e) {
                        is StorageManagerException -> {
                            // Expected error
                            writeError(
                                UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeStorageManagerError.lower(e)),
                            )
                        }

                        else -> {
                            // Unexpected error
                            writeError(
                                UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())),
                            )
                        }
                    }
                    return@launch
                }
                // FfiConverterSequenceTypeKey lowers the whole list into one buffer, so an empty
                // list still produces a valid buffer describing zero keys rather than an error.
                val writeReturn =
                    { v: List<String> ->
                        val uniffiResult =
                            UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                FfiConverterSequenceTypeKey.lower(v),
                                UniffiRustCallStatus.ByValue(),
                            )
                        uniffiResult.write()
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            uniffiResult,
                        )
                    }
                writeReturn(
                    returnValue,
                )
            }
            // Registers the Job and returns its handle to Rust before callback returns.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(
                    uniffiHandle,
                    uniffiForeignFutureFreeImpl,
                ),
            )
        }
    }

    /**
     * remove mirrors add: it takes one lifted key, returns nothing, and completes through the Void
     * completion type.
     */
    internal object remove : UniffiCallbackInterfaceStorageManagerInterfaceMethod3 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // The handle must still be present in handleMap.
            val uniffiObj =
                FfiConverterTypeStorageManagerInterface.handleMap.get(uniffiHandle)
            // As in get, the key is lifted inside the guarded suspend call.
            val makeCall = suspend { ->
                uniffiObj.remove(
                    FfiConverterString.lift(key),
                )
            }
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // This writer takes the callback and data as parameters, like the one in add.
                    val writeError =
                        { uffcv: UniffiForeignFutureCompleteVoid,
                          l: Long,
                          v: UniffiRustCallStatus.ByValue ->
                            uffcv.callback(
                                l,
                                UniffiForeignFutureStructVoid.UniffiByValue(
                                    v,
                                ),
                            )
                        }
                    // Expected and unexpected failures map to status codes 1 and 2, matching the
                    // other methods.
                    when (e) {
                        is StorageManagerException -> {
                            // Expected error
                            writeError(
                                uniffiFutureCallback,
                                uniffiCallbackData,
                                UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeStorageManagerError.lower(e)),
                            )
                        }

                        else -> {
                            // Unexpected error
                            writeError(
                                uniffiFutureCallback,
                                uniffiCallbackData,
                                UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())),
                            )
                        }
                    }
                    // Prevents a second completion after the error has been written.
                    return@launch
                }
                // Success sends a default status written to native memory, as in add.
                val writeReturn =
                    { uffcv: UniffiForeignFutureCompleteVoid,
                      l: Long,
                      v: Unit ->
                        val uniffiOutCallStatus =
                            UniffiRustCallStatus.ByValue()
                        val uniffiResult =
                            UniffiForeignFutureStructVoid.UniffiByValue(
                                uniffiOutCallStatus,
                            )
                        uniffiResult.write()
                        uffcv.callback(
                            l,
                            uniffiResult,
                        )
                    }
                writeReturn(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                    returnValue,
                )
            }
            // Same Job registration and foreign-future hand-off as in the other methods.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(
                    uniffiHandle,
                    uniffiForeignFutureFreeImpl,
                ),
            )
        }
    }

    /**
     * Rust calls this when it releases its reference to the Kotlin object; once the handle is
     * removed, no other callback may be invoked with that handle.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeStorageManagerInterface.handleMap.remove(handle)
        }
    }
}
