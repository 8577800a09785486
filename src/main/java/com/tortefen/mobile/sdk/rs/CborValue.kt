/*
 * Recursive sealed union of CBOR data items. Array and ItemMap nest further CborValue instances,
 * and ItemMap keys are strings. Integer and Tag hold native-backed CborInteger and CborTag objects
 * rather than plain numbers.
 */
package com.tortefen.mobile.sdk.rs

sealed class CborValue {
    /**
     * Null is a singleton object, so matching it is by identity.
     */
    object Null : CborValue()
    data class Bool(val `v1`: kotlin.Boolean) : CborValue() {
        companion object
    }
    data class Integer(val `v1`: CborInteger) : CborValue() {
        companion object
    }
    data class Float(val `v1`: kotlin.Double) : CborValue() {
        companion object
    }
    data class Bytes(val `v1`: kotlin.ByteArray) : CborValue() {
        companion object
    }
    data class Text(val `v1`: kotlin.String) : CborValue() {
        companion object
    }
    data class Array(val `v1`: List<CborValue>) : CborValue() {
        companion object
    }
    data class ItemMap(val `v1`: Map<String, CborValue>) : CborValue() {
        companion object
    }
    data class Tag(val `v1`: CborTag) : CborValue() {
        companion object
    }

    companion object
}
