/*
 * Wraps a native attestation-object-value builder behind a pointer and forwards every getter and
 * builder step to native functions through UniffiLib.INSTANCE. Each native call builds a
 * UniffiRustCallStatus and passes it to uniffiCheckCallStatus with an error handler; the result is
 * then converted by an FfiConverter. callWithPointer and callCounter keep the pointer alive while
 * a call runs. destroy, close and the registered UniffiCleanAction decide when the native free
 * function runs. The builder methods return another SaAttestationObjectValueBuilder lifted from
 * the pointer the native side hands back, so calls can be chained.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RedundantVisibilityModifier")
public open class SaAttestationObjectValueBuilder : Disposable, AutoCloseable, SaAttestationObjectValueBuilderInterface
{

    // Registers a cleanup action with the cleaner that holds only the pointer, so the native free
    // can run after this wrapper becomes unreachable or when clean() is called explicitly.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * This constructor can be used to instantiate a fake object.
     * @param noPointer Placeholder value so we can have a constructor separate from the primary constructor. This value is not used.
     *
     * Any attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The cleanup action gets a null pointer, so its run() skips the native free call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    // The native constructor's status is checked inside the run block, before the pointer reaches
    // the primary constructor, so a failure raised there ends construction before any cleaner is
    // registered.
    constructor(`saIndex`: kotlin.ULong, `saInterface`: kotlin.Long) : this(kotlin.run {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val created = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_saattestationobjectvaluebuilder_new(
            FfiConverterULong.lower(`saIndex`),
            FfiConverterLong.lower(`saInterface`), status)
        uniffiCheckCallStatus(handler, status)
        created
    })

    // Null only for objects built through the NoPointer constructor.
    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds one count for the owner plus one for each call in progress. For example, it starts at
    // 1, rises to 2 during getSaIndex and falls back to 1 afterwards. Zero means the native object
    // has been or is being freed.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above zero here, and the last call
                // to finish frees the object from callWithPointer's finally block instead.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets the builder be used with Kotlin's use { } and try-with-resources; repeated calls do
        // nothing because destroy is guarded by wasDestroyed.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of zero means destroy already released the owner's count and no call was
            // holding the object.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the count can never wrap to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh pointer from uniffiClonePointer rather than the stored
            // field.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, if destroy runs during a call, the count goes 2 → 1 at destroy,
                // then 1 → 0 here, so the free happens only after the call returns.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer means a fake object with nothing to free on the native side.
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_saattestationobjectvaluebuilder(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // On a fake object the !! throws a NullPointerException before any native call, which is
        // how methods on such objects fail.
        val clone = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_saattestationobjectvaluebuilder(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return clone
    }

    // Each getter reads a value from the native builder under callWithPointer and converts the raw
    // FFI result with the matching converter's lift.
    override fun `getSaIndex`(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_index(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    override fun `getSaInterface`(): kotlin.Long {
        return FfiConverterLong.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_interface(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // The native result is lifted as a sequence into a Kotlin List of Long.
    override fun `getSaSupportedUserAuth`(): List<kotlin.Long> {
        return FfiConverterSequenceLong.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_supported_user_auth(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Lifted through the optional converter, so the result is null when the native side reports no
    // type.
    override fun `getSaType`(): kotlin.Long? {
        return FfiConverterOptionalLong.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_type(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Builder steps pass the cloned receiver pointer and the lowered argument to native code, then
    // wrap the returned pointer as a new Kotlin SaAttestationObjectValueBuilder with its own
    // counter and cleaner registration.
    override fun `addCertificationBytes`(`cert`: kotlin.ByteArray): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_certification_bytes(
                    it, FfiConverterByteArray.lower(`cert`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Same as addCertificationBytes, but the certificate is lowered as a String.
    override fun `addCertificationText`(`cert`: kotlin.String): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_certification_text(
                    it, FfiConverterString.lower(`cert`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Appends one value that getSaSupportedUserAuth can later return in its list.
    override fun `addSaSupportedUserAuth`(`auth`: kotlin.Long): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_sa_supported_user_auth(
                    it, FfiConverterLong.lower(`auth`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    override fun `saAttestationFormat`(`format`: kotlin.Long): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_format(
                    it, FfiConverterLong.lower(`format`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Uses CryptoException.ErrorHandler instead of the null handler, so an error status can
    // surface as a CryptoException; @Throws declares it for Java callers.
    @Throws(CryptoException::class) override
    // The three byte arrays are lowered in the order x, y, kid, which must match the native
    // function's parameter order.
    fun `saAttestationKeyFromCoordinates`(`x`: kotlin.ByteArray, `y`: kotlin.ByteArray, `kid`: kotlin.ByteArray): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = CryptoException.ErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_key_from_coordinates(
                    it, FfiConverterByteArray.lower(`x`),
                    FfiConverterByteArray.lower(`y`),
                    FfiConverterByteArray.lower(`kid`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    @Throws(CryptoException::class) override
    // Also reports errors through CryptoException, here for a key passed as encoded COSE key
    // bytes.
    fun `saAttestationKeyFromCoseKeyBytes`(`coseKeyBytes`: kotlin.ByteArray): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = CryptoException.ErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_key_from_cose_key_bytes(
                    it, FfiConverterByteArray.lower(`coseKeyBytes`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // The statement bytes are lowered as-is; only the null handler is used, so no CryptoException
    // is declared here.
    override fun `saAttestationStatement`(`statement`: kotlin.ByteArray): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_statement(
                    it, FfiConverterByteArray.lower(`statement`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // Sets the value that getSaType reads back; the parameter shares the method's name, so the
    // backticked saType inside the call refers to the argument.
    override fun `saType`(`saType`: kotlin.Long): SaAttestationObjectValueBuilder {
        return FfiConverterTypeSaAttestationObjectValueBuilder.lift(
            callWithPointer {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_type(
                    it, FfiConverterLong.lower(`saType`), status)
                uniffiCheckCallStatus(handler, status)
                result
            }
        )
    }

    // The companion is empty but public, so other code can attach extension functions to
    // SaAttestationObjectValueBuilder.Companion.
    public companion object
}
