package com.zalteno.dorvenia.helpers

import com.google.gson.annotations.SerializedName

/**
 * The scan data JSON the liveness processor builds; its face map travels under "faceScan".
 */
data class FactecImagesModel(
    @SerializedName(value = "faceScan", alternate = ["faceMap"])
    val faceMap: String? = null,
    @SerializedName("auditTrailImage")
    val auditTrailImage: String? = null,
    @SerializedName("lowQualityAuditTrailImage")
    val lowQualityAuditTrailImage: String? = null
)
