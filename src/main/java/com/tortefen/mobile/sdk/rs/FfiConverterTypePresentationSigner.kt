/*
 * Converts PresentationSigner callback objects with the unchanged FfiConverterCallbackInterface
 * behaviour.
 */
package com.tortefen.mobile.sdk.rs

object FfiConverterTypePresentationSigner: FfiConverterCallbackInterface<PresentationSigner>()
