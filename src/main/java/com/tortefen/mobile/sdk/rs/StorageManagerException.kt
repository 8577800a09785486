/*
 * Sealed error type for storage operations. All five variants have no fields and an empty message,
 * so callers can tell them apart only by their type, for example in a when.
 */
package com.tortefen.mobile.sdk.rs

sealed class StorageManagerException: kotlin.Exception() {
    class InvalidLookupKey() : StorageManagerException() {
        override val message get() = ""
    }
    class CouldNotDecryptValue() : StorageManagerException() {
        override val message get() = ""
    }
    class StorageFull() : StorageManagerException() {
        override val message get() = ""
    }
    class CouldNotMakeKey() : StorageManagerException() {
        override val message get() = ""
    }
    class InternalException() : StorageManagerException() {
        override val message get() = ""
    }

    /**
     * Passed to the Rust-call helpers; lift decodes error_buf through
     * FfiConverterTypeStorageManagerError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<StorageManagerException> {
        override fun lift(error_buf: RustBuffer.ByValue): StorageManagerException = FfiConverterTypeStorageManagerError.lift(error_buf)
    }
}
