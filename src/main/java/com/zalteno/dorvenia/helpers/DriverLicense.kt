package com.zalteno.dorvenia.helpers

import android.os.Parcelable
import com.dorvenia.shared.formatting.DateConverter
import com.dorvenia.shared.formatting.GenderMapper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The fields of the AAMVA PDF417 text on the back of a driver licence or ID card. Each data
 * element stands on its own line as a three-letter id and its value ("DCSSMITH"); the first one
 * follows the subfile type ("DLDAQ..." or "IDDAQ...") and may share the header line.
 *
 * Only rawData is parcelled; the fields are parsed again from it on the receiving side. Missing
 * names and address parts are "", other missing text fields "NONE", missing dates null.
 */
@Parcelize
class DriverLicense(val rawData: String) : Parcelable {

    @IgnoredOnParcel
    private val elements: Map<String, String> = parseElements(rawData)

    @IgnoredOnParcel
    val driverLicenseNumber: String = text("DAQ")

    @IgnoredOnParcel
    val lastName: String = elements["DCS"] ?: elements["DAB"] ?: fullNamePart(0)

    @IgnoredOnParcel
    val firstName: String = elements["DAC"] ?: elements["DCT"]?.let { firstOf(it) } ?: elements["DBP"] ?: fullNamePart(1)

    @IgnoredOnParcel
    val middleName: String = (elements["DAD"] ?: elements["DCT"]?.let { restOf(it) } ?: fullNamePart(2))
        .let { if (it.equals("NONE", ignoreCase = true)) "" else it }

    @IgnoredOnParcel
    val address: String = elements["DAG"] ?: ""

    @IgnoredOnParcel
    val city: String = elements["DAI"] ?: ""

    @IgnoredOnParcel
    val state: String = elements["DAJ"] ?: ""

    @IgnoredOnParcel
    val zipCode: String = elements["DAK"] ?: ""

    @IgnoredOnParcel
    val dob: Calendar? = date("DBB")

    @IgnoredOnParcel
    val licenseIssuedDate: Calendar? = date("DBD")

    @IgnoredOnParcel
    val licenseExpirationDate: Calendar? = date("DBA")

    /** "M", "F" or "X" for the codes 1, 2 and 9; older cards write the letter itself. */
    @IgnoredOnParcel
    val sex: String = elements["DBC"]?.let { GenderMapper.fromCode(it) } ?: "NONE"

    @IgnoredOnParcel
    val eyeColor: String = text("DAY")

    /** As written on the card, such as "070 in" or "177 cm"; "NONE" when missing. */
    @IgnoredOnParcel
    val height: String = elements["DAU"] ?: elements["DAV"] ?: "NONE"

    /** The number in height: "070 in" gives "070". */
    @IgnoredOnParcel
    val heightFloat: String = height.filter { it.isDigit() || it == '.' }.ifEmpty { "0" }

    @IgnoredOnParcel
    val documentDescriptor: String = text("DCF")

    @IgnoredOnParcel
    val jurisdictionEndorsement: String = text("DCD")

    @IgnoredOnParcel
    val jurisdictionRestrictionCodes: String = text("DCB")

    @IgnoredOnParcel
    val vehicleClass: String = text("DCA")

    private fun text(id: String): String = elements[id]?.ifEmpty { null } ?: "NONE"

    /** Versions before 2009 may carry the whole name in DAA: "LAST,FIRST,MIDDLE". */
    private fun fullNamePart(index: Int): String =
        elements["DAA"]?.split(',', '$')?.getOrNull(index)?.trim() ?: ""

    private fun firstOf(names: String): String = names.split(',', ' ').first().trim()

    private fun restOf(names: String): String =
        names.split(',', ' ', limit = 2).getOrNull(1)?.trim() ?: ""

    /** MMDDCCYY (US) or CCYYMMDD (Canada). */
    private fun date(id: String): Calendar? {
        val value = elements[id]?.take(8) ?: return null
        return try {
            val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }
                .parse(DateConverter.toMmDdYyyy(value)) ?: return null
            Calendar.getInstance().apply { time = parsed }
        } catch (e: Exception) {
            null
        }
    }
}

private val SUBFILE_START = Regex("(?:DL|ID)(D[A-Z]{2}.*)")
private val ELEMENT = Regex("D[A-Z]{2}")

/** Element id to value, from the lines of the raw text. */
private fun parseElements(raw: String): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (rawLine in raw.split('\n', '\r', '\u001e')) {
        var line = rawLine.trim()
        if (line.startsWith("ANSI") || line.startsWith("AAMVA") || line.startsWith("DL") || line.startsWith("ID")) {
            line = SUBFILE_START.find(line)?.groupValues?.get(1) ?: continue
        }
        if (line.length >= 3 && ELEMENT.matches(line.substring(0, 3))) {
            // The first occurrence wins; a later subfile (such as "ZC") does not override.
            map.putIfAbsent(line.substring(0, 3), line.substring(3).trim())
        }
    }
    return map
}
