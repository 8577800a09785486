package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeCborLdEncodingError : FfiConverterRustBuffer<CborLdEncodingException> {
    override fun read(buf: ByteBuffer): CborLdEncodingException {
        
            // Tag 1 is JsonParse and 2 is CborEncode, each followed by one string message. Unknown
            // tags throw. These tags must match write.
            return when(buf.getInt()) {
            1 -> CborLdEncodingException.JsonParse(
                FfiConverterString.read(buf),
                )
            2 -> CborLdEncodingException.CborEncode(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * 4-byte tag plus the encoded message string. Both variants share this layout.
     */
    override fun allocationSize(value: CborLdEncodingException) = when(value) {
        
        
            is CborLdEncodingException.JsonParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        
        
            is CborLdEncodingException.CborEncode -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        
    }

    override fun write(value: CborLdEncodingException, buf: ByteBuffer) {
        when(value) {
            
            
                is CborLdEncodingException.JsonParse -> {
                    // The tag goes before the message, the order read expects.
                    buf.putInt(1)
                    FfiConverterString.write(value.v1, buf)
                    Unit
                }
                
            
                is CborLdEncodingException.CborEncode -> {
                    buf.putInt(2)
                    FfiConverterString.write(value.v1, buf)
                    Unit
                }
                
        }
    }

}
