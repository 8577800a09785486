/*
 * Result of a check. Verified always holds a CredentialInfo, while Unverified holds a Failure and
 * may lack the CredentialInfo.
 */
package com.tortefen.mobile.sdk.rs

sealed class Outcome {
    data class Verified(val `credentialInfo`: CredentialInfo) : Outcome() {
        companion object
    }
    data class Unverified(val `credentialInfo`: CredentialInfo?, val `failure`: Failure) : Outcome() {
        companion object
    }

    companion object
}
