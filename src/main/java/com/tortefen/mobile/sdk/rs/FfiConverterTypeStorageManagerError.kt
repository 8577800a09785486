package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeStorageManagerError: FfiConverterRustBuffer<StorageManagerException> {
    override fun read(buf: ByteBuffer): StorageManagerException {
        
            // Tags 1 to 5 map to the five variants. None carries a field, so read consumes only
            // the 4-byte Int, and unknown tags throw.
            return when(buf.int) {
            1 -> StorageManagerException.InvalidLookupKey()
            2 -> StorageManagerException.CouldNotDecryptValue()
            3 -> StorageManagerException.StorageFull()
            4 -> StorageManagerException.CouldNotMakeKey()
            // Adding a variant needs a new tag in read, a size in allocationSize and a matching
            // putInt in write.
            5 -> StorageManagerException.InternalException()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: StorageManagerException): ULong {
        // Every variant is a bare tag, so each size is 4 bytes.
        return when(value) {
            is StorageManagerException.InvalidLookupKey -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is StorageManagerException.CouldNotDecryptValue -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is StorageManagerException.StorageFull -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is StorageManagerException.CouldNotMakeKey -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is StorageManagerException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: StorageManagerException, buf: ByteBuffer) {
        // These numbers must stay equal to those in read; renumbering only one side would decode
        // errors as the wrong variant.
        when(value) {
            is StorageManagerException.InvalidLookupKey -> {
                buf.putInt(1)
                Unit
            }
            is StorageManagerException.CouldNotDecryptValue -> {
                buf.putInt(2)
                Unit
            }
            is StorageManagerException.StorageFull -> {
                buf.putInt(3)
                Unit
            }
            is StorageManagerException.CouldNotMakeKey -> {
                buf.putInt(4)
                Unit
            }
            is StorageManagerException.InternalException -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
