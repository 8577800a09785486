/*
 * Wraps a natively owned activity log entry reached through JNA, exposing its fields as getters
 * plus JSON encoding and decoding. Each instance holds one native pointer, registered with a
 * cleaner whose action frees it. Every instance method goes through callWithPointer: the counter
 * is raised, the native function runs on a cloned pointer with a fresh call status,
 * uniffiCheckCallStatus checks that status through an error handler, and the raw result is lifted
 * by an FfiConverter. The counter starts at 1 for the owner; destroy or close drops that
 * reference, and the native object is freed once no call is still running.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@OptIn(kotlin.ExperimentalStdlibApi::class)
open class ActivityLogEntry: Disposable, AutoCloseable, ActivityLogEntryInterface
{

    // Takes over the given pointer. The clean action captures only the pointer and never the
    // instance, so freeing needs nothing from this object.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        // With a null pointer, the registered clean action does nothing, because its run skips a
        // null pointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(this.pointer))
    }

    
    /**
     * Create an activity log entry
     */
    constructor(credentialId: kotlin.String, `type`: ActivityLogEntryType, description: kotlin.String, interactionWith: kotlin.String, fields: List<kotlin.String>?, url: kotlin.String?) :
        this(kotlin.run {
    // The native constructor runs before delegating to constructor(pointer). A failed status is
    // raised through ActivityLogException.ErrorHandler, so no instance is made. Null fields or url
    // are lowered through the Optional converters.
    val handler = ActivityLogException.ErrorHandler
    val status = UniffiRustCallStatus()
    val newPointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_new(
        FfiConverterString.lower(credentialId),FfiConverterTypeActivityLogEntryType.lower(`type`),FfiConverterString.lower(description),FfiConverterString.lower(interactionWith),FfiConverterOptionalSequenceString.lower(fields),FfiConverterOptionalString.lower(url),status)
    uniffiCheckCallStatus(handler, status)
    newPointer
    })



    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    // Makes destroy act once, so the owner's initial count is removed at most one time.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the owner plus one per call running in callWithPointer. The native object is
    // freed when this reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Calls the native free function once with the captured pointer. Its status is checked with
    // the null-status handler.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_activitylogentry(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        // Asks the native side for a new pointer to the same object on every call. The !! means
        // the pointer must not be null here.
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_activitylogentry(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return clonedPointer
    }

    // Keeps the object alive for the duration of the call by holding a reference in the call counter.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Compare-and-set loop: re-reads the count and retries if another thread changed it
        // between get and compareAndSet. For example, 1 becomes 2 for the length of the call.
        do {
            val count = callCounter.get()
            // A count of 0 means destroy already ran and the last call has finished, so the native
            // object is gone.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // If destroy ran during the call, the count goes from 2 to 1 there and reaches 0 here.
            // The free is then put off until the running call ends.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Removes the owner's reference. Later calls see a count of 0 and throw, unless calls are
    // still running, in which case the last of them cleans.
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

    // Lets the object be used with use { } and try-with-resources. All the work is done by
    // destroy.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    

    
    /**
     * Get the ID of the activity log entry
     */
    override fun `getId`(): kotlin.String {
            // Runs the native getter inside callWithPointer, with it as the cloned pointer. The
            // raw string is lifted only after callWithPointer returns and the count is back down.
            return FfiConverterString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_id(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the timestamp of the activity log entry
     */
    override fun `getTimestamp`(): kotlin.ULong {
            // The native value arrives unlifted and is converted to an unsigned 64-bit timestamp
            // by FfiConverterULong.
            return FfiConverterULong.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_timestamp(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the date of the activity log entry
     */
    override fun `getDate`(): kotlin.String {
            // Follows the same pattern as getId. The date comes back as a string and is not
            // parsed.
            return FfiConverterString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_date(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the credential ID of the activity log entry
     */
    override fun `getCredentialId`(): kotlin.String {
            return FfiConverterString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_credential_id(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the type of the activity log entry
     */
    override fun `getType`(): ActivityLogEntryType {
            // The raw value is lifted into an ActivityLogEntryType by the same converter that
            // lowers the type in the constructor.
            return FfiConverterTypeActivityLogEntryType.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_type(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the description of the activity log entry
     */
    override fun `getDescription`(): kotlin.String {
            return FfiConverterString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_description(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the interaction with of the activity log entry
     */
    override fun `getInteractionWith`(): kotlin.String {
            return FfiConverterString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_interaction_with(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the fields of the activity log entry
     */
    override fun `getFields`(): List<kotlin.String> {
            // Returns a non-null list, although the constructor accepts a null fields list.
            return FfiConverterSequenceString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_fields(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the URL of the activity log entry
     */
    override fun `getUrl`(): kotlin.String? {
            // Lifted through the optional converter, so a missing URL comes back as null.
            return FfiConverterOptionalString.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_url(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    /**
     * Get the hidden status of the activity log entry
     */
    override fun `getHidden`(): kotlin.Boolean {
            // The native boolean is turned into a Kotlin Boolean by FfiConverterBoolean.
            return FfiConverterBoolean.lift(callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_hidden(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    // Unlike the getters, it checks the status with ActivityLogException.ErrorHandler, so a native
    // encoding failure reaches the caller as ActivityLogException.
    @Throws(ActivityLogException::class)override fun `toJsonString`(): kotlin.String {
            return FfiConverterString.lift(callWithPointer {
    val handler = ActivityLogException.ErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_to_json_string(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    // Does the same as toJsonString but lifts the result into a ByteArray.
    @Throws(ActivityLogException::class)override fun `toJsonBytes`(): kotlin.ByteArray {
            return FfiConverterByteArray.lift(callWithPointer {
    val handler = ActivityLogException.ErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_activitylogentry_to_json_bytes(
        it, status)
    uniffiCheckCallStatus(handler, status)
    value
            })
    }
    
    

    

    
    // Factories that decode JSON natively and wrap the new pointer, without going through the
    // public constructor.
    companion object {
        @Throws(ActivityLogException::class)
        fun `fromJsonStr`(`jsonStr`: kotlin.String): ActivityLogEntry {
            // The JSON string is lowered and parsed natively. A failure throws
            // ActivityLogException before any object is made.
            val handler = ActivityLogException.ErrorHandler
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_from_json_str(
        FfiConverterString.lower(`jsonStr`),status)
            uniffiCheckCallStatus(handler, status)
            // The lifted instance owns the returned pointer and starts with a count of 1.
            return FfiConverterTypeActivityLogEntry.lift(pointer)
        }
        
        
        @Throws(ActivityLogException::class)
        fun `fromJsonBytes`(`bytes`: kotlin.ByteArray): ActivityLogEntry {
            // Works like fromJsonStr, with the input lowered as bytes by FfiConverterByteArray.
            val handler = ActivityLogException.ErrorHandler
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_from_json_bytes(
        FfiConverterByteArray.lower(`bytes`),status)
            uniffiCheckCallStatus(handler, status)
            return FfiConverterTypeActivityLogEntry.lift(pointer)
        }
        
        
    }
    

}
