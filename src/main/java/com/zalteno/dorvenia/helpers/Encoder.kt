/*
 * Builds a driver-licence or ID-card barcode payload from a DigitalIdResponse: a fixed-width
 * header followed by a DL subfile of three-letter element IDs with their values, then a short ZC
 * subfile. keysMap is filled once in init and only read afterwards; getString looks up each ID by
 * field name and joins it with a value taken from the response, a derived code or a constant. The
 * header's length and offset fields are computed from the UTF-8 byte size of the assembled
 * subfiles, so the subfile text must be complete before the header is built.
 */
package com.zalteno.dorvenia.helpers

import com.zalteno.dorvenia.model.DigitalIdResponse
import java.util.Locale

/**
 * Holds the response for the whole object; getString reads it on every call and can be called
 * again after digitalIdResponse is reassigned.
 */
class Encoder(var digitalIdResponse: DigitalIdResponse){
    var responseMap = HashMap<String, String>()
    /**
     * Maps field names to the three-letter element IDs written before each value; getString reads
     * these entries and never changes them.
     */
    var keysMap = HashMap<String, String>()

    init {
        keysMap["FirstName"] = "DAC"
        keysMap["MiddleName"] = "DAD"
        keysMap["LastName"] = "DCS"
        keysMap["Suffix"] = "DCU"
        keysMap["DateOfBirth"] = "DBB"
        keysMap["HeightInches"] = "DAU"
        keysMap["Weight"] = "DAW"
        keysMap["EyeColor"] = "DAY"
        keysMap["HairColor"] = "DAZ"
        keysMap["Race"] = "DCL"
        keysMap["ColoradoCustomerIdentifier"] = "DAQ"
        keysMap["Gender"] = "DBC"
        keysMap["OrganDonor"] = "DDK"
        keysMap["Veteran"] = "DDL"
        keysMap["Street"] = "DAG"
        keysMap["Street2"] = "DAH"
        keysMap["City"] = "DAI"
        keysMap["State"] = "DAJ"
        keysMap["Zip"] = "DAK"
        keysMap["Country"] = "DCG"
        keysMap["LicenseClassCode"] = "DCA"
        keysMap["Endorsements"] = "DCD"
        keysMap["Restrictions"] = "DCB"
        keysMap["IssueDate"] = "DBD"
        keysMap["ExpireDate"] = "DBA"
        keysMap["DocumentDiscriminator"] = "DCF"
        keysMap["VehicleClassCode"] = "DCM"
        keysMap["EndorsementsCode"] = "DCN"
        keysMap["RestrictionsCode"] = "DCO"
        keysMap["LastNameTruncated"] = "DDE"
        keysMap["FirstNameTruncated"] = "DDF"
        keysMap["MiddleNameTruncated"] = "DDG"
        keysMap["CardRevisionDate"] = "DDB"
        keysMap["LimitedDuration"] = "DDD"
        keysMap["AuditInformation"] = "DCJ"
        keysMap["ComplianceType"] = "DDA"
    }

    /**
     * Counts UTF-8 bytes rather than characters, so a non-ASCII letter such as "é" adds 2 to the
     * result, and the header lengths stay byte-accurate.
     */
    private fun getStringLengthInBytes(data: String): Int {
        val dataInBytes: ByteArray = data.toByteArray(Charsets.UTF_8)
        return dataInBytes.size
    }

