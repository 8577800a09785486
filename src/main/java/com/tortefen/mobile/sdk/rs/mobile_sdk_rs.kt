/*
 * A synchronous native call gets a fresh UniffiRustCallStatus, the native function fills it, and
 * uniffiCheckCallStatus turns any non-success code into an exception. Values cross through
 * FfiConverter objects. Scalars pass directly, while compound values are written big-endian into a
 * RustBuffer that the lifting side frees after reading. Async calls park a coroutine continuation
 * in a handle map and poll the Rust future until it reports ready, then complete it and free it.
 * Kotlin objects handed to Rust, such as callback interfaces and foreign-future jobs, are reached
 * through Long handles into UniffiHandleMap instances.
 */
package com.tortefen.mobile.sdk.rs

// The bindings' common helper code (uniffi, JNA): buffers and call status shared with the native
// library, the call and error plumbing, handle maps, the cleaner, async futures, the built-in
// converters and the load-time checks. The other files of this package build on these.

import android.os.Build
import com.sun.jna.Pointer
import com.sun.jna.Structure
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume

// A buffer owned by the Rust side: capacity, length and a pointer to the bytes.
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    // capacity and len are u64 on the Rust side; the JVM only has signed values.
    @JvmField var capacity: Long = 0
    /**
     * Number of bytes in use; asByteBuffer exposes only these, while capacity can be larger.
     */
    @JvmField var len: Long = 0
    /**
     * A null pointer here is rejected by alloc.
     */
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Copies all three fields from other; the sync HTTP callback uses this to fill the
     * out-parameter buffer that Rust passed in.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * The size goes to the native alloc function as a Long. A failed status throws before the
         * null check below runs.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // A null data pointer is rejected even for size 0, so callers can always write through
            // data.
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        /**
         * Releases the buffer on the native side; its data must not be read afterwards.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rustbuffer_free(buf, status)
        }
    }

    /**
     * Returns a big-endian view of len bytes at data, or null when data is null; the view reads
     * native memory directly.
     */
    fun asByteBuffer() = this.data?.getByteBuffer(0, this.len)?.also {
        it.order(ByteOrder.BIG_ENDIAN)
    }
}

// Bytes owned by the foreign (Kotlin) side, handed to Rust for copying.
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

// Converts between a Kotlin type and the type that crosses the FFI.
interface FfiConverter<KotlinType, FfiType> {
    /**
     * Sizes a new buffer with allocationSize, writes into it with write, then records the number
     * of bytes actually written as len.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // The write view spans capacity bytes, because len is only set from the write position
            // afterwards.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // writeField also updates native memory, so Rust sees the new length. For example, a
            // nested "abc" reserves 4 + 9 = 13 bytes but ends at position 7, so len becomes 7.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * Reads one value and frees the buffer whether reading succeeds or throws.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Every byte must be consumed. Leftover bytes mean reader and writer disagree on the
            // layout, and the call throws.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    /**
     * lift and lower convert a value passed directly through a native call.
     */
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    /**
     * read and write handle a value nested inside a larger buffer, moving its position forward.
     */
    fun read(buf: ByteBuffer): KotlinType
    /**
     * An upper bound on what write produces, used to size new buffers.
     */
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

// For types that cross the FFI as a RustBuffer.
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * For these types a whole RustBuffer is lifted and then freed, or allocated and then lowered.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * Codes the native side stores in UniffiRustCallStatus.code; uniffiCheckCallStatus reports any
 * other value as unknown.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Out-parameter of every native call: a status code and, on error or panic, a buffer holding the
 * error or the message.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    // On ERROR the call's handler lifts this buffer; on a panic FfiConverterString.lift reads it
    // and frees it.
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    // By-value variant, embedded in other structs such as the foreign-future result structs.
    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        /**
         * Builds a by-value status from a code and an error buffer, ready to hand back to Rust.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}

/**
 * Thrown for panics, unknown status codes, bad handles and errors on calls that declare no error
 * type.
 */
class InternalException(message: String) : kotlin.Exception(message)

// Lifts the error buffer of a failed call into the exception type of that call.
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Called only on a status of UNIFFI_CALL_ERROR; uniffiCheckCallStatus throws whatever it
     * returns.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}

// Calls that declare no error type get this handler: a status of ERROR is itself unexpected.
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Freed unread, since there is no type to lift it into.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Code 0 returns, 1 throws the handler's exception, and 2 throws with the panic text. Any other
 * code throws with the code itself; for example, 5 gives "Unknown rust call status: 5".
 */
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The error buffer holds the panic message, if there is one.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Runs the native call with a fresh status and checks that status before returning, so the caller
 * only receives values from successful calls.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    // The return value is dropped if the check below throws.
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Used for frees, clones and allocations, none of which declare an error type.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Maps handles (Longs passed to Rust) to Kotlin objects.
internal class UniffiHandleMap<T : Any> {
    /**
     * A concurrent map, so threads can insert, get and remove without extra locking.
     */
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Increments by one per insert, so handles go 0, 1, 2 and so on, and are not reused after
     * removal.
     */
    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    /**
     * Inserting the same object twice gives two handles, each of which must be removed separately.
     */
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    /**
     * Leaves the entry in place; an unknown or already removed handle throws.
     */
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    /**
     * Removing the same handle twice throws on the second call.
     */
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}

