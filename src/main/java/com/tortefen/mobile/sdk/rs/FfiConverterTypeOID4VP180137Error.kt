package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeOID4VP180137Error : FfiConverterRustBuffer<Oid4vp180137Exception> {
    override fun read(buf: ByteBuffer): Oid4vp180137Exception {

        // The leading Int picks the variant. Codes 1 to 3 must match those written in write, and
        // any other code throws rather than guessing.
        return when(buf.getInt()) {
            1 -> Oid4vp180137Exception.Initialization(
                FfiConverterString.read(buf),
                )
            2 -> Oid4vp180137Exception.InvalidRequest(
                FfiConverterString.read(buf),
                )
            3 -> Oid4vp180137Exception.ResponseProcessing(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant needs a 4-byte tag plus its one message string. This must agree with write, or
     * write can run past the buffer sized from it.
     */
    override fun allocationSize(value: Oid4vp180137Exception): ULong {
        return when(value) {
            is Oid4vp180137Exception.Initialization -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is Oid4vp180137Exception.InvalidRequest -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is Oid4vp180137Exception.ResponseProcessing -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: Oid4vp180137Exception, buf: ByteBuffer) {
        when(value) {
            is Oid4vp180137Exception.Initialization -> {
                // Tag 1 is read back as Initialization, so renumbering it here alone breaks read.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is Oid4vp180137Exception.InvalidRequest -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is Oid4vp180137Exception.ResponseProcessing -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }

}
