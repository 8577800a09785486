package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust-side object behind a reference count. The stored pointer is freed only after
 * destroy and every in-flight call have released their counts.
 */
open class IssuanceServiceClient: Disposable, AutoCloseable, IssuanceServiceClientInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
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
        // `pointer` here reads the field just set to null, so the registered clean action frees
        // nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Each running call adds one, and 0 means the
     * pointer has been freed.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last call to finish does
                // the freeing.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated or concurrent close calls are harmless, since destroy acts only once.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Once the count has reached 0 the pointer may already be freed, so no new call may
            // start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past this would wrap to a negative count and break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone, not the stored pointer itself.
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
            // A null pointer, as with the NoPointer constructor, makes cleaning a no-op.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_issuanceserviceclient(ptr, status)
                }
            }
        }
    }

    /**
     * Throws NullPointerException on an object built with NoPointer.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_issuanceserviceclient(pointer!!, status)
        }
    }

    /**
     * Delegates to the pointer constructor with a newly created Rust object, so it gets the same
     * cleaner registration.
     */
    constructor(baseUrl: kotlin.String) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_issuanceserviceclient_new(
        FfiConverterString.lower(baseUrl),_status)
}
    )

    
    override fun formatEndpoint(path: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    // Synchronous: the Rust call completes while the count is still held.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_format_endpoint(it,
        FfiConverterString.lower(path),_status)
}
    }
    )
    }
    
        @Throws(IssuanceServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `checkStatus`(`issuanceId`: kotlin.String, `walletAttestation`: kotlin.String): FlowState {
            // Only the creation of the Rust future runs inside callWithPointer. The count is
            // released once the future handle is returned, before the future is polled to
            // completion.
            return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_check_status(
                thisPtr,
                FfiConverterString.lower(`issuanceId`),FfiConverterString.lower(`walletAttestation`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeFlowState.lift(it) },
        // Error FFI converter
        IssuanceServiceException.ErrorHandler,
    )
    }
    
        @Throws(IssuanceServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getOrFetchEndpoints`(): IssuanceEndpoints {
            // The future yields a pointer, which the lift turns into an IssuanceEndpoints.
            return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_get_or_fetch_endpoints(
                thisPtr,
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_pointer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_pointer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_pointer(future) },
        // lift function
        { FfiConverterTypeIssuanceEndpoints.lift(it) },
        // Error FFI converter
        IssuanceServiceException.ErrorHandler,
    )
    }
    
        @Throws(IssuanceServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `newIssuance`(`walletAttestation`: kotlin.String): kotlin.String {
            // The Rust buffer result is lifted back into a String.
            return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_new_issuance(
                thisPtr,
                FfiConverterString.lower(`walletAttestation`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        IssuanceServiceException.ErrorHandler,
    )
    }
    
    
    companion object
    

}
