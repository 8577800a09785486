/*
 * A suspending contract that Oid4vp180137 implements: a URL string yields an
 * InProgressRequest180137.
 */
package com.tortefen.mobile.sdk.rs

interface Oid4vp180137Interface {
    suspend fun `processRequest`(`url`: kotlin.String): InProgressRequest180137
    
    companion object
}
