package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * Converts a CwtException to and from a buffer: a 4-byte variant tag, then that variant's String
 * fields in declaration order. The read, allocationSize and write methods must agree on both tags
 * and field order.
 */
object FfiConverterTypeCwtError: FfiConverterRustBuffer<CwtException> {
    override fun read(buf: ByteBuffer): CwtException {
        
            // Tags are 1-based (1 to 28) and must match the numbers used in write. A tag outside
            // that range throws, and the buffer position is left just past the 4 tag bytes.
            return when(buf.getInt()) {
            // Variants without fields take only the tag, so nothing more is read for them.
            1 -> CwtException.CompactJwsDecoding()
            2 -> CwtException.CwsPayloadDecode(
                FfiConverterString.read(buf),
                )
            3 -> CwtException.Base10Decode()
            4 -> CwtException.Decompression(
                FfiConverterString.read(buf),
                )
            5 -> CwtException.CborDecoding(
                FfiConverterString.read(buf),
                )
            6 -> CwtException.ClaimsRetrieval(
                FfiConverterString.read(buf),
                )
            7 -> CwtException.EmptyPayload()
            // Reads two strings in a row. The first becomes v1 and the second v2, which is the
            // order write emits them.
            8 -> CwtException.IncorrectCredential(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            9 -> CwtException.MissingClaim(
                FfiConverterString.read(buf),
                )
            // Reads three strings in a row (v1, v2, v3). Reordering these reads would silently
            // swap the field values instead of failing.
            10 -> CwtException.MalformedClaim(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            11 -> CwtException.Trust(
                FfiConverterString.read(buf),
                )
            12 -> CwtException.CwtExpired(
                FfiConverterString.read(buf),
                )
            13 -> CwtException.LoadRootCertificate(
                FfiConverterString.read(buf),
                )
            14 -> CwtException.Internal()
            15 -> CwtException.CwtSignatureVerification(
                FfiConverterString.read(buf),
                )
            16 -> CwtException.SignerCertificateInvalid(
                FfiConverterString.read(buf),
                )
            // Reads two strings, v1 then v2, matching write for tag 17.
            17 -> CwtException.SignerCertificateMismatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            18 -> CwtException.RootCertificateInvalid(
                FfiConverterString.read(buf),
                )
            19 -> CwtException.UnableToEncodeSignerCertificateAsDer()
            20 -> CwtException.UnableToEncodeRootCertificateAsDer()
            21 -> CwtException.UnableToExtractExtensionsFromSignerCertificate()
            22 -> CwtException.RootCertificateExpired()
            23 -> CwtException.SignerCertificateExpired()
            24 -> CwtException.UnableToExtractExtensionsFromRootCertificate()
            25 -> CwtException.StatusListFetch(
                FfiConverterString.read(buf),
                )
            26 -> CwtException.StatusListParse(
                FfiConverterString.read(buf),
                )
            27 -> CwtException.StatusListDecode(
                FfiConverterString.read(buf),
                )
            // Tag 28 is the highest tag read accepts. A new variant needs a new number here, in
            // write and in allocationSize.
            28 -> CwtException.StatusIndexOutOfBounds()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must equal the number of bytes write puts into the buffer for the same value. For example,
     * any variant with no fields needs exactly 4 bytes, and MalformedClaim needs 4 plus the sizes
     * of its three strings.
     */
    override fun allocationSize(value: CwtException): ULong {
        // The when has no else branch, so adding a CwtException variant without a branch here
        // stops compilation.
        return when(value) {
            is CwtException.CompactJwsDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.CwsPayloadDecode -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.Base10Decode -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.Decompression -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.CborDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.ClaimsRetrieval -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.EmptyPayload -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.IncorrectCredential -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
                + FfiConverterString.allocationSize(value.v2)
            )
            is CwtException.MissingClaim -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.MalformedClaim -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
                + FfiConverterString.allocationSize(value.v2)
                + FfiConverterString.allocationSize(value.v3)
            )
            is CwtException.Trust -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.CwtExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.LoadRootCertificate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.Internal -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.CwtSignatureVerification -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.SignerCertificateInvalid -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.SignerCertificateMismatch -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
                + FfiConverterString.allocationSize(value.v2)
            )
            is CwtException.RootCertificateInvalid -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.UnableToEncodeSignerCertificateAsDer -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.UnableToEncodeRootCertificateAsDer -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.UnableToExtractExtensionsFromSignerCertificate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.RootCertificateExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.SignerCertificateExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.UnableToExtractExtensionsFromRootCertificate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is CwtException.StatusListFetch -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.StatusListParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.StatusListDecode -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CwtException.StatusIndexOutOfBounds -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * The buffer must have room for allocationSize(value) bytes, or ByteBuffer.putInt and the
     * string writes throw once space runs out. The tag is an Int in the buffer's byte order, the
     * same order read uses with getInt.
     */
    override fun write(value: CwtException, buf: ByteBuffer) {
        when(value) {
            is CwtException.CompactJwsDecoding -> {
                // Each tag here must be the same number that read maps back to this variant, or
                // values decode as the wrong exception.
                buf.putInt(1)
                Unit
            }
            is CwtException.CwsPayloadDecode -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.Base10Decode -> {
                buf.putInt(3)
                Unit
            }
            is CwtException.Decompression -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.CborDecoding -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.ClaimsRetrieval -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.EmptyPayload -> {
                buf.putInt(7)
                Unit
            }
            is CwtException.IncorrectCredential -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                // v1 is written before v2, the order read expects for tag 8.
                FfiConverterString.write(value.v2, buf)
            }
            is CwtException.MissingClaim -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.MalformedClaim -> {
                buf.putInt(10)
                // The strings are written v1, v2, v3. Read consumes them in that same order for
                // tag 10.
                FfiConverterString.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                FfiConverterString.write(value.v3, buf)
            }
            is CwtException.Trust -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.CwtExpired -> {
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.LoadRootCertificate -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.Internal -> {
                buf.putInt(14)
                Unit
            }
            is CwtException.CwtSignatureVerification -> {
                buf.putInt(15)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.SignerCertificateInvalid -> {
                buf.putInt(16)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.SignerCertificateMismatch -> {
                buf.putInt(17)
                FfiConverterString.write(value.v1, buf)
                // v1 is written before v2, the order read expects for tag 17.
                FfiConverterString.write(value.v2, buf)
            }
            is CwtException.RootCertificateInvalid -> {
                buf.putInt(18)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.UnableToEncodeSignerCertificateAsDer -> {
                buf.putInt(19)
                Unit
            }
            is CwtException.UnableToEncodeRootCertificateAsDer -> {
                buf.putInt(20)
                Unit
            }
            is CwtException.UnableToExtractExtensionsFromSignerCertificate -> {
                buf.putInt(21)
                Unit
            }
            is CwtException.RootCertificateExpired -> {
                buf.putInt(22)
                Unit
            }
            is CwtException.SignerCertificateExpired -> {
                buf.putInt(23)
                Unit
            }
            is CwtException.UnableToExtractExtensionsFromRootCertificate -> {
                buf.putInt(24)
                Unit
            }
            is CwtException.StatusListFetch -> {
                buf.putInt(25)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.StatusListParse -> {
                buf.putInt(26)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.StatusListDecode -> {
                buf.putInt(27)
                FfiConverterString.write(value.v1, buf)
            }
            is CwtException.StatusIndexOutOfBounds -> {
                buf.putInt(28)
                Unit
            }
        }
    }
}
