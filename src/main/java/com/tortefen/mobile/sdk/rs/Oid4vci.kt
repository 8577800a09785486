/*
 * Wraps a native OID4VCI object, reached through UniffiLib over JNA, in a Kotlin class whose
 * lifetime is managed by reference counting. callCounter starts at 1 for the owner, and each
 * method call adds 1 while it uses the native pointer. destroy or close drops the owner's count,
 * and whichever decrement reaches zero runs the registered cleaner, which frees the native object.
 * Synchronous methods call native functions directly and map failures to Oid4vciException. Suspend
 * methods get a native future handle inside callWithPointer and then hand it to
 * uniffiRustCallAsync along with matching poll, complete, free and lift functions.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class Oid4vci : Disposable, AutoCloseable, Oid4vciInterface {
    /**
     * The pointer is null only for instances built with NoPointer, and then uniffiClonePointer
     * fails on `pointer!!`.
     */
    private val pointer: Pointer?

    private val cleaner: UniffiCleaner.Cleanable

    /**
     * This flag ensures destroy gives up the owner's count at most once, however many times
     * destroy or close is called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Example: with one call in flight the count is 2. destroy drops it to 1, so nothing is freed
     * yet; the call's finally block then drops it to 0 and runs clean().
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * The instance takes ownership of the given pointer, which is freed through the cleaner.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        cleaner = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Creates an instance that has no native object behind it.
    constructor(@Suppress("UNUSED_PARAMETER") noPointer: NoPointer) {
        this.pointer = null
        cleaner = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Calls the native no-argument constructor and passes the pointer it returns to the primary
     * constructor.
     */
    constructor() : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new(status)
        })

    /**
     * Each factory builds the native object through a different native constructor, using either a
     * caller-supplied HTTP client (lowered before the call) or a default async or sync one, then
     * lifts the returned value into an Oid4vci.
     */
    companion object {
        fun newWithAsyncClient(client: AsyncHttpClient): Oid4vci =
            FfiConverterTypeOid4vci.lift(
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_async_client(FfiConverterTypeAsyncHttpClient.lower(client),status)
                })

        fun newWithDefaultAsyncClient(): Oid4vci =
            FfiConverterTypeOid4vci.lift(
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_default_async_client(status)
                })

        fun newWithDefaultSyncClient(): Oid4vci =
            FfiConverterTypeOid4vci.lift(
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_default_sync_client(status)
                })

        fun newWithSyncClient(client: SyncHttpClient): Oid4vci =
            FfiConverterTypeOid4vci.lift(
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_sync_client(FfiConverterTypeSyncHttpClient.lower(client),status)
                })
    }

    /**
     * A second call fails the compareAndSet and has no effect.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleaner.clean()
            }
        }
    }

    /**
     * Since destroy already guards itself with compareAndSet, the lock here only serialises close
     * calls on this instance.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Method calls must go through here so the native object cannot be freed while a block is
     * still using its pointer.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is read as a snapshot; if another thread changes it before the
            // compareAndSet, the loop reads it again and retries.
            val c = this.callCounter.get()
            // A count of zero means the cleaner has already run or is about to run, so no new call
            // may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives the pointer returned by the native clone function, not the stored
            // field.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in progress, this decrement is the last one,
                // and the native object is freed here.
                cleaner.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * The native free runs only when a pointer exists, so NoPointer instances do nothing here.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_oid4vci(ptr, status)
                }
            }
        }
    }

    /**
     * This throws NullPointerException for instances created with NoPointer.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_oid4vci(pointer!!, status)
        }

    /**
     * Native failures are turned into Oid4vciException by uniffiRustCallWithError.
     */
    @Throws(Oid4vciException::class)override fun `clearContextMap`() =
        callWithPointer {
            uniffiRustCallWithError(Oid4vciException) { status ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_clear_context_map(
                    it,
                    status,
                )
            }
        }

    /**
     * callWithPointer covers only the native call that creates the future, so the counter is
     * decremented before the future is polled. The result buffer is lifted into a list of
     * CredentialResponse.
     */
    @Throws(Oid4vciException::class)override suspend fun `exchangeCredential`(`proofsOfPossession`: List<String>, `options`: Oid4vciExchangeOptions): List<CredentialResponse> {
            return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_exchange_credential(
                    it,
                    FfiConverterSequenceString.lower(`proofsOfPossession`),
                    FfiConverterTypeOid4vciExchangeOptions.lower(`options`),
                )
            },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeCredentialResponse.lift(it) },
                // Error FFI converter
                Oid4vciException.ErrorHandler,
            )
    }

    /**
     * The native future yields a buffer that FfiConverterOptionalString lifts, so the result is
     * null when the native side returns no value.
     */
    @Throws(Oid4vciException::class)override suspend fun `exchangeToken`(): String? {
            return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_exchange_token(
                    it,
                )
            },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterOptionalString.lift(it) },
                // Error FFI converter
                Oid4vciException.ErrorHandler,
            )
    }

    /**
     * This runs synchronously and lifts the returned buffer into Oid4vciMetadata.
     */
    @Throws(Oid4vciException::class)override fun `getMetadata`(): Oid4vciMetadata =
        callWithPointer {
            FfiConverterTypeOid4vciMetadata.lift(uniffiRustCallWithError(Oid4vciException) { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_get_metadata(
                        it,
                        status,
                    )
                })
        }

    /**
     * This uses the void variants of poll, complete and free, and the lift function just returns
     * Unit. Errors come through Oid4vciException.ErrorHandler.
     */
    @Throws(Oid4vciException::class)override suspend fun `initiate`(`baseUrl`: String, `clientId`: String, `redirectUrl`: String) =

        uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_initiate(
                    it,
                    FfiConverterString.lower(`baseUrl`),
                    FfiConverterString.lower(`clientId`),
                    FfiConverterString.lower(`redirectUrl`),
            )
        },
            { future, callback, continuation ->
                UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(
                    future,
                    callback,
                    continuation
                )
            },
            { future, continuation ->
                UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation)
            },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            Oid4vciException.ErrorHandler,
        )

    /**
     * This follows the same void-future flow as initiate, but sends a credential offer string in
     * place of a base URL.
     */
    @Throws(Oid4vciException::class)override suspend fun `initiateWithOffer`(`credentialOffer`: String, `clientId`: String, `redirectUrl`: String) =

        uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_initiate_with_offer(
                    it,
                    FfiConverterString.lower(`credentialOffer`),
                    FfiConverterString.lower(`clientId`),
                    FfiConverterString.lower(`redirectUrl`),
            )
        },
            { future, callback, continuation ->
                UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_void(
                    future,
                    callback,
                    continuation
                )
            },
            { future, continuation ->
                UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_void(future, continuation)
            },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            Oid4vciException.ErrorHandler,
        )

    /**
     * The map is lowered by FfiConverterMapStringString, and the call runs synchronously.
     */
    @Throws(Oid4vciException::class)override fun `setContextMap`(`values`: Map<String, String>) =
        callWithPointer {
            uniffiRustCallWithError(Oid4vciException) { status ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vci_set_context_map(
                    it,
                    FfiConverterMapStringString.lower(`values`),
                    status,
                )
            }
        }
}
