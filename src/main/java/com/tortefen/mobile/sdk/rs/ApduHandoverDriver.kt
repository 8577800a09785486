/*
 * Wraps a native driver handle so that APDU commands can be processed through the FFI library
 * while the handle's lifetime is tracked by a counter. A constructor either creates the handle
 * natively or accepts one, and registers a clean action that frees it. Every driver method runs
 * inside callWithPointer, which raises callCounter, gives the native function a cloned pointer,
 * checks the returned call status, and then lowers the counter. close or destroy removes the
 * owner's initial count, and whichever decrement reaches zero runs the free, so calls already in
 * progress finish first. Native results are lifted into Kotlin types through FFI converters.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ApduHandoverDriver:
    Disposable,
    AutoCloseable,
    ApduHandoverDriverInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Create a new driver.
     */
    @Throws(ApduHandoverInitException::class)
    constructor(`negotiated`: kotlin.Boolean, `strict`: kotlin.Boolean) : this(
        kotlin.run {
            val _status = UniffiRustCallStatus()
            val newPointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_apduhandoverdriver_new(
                FfiConverterBoolean.lower(`negotiated`),
                FfiConverterBoolean.lower(`strict`), _status)
            // A failed native constructor throws the lifted ApduHandoverInitException here, so no
            // wrapper is ever built around a failed handle.
            uniffiCheckCallStatus(ApduHandoverInitException, _status)
            newPointer
        }
    )
    
    /**
     * Internal constructor for implementing wrapper class for another object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // There is no native handle in this case, so the clean action frees nothing;
        // uniffiClonePointer would fail on its non-null assertion.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }
    
    private val pointer: Pointer?
    
    private val cleanable: UniffiCleaner.Cleanable
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 to stand for the owner's reference; each running call adds one, and destroy
    // removes the initial one.
    private val callCounter: AtomicLong = AtomicLong(1L)

    fun uniffiClonePointer(): Pointer {
        val _status = UniffiRustCallStatus()
        // Each native method receives its own clone of the handle rather than the stored pointer.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_apduhandoverdriver(pointer!!, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return clonedPointer
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    override fun destroy() {
        // compareAndSet turns a second close or destroy into a no-op, so the owner's count is
        // dropped only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retrying the compareAndSet means a concurrent destroy cannot slip in between the zero
        // check and the increment; for example, a count of 1 becomes 2 during the call and returns
        // to 1 afterwards.
        do {
            val c: Long = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE, which would otherwise wrap around to a
            // negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    
    // Native key errors surface as ApduHandoverInitException, unlike the other methods, which use
    // the null error handler.
    @Throws(ApduHandoverInitException::class)override fun `regenerateStaticBleKeys`()
        = callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_regenerate_static_ble_keys(it,  _status)
    uniffiCheckCallStatus(ApduHandoverInitException, _status)
        }
    
    
    @Throws()override fun `reset`()
        = callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_reset(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        }
    
    
    @Throws()override fun `getCarrierInfo`(): NegotiatedCarrierInfo? =
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_get_carrier_info(it,  _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }.let {
            // Lifts the returned buffer into either null or a NegotiatedCarrierInfo.
            FfiConverterOptionalTypeNegotiatedCarrierInfo.lift(it)
        }
    
    
    @Throws()override fun `processApdu`(`command`: kotlin.ByteArray): kotlin.ByteArray =
        callWithPointer {
            val _status = UniffiRustCallStatus()
            // Lowers the command bytes for the native side; the response bytes it returns are
            // lifted back into a ByteArray below.
            val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_process_apdu(it, FfiConverterByteArray.lower(`command`),  _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }.let {
            FfiConverterByteArray.lift(it)
        }
    
    

    
    companion object {
        
    }

    class UniffiCleanAction(
        private val pointer: Pointer?
    ) : Runnable {
        override fun run() {
            // A null pointer, as created by the NoPointer constructor, leaves nothing to free.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_apduhandoverdriver(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }
    
}
