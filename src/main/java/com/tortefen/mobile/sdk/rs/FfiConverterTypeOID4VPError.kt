package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
object FfiConverterTypeOID4VPError: FfiConverterRustBuffer<Oid4vpException> {
    /**
     * Decodes one error stored as a tag followed by that variant's fields, in the same order write
     * emits them. Afterwards the buffer's position sits just past this error, so the next read
     * starts at the following value.
     */
    override fun read(buf: ByteBuffer): Oid4vpException {
        
            // The leading 4-byte Int selects the variant, numbered from 1 in declaration order. A
            // 0, a negative value or anything above 34 reaches the else branch and throws
            // RuntimeException instead of returning a value. These numbers must stay identical to
            // the ones write puts, or an error would decode as a different variant.
            return when(buf.getInt()) {
            // Most variants carry one string, which is decoded straight after the tag with no gap.
            1 -> Oid4vpException.UnexpectedUniFfiCallbackException(FfiConverterString.read(buf))
            2 -> Oid4vpException.RequestValidation(FfiConverterString.read(buf))
            3 -> Oid4vpException.PresentationDefinitionResolution(FfiConverterString.read(buf))
            4 -> Oid4vpException.Token(FfiConverterString.read(buf))
            5 -> Oid4vpException.UnsupportedResponseMode(FfiConverterString.read(buf))
            6 -> Oid4vpException.ResponseSubmission(FfiConverterString.read(buf))
            7 -> Oid4vpException.CredentialCallback(FfiConverterString.read(buf))
            8 -> Oid4vpException.PresentationSubmissionCreation(FfiConverterString.read(buf))
            9 -> Oid4vpException.InvalidDidUrl(FfiConverterString.read(buf))
            10 -> Oid4vpException.DidKeyGenerateUrl(FfiConverterString.read(buf))
            11 -> Oid4vpException.JsonSyntaxParse(FfiConverterString.read(buf))
            // A nested error type is decoded by its own converter, which consumes its own bytes
            // from the same buffer before this call returns.
            12 -> Oid4vpException.VdcCollection(FfiConverterTypeVdcCollectionError.read(buf))
            13 -> Oid4vpException.HttpClientInitialization(FfiConverterString.read(buf))
            14 -> Oid4vpException.SigningAlgorithmNotFound(FfiConverterString.read(buf))
            15 -> Oid4vpException.InvalidClientIdScheme(FfiConverterString.read(buf))
            // Variants without a payload consume only the tag. Reading a string here would take
            // bytes that belong to whatever follows in the buffer.
            16 -> Oid4vpException.InputDescriptorNotFound(
                )
            17 -> Oid4vpException.VpTokenParse(FfiConverterString.read(buf))
            18 -> Oid4vpException.VpTokenCreate(FfiConverterString.read(buf))
            19 -> Oid4vpException.JwkParse(FfiConverterString.read(buf))
            20 -> Oid4vpException.VdcCollectionNotInitialized(
                )
            21 -> Oid4vpException.AuthorizationRequestNotFound(
                )
            22 -> Oid4vpException.RequestSignerNotFound(
                )
            23 -> Oid4vpException.MetadataInitialization(FfiConverterString.read(buf))
            24 -> Oid4vpException.PermissionRequest(FfiConverterTypePermissionRequestError.read(buf))
            25 -> Oid4vpException.Presentation(FfiConverterTypePresentationError.read(buf))
            26 -> Oid4vpException.CredentialEncoding(FfiConverterTypeCredentialEncodingError.read(buf))
            27 -> Oid4vpException.JsonPathParse(FfiConverterString.read(buf))
            28 -> Oid4vpException.JsonPathResolve(FfiConverterString.read(buf))
            29 -> Oid4vpException.JsonPathToPointer(FfiConverterString.read(buf))
            30 -> Oid4vpException.LimitDisclosure(FfiConverterString.read(buf))
            31 -> Oid4vpException.EmptyCredentialSubject(FfiConverterString.read(buf))
            32 -> Oid4vpException.SelectiveDisclosureInvalidFields(
                )
            33 -> Oid4vpException.SelectiveDisclosureEmptySelection(
                )
            34 -> Oid4vpException.Debug(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must equal the exact byte count write produces for the same value, since the buffer is sized
     * from this result before writing. Every branch starts with 4 bytes for the Int tag.
     * Payload-free variants such as InputDescriptorNotFound total exactly 4, while a
     * string-carrying variant adds whatever FfiConverterString reports for v1. This when has no
     * else branch, so it compiles only while every variant has a case here.
     */
    override fun allocationSize(value: Oid4vpException) = when(value) {
        is Oid4vpException.UnexpectedUniFfiCallbackException -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.RequestValidation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.PresentationDefinitionResolution -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.Token -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.UnsupportedResponseMode -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.ResponseSubmission -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.CredentialCallback -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.PresentationSubmissionCreation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.InvalidDidUrl -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.DidKeyGenerateUrl -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.JsonSyntaxParse -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.VdcCollection -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeVdcCollectionError.allocationSize(value.v1)
        )
        is Oid4vpException.HttpClientInitialization -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.SigningAlgorithmNotFound -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.InvalidClientIdScheme -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.InputDescriptorNotFound -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.VpTokenParse -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.VpTokenCreate -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.JwkParse -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.VdcCollectionNotInitialized -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.AuthorizationRequestNotFound -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.RequestSignerNotFound -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.MetadataInitialization -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.PermissionRequest -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePermissionRequestError.allocationSize(value.v1)
        )
        is Oid4vpException.Presentation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePresentationError.allocationSize(value.v1)
        )
        is Oid4vpException.CredentialEncoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeCredentialEncodingError.allocationSize(value.v1)
        )
        is Oid4vpException.JsonPathParse -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.JsonPathResolve -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.JsonPathToPointer -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.LimitDisclosure -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.EmptyCredentialSubject -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is Oid4vpException.SelectiveDisclosureInvalidFields -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.SelectiveDisclosureEmptySelection -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is Oid4vpException.Debug -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    /**
     * Emits the tag, then the payload, in the order read expects. From its current position the
     * buffer needs at least allocationSize(value) bytes remaining, or putInt and the
     * nested writes throw BufferOverflowException.
     */
    override fun write(value: Oid4vpException, buf: ByteBuffer) {
        when(value) {
            is Oid4vpException.UnexpectedUniFfiCallbackException -> {
                // Tag 1 here must match case 1 in read. Renumbering one side alone makes values
                // round-trip as the wrong variant.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.RequestValidation -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.PresentationDefinitionResolution -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.Token -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.UnsupportedResponseMode -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.ResponseSubmission -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.CredentialCallback -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.PresentationSubmissionCreation -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.InvalidDidUrl -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.DidKeyGenerateUrl -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.JsonSyntaxParse -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.VdcCollection -> {
                // The nested error writes its own bytes right after this outer tag, and read
                // reverses this at tag 12.
                buf.putInt(12)
                FfiConverterTypeVdcCollectionError.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.HttpClientInitialization -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.SigningAlgorithmNotFound -> {
                buf.putInt(14)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.InvalidClientIdScheme -> {
                buf.putInt(15)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.InputDescriptorNotFound -> {
                // Writes the tag only. Read builds this variant for 16 without touching the buffer
                // again, and the size branch counts exactly 4 bytes.
                buf.putInt(16)
                Unit
            }
            is Oid4vpException.VpTokenParse -> {
                buf.putInt(17)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.VpTokenCreate -> {
                buf.putInt(18)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.JwkParse -> {
                buf.putInt(19)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.VdcCollectionNotInitialized -> {
                buf.putInt(20)
                Unit
            }
            is Oid4vpException.AuthorizationRequestNotFound -> {
                buf.putInt(21)
                Unit
            }
            is Oid4vpException.RequestSignerNotFound -> {
                buf.putInt(22)
                Unit
            }
            is Oid4vpException.MetadataInitialization -> {
                buf.putInt(23)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.PermissionRequest -> {
                buf.putInt(24)
                FfiConverterTypePermissionRequestError.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.Presentation -> {
                buf.putInt(25)
                FfiConverterTypePresentationError.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.CredentialEncoding -> {
                buf.putInt(26)
                FfiConverterTypeCredentialEncodingError.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.JsonPathParse -> {
                buf.putInt(27)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.JsonPathResolve -> {
                buf.putInt(28)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.JsonPathToPointer -> {
                buf.putInt(29)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.LimitDisclosure -> {
                buf.putInt(30)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.EmptyCredentialSubject -> {
                buf.putInt(31)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Oid4vpException.SelectiveDisclosureInvalidFields -> {
                buf.putInt(32)
                Unit
            }
            is Oid4vpException.SelectiveDisclosureEmptySelection -> {
                buf.putInt(33)
                Unit
            }
            is Oid4vpException.Debug -> {
                buf.putInt(34)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
    
}
