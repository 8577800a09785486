// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, native-only): the raw text, and
// a DriverLicense marker present when the text is AAMVA licence data.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {

    /** Non-null when rawValue is AAMVA driver licence or ID data ("@" header with "ANSI " or "AAMVA"). */
    val driverLicense: DriverLicense?
        get() = rawValue?.takeIf { it.startsWith("@") && (it.contains("ANSI ") || it.contains("AAMVA")) }
            ?.let { DriverLicense() }

    class DriverLicense

    companion object {
        const val FORMAT_PDF417 = 2048
    }
}
