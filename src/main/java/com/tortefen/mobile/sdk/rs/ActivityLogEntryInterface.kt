package com.tortefen.mobile.sdk.rs

/**
 * Interface for activity log entry operations.
 */
interface ActivityLogEntryInterface {
    /**
     * Get the unique identifier for the activity log entry.
     */
    fun getId(): String

    /**
     * Get the credential ID associated with the activity log entry.
     */
    fun getCredentialId(): String

    /**
     * Get the timestamp of the activity log entry.
     */
    fun getTimestamp(): ULong

    /**
     * Get the human-readable date of the activity log entry
     */
    fun getDate(): String

    /**
     * Get the human-readable description of the activity log entry
     */
    fun getDescription(): String

    /**
     * Get the type of the activity log entry.
     */
    fun getType(): ActivityLogEntryType

    /**
     * Get the interaction partner of the activity log entry.
     */
    fun getInteractionWith(): String

    /**
     * Get the list of fields associated with the activity log entry.
     */
    fun getFields(): List<String>

    /**
     * Get whether the activity log entry is hidden.
     */
    fun getHidden(): Boolean

    /**
     * Get a URL associated with the activity log entry, if any.
     */
    fun getUrl(): String?

    /**
     * Serialize the activity log entry to a JSON string.
     */
    fun toJsonString(): String

    /**
     * Serialize the activity log entry to JSON bytes.
     */
    fun toJsonBytes(): ByteArray

    /**
     * The empty companion object lets code elsewhere declare companion extensions, called as
     * ActivityLogEntryInterface.name(). Removing it breaks those extensions. getTimestamp returns
     * an unsigned ULong, so callers comparing it with Long values must convert explicitly.
     */
    companion object
}