    /**
     * Builds the DL subfile line by line in a fixed element order, wraps it with the ZC subfile,
     * then prefixes the header whose numbers are computed from that text.
     */
    fun getString(): String {
        var isVeteran = 0

        // Converts to total inches: 5 ft and 9 in gives 69. A null heightInches counts as 0. If
        // heightFeet is null, the element's value is left empty.
        val height = digitalIdResponse.details?.customer?.heightFeet?.let { heightInFeet ->
            (heightInFeet * 12 + (digitalIdResponse.details?.customer?.heightInches ?: 0))
        }

        // When height is null this is the text "null", but heightValue below checks height itself,
        // so that text never reaches the output.
        var heightStr = height.toString()

        // Left-pads to three digits: 69 becomes "069" and 5 becomes "005", while three or more
        // digits are kept as they are.
        when (heightStr.length) {
            1 -> {
                heightStr = "00$heightStr"
            }

            2 -> {
                heightStr = "0$heightStr"
            }
        }

        val codes = listOf("0", "1", "2", "3", "4", "5", "6")
        val veteranStatus: String? = digitalIdResponse.details?.credential?.militaryCode

        // Only the exact strings "0" to "6" mark a veteran; a null or any other militaryCode
        // leaves isVeteran at 0.
        if (veteranStatus in codes) {
            isVeteran = 1
        }

        // "9" is kept for a null gender or any value other than male, m, female or f, compared
        // case-insensitively.
        var gender = "9"

        when (digitalIdResponse.details?.customer?.gender?.lowercase(Locale.getDefault())) {
            "female", "f" -> {
                gender = "2"
            }
            "male", "m" -> {
                gender = "1"
            }
        }

        var zip = digitalIdResponse.details?.address?.addresses?.get(0)?.zip.isStrEmpty()

        // A value shorter than six characters, empty included, gets four characters and two tabs
        // appended, so "80202" becomes eleven characters long.
        if (zip.length < 6) {
            zip = "$zip\u0030\u0030\u0030\u0030\t\t"
        }

        var cardType = "DL"

        if (digitalIdResponse.details?.credential?.licenseCategory == "ID") {
            cardType = "ID"
        }

        // The card type, this ID and the customer identifier form the subfile's first line, e.g.
        // "DLDAQ123\n" for a licence.
        val colorado: String? = keysMap["ColoradoCustomerIdentifier"]
        val colorado2: String = digitalIdResponse.details?.customer?.coloradoCustomerIdentifier.isStrEmpty()

        var dlrest = ""

        // Class, restrictions and endorsements elements are written only for a non-ID credential;
        // for "ID" dlrest stays empty and the subfile goes straight from the first line to the
        // expiry date.
        if (digitalIdResponse.details?.credential?.licenseCategory != "ID") {
            val licenseClassCodeKey: String? = keysMap["LicenseClassCode"]
            val licenseClassCode: String = digitalIdResponse.details?.license?.licenseClassCode.isStrEmpty().removeComma()
            val restrictionsKey: String? = keysMap["Restrictions"]
            val restrictions: String = digitalIdResponse.details?.license?.restrictions.isStrEmpty().removeComma()
            val endorsementsKey: String? = keysMap["Endorsements"]
            val endorsements: String = digitalIdResponse.details?.license?.endorsements.isStrEmpty().removeComma()

            dlrest = "$licenseClassCodeKey$licenseClassCode\n$restrictionsKey$restrictions\n$endorsementsKey$endorsements\n"
        }

        val expireDateKey: String? = keysMap["ExpireDate"]
        val expireDate: String = (digitalIdResponse.details?.credential?.expireDate)?.removeHyphen().isStrEmpty()

        val lastNameKey: String? = keysMap["LastName"]
        val lastName: String = digitalIdResponse.details?.customer?.lastName.isStrEmpty()

        val firstNameKey: String? = keysMap["FirstName"]
        val firstName: String = digitalIdResponse.details?.customer?.firstName.isStrEmpty()
        val middleNameKey: String? = keysMap["MiddleName"]
        val middleName: String = digitalIdResponse.details?.customer?.middleName.isStrEmpty()

        val issueDateKey: String? = keysMap["IssueDate"]
        val issueDate: String = (digitalIdResponse.details?.credential?.issueDate)?.removeHyphen().isStrEmpty()
        val dateOfBirthKey: String? = keysMap["DateOfBirth"]
        val dateOfBirth: String = (digitalIdResponse.details?.customer?.dateOfBirth)?.removeHyphen().isStrEmpty()
        val genderKey: String? = keysMap["Gender"]

        val genderCode: String = gender.isStrEmpty()

        val eyeColorKey: String? = keysMap["EyeColor"]
        val eyeColor: String = digitalIdResponse.details?.customer?.eyeColor.isStrEmpty()

        val heightKey: String? = keysMap["HeightInches"]
        // Unlike the other values, this one carries its own newline, so the street element follows
        // it in the subfile with no separator added.
        val heightValue: String = (if (height != null) "$heightStr in\n" else "\n").isStrEmpty()

        val streetKey: String? = keysMap["Street"]
        val street: String = digitalIdResponse.details?.address?.addresses?.get(0)?.street.isStrEmpty()

        val cityKey: String? = keysMap["City"]
        val city: String = digitalIdResponse.details?.address?.addresses?.get(0)?.city.isStrEmpty()

        val stateKey: String? = keysMap["State"]
        val state: String = digitalIdResponse.details?.address?.addresses?.get(0)?.state.isStrEmpty()

        val zipKey: String? = keysMap["Zip"]
        val zipValue: String = zip

        val documentDiscriminatorKey: String? = keysMap["DocumentDiscriminator"]
        val documentDiscriminator: String = digitalIdResponse.details?.credential?.documentDiscriminator.isStrEmpty()

        val countryKey: String? = keysMap["Country"]
        val country: String = digitalIdResponse.details?.address?.addresses?.get(0)?.country.isStrEmpty()

        val lastNameTruncatedKey: String? = keysMap["LastNameTruncated"]
        // The three truncation elements always carry the fixed value "U".
        val lastNameTruncated: String = "U\n"
        val firstNameTruncatedKey: String? = keysMap["FirstNameTruncated"]
        val firstNameTruncated: String = "U\n"
        val middleNameTruncatedKey: String? = keysMap["MiddleNameTruncated"]
        val middleNameTruncated: String = "U\n"

        val hairColor: String? = keysMap["HairColor"]
        // A null hair colour still writes the DAZ ID with an empty value.
        val hairColor2 = digitalIdResponse.details?.customer?.hairColor ?: ""
        val hairColorElement: String = "$hairColor$hairColor2\n"

        val auditInformationKey: String? = keysMap["AuditInformation"]
        // Audit information and compliance type are always written as IDs with empty values.
        val auditInformation: String = "\n"

        val complianceTypeKey: String? = keysMap["ComplianceType"]
        val complianceType = "\n"

        val cardRevisionDateKey = keysMap["CardRevisionDate"]
        val cardRevisionDate = "02282022\n"

        val limitedDurationKey: String? = keysMap["LimitedDuration"]
        val limitedDuration: String = "1\n"
        var limitedDurationElement: String = ""

        // The limited-duration element appears only when textRestriction equals "Temporary stay"
        // exactly.
        if (digitalIdResponse.details?.license?.textRestriction == "Temporary stay") {
            limitedDurationElement = "$limitedDurationKey$limitedDuration"
        }

        val weightKey: String? = keysMap["Weight"]
        // A null weight still writes the DAW ID with an empty value and a newline.
        val weight: String = "${digitalIdResponse.details?.customer?.weight ?: ""}\n"

        val street2Key = keysMap["Street2"]
        val street2 = digitalIdResponse.details?.address?.addresses?.get(0)?.street2?.isStrNotNull() ?: ""

        val raceKey: String? = keysMap["Race"]
        // Race carries no newline of its own; the dlSubfile template below supplies it before the
        // optional organ-donor and veteran elements.
        val race: String = "${digitalIdResponse.details?.customer?.race ?: ""}"

        val organDonorKey: String? = keysMap["OrganDonor"]
        val organDonor: String = "1\n"

        var organDonorElement: String = ""
        // The element is left out if organDonor is null.
        if (digitalIdResponse.details?.credential?.organDonor == true) {
            organDonorElement = "$organDonorKey$organDonor"
        }

        val veteranKey: String? = keysMap["Veteran"]
        val veteran: String = "1\n"
        var veteranElement: String = ""

        // The veteran element is added after the organ-donor element, and only when a qualifying
        // militaryCode was found.
        if (isVeteran == 1) {
            veteranElement = "$veteranKey$veteran"
        }

        val subfileStart: String = "$cardType$colorado$colorado2\n"
        val withExpireDate: String = subfileStart + "$dlrest$expireDateKey$expireDate\n"
        val withNames: String = withExpireDate + "$lastNameKey$lastName\n$firstNameKey$firstName\n$middleNameKey$middleName\n"
        val withDatesAndPhysical: String =
            withNames + "$issueDateKey$issueDate\n$dateOfBirthKey$dateOfBirth\n$genderKey$genderCode\n$eyeColorKey$eyeColor\n$heightKey$heightValue"
        val withAddress: String =
            withDatesAndPhysical + "$streetKey$street\n$cityKey$city\n$stateKey$state\n$zipKey$zipValue\n$documentDiscriminatorKey$documentDiscriminator\n$countryKey$country\n"
        val withFixedElements: String =
            withAddress + "$lastNameTruncatedKey$lastNameTruncated$firstNameTruncatedKey$firstNameTruncated$middleNameTruncatedKey$middleNameTruncated$hairColorElement$auditInformationKey$auditInformation$complianceTypeKey$complianceType$cardRevisionDateKey$cardRevisionDate$limitedDurationElement"
        val withWeightStreet2Race: String = withFixedElements + "$weightKey$weight$street2Key$street2\n$raceKey$race"
        val dlSubfile: String = "$withWeightStreet2Race\n$organDonorElement$veteranElement"
        // The DL subfile ends with "\r" and is followed by the ZC subfile "ZCZCANONE\n", ten bytes
        // long.
        val subfiles: String = "$dlSubfile\rZCZCANONE\n"

        // Repeats the card-type rule so that the header names the same type as the subfile's first
        // line.
        var cardType2 = "DL"

        if (digitalIdResponse.details?.credential?.licenseCategory == "ID") {
            cardType2 = "ID"
        }

        // Subtracting the ZC subfile leaves the bytes of the DL subfile including its closing
        // "\r", e.g. 360 total bytes give 350.
        val dlLength = getStringLengthInBytes(subfiles) - getStringLengthInBytes("ZCZCANONE\n")
        val dlLengthDigits = dlLength.toString().length

        val headerPrefix = "@\n\u001e\rANSI 636020100002"

        // Data length, padded with zeros to four digits
        var dlLengthPadded = when (dlLengthDigits) {
            // For example, 350 becomes "0350"; a length of five or more digits gives "0000".
            1 -> "000" + dlLength
            2 -> "00" + dlLength
            3 -> "0" + dlLength
            4 -> dlLength.toString()
            else -> "0000"
        }

        // Matches the ten bytes of "ZCZCANONE\n".
        val zcLength = "0010"
        // Equals the header's own byte count: 21 for headerPrefix, plus 2 for the card type, 4 for
        // this field, 4 for the DL length, 2 for "ZC", 4 for the offset and 4 for the ZC length,
        // giving 41. The DL subfile therefore starts at byte 41.
        val headerLength = "0041"
        // Data length plus the header offset, padded with zeros to four digits
        val zcOffset = when ((dlLength + (headerLength.toInt())).toString().length) {
            // The ZC subfile starts right after the DL subfile, so with dlLength 350 the offset is
            // 41 + 350 = 391, written as "0391".
            1 -> "000" + (headerLength.toInt() + dlLength)
            2 -> "00" + (headerLength.toInt() + dlLength)
            3 -> "0" + (headerLength.toInt() + dlLength)
            4 -> (headerLength.toInt() + dlLength).toString()
            else -> "0000"
        }

        // The field order and widths must stay as shown for headerLength to remain 41 bytes.
        val header = headerPrefix + cardType2 + headerLength + dlLengthPadded + "ZC" + zcOffset + zcLength
        // The payload ends with a final "\r" after the ZC subfile.
        val barcode = header + subfiles + "\r"

        return barcode
    }
}
