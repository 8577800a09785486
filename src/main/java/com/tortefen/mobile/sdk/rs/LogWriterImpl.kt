package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RedundantVisibilityModifier")
@OptIn(kotlin.ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
open class LogWriterImpl : Disposable, AutoCloseable, LogWriter {

    private val pointer: Pointer?

    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The initial 1 is the reference that destroy() drops. Calls in progress raise the count, so a
     * destroy() during a call defers the free until that call finishes.
     */
    private val callCounter = AtomicLong(1)

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Later calls return without touching the counter. This prevents a second decrement from
     * freeing the object under a running call.
     */
    override fun destroy() {
        // Only allow a single call to this method.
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
            if (c == 0L) {
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // At Long.MAX_VALUE, the increment below would overflow to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call works on its own cloned pointer. The stored one stays valid until
            // cleanable.clean() runs.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object behind the pointer, if there is one.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_logwriter(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // This throws NullPointerException when the instance was built with NoPointer.
        val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_logwriter(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return result
    }

    override fun `flush`()
        = 
    callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_logwriter_flush(
        it, status)
    uniffiCheckCallStatus(handler, status)
    }
    
    /**
     * The bytes are lowered before the native call. Failures use the null error handler, so no
     * typed exception is declared here.
     */
    override fun `writeToBuffer`(`message`: kotlin.ByteArray)
        = 
    callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_logwriter_write_to_buffer(
        it, FfiConverterByteArray.lower(`message`), status)
    uniffiCheckCallStatus(handler, status)
    }
    



    
    companion object
    
}
