/*
 * Serializes MdlReaderResponseException as a 4-byte tag from 1 to 5, where only Generic carries
 * data: a string following the tag. read, write and allocationSize share these tags and must
 * change together.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeMDLReaderResponseError : FfiConverterRustBuffer<MdlReaderResponseException> {
    override fun read(buf: ByteBuffer): MdlReaderResponseException {
        // An unrecognized tag throws a RuntimeException and leaves the buffer just past the tag.
        return when (buf.getInt()) {
            1 -> MdlReaderResponseException.Generic(
                FfiConverterString.read(buf),
            )
            // Tags 2 to 5 carry no payload, so the buffer position moves only by the 4-byte tag.
            2 -> MdlReaderResponseException.InvalidParsing()
            3 -> MdlReaderResponseException.InvalidDecryption()
            4 -> MdlReaderResponseException.InvalidIssuerAuthentication()
            5 -> MdlReaderResponseException.InvalidDeviceAuthentication()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Generic sizes to 4 plus its string; every other variant is the 4-byte tag alone.
     */
    override fun allocationSize(value: MdlReaderResponseException): ULong = when (value) {
        is MdlReaderResponseException.Generic -> 4UL + FfiConverterString.allocationSize(value.`value`)
        is MdlReaderResponseException.InvalidParsing -> 4UL
        is MdlReaderResponseException.InvalidDecryption -> 4UL
        is MdlReaderResponseException.InvalidIssuerAuthentication -> 4UL
        is MdlReaderResponseException.InvalidDeviceAuthentication -> 4UL
    }

    override fun write(value: MdlReaderResponseException, buf: ByteBuffer) {
        when (value) {
            is MdlReaderResponseException.Generic -> {
                // Tag 1 here pairs with the Generic branch in read, which then reads the `value`
                // string.
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is MdlReaderResponseException.InvalidParsing -> {
                buf.putInt(2)
                Unit
            }
            is MdlReaderResponseException.InvalidDecryption -> {
                buf.putInt(3)
                Unit
            }
            is MdlReaderResponseException.InvalidIssuerAuthentication -> {
                buf.putInt(4)
                Unit
            }
            is MdlReaderResponseException.InvalidDeviceAuthentication -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
