/*
 * Converts a CredentialInfo to and from a byte buffer by handing title, image and claims, in that
 * order, to their own converters; allocationSize sums the same three field sizes so a buffer can
 * be sized before write fills it.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters=1)
public object FfiConverterTypeCredentialInfo: FfiConverterRustBuffer<CredentialInfo> {
    override fun read(buf: ByteBuffer): CredentialInfo {
        return CredentialInfo(
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterMapStringTypeClaimValue.read(buf),
        )
    }

    override fun allocationSize(value: CredentialInfo) = (
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterByteArray.allocationSize(value.`image`) +
            FfiConverterMapStringTypeClaimValue.allocationSize(value.`claims`)
    )

    /**
     * Fields carry no tags and read takes them back by position, so this order must match the
     * argument order in read.
     */
    override fun write(value: CredentialInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`title`, buf)
        FfiConverterByteArray.write(value.`image`, buf)
        FfiConverterMapStringTypeClaimValue.write(value.`claims`, buf)
    }
}
