package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDeviceEngagementData: FfiConverterRustBuffer<DeviceEngagementData>{
    override fun read(buf: ByteBuffer): DeviceEngagementData {
        
            // Tag 1 is Qr with no payload; tag 2 is Nfc, followed directly by its carrier info.
            // Any other tag throws.
            return when(buf.getInt()) {
            1 -> DeviceEngagementData.Qr
            2 -> DeviceEngagementData.Nfc(
                FfiConverterTypeNegotiatedCarrierInfo.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Qr needs only the 4-byte tag, while Nfc adds its carrier info size.
     */
    override fun allocationSize(value: DeviceEngagementData) = when(value) {
        is DeviceEngagementData.Qr -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is DeviceEngagementData.Nfc -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeNegotiatedCarrierInfo.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: DeviceEngagementData, buf: ByteBuffer) {
        when(value) {
            is DeviceEngagementData.Qr -> {
                // Qr writes the tag alone, which matches the 4 bytes counted above.
                buf.putInt(1)
                
            }
            is DeviceEngagementData.Nfc -> {
                buf.putInt(2)
                FfiConverterTypeNegotiatedCarrierInfo.write(value.v1, buf)
                Unit
            }
        }
    }
}
