/*
 * Four states of a delegated verification: initiated, pending, failure, success.
 */
package com.tortefen.mobile.sdk.rs

enum class DelegatedVerifierStatus {
    INITIATED,
    PENDING,
    FAILURE,
    SUCCESS;

    companion object
}
