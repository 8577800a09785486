/*
 * Models activity log failures as a sealed family of exceptions, each carrying one or two string
 * payloads that it renders as its message. The companion object turns an error buffer returned
 * from Rust into the matching variant.
 */
package com.tortefen.mobile.sdk.rs

/**
 * Being sealed, a when over this type with no else branch must cover all six variants.
 */
sealed class ActivityLogException: Exception() {
    // Each variant is a nested class
    class InvalidCredentialId(
        val v1: kotlin.String,
        val v2: kotlin.String
    ) : ActivityLogException() {
        /**
         * Joins both payloads, so v1 "a" and v2 "b" give "v1=a, v2=b".
         */
        override val message: String
            get() = "v1=${ v1 }, v2=${ v2 }"
    }


    class Storage(
        val v1: kotlin.String
    ) : ActivityLogException() {
        override val message: String
            get() = "v1=${ v1 }"
    }


    class CreateActivityLogEntry(
        val v1: kotlin.String
    ) : ActivityLogException() {
        override val message: String
            get() = "v1=${ v1 }"
    }


    class NotFound(
        val v1: kotlin.String
    ) : ActivityLogException() {
        override val message: String
            get() = "v1=${ v1 }"
    }


    class ActivityLogEntrySerialization(
        val v1: kotlin.String
    ) : ActivityLogException() {
        override val message: String
            get() = "v1=${ v1 }"
    }


    class ActivityLogEntryDeserialization(
        val v1: kotlin.String
    ) : ActivityLogException() {
        override val message: String
            get() = "v1=${ v1 }"
    }

    // Lifts an error buffer returned from Rust into an ActivityLogException.
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ActivityLogException> {
        /**
         * Passes the buffer to FfiConverterTypeActivityLogError.lift, which picks the variant.
         */
        override fun lift(error_buf: RustBuffer.ByValue): ActivityLogException = FfiConverterTypeActivityLogError.lift(error_buf)
    }
}
