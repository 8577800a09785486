package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * There are eight variants, tagged 1 to 8. Only DocumentCborDecoding carries a payload: a string
 * written right after its tag.
 */
public object FfiConverterTypeMdocInitError : FfiConverterRustBuffer<MdocInitException> {
    override fun read(buf: ByteBuffer): MdocInitException {
        // Each tag must name the same variant as in write. For example, 6 is KeyAliasMissing on
        // both sides. A tag outside 1..8 throws.
        return when (buf.getInt()) {
            1 -> MdocInitException.DocumentCborDecoding(FfiConverterString.read(buf))
            2 -> MdocInitException.IssuerSignedBase64UrlDecoding()
            3 -> MdocInitException.IssuerSignedCborDecoding()
            4 -> MdocInitException.IssuerAuthPayloadMissing()
            5 -> MdocInitException.IssuerAuthPayloadDecoding()
            6 -> MdocInitException.KeyAliasMissing()
            7 -> MdocInitException.NamespacesMissing()
            8 -> MdocInitException.DocumentUtf8Decoding()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Field-less variants take just the 4-byte tag. DocumentCborDecoding adds its string's size,
     * so each total matches what write emits.
     */
    override fun allocationSize(value: MdocInitException) = when(value) {
        is MdocInitException.DocumentCborDecoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is MdocInitException.IssuerSignedBase64UrlDecoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.IssuerSignedCborDecoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.IssuerAuthPayloadMissing -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.IssuerAuthPayloadDecoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.KeyAliasMissing -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.NamespacesMissing -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MdocInitException.DocumentUtf8Decoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    /**
     * A new variant needs the next unused tag in read, allocationSize and write alike. Only the
     * last two are checked for exhaustiveness, because read matches on a plain Int with an else
     * branch.
     */
    override fun write(value: MdocInitException, buf: ByteBuffer) {
        when(value) {
            is MdocInitException.DocumentCborDecoding -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is MdocInitException.IssuerSignedBase64UrlDecoding -> buf.putInt(2)
            is MdocInitException.IssuerSignedCborDecoding -> buf.putInt(3)
            is MdocInitException.IssuerAuthPayloadMissing -> buf.putInt(4)
            is MdocInitException.IssuerAuthPayloadDecoding -> buf.putInt(5)
            is MdocInitException.KeyAliasMissing -> buf.putInt(6)
            is MdocInitException.NamespacesMissing -> buf.putInt(7)
            is MdocInitException.DocumentUtf8Decoding -> buf.putInt(8)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
