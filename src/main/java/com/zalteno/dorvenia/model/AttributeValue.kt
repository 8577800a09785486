/*
 * Groups optional string attributes: several images, a 3D face map, a license number and a user
 * agent.
 */
package com.zalteno.dorvenia.model

/**
 * Every field defaults to null, so AttributeValue() can be built with no arguments and filled in
 * later.
 */
data class AttributeValue(
    var headshot1: String ?= null,
    var headshot2: String ?= null,
    var headshot3: String ?= null,
    var cameraSnapshot: String ?= null,
    var faceMap3D: String ?= null,
    var auditTrailImage: String ?= null,
    var lowQualityAuditTrailImage: String ?= null,
    var driversLicenseNumber: String ?= null,
    var frontImage: String ?= null,
    var backImage: String ?= null,
    var userAgent: String ?= null
)
