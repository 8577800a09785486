/*
 * Closed set of flow outcomes: two data classes carry a proofing URL or a credential offer string,
 * and two singleton objects carry nothing.
 */
package com.tortefen.mobile.sdk.rs

sealed class FlowState {
    data class ProofingRequired(val `proofingUrl`: kotlin.String) : FlowState() {
        companion object
    }
    object AwaitingManualReview : FlowState()
    data class ReadyToProvision(val `openidCredentialOffer`: kotlin.String) : FlowState() {
        companion object
    }
    object ApplicationDenied : FlowState()

    companion object
}
