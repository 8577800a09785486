/*
 * Converts VdcCollectionException to and from a ByteBuffer as a 4-byte tag, 1 through 5, followed
 * by any payload. SerializeFailed and DeserializeFailed carry nothing, while StoreFailed,
 * LoadFailed and DeleteFailed each carry a nested storage error whose bytes come from
 * FfiConverterTypeStorageManagerError and sit right after the tag. read, allocationSize and write
 * must keep the same tag numbers and field order for a written error to decode as the same
 * variant.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVdcCollectionError : FfiConverterRustBuffer<VdcCollectionException> {
    override fun read(buf: ByteBuffer): VdcCollectionException {
        // The nested error is read from the same buffer position right after the tag, so this
        // relies on FfiConverterTypeStorageManagerError consuming exactly the bytes its write
        // produced; an unknown tag throws.
        return when(buf.getInt()) {
            1 -> VdcCollectionException.SerializeFailed()
            2 -> VdcCollectionException.DeserializeFailed()
            3 -> VdcCollectionException.StoreFailed(
                FfiConverterTypeStorageManagerError.read(buf),
                )
            4 -> VdcCollectionException.LoadFailed(
                FfiConverterTypeStorageManagerError.read(buf),
                )
            5 -> VdcCollectionException.DeleteFailed(
                FfiConverterTypeStorageManagerError.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: VdcCollectionException): ULong {
        // The Int that specifies the variant plus the size needed for all fields
        return when(value) {
            is VdcCollectionException.SerializeFailed -> (
                4UL
            )
            is VdcCollectionException.DeserializeFailed -> (
                4UL
            )
            is VdcCollectionException.StoreFailed -> (
                4UL
                + FfiConverterTypeStorageManagerError.allocationSize(value.`v1`)
            )
            is VdcCollectionException.LoadFailed -> (
                4UL
                + FfiConverterTypeStorageManagerError.allocationSize(value.`v1`)
            )
            is VdcCollectionException.DeleteFailed -> (
                4UL
                + FfiConverterTypeStorageManagerError.allocationSize(value.`v1`)
            )
        }
    }

    /**
     * Tags 3, 4 and 5 are written before v1 is handed to FfiConverterTypeStorageManagerError,
     * which matches the order read uses; changing a tag here without also changing read would make
     * errors decode as the wrong variant.
     */
    override fun write(value: VdcCollectionException, buf: ByteBuffer) {
        when(value) {
            is VdcCollectionException.SerializeFailed -> {
                buf.putInt(1)
                Unit
            }
            is VdcCollectionException.DeserializeFailed -> {
                buf.putInt(2)
                Unit
            }
            is VdcCollectionException.StoreFailed -> {
                buf.putInt(3)
                FfiConverterTypeStorageManagerError.write(value.`v1`, buf)
                Unit
            }
            is VdcCollectionException.LoadFailed -> {
                buf.putInt(4)
                FfiConverterTypeStorageManagerError.write(value.`v1`, buf)
                Unit
            }
            is VdcCollectionException.DeleteFailed -> {
                buf.putInt(5)
                FfiConverterTypeStorageManagerError.write(value.`v1`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
