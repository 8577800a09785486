/*
 * Declares an issuance client. Two suspend entry points take either a base URL or a
 * credential-offer string, each with a client ID and a redirect URL. Suspend token and credential
 * exchanges sit beside synchronous calls that read metadata and set or clear a string-to-string
 * context map. Every method declares Oid4vciException.
 */
package com.tortefen.mobile.sdk.rs

interface Oid4vciInterface {
    @Throws(Oid4vciException::class)
    fun `clearContextMap`()

    @Throws(Oid4vciException::class)
    suspend fun `exchangeCredential`(`proofsOfPossession`: List<kotlin.String>, `options`: Oid4vciExchangeOptions): List<CredentialResponse>

    @Throws(Oid4vciException::class)
    suspend fun `exchangeToken`(): kotlin.String?

    @Throws(Oid4vciException::class)
    fun `getMetadata`(): Oid4vciMetadata

    @Throws(Oid4vciException::class)
    suspend fun `initiate`(`baseUrl`: kotlin.String, `clientId`: kotlin.String, `redirectUrl`: kotlin.String)

    @Throws(Oid4vciException::class)
    suspend fun `initiateWithOffer`(`credentialOffer`: kotlin.String, `clientId`: kotlin.String, `redirectUrl`: kotlin.String)

    @Throws(Oid4vciException::class)
    fun `setContextMap`(`values`: Map<kotlin.String, kotlin.String>)

    companion object
}
