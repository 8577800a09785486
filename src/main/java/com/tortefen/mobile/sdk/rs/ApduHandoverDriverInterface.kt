/*
 * Declares the driver operations: key regeneration, reset, carrier-info lookup and turning an APDU
 * command into a response.
 */
package com.tortefen.mobile.sdk.rs

interface ApduHandoverDriverInterface {
    
    fun `regenerateStaticBleKeys`()
    
    @Throws()
    fun `reset`()
    
    @Throws()
    fun `getCarrierInfo`(): NegotiatedCarrierInfo?
    
    @Throws()
    fun `processApdu`(`command`: kotlin.ByteArray): kotlin.ByteArray
    
    companion object
}
