/*
 * Encodes RequestException, whose only variant is Generic, as the Int tag 1 followed by its string
 * value. read reverses this and rejects any other tag with a RuntimeException.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeRequestError : FfiConverterRustBuffer<RequestException> {
    override fun read(buf: ByteBuffer): RequestException {
        
        return when(buf.getInt()) {
            1 -> RequestException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * The size is the 4-byte tag plus whatever FfiConverterString reports for the message,
     * matching the two writes in write.
     */
    override fun allocationSize(value: RequestException): ULong = when(value) {
        is RequestException.Generic -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.value)
            )
        }
    }

    override fun write(value: RequestException, buf: ByteBuffer) {
        when(value) {
            is RequestException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
