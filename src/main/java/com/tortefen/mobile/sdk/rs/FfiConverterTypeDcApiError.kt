package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * Converts a DcApiException as a 4-byte tag (1 or 2) followed by its single String field.
 */
object FfiConverterTypeDcApiError: FfiConverterRustBuffer<DcApiException> {
    override fun read(buf: ByteBuffer): DcApiException {
        
            // Any tag other than 1 or 2 throws. The tags must stay in step with the numbers
            // written in write.
            return when(buf.getInt()) {
            1 -> DcApiException.InvalidRequest(
                FfiConverterString.read(buf),
                )
            2 -> DcApiException.InternalException(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Both variants need the 4 tag bytes plus the size of one string.
     */
    override fun allocationSize(value: DcApiException): ULong {
        return when(value) {
            is DcApiException.InvalidRequest -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is DcApiException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: DcApiException, buf: ByteBuffer) {
        when(value) {
            is DcApiException.InvalidRequest -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is DcApiException.InternalException -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }
}
