/*
 * Sealed exception hierarchy for collection failures raised by Rust calls. The companion
 * ErrorHandler turns a failed call's error buffer into the matching subclass by delegating to
 * FfiConverterTypeVdcCollectionError.lift.
 */
package com.tortefen.mobile.sdk.rs

sealed class VdcCollectionException: Exception() {
    class SerializeFailed() : VdcCollectionException() {
        override val message
            get() = ""
    }
    class DeserializeFailed() : VdcCollectionException() {
        override val message
            get() = ""
    }
    /**
     * Store, Load and Delete failures wrap the StorageManagerException that caused them, and their
     * message embeds its string form as v1=...; the serialize variants carry nothing and report an
     * empty message.
     */
    class StoreFailed(
        val `v1`: StorageManagerException
    ) : VdcCollectionException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    class LoadFailed(
        val `v1`: StorageManagerException
    ) : VdcCollectionException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    class DeleteFailed(
        val `v1`: StorageManagerException
    ) : VdcCollectionException() {
        override val message
            get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<VdcCollectionException> {
        override fun lift(error_buf: RustBuffer.ByValue): VdcCollectionException = FfiConverterTypeVdcCollectionError.lift(error_buf)
    }
}
