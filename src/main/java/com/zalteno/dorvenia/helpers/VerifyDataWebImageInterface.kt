package com.zalteno.dorvenia.helpers

import org.json.JSONObject

/**
 * The liveness processor hands the scan data (faceScan, auditTrailImage,
 * lowQualityAuditTrailImage) to its screen through this.
 */
interface VerifyDataWebImageInterface {
    fun callVerifyDataWebImage(parameters: JSONObject)
}
