package com.tortefen.mobile.sdk.rs

/**
 *  The collection facilitates storing and deleting credentials for users to access
 * in their wallet. Additionally it provides some utility functions to query the
 * credentials.
 */
interface VdcCollectionInterface {
    /**
     *  Add a credential to the collection.
     */
    suspend fun `add`(`credential`: Credential)

    /**
     *  List all stored ids within the collection.
     */
    suspend fun `allEntries`(): List<String>

    /**
     *  List all stored ids within the collection with a given credential type.
     */
    suspend fun `allEntriesByType`(`ctype`: String): List<String>

    /**
     * Delete a credential by id.
     */
    suspend fun `delete`(`id`: String)

    /**
     * Clear the collection.
     */
    suspend fun `dump`()

    /**
     * Get a credentials value by id.
     */
    suspend fun `get`(`id`: String): Credential?

    /**
     * This companion is empty so that extension members can be declared on
     * VdcCollectionInterface.Companion. Every method above is suspend and must be called from a
     * coroutine.
     */
    companion object
}
