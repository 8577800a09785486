/*
 * Converts PresentationBuilderException values to and from a byte buffer, tagging each of the
 * eleven variants with an Int from 1 to 11. read takes the tag, then a string message, and builds
 * the matching variant. write puts only the tag, and allocationSize reserves just those 4 bytes.
 * Tags in read and write must stay paired variant by variant, or a value would come back as a
 * different variant.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypePresentationBuilderError : FfiConverterRustBuffer<PresentationBuilderException> {
    override fun read(buf: ByteBuffer): PresentationBuilderException {
        
        // The tag is consumed first, so the buffer must sit at the start of an encoded error. For
        // example, a tag of 9 followed by a string yields a SignatureException holding that
        // string, and any tag outside 1 to 11 throws a RuntimeException.
        return when(buf.getInt()) {
            1 -> PresentationBuilderException.DidException(FfiConverterString.read(buf))
            2 -> PresentationBuilderException.UrlParseException(FfiConverterString.read(buf))
            3 -> PresentationBuilderException.DidUrlParseException(FfiConverterString.read(buf))
            4 -> PresentationBuilderException.SerializationException(FfiConverterString.read(buf))
            5 -> PresentationBuilderException.ConversionException(FfiConverterString.read(buf))
            6 -> PresentationBuilderException.IriBufException(FfiConverterString.read(buf))
            7 -> PresentationBuilderException.UriBufException(FfiConverterString.read(buf))
            8 -> PresentationBuilderException.Context(FfiConverterString.read(buf))
            9 -> PresentationBuilderException.SignatureException(FfiConverterString.read(buf))
            10 -> PresentationBuilderException.SigningSuitePickException(FfiConverterString.read(buf))
            11 -> PresentationBuilderException.UnsupportedCredentialFormat(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Every variant gets the same size, the 4 bytes of the Int tag, because write emits nothing
     * else.
     */
    override fun allocationSize(value: PresentationBuilderException): ULong = 4UL

    override fun write(value: PresentationBuilderException, buf: ByteBuffer) {
        // Each branch writes only its variant's tag, so UnsupportedCredentialFormat becomes the
        // Int 11. The message held by the variant is not written.
        when(value) {
            is PresentationBuilderException.DidException -> {
                buf.putInt(1)
                Unit
            }
            is PresentationBuilderException.UrlParseException -> {
                buf.putInt(2)
                Unit
            }
            is PresentationBuilderException.DidUrlParseException -> {
                buf.putInt(3)
                Unit
            }
            is PresentationBuilderException.SerializationException -> {
                buf.putInt(4)
                Unit
            }
            is PresentationBuilderException.ConversionException -> {
                buf.putInt(5)
                Unit
            }
            is PresentationBuilderException.IriBufException -> {
                buf.putInt(6)
                Unit
            }
            is PresentationBuilderException.UriBufException -> {
                buf.putInt(7)
                Unit
            }
            is PresentationBuilderException.Context -> {
                buf.putInt(8)
                Unit
            }
            is PresentationBuilderException.SignatureException -> {
                buf.putInt(9)
                Unit
            }
            is PresentationBuilderException.SigningSuitePickException -> {
                buf.putInt(10)
                Unit
            }
            is PresentationBuilderException.UnsupportedCredentialFormat -> {
                buf.putInt(11)
                Unit
            }
        }
    }
}
