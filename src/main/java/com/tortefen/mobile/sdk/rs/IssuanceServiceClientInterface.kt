/*
 * Declares the client's operations: one blocking call that formats an endpoint path and three
 * suspending calls that return service results.
 */
package com.tortefen.mobile.sdk.rs

interface IssuanceServiceClientInterface {
    
    fun `formatEndpoint`(`path`: kotlin.String): kotlin.String
    
    suspend fun `checkStatus`(`issuanceId`: kotlin.String, `walletAttestation`: kotlin.String): FlowState
    
    suspend fun `getOrFetchEndpoints`(): IssuanceEndpoints
    
    suspend fun `newIssuance`(`walletAttestation`: kotlin.String): kotlin.String
    
    companion object
}
