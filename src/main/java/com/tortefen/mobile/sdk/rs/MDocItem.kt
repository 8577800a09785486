/*
 * Recursive value tree whose leaves are text, booleans or 64-bit integers, and whose branches are
 * string-keyed maps or lists of further MDocItems, so nesting has no fixed depth.
 */
package com.tortefen.mobile.sdk.rs

sealed class MDocItem {
    data class Text(val `v1`: kotlin.String) : MDocItem() {
        companion object
    }
    data class Bool(val `v1`: kotlin.Boolean) : MDocItem() {
        companion object
    }
    data class Integer(val `v1`: kotlin.Long) : MDocItem() {
        companion object
    }
    data class ItemMap(val `v1`: Map<String, MDocItem>) : MDocItem() {
        companion object
    }
    data class Array(val `v1`: List<MDocItem>) : MDocItem() {
        companion object
    }

    companion object
}
