/*
 * Wraps a native Rust collection handle in a Kotlin object whose suspend methods forward to
 * exported FFI functions. Every method borrows a freshly cloned handle through callWithPointer,
 * which raises a shared call counter so the native object cannot be freed in the middle of a call.
 * destroy and close give up the wrapper's own count, and whichever side brings the counter to zero
 * runs the registered cleanable, which frees the handle. Each async call returns a native future
 * that uniffiRustCallAsync drives with the poll, complete and free lambdas, then lifts the result
 * or maps the error through the handler it is given.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class VdcCollection: Disposable, AutoCloseable, VdcCollectionInterface
{
    // Null only for the NoPointer constructor, so uniffiClonePointer's non-null assertion fails on
    // any method call of such an object.
    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    // Ensures that repeated destroy or close calls give up the wrapper's initial count only once.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the wrapper's own reference, and each in-flight call adds 1. For example,
    // one running call gives 2, destroy drops it to 1, and the call's finally block reaches 0 and
    // cleans.
    private val callCounter: AtomicLong = AtomicLong(1)

    @Suppress("VALUE_CLASS_USER_AFFECTED")
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The action captures only the pointer, so registering it does not keep this object
        // reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here pointer means the property just set to null, so the registered action frees nothing
        // when it runs.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // The engine is lowered and handed to the native constructor, and the handle it returns goes
    // to the pointer constructor.
    constructor(`engine`: StorageManagerInterface) :
        this(
        uniffiRustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_vdccollection_new(
                FfiConverterTypeStorageManagerInterface.lower(`engine`),_status)
        })

    // When calls are still in flight, the decrement stays above zero, and the last finishing call
    // performs the clean instead.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Lets the object be used with Kotlin's use, so the native handle is released at the end of
    // the block.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The counter must be read and incremented atomically as one step, or a call could start just
    // after destroy freed the handle.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a cloned handle rather than the stored one, and the finally block
            // releases the count even when the block throws.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Does nothing when the pointer is null, as it is for NoPointer objects.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_vdccollection(ptr, status)
                }
            }
        }
    }
    
    // callWithPointer returns as soon as the native method hands back a future handle, so the
    // counter is released before the future is awaited. The lift ignores the unit result.
    @Throws(VdcCollectionException::class) override suspend fun `add`(`credential`: Credential)
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_add(
                    thisPtr,
                    FfiConverterTypeCredential.lower(`credential`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { _ -> },
            
            // Error FFI converter
            VdcCollectionException.ErrorHandler,
        )
    

    // The returned buffer is lifted as a sequence through the Uuid converter into a List of
    // String.
    @Throws(VdcCollectionException::class) override suspend fun `allEntries`(): List<String>
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_all_entries(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeUuid.lift(it) },
            
            // Error FFI converter
            VdcCollectionException.ErrorHandler,
        )
    

    // ctype is lowered to a native string, and the results are lifted the same way as in
    // allEntries.
    @Throws(VdcCollectionException::class) override suspend fun `allEntriesByType`(`ctype`: String): List<String>
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_all_entries_by_type(
                    thisPtr,
                    FfiConverterString.lower(`ctype`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeUuid.lift(it) },
            
            // Error FFI converter
            VdcCollectionException.ErrorHandler,
        )
    

    // Completes with no value, and failures surface through the VdcCollectionException handler.
    @Throws(VdcCollectionException::class) override suspend fun `delete`(`id`: String)
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_delete(
                    thisPtr,
                    FfiConverterString.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { _ -> },
            
            // Error FFI converter
            VdcCollectionException.ErrorHandler,
        )
    

    // No error type is declared, so the null error handler is passed instead of
    // VdcCollectionException's.
    override suspend fun `dump`()
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_dump(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { _ -> },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    

    // The optional converter lifts the buffer into a Credential, or null when the buffer encodes
    // absence.
    @Throws(VdcCollectionException::class) override suspend fun `get`(`id`: String): Credential?
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_vdccollection_get(
                    thisPtr,
                    FfiConverterString.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeCredential.lift(it) },
            
            // Error FFI converter
            VdcCollectionException.ErrorHandler,
        )
    

    
    // Asks the native side for a new handle to the same object, which each method call consumes.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_vdccollection(pointer!!, status)
        }
    }
    
    



    companion object
    
}
