package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Mdoc : Disposable, AutoCloseable, MdocInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /** This constructor can be used to instantiate a fake object. Only used for tests. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The action is registered even without a pointer; it does nothing when run with null.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    private val wasDestroyed = AtomicBoolean(false)

    // This is a counter that starts at 1. When it reaches zero, we know there are no
    // in-flight operations.
    private val callCounter = AtomicLong(1)

    private val pointer: Pointer?

    private val cleanable: UniffiCleaner.Cleanable

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     *
     * Clients **must** call this method once done with the object, or cause a memory leak.
     */
    override fun destroy() {
        // compareAndSet makes repeated calls no-ops, so the initial count is only ever decremented
        // once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count in the constructor, which tells
            // us that there are no active operations and that it's now free
            // to release the underlying Rust Arc<T>.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // destroy() is idempotent, so calling both close() and destroy() releases the object only
        // once.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() has already dropped the initial count and no call is running,
            // so the Rust object may already be freed.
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
            // Each call hands Rust a fresh clone of the pointer, not the stored one. The increment
            // above keeps the stored pointer from being freed while the clone is made.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes only from the test constructor, and in that case there is
            // nothing to free.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_mdoc(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // For an object built with NoPointer, this throws NullPointerException before any Rust
        // call is made.
        val clone = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_mdoc(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    companion object {

        @Throws(MdocInitException::class)
        fun `fromCborEncodedDocument`(`cborEncodedDocument`: kotlin.ByteArray, `keyAlias`: kotlin.String): Mdoc {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_mdoc_from_cbor_encoded_document(
                    FfiConverterByteArray.lower(`cborEncodedDocument`),FfiConverterString.lower(`keyAlias`),status)
            // The status is checked before lifting, so a failed parse throws MdocInitException and
            // no Mdoc wraps the returned pointer.
            uniffiCheckCallStatus(MdocInitException.ErrorHandler, status)
            return FfiConverterTypeMdoc.lift(pointer)
    }

        @Throws(MdocInitException::class)
        fun `fromStringifiedDocument`(`stringifiedDocument`: kotlin.String, `keyAlias`: kotlin.String): Mdoc {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_mdoc_from_stringified_document(
                    FfiConverterString.lower(`stringifiedDocument`),FfiConverterString.lower(`keyAlias`),status)
            uniffiCheckCallStatus(MdocInitException.ErrorHandler, status)
            return FfiConverterTypeMdoc.lift(pointer)
    }

        @Throws(MdocInitException::class)
        fun `newFromBase64urlEncodedIssuerSigned`(`base64urlEncodedIssuerSigned`: kotlin.String, `keyAlias`: kotlin.String): Mdoc {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_mdoc_new_from_base64url_encoded_issuer_signed(
                    FfiConverterString.lower(`base64urlEncodedIssuerSigned`),FfiConverterString.lower(`keyAlias`),status)
            uniffiCheckCallStatus(MdocInitException.ErrorHandler, status)
            return FfiConverterTypeMdoc.lift(pointer)
    }

    }

    
    
    override fun `details`(): Map<kotlin.String, List<Element>> {
            return FfiConverterMapTypeNamespaceSequenceTypeElement.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_details(
        it,  status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    
    override fun `doctype`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_doctype(
        it,  status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    
    override fun `id`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_id(
        it,  status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    
    @Throws(MdocDateException::class)
    
    override fun `invalidationDate`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_invalidation_date(
        it,  status)
    // Unlike the other getters, a Rust-side error here surfaces as MdocDateException.
    uniffiCheckCallStatus(MdocDateException.ErrorHandler, status)
    value
    }
    )
    }
    
    
    override fun `keyAlias`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_key_alias(
        it,  status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    value
    }
    )
    }
    
    
    @Throws(ActivityLogException::class, )
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `activityLog`(`storage`: StorageManagerInterface) : ActivityLog {
        return uniffiRustCallAsync(
        callWithPointer { 
        UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mdoc_activity_log(
            it,
            FfiConverterTypeStorageManagerInterface.lower(`storage`),
        )},
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_pointer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_pointer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_pointer(future) },
        // lift function
        { FfiConverterTypeActivityLog.lift(it) },
        // Error FFI converter
        ActivityLogException.ErrorHandler,
        )
    }
}
