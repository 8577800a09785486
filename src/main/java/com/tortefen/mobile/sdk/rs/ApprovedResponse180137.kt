/*
 * Mutable record pairing a credential ID string with a list of approved field names.
 */
package com.tortefen.mobile.sdk.rs

data class ApprovedResponse180137 (
    var `credentialId`: kotlin.String, 
    var `approvedFields`: List<kotlin.String>
) {
    
    companion object
}
