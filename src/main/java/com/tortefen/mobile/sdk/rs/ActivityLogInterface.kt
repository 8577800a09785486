package com.tortefen.mobile.sdk.rs

/**
 * Interface for activity log operations.
 */
interface ActivityLogInterface {
    /**
     * Add an entry to the activity log.
     */
    suspend fun add(entry: ActivityLogEntry)

    /**
     * Mark an entry as hidden in the activity log.
     */
    suspend fun setHidden(entryId: String, shouldHide: Boolean): ActivityLogEntry

    /**
     * Remove an entry from the activity log.
     */
    suspend fun remove(entryId: String)

    /**
     * Remove all entries from the activity log.
     */
    suspend fun removeAll()

    /**
     * Get entries from the activity log, with optional filters.
     */
    suspend fun entries(filter: ActivityLogFilterOptions?): List<ActivityLogEntry>

    /**
     * Get a specific entry from the activity log.
     */
    suspend fun get(entryId: String): ActivityLogEntry

    /**
     * Export entries from the activity log, with optional filters, as a string.
     */
    suspend fun exportEntries(filter: ActivityLogFilterOptions?): String

    /**
     * Export entries from the activity log, with optional filters, as a CSV string.
     */
    suspend fun exportEntriesCsv(filter: ActivityLogFilterOptions?): String

    /**
     * Every method suspends, so callers must run them in a coroutine. The empty companion allows
     * companion extensions on ActivityLogInterface.
     */
    companion object
}
