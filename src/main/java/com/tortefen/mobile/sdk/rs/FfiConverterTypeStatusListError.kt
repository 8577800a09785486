package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeStatusListError: FfiConverterRustBuffer<StatusListException> {
    override fun read(buf: ByteBuffer): StatusListException {
        
            // Tags start at 1. Tag 1 is Resolution followed by one string, tag 2 is
            // UnsupportedCredentialFormat with no fields, and any other tag throws.
            return when(buf.int) {
            1 -> StatusListException.Resolution(
                FfiConverterString.read(buf),
                )
            2 -> StatusListException.UnsupportedCredentialFormat()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: StatusListException): ULong {
        // For example, Resolution needs 4 tag bytes plus the string's size, while
        // UnsupportedCredentialFormat is just the 4-byte tag.
        return when(value) {
            is StatusListException.Resolution -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusListException.UnsupportedCredentialFormat -> 4UL
        }
    }

    /**
     * The tags written here must match read: 1 then the string, or 2 alone.
     */
    override fun write(value: StatusListException, buf: ByteBuffer) {
        when(value) {
            is StatusListException.Resolution -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is StatusListException.UnsupportedCredentialFormat -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