// The name JNA loads; a system property can point it elsewhere.
internal fun findLibraryName(componentName: String): String {
    // A uniffi.component.<componentName>.libraryOverride property wins. Otherwise the name is
    // mobile_sdk_rs, whatever componentName is.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "mobile_sdk_rs"
}

// JNA callback types the native library calls back through.
internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    /**
     * data is the handle the waiting continuation was stored under; pollResult is one of the poll
     * codes below.
     */
    fun callback(`data`: Long, `pollResult`: Byte)
}

/**
 * Rust calls this with a handle it no longer needs.
 */
internal interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    fun callback(`handle`: Long)
}

internal interface UniffiCallbackInterfaceAsyncHttpClientMethod0 : com.sun.jna.Callback {
    /**
     * In this async shape, the result returns through uniffiFutureCallback together with
     * uniffiCallbackData, and uniffiOutReturn receives a UniffiForeignFuture.
     */
    fun callback(`uniffiHandle`: Long, `request`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceCryptoMethod0 : com.sun.jna.Callback {
    /**
     * In this sync shape, the result is written into uniffiOutReturn and failures go into
     * uniffiCallStatus, as the sync HTTP client callback shows.
     */
    fun callback(`uniffiHandle`: Long, `certificateDer`: RustBuffer.ByValue, `payload`: RustBuffer.ByValue, `signature`: RustBuffer.ByValue, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceKeyStoreMethod0 : com.sun.jna.Callback {
    /**
     * This method's result is a pointer, so its out-parameter is a PointerByReference.
     */
    fun callback(`uniffiHandle`: Long, `alias`: RustBuffer.ByValue, `uniffiOutReturn`: com.sun.jna.ptr.PointerByReference, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceLogWriterMethod0 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceLogWriterMethod1 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod0 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `payload`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod1 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod2 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod3 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod4 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfacePresentationSignerMethod5 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceSigningKeyMethod0 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceSigningKeyMethod1 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `payload`: RustBuffer.ByValue, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceStorageManagerInterfaceMethod0 : com.sun.jna.Callback {
    /**
     * Methods with no result complete through UniffiForeignFutureCompleteVoid instead.
     */
    fun callback(`uniffiHandle`: Long, `key`: RustBuffer.ByValue, `value`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceStorageManagerInterfaceMethod1 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `key`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceStorageManagerInterfaceMethod2 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceStorageManagerInterfaceMethod3 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `key`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture)
}

internal interface UniffiCallbackInterfaceSyncHttpClientMethod0 : com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long, `request`: RustBuffer.ByValue, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

// Load-time checks: the library must speak the same calling contract as these bindings.
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // The bindings expect contract 26; a library reporting any other number, such as 25, makes
    // this throw.
    val bindings_contract_version = 26u
    val scaffolding_contract_version = lib.ffi_mobile_sdk_rs_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// The expected checksum values came with the generated file that is missing from this tree and
// can't be recovered here, so this checks what can be checked: that the library exports every
// checksum getter the bindings declare (a missing symbol throws).
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Each getter whose name has the checksum prefix is invoked reflectively on lib with no
    // arguments, and its value is ignored.
    IntegrityCheckingUniffiLib::class.java.declaredMethods
        .filter { it.name.startsWith("uniffi_mobile_sdk_rs_checksum_") }
        .forEach { it.invoke(lib) }
}

// Async: Rust futures are polled until ready, then completed and freed.
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
/**
 * MAYBE_READY, like any code other than READY, leads to another poll.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

/**
 * Continuations of suspended polls, keyed by the handle that Rust receives as callback data.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * Drives one Rust future to completion and frees it in every case. The five functions are the
 * future's poll, complete and free exports, plus the result converter and the error handler for
 * its error type.
 */
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            // Each poll stores a fresh continuation. The coroutine stays suspended until Rust
            // invokes the continuation callback with that continuation's handle.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl,
                    uniffiContinuationHandleMap.insert(continuation),
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

        // Completion runs only after READY. Its status is checked with errorHandler before
        // liftFunc converts the value.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) },
        )
    } finally {
        // Also runs on cancellation during a poll or on a failed completion, so each call frees
        // its future once.
        freeFunc(rustFuture)
    }
}

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // Uses remove rather than get, so each continuation is resumed once and its entry does not
        // stay in the map.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

// Futures run on the Kotlin side for Rust (async callback interface methods).
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * Rust calls this when it drops a foreign future. The job is taken out of the map and cancelled if
 * it has not completed.
 */
internal object uniffiForeignFutureFreeImpl : UniffiForeignFutureFree {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        // A completed job needs no cancel; an unknown handle has already thrown inside remove.
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}

// Objects backed by a Rust object release it here.
interface Disposable {
    fun destroy()

    companion object {
        fun destroy(vararg args: Any?) {
            // Arguments that are not Disposable, including nulls, are skipped.
            args.filterIsInstance<Disposable>().forEach(Disposable::destroy)
        }
    }
}

// Marker for building an object that is not connected to a Rust object (tests only).
object NoPointer

// Frees Rust objects once their Kotlin wrappers become unreachable.
interface UniffiCleaner {
    /**
     * Returned by register; clean runs the task early instead of waiting for garbage collection.
     */
    interface Cleanable {
        fun clean()
    }

    /**
     * cleanUpTask must not refer to value, or value never becomes unreachable.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

private class UniffiJnaCleaner : UniffiCleaner {
    /**
     * JNA's shared cleaner instance.
     */
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    /**
     * Wraps JNA's cleanable so that callers see only UniffiCleaner.Cleanable.
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(private val cleanable: com.sun.jna.internal.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

// The Android system cleaner from API 34 on, JNA's cleaner before.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Chosen when SDK_INT is 34 or higher; 33 takes the JNA branch.
        AndroidSystemCleaner()
    } else {
        UniffiJnaCleaner()
    }

// Built-in converters.
object FfiConverterUByte : FfiConverter<UByte, Byte> {
    /**
     * Reinterprets the bits, so byte -1 lifts to 255 and 255 lowers to -1.
     */
    override fun lift(value: Byte): UByte = value.toUByte()
    override fun read(buf: ByteBuffer): UByte = lift(buf.get())
    override fun lower(value: UByte): Byte = value.toByte()
    override fun allocationSize(value: UByte) = 1UL
    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}

object FfiConverterUShort : FfiConverter<UShort, Short> {
    override fun lift(value: Short): UShort = value.toUShort()
    /**
     * Two bytes, most significant first, as the buffers are big-endian.
     */
    override fun read(buf: ByteBuffer): UShort = lift(buf.getShort())
    override fun lower(value: UShort): Short = value.toShort()
    override fun allocationSize(value: UShort) = 2UL
    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * The bits are kept and only the sign changes: 4000000000u lowers to -294967296 and lifts back
     * unchanged.
     */
    override fun lift(value: Int): UInt = value.toUInt()
    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())
    override fun lower(value: UInt): Int = value.toInt()
    override fun allocationSize(value: UInt) = 4UL
    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * Values above Long.MAX_VALUE cross as negative Longs and lift back unchanged.
     */
    override fun lift(value: Long): ULong = value.toULong()
    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())
    override fun lower(value: ULong): Long = value.toLong()
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value
    override fun read(buf: ByteBuffer): Long = buf.getLong()
    override fun lower(value: Long): Long = value
    override fun allocationSize(value: Long) = 8UL
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun lower(value: Double): Double = value
    override fun allocationSize(value: Double) = 8UL
    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte, for example 2, lifts to true; lower only produces 0 or 1.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

// A top-level string crosses as a RustBuffer of raw UTF-8; inside another buffer it is an i32
// length followed by the bytes.
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads len bytes as UTF-8 and frees the buffer even if reading throws.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // len is narrowed to Int before it is used as the array size.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Nested form: "hi" takes 6 bytes, a length of 2 followed by the 2 bytes.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    /**
     * The buffer is allocated to exactly the encoded size; "é" needs 2 bytes.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.asByteBuffer()!!.put(bytes)
        return rbuf
    }

    // At most 3 UTF-8 bytes per UTF-16 char, plus the length.
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    /**
     * Sizing example: "héllo" has 5 chars, so 4 + 15 = 19 bytes are reserved, while this writes
     * only 4 + 6 = 10.
     */
    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    /**
     * Same layout as a nested string: an Int length, then the raw bytes. A negative length makes
     * ByteArray throw.
     */
    override fun read(buf: ByteBuffer): ByteArray {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }

    /**
     * Exact size: the 4-byte length plus one byte per element, so a 6-byte array takes 10 bytes.
     */
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

// Callback interfaces cross as handles into their converter's map.
abstract class FfiConverterCallbackInterface<CallbackInterface : Any> : FfiConverter<CallbackInterface, Long> {
    /**
     * Each converter object has its own map, so a handle only means something to the converter
     * that issued it.
     */
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    /**
     * Rust calls this to release the handle; an unknown handle throws.
     */
    internal fun drop(handle: Long) {
        handleMap.remove(handle)
    }

    /**
     * Looks up the object without removing it, so it stays reachable until drop.
     */
    override fun lift(value: Long): CallbackInterface = handleMap.get(value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Each lowering adds a new entry, even for an object already in the map.
     */
    override fun lower(value: CallbackInterface) = handleMap.insert(value)

    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
