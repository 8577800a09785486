/*
 * Builder contract for an attestation object value. Getters read the current index, interface,
 * type and supported user-auth values, and each setter-style method returns a
 * SaAttestationObjectValueBuilder, so calls can be chained. Only the two key-setting methods, one
 * taking x and y coordinates with a key ID and one taking COSE key bytes, declare CryptoException.
 */
package com.tortefen.mobile.sdk.rs

interface SaAttestationObjectValueBuilderInterface {
    /**
     * The index is unsigned, while interface, type and auth values are signed Long.
     */
    fun `getSaIndex`(): kotlin.ULong

    fun `getSaInterface`(): kotlin.Long

    fun `getSaSupportedUserAuth`(): List<kotlin.Long>

    /**
     * The type alone is nullable among the getters.
     */
    fun `getSaType`(): kotlin.Long?

    fun `addCertificationBytes`(`cert`: kotlin.ByteArray): SaAttestationObjectValueBuilder

    fun `addCertificationText`(`cert`: kotlin.String): SaAttestationObjectValueBuilder

    fun `addSaSupportedUserAuth`(`auth`: kotlin.Long): SaAttestationObjectValueBuilder

    fun `saAttestationFormat`(`format`: kotlin.Long): SaAttestationObjectValueBuilder

    @Throws(CryptoException::class)
    fun `saAttestationKeyFromCoordinates`(`x`: kotlin.ByteArray, `y`: kotlin.ByteArray, `kid`: kotlin.ByteArray): SaAttestationObjectValueBuilder

    @Throws(CryptoException::class)
    fun `saAttestationKeyFromCoseKeyBytes`(`coseKeyBytes`: kotlin.ByteArray): SaAttestationObjectValueBuilder

    fun `saAttestationStatement`(`statement`: kotlin.ByteArray): SaAttestationObjectValueBuilder

    fun `saType`(`saType`: kotlin.Long): SaAttestationObjectValueBuilder

    companion object
}
