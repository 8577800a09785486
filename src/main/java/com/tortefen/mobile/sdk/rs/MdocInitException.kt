/*
 * Errors for building an mdoc from its encoded form. Only DocumentCborDecoding carries text, so
 * its message reads "v1=" plus that text, while the other seven subclasses report an empty
 * message. ErrorHandler turns a native error buffer into the matching subclass.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdocInitException: kotlin.Exception() {
    /**
     * For example, DocumentCborDecoding("eof") yields the message "v1=eof".
     */
    class DocumentCborDecoding(val `v1`: kotlin.String) : MdocInitException() {
        override val message get() = "v1=${ `v1` }"
    }
    class IssuerSignedBase64UrlDecoding() : MdocInitException() {
        override val message get() = ""
    }
    class IssuerSignedCborDecoding() : MdocInitException() {
        override val message get() = ""
    }
    class IssuerAuthPayloadMissing() : MdocInitException() {
        override val message get() = ""
    }
    class IssuerAuthPayloadDecoding() : MdocInitException() {
        override val message get() = ""
    }
    class KeyAliasMissing() : MdocInitException() {
        override val message get() = ""
    }
    class NamespacesMissing() : MdocInitException() {
        override val message get() = ""
    }
    class DocumentUtf8Decoding() : MdocInitException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdocInitException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdocInitException = FfiConverterTypeMdocInitError.lift(error_buf)
    }
}
