/*
 * Sealed exception hierarchy for CWT handling failures, rebuilt from a native error buffer by
 * ErrorHandler.lift. Variants with string fields format their message as comma-separated v1, v2
 * and v3 pairs. Field-less variants carry no detail in the message, so callers needing specifics
 * must match on the subclass.
 */
package com.tortefen.mobile.sdk.rs

sealed class CwtException: kotlin.Exception() {
    /**
     * Field-less variant: all of its information lies in the type itself.
     */
    class CompactJwsDecoding() : CwtException() {
        override val message get() = ""
    }
    class CwsPayloadDecode(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Base10Decode() : CwtException() {
        override val message get() = ""
    }
    class Decompression(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CborDecoding(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class ClaimsRetrieval(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class EmptyPayload() : CwtException() {
        override val message get() = ""
    }
    /**
     * Two-field variants render as "v1=x, v2=y" in declaration order.
     */
    class IncorrectCredential(val `v1`: kotlin.String, val `v2`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }, v2=${ `v2` }"
    }
    class MissingClaim(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Example: MalformedClaim("a", "b", "c").message is "v1=a, v2=b, v3=c".
     */
    class MalformedClaim(val `v1`: kotlin.String, val `v2`: kotlin.String, val `v3`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }, v2=${ `v2` }, v3=${ `v3` }"
    }
    class Trust(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CwtExpired(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class LoadRootCertificate(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Internal() : CwtException() {
        override val message get() = ""
    }
    class CwtSignatureVerification(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Among the signer and root certificate variants, those with a string carry a detail. The
     * encoding, expiry and extension-extraction ones are identified only by type.
     */
    class SignerCertificateInvalid(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class SignerCertificateMismatch(val `v1`: kotlin.String, val `v2`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }, v2=${ `v2` }"
    }
    class RootCertificateInvalid(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class UnableToEncodeSignerCertificateAsDer() : CwtException() {
        override val message get() = ""
    }
    class UnableToEncodeRootCertificateAsDer() : CwtException() {
        override val message get() = ""
    }
    class UnableToExtractExtensionsFromSignerCertificate() : CwtException() {
        override val message get() = ""
    }
    class RootCertificateExpired() : CwtException() {
        override val message get() = ""
    }
    class SignerCertificateExpired() : CwtException() {
        override val message get() = ""
    }
    class UnableToExtractExtensionsFromRootCertificate() : CwtException() {
        override val message get() = ""
    }
    /**
     * Status list variants for fetch, parse and decode carry a detail string;
     * StatusIndexOutOfBounds carries none.
     */
    class StatusListFetch(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class StatusListParse(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class StatusListDecode(val `v1`: kotlin.String) : CwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class StatusIndexOutOfBounds() : CwtException() {
        override val message get() = ""
    }

    /**
     * Because the companion is named ErrorHandler, CwtException itself can be passed where a
     * UniffiRustCallStatusErrorHandler is expected. Its lift delegates buffer decoding to
     * FfiConverterTypeCwtError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CwtException> {
        override fun lift(error_buf: RustBuffer.ByValue): CwtException = FfiConverterTypeCwtError.lift(error_buf)
    }
}
