/*
 * Mutable description of one requested field: an ID, display text, an optional value and purpose,
 * and three booleans covering disclosure, retention and whether the field is required.
 */
package com.tortefen.mobile.sdk.rs

data class RequestedField180137 (
    var `id`: kotlin.String,
    var `displayableName`: kotlin.String,
    var `displayableValue`: kotlin.String?,
    var `selectivelyDisclosable`: kotlin.Boolean,
    var `intentToRetain`: kotlin.Boolean,
    var `required`: kotlin.Boolean,
    var `purpose`: kotlin.String?
) {
    companion object
}
