/*
 * Declares a sealed exception with four variants, each carrying one string value that it reports
 * as its message. The ErrorHandler companion turns the error buffer of a failed native call into
 * one of these variants through FfiConverterTypeKeyTransformationError.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred

@Suppress("RedundantVisibilityModifier")
@OptIn(kotlin.ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 1)
sealed class KeyTransformationException: Exception() {
        // Each variant is a nested class
        
        class ToPkcs8(
            val `value`: kotlin.String
        ) : KeyTransformationException() {
            /**
             * The message is built from the carried string, so a value of "bad" gives "value=bad";
             * the three other variants use the same format.
             */
            override val message
                get() = "value=${ `value` }"
        }
        
        class FromPkcs8(
            val `value`: kotlin.String
        ) : KeyTransformationException() {
            override val message
                get() = "value=${ `value` }"
        }
        
        class ToSec1(
            val `value`: kotlin.String
        ) : KeyTransformationException() {
            override val message
                get() = "value=${ `value` }"
        }
        
        class FromSec1(
            val `value`: kotlin.String
        ) : KeyTransformationException() {
            override val message
                get() = "value=${ `value` }"
        }
        

        /**
         * Can be passed as the handler to uniffiCheckCallStatus, which lifts the error buffer into
         * a variant.
         */
        companion object ErrorHandler : UniffiRustCallStatusErrorHandler<KeyTransformationException> {
            override fun lift(error_buf: RustBuffer.ByValue): KeyTransformationException = FfiConverterTypeKeyTransformationError.lift(error_buf)
        }
}
