/*
 * Mutable record of sample mobile-licence holder data. Dates, portrait and address parts are plain
 * strings, numeric fields such as sex, height, weight and ages are UShort (0 to 65535), and the
 * three age thresholds are booleans. Data-class equality compares every field, including
 * drivingPrivileges element by element.
 */
package com.tortefen.mobile.sdk.rs

data class TestMdlData (
    var `familyName`: kotlin.String,
    var `givenName`: kotlin.String,
    var `birthDate`: kotlin.String,
    var `issueDate`: kotlin.String,
    var `expiryDate`: kotlin.String,
    var `issuingCountry`: kotlin.String,
    var `issuingAuthority`: kotlin.String,
    var `documentNumber`: kotlin.String,
    var `portrait`: kotlin.String,
    var `drivingPrivileges`: List<kotlin.String>,
    var `unDistinguishingSign`: kotlin.String,
    var `administrativeNumber`: kotlin.String,
    var `sex`: kotlin.UShort,
    var `height`: kotlin.UShort,
    var `weight`: kotlin.UShort,
    var `eyeColour`: kotlin.String,
    var `hairColour`: kotlin.String,
    var `birthPlace`: kotlin.String,
    var `residentAddress`: kotlin.String,
    var `portraitCaptureDate`: kotlin.String,
    var `ageInYears`: kotlin.UShort,
    var `ageBirthYear`: kotlin.UShort,
    var `ageOver18`: kotlin.Boolean,
    var `ageOver21`: kotlin.Boolean,
    var `ageOver60`: kotlin.Boolean,
    var `nationality`: kotlin.String,
    var `residentCity`: kotlin.String,
    var `residentState`: kotlin.String,
    var `residentPostalCode`: kotlin.String,
    var `residentCountry`: kotlin.String
) {
    companion object
}
