package com.tortefen.mobile.sdk.rs

/**
 * Type of activity associated with the log entry.
 */
enum class ActivityLogEntryType {
    /**
     * Request to use a credential.
     */
    REQUEST,

    /**
     * A credential was issued.
     */
    ISSUED,

    /**
     * A credential was shared.
     */
    SHARED,

    /**
     * A credential was refreshed.
     */
    REFRESH,

    /**
     * A credential was reviewed.
     */
    REVIEW,

    /**
     * A credential was deleted.
     */
    DELETED;

    /**
     * The empty companion allows companion extensions on ActivityLogEntryType. The enum is closed,
     * so a when over all six cases needs no else.
     */
    companion object
}
