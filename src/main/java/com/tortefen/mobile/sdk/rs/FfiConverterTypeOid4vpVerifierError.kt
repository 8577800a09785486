package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeOid4vpVerifierError: FfiConverterRustBuffer<Oid4vpVerifierException> {
    override fun read(buf: ByteBuffer): Oid4vpVerifierException {
        
            // Tag 1 is HttpClient and tag 2 is Url, each followed by its message string. Any other
            // tag aborts with a RuntimeException.
            return when(buf.getInt()) {
            
            1 -> Oid4vpVerifierException.HttpClient(
                FfiConverterString.read(buf),
                )
            
            2 -> Oid4vpVerifierException.Url(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Both variants are sized as the 4-byte tag plus the string converter's size for v1, the same
     * layout that write emits.
     */
    override fun allocationSize(value: Oid4vpVerifierException): ULong = when(value) {
            is Oid4vpVerifierException.HttpClient -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is Oid4vpVerifierException.Url -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
        }

    
    override fun write(value: Oid4vpVerifierException, buf: ByteBuffer) {
        when(value) {
            is Oid4vpVerifierException.HttpClient -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpVerifierException.Url -> {
                buf.putInt(2)
                Unit
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
}
