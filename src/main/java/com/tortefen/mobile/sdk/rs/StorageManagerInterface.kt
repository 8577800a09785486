/*
 * Suspend-based key-value store with string keys and byte-array values. Lookups return a nullable
 * array, listing returns the keys, and every operation declares StorageManagerException.
 */
package com.tortefen.mobile.sdk.rs

interface StorageManagerInterface {
    @Throws(StorageManagerException::class)
    suspend fun `add`(`key`: kotlin.String, `value`: kotlin.ByteArray)

    @Throws(StorageManagerException::class)
    suspend fun `get`(`key`: kotlin.String): kotlin.ByteArray?

    @Throws(StorageManagerException::class)
    suspend fun `list`(): List<kotlin.String>

    @Throws(StorageManagerException::class)
    suspend fun `remove`(`key`: kotlin.String)

    companion object
}
