/*
 * Contract for an mdoc exposing its doctype, id, key alias and element details; invalidationDate
 * may throw, and activityLog suspends and reads from storage.
 */
package com.tortefen.mobile.sdk.rs

interface MdocInterface {
    fun `details`(): Map<kotlin.String, List<Element>>

    fun `doctype`(): kotlin.String

    fun `id`(): kotlin.String

    @Throws(MdocDateException::class)
    fun `invalidationDate`(): kotlin.String

    fun `keyAlias`(): kotlin.String

    @Throws(ActivityLogException::class)
    suspend fun `activityLog`(`storage`: StorageManagerInterface): ActivityLog

    companion object
}
