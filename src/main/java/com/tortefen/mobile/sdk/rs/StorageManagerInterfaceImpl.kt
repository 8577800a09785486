package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
internal open class StorageManagerInterfaceImpl: Disposable, AutoCloseable, StorageManagerInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an instance that holds no Rust pointer; its cleanup action does nothing.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy() drops. Each in-flight call adds
    // 1, and the Rust object is freed only when the count reaches 0.
    private val callCounter = AtomicLong(1)


    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the free has run or is running, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses the increment instead of letting the counter wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from the Rust side, not the held pointer. The raised
            // count keeps the held pointer valid while it is cloned.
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
        override fun run() {
            // Instances made with NoPointer carry null here, so nothing is freed.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_storagemanagerinterface(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // For an instance made with NoPointer this throws NullPointerException.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_storagemanagerinterface(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    
    // The native call only creates a Rust future. callWithPointer releases its count as soon as
    // that handle is returned, and uniffiRustCallAsync then polls, completes and frees the future.
    @Throws(StorageManagerException::class) override suspend fun `add`(`key`: kotlin.String, `value`: kotlin.ByteArray)
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_add(
                    thisPtr,
                    FfiConverterString.lower(`key`),FfiConverterByteArray.lower(`value`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            StorageManagerException.ErrorHandler,
        )

    
    // Returns null when the Rust side yields no value for the key.
    @Throws(StorageManagerException::class) override suspend fun `get`(`key`: kotlin.String): kotlin.ByteArray? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_get(
                    thisPtr,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeValue.lift(it) },
            // Error FFI converter
            StorageManagerException.ErrorHandler,
        )
    }
    

    
    // The buffer is lifted as a sequence of keys. An empty store gives an empty list.
    @Throws(StorageManagerException::class) override suspend fun `list`(): List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_list(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeKey.lift(it) },
            // Error FFI converter
            StorageManagerException.ErrorHandler,
        )
    }
    

    
    @Throws(StorageManagerException::class) override suspend fun `remove`(`key`: kotlin.String)
        = 
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_remove(
                    thisPtr,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            StorageManagerException.ErrorHandler,
        )

    

    
    
    
    // Empty, but gives a target for extension functions on the companion.
    companion object
}
