/*
 * Encodes the ApduHandoverInitException error type as a 4-byte variant tag. Its only variant,
 * KeyGenFailed, carries no fields, so tag 1 alone is the whole encoding.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeApduHandoverInitError : FfiConverterRustBuffer<ApduHandoverInitException> {
    override fun read(buf: ByteBuffer): ApduHandoverInitException {
        
            // Any tag other than 1 throws RuntimeException, including 0, because the numbering
            // starts at 1.
            return when(buf.getInt()) {
            1 -> ApduHandoverInitException.KeyGenFailed()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: ApduHandoverInitException) = when(value) {
        
        
            is ApduHandoverInitException.KeyGenFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        
    }

    override fun write(value: ApduHandoverInitException, buf: ByteBuffer) {
        when(value) {
            
            
                is ApduHandoverInitException.KeyGenFailed -> {
                    // This tag must match the value that read accepts. allocationSize counts only
                    // these 4 bytes.
                    buf.putInt(1)
                    Unit
                }
                
        }
    }

}
