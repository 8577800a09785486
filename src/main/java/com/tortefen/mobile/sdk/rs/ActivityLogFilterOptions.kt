package com.tortefen.mobile.sdk.rs

/**
 * All five fields are nullable and mutable. As a data class, equals, hashCode and copy cover every
 * field.
 */
data class ActivityLogFilterOptions(
    /**
     * Return only those logs after this timestamp.
     */
    var fromDate: ULong?,
    
    /**
     * Return only those logs before this timestamp.
     */
    var toDate: ULong?,
    
    /**
     * Return only those logs of this type.
     */
    var type: ActivityLogEntryType?,
    
    /**
     * Return only those logs involving this domain.
     */
    var interactedWith: String?,
    
    /**
     * Return only up to this number of logs.
     */
    var maxItems: UInt?
) {
    companion object
}
