/*
 * Sealed error hierarchy for presentation-flow failures. Most variants carry one value v1 and
 * build their message on every read as "v1=" followed by that value's string form. Variants with
 * no fields report an empty message. Four variants wrap other sealed errors:
 * VdcCollectionException, PermissionRequestException, PresentationException and
 * CredentialEncodingException. Their messages therefore embed the nested exception's toString. The
 * companion ErrorHandler turns the error buffer of a failed Rust call into one of these subclasses
 * through FfiConverterTypeOID4VPError.
 */
package com.tortefen.mobile.sdk.rs

/**
 * No message is passed to Exception(); each subclass overrides message instead, so getMessage
 * always goes through that getter.
 */
sealed class Oid4vpException: kotlin.Exception() {
    class UnexpectedUniFfiCallbackException(val `v1`: kotlin.String) : Oid4vpException() {
        /**
         * Example: a v1 of "bad nonce" gives the message "v1=bad nonce". The getter is recomputed
         * on every read, so it always reflects the stored v1.
         */
        override val message get() = "v1=${ `v1` }"
    }
    class RequestValidation(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class PresentationDefinitionResolution(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Token(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class UnsupportedResponseMode(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class ResponseSubmission(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CredentialCallback(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class PresentationSubmissionCreation(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class InvalidDidUrl(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class DidKeyGenerateUrl(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonSyntaxParse(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Here v1 is an exception, so the message uses Throwable.toString: the class name, then ": "
     * and the nested message when that message is not null.
     */
    class VdcCollection(val `v1`: VdcCollectionException) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class HttpClientInitialization(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class SigningAlgorithmNotFound(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class InvalidClientIdScheme(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Carries no payload, and its message is the empty string rather than null.
     */
    class InputDescriptorNotFound() : Oid4vpException() {
        override val message get() = ""
    }
    class VpTokenParse(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class VpTokenCreate(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JwkParse(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Another fieldless variant; callers can tell it apart only by type, since its message is
     * empty.
     */
    class VdcCollectionNotInitialized() : Oid4vpException() {
        override val message get() = ""
    }
    class AuthorizationRequestNotFound() : Oid4vpException() {
        override val message get() = ""
    }
    class RequestSignerNotFound() : Oid4vpException() {
        override val message get() = ""
    }
    class MetadataInitialization(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Example: wrapping PermissionRequestException.PermissionDenied gives "v1=" plus its class
     * name and ": ", with nothing after, because the nested message is empty.
     */
    class PermissionRequest(val `v1`: PermissionRequestException) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Wraps a PresentationException, whose own message already has the "v1=" form, so the final
     * text nests two "v1=" prefixes.
     */
    class Presentation(val `v1`: PresentationException) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CredentialEncoding(val `v1`: CredentialEncodingException) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonPathParse(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonPathResolve(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonPathToPointer(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class LimitDisclosure(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    class EmptyCredentialSubject(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * The two selective-disclosure variants carry no fields and both report an empty message.
     */
    class SelectiveDisclosureInvalidFields() : Oid4vpException() {
        override val message get() = ""
    }
    class SelectiveDisclosureEmptySelection() : Oid4vpException() {
        override val message get() = ""
    }
    /**
     * Like the other string variants, the message is "v1=" followed by the text.
     */
    class Debug(val `v1`: kotlin.String) : Oid4vpException() {
        override val message get() = "v1=${ `v1` }"
    }

    /**
     * Passed as the error handler to the Rust-call helpers; lift reads both the variant and its
     * fields from error_buf.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Oid4vpException> {
        override fun lift(error_buf: RustBuffer.ByValue): Oid4vpException = FfiConverterTypeOID4VPError.lift(error_buf)
    }
}
