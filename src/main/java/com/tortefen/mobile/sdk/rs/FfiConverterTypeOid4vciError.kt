/*
 * Converts Oid4vciException values to and from the byte form used across the Rust FFI boundary.
 * The variant is carried as a 4-byte Int tag numbered 1 to 12, and read and write must use the
 * same numbering. read consumes the tag and then a string message through FfiConverterString,
 * while write and allocationSize deal only with the tag.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeOid4vciError: FfiConverterRustBuffer<Oid4vciException> {
    override fun read(buf: ByteBuffer): Oid4vciException {
        
            // The tag picks the variant and the next string becomes its message; a tag outside 1
            // to 12, such as 0 or 13, throws a RuntimeException instead of falling back to a
            // variant.
            return when(buf.getInt()) {
            
            1 -> Oid4vciException.SerdeJsonException(
                FfiConverterString.read(buf),
                )
            
            2 -> Oid4vciException.RequestException(
                FfiConverterString.read(buf),
                )
            
            3 -> Oid4vciException.UnsupportedGrantType(
                FfiConverterString.read(buf),
                )
            
            4 -> Oid4vciException.InvalidSession(
                FfiConverterString.read(buf),
                )
            
            5 -> Oid4vciException.InvalidParameter(
                FfiConverterString.read(buf),
                )
            
            6 -> Oid4vciException.LockException(
                FfiConverterString.read(buf),
                )
            
            7 -> Oid4vciException.VpRequestRequired(
                FfiConverterString.read(buf),
                )
            
            8 -> Oid4vciException.ProofValidationException(
                FfiConverterString.read(buf),
                )
            
            9 -> Oid4vciException.DecodeException(
                FfiConverterString.read(buf),
                )
            
            10 -> Oid4vciException.DidException(
                FfiConverterString.read(buf),
                )
            
            11 -> Oid4vciException.ContextMapException(
                FfiConverterString.read(buf),
                )
            
            12 -> Oid4vciException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Every variant is sized as 4 bytes, the width of the Int tag that write puts, and no message
     * length is counted.
     */
    override fun allocationSize(value: Oid4vciException): ULong = 4UL

    
    override fun write(value: Oid4vciException, buf: ByteBuffer) {
        // Each case puts only the tag number that read maps back to the same variant, so a
        // LockException is written as the Int 6; the Unit after each put has no effect on the
        // output.
        when(value) {
            is Oid4vciException.SerdeJsonException -> {
                buf.putInt(1)
                Unit
            }
            is Oid4vciException.RequestException -> {
                buf.putInt(2)
                Unit
            }
            is Oid4vciException.UnsupportedGrantType -> {
                buf.putInt(3)
                Unit
            }
            is Oid4vciException.InvalidSession -> {
                buf.putInt(4)
                Unit
            }
            is Oid4vciException.InvalidParameter -> {
                buf.putInt(5)
                Unit
            }
            is Oid4vciException.LockException -> {
                buf.putInt(6)
                Unit
            }
            is Oid4vciException.VpRequestRequired -> {
                buf.putInt(7)
                Unit
            }
            is Oid4vciException.ProofValidationException -> {
                buf.putInt(8)
                Unit
            }
            is Oid4vciException.DecodeException -> {
                buf.putInt(9)
                Unit
            }
            is Oid4vciException.DidException -> {
                buf.putInt(10)
                Unit
            }
            is Oid4vciException.ContextMapException -> {
                buf.putInt(11)
                Unit
            }
            is Oid4vciException.Generic -> {
                buf.putInt(12)
                Unit
            }
        }
    }
}
