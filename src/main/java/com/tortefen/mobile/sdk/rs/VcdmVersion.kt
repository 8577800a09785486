/*
 * Two versions, V1 and V2; the companion can take extensions.
 */
package com.tortefen.mobile.sdk.rs

enum class VcdmVersion {
    V1,
    V2;

    companion object
}
