/*
 * Three-valued authentication state: unchecked, invalid or valid.
 */
package com.tortefen.mobile.sdk.rs

enum class AuthenticationStatus {
    UNCHECKED,
    INVALID,
    VALID;

    companion object
}
