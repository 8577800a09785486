/*
 * Builder contract for a capability descriptor. Every add, key-setting and version call returns a
 * MobileIdCapabilityDescriptorBuilder so that calls can be chained, build turns the builder into
 * bytes, and the get methods read values back. Only build, the attestation-object call and the two
 * attestation-key calls declare CryptoException.
 */
package com.tortefen.mobile.sdk.rs

interface MobileIdCapabilityDescriptorBuilderInterface {
    fun `addAppDataTransmissionInterface`(`interfaceId`: kotlin.Long): MobileIdCapabilityDescriptorBuilder

    fun `addAppEngagementInterface`(`interfaceId`: kotlin.Long): MobileIdCapabilityDescriptorBuilder

    fun `addAppSupportedDevFeature`(`feature`: kotlin.Long): MobileIdCapabilityDescriptorBuilder

    fun `addCertificationBytes`(`cert`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder

    fun `addCertificationText`(`cert`: kotlin.String): MobileIdCapabilityDescriptorBuilder

    /**
     * Takes an encoding byte together with a separately built SaAttestationObjectValueBuilder, and
     * either can cause a CryptoException.
     */
    @Throws(CryptoException::class)
    fun `addSecureAreaAttestationObject`(`saEncoding`: kotlin.UByte, `saAttestationObjectValue`: SaAttestationObjectValueBuilder): MobileIdCapabilityDescriptorBuilder

    /**
     * This is one of two ways to give the app attestation key: raw x and y coordinates with a key
     * id, or, in the next method, an already encoded COSE key.
     */
    @Throws(CryptoException::class)
    fun `appAttestationKeyFromCoordinates`(`x`: kotlin.ByteArray, `y`: kotlin.ByteArray, `kid`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder

    @Throws(CryptoException::class)
    fun `appAttestationKeyFromCoseKeyBytes`(`coseKeyBytes`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder

    @Throws(CryptoException::class)
    fun `build`(): kotlin.ByteArray

    fun `getAppDataTransmissionInterfaces`(): List<kotlin.Long>

    fun `getAppEngagementInterfaces`(): List<kotlin.Long>

    fun `getAppSupportedDevFeatures`(): List<kotlin.Long>

    /**
     * Certifications and secure-area attestation objects are reported only as unsigned counts,
     * while the interface and feature lists come back in full.
     */
    fun `getCertificationsCount`(): kotlin.UInt

    fun `getSecureAreaAttestationObjectsCount`(): kotlin.UInt

    fun `getVersion`(): kotlin.ULong

    fun `version`(`version`: kotlin.ULong): MobileIdCapabilityDescriptorBuilder

    companion object
}
