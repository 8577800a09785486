package com.zalteno.dorvenia.helpers

import com.zalteno.dorvenia.model.DigitalIdResponse
import java.util.Locale

class Encoder(var digitalIdResponse: DigitalIdResponse){
    var responseMap = HashMap<String, String>()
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
     * This counts UTF-8 bytes, which is more than the character count when the text is not ASCII.
     */
    private fun getStringLengthInBytes(data: String): Int {
        val dataInBytes: ByteArray = data.toByteArray(Charsets.UTF_8)
        return dataInBytes.size
    }

    fun getString(): String {
        var isVeteran = 0

        // Converts to total inches: 5 ft and 9 in gives 69. A null heightInches counts as 0. If
        // heightFeet is null, the element's value is left empty.
        val height = digitalIdResponse.details?.customer?.heightFeet?.let { heightInFeet ->
            (heightInFeet * 12 + (digitalIdResponse.details?.customer?.heightInches ?: 0))
        }

        var heightStr = height.toString()

        // Left-pads to three digits, so 69 becomes "069"; longer values are left as they are.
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

        // A null militaryCode never matches, so the veteran element is left out.
        if (veteranStatus in codes) {
            isVeteran = 1
        }

        var gender = "9"

        // Any missing or unrecognised gender keeps the code "9".
        when (digitalIdResponse.details?.customer?.gender?.lowercase(Locale.getDefault())) {
            "female", "f" -> {
                gender = "2"
            }
            "male", "m" -> {
                gender = "1"
            }
        }

        // get(0) throws if the address list is present but empty.
        var zip = digitalIdResponse.details?.address?.addresses?.get(0)?.zip.isStrEmpty()

        // Zip codes shorter than six characters get a fixed suffix and two tabs appended.
        if (zip.length < 6) {
            zip = "$zip\u0030\u0030\u0030\u0030\t\t"
        }

        var cardType = "DL"

        if (digitalIdResponse.details?.credential?.licenseCategory == "ID") {
            cardType = "ID"
        }

        val colorado: String? = keysMap["ColoradoCustomerIdentifier"]
        val colorado2: String = digitalIdResponse.details?.customer?.coloradoCustomerIdentifier.isStrEmpty()

        var dlrest = ""

        // ID cards leave out the class, restrictions and endorsements elements entirely.
        if (digitalIdResponse.details?.credential?.licenseCategory != "ID") {
            val dl1: String? = keysMap["LicenseClassCode"]
            val dl2: String = digitalIdResponse.details?.license?.licenseClassCode.isStrEmpty().removeComma()
            val dl3: String? = keysMap["Restrictions"]
            val dl4: String = digitalIdResponse.details?.license?.restrictions.isStrEmpty().removeComma()
            val dl5: String? = keysMap["Endorsements"]
            val dl6: String = digitalIdResponse.details?.license?.endorsements.isStrEmpty().removeComma()

            dlrest = "$dl1$dl2\n$dl3$dl4\n$dl5$dl6\n"
        }

        val mgm1: String? = keysMap["ExpireDate"]
        val mgm2: String = (digitalIdResponse.details?.credential?.expireDate)?.removeHyphen().isStrEmpty()

        val mgm3: String? = keysMap["LastName"]
        val mgm4: String = digitalIdResponse.details?.customer?.lastName.isStrEmpty()

        val mgm5: String? = keysMap["FirstName"]
        val mgm6: String = digitalIdResponse.details?.customer?.firstName.isStrEmpty()
        val mgm7: String? = keysMap["MiddleName"]
        val mgm8: String = digitalIdResponse.details?.customer?.middleName.isStrEmpty()

        val mgm9: String? = keysMap["IssueDate"]
        val mgm10: String = (digitalIdResponse.details?.credential?.issueDate)?.removeHyphen().isStrEmpty()
        val mgm11: String? = keysMap["DateOfBirth"]
        val mgm12: String = (digitalIdResponse.details?.customer?.dateOfBirth)?.removeHyphen().isStrEmpty()
        val mgm13: String? = keysMap["Gender"]

        val mgm14: String = gender.isStrEmpty()

        val mgm15: String? = keysMap["EyeColor"]
        val mgm16: String = digitalIdResponse.details?.customer?.eyeColor.isStrEmpty()

        val mgm17: String? = keysMap["HeightInches"]
        // This value carries its own newline, so the assembly below adds none after it.
        val mgm18: String = (if (height != null) "$heightStr in\n" else "\n").isStrEmpty()

        val mgm19: String? = keysMap["Street"]
        val mgm20: String = digitalIdResponse.details?.address?.addresses?.get(0)?.street.isStrEmpty()

        val mgm21: String? = keysMap["City"]
        val mgm22: String = digitalIdResponse.details?.address?.addresses?.get(0)?.city.isStrEmpty()

        val mgm23: String? = keysMap["State"]
        val mgm24: String = digitalIdResponse.details?.address?.addresses?.get(0)?.state.isStrEmpty()

        val mgm25: String? = keysMap["Zip"]
        val mgm26: String = zip

        val mgm27: String? = keysMap["DocumentDiscriminator"]
        val mgm28: String = digitalIdResponse.details?.credential?.documentDiscriminator.isStrEmpty()

        val mgm29: String? = keysMap["Country"]
        val mgm30: String = digitalIdResponse.details?.address?.addresses?.get(0)?.country.isStrEmpty()

        val mgm31: String? = keysMap["LastNameTruncated"]
        val mgm32: String = "U\n"
        val mgm33: String? = keysMap["FirstNameTruncated"]
        val mgm34: String = "U\n"
        val mgm35: String? = keysMap["MiddleNameTruncated"]
        val mgm36: String = "U\n"

        val hairColor: String? = keysMap["HairColor"]
        val hairColor2 = digitalIdResponse.details?.customer?.hairColor ?: ""
        val mgm37: String = "$hairColor$hairColor2\n"

        val mgm38: String? = keysMap["AuditInformation"]
        val mgm39: String = "\n"

        val mgm40: String? = keysMap["ComplianceType"]
        val mgm41 = "\n"

        val mgm42 = keysMap["CardRevisionDate"]
        val mgm43 = "02282022\n"

        val mgm45: String? = keysMap["LimitedDuration"]
        val mgm46: String = "1\n"
        var mg44: String = ""

        // The limited-duration element is written only for an exact match on "Temporary stay".
        if (digitalIdResponse.details?.license?.textRestriction == "Temporary stay") {
            mg44 = "$mgm45$mgm46"
        }

        val mgm49: String? = keysMap["Weight"]
        val mgm50: String = "${digitalIdResponse.details?.customer?.weight ?: ""}\n"

        val mgm51 = keysMap["Street2"]
        val mgm52 = digitalIdResponse.details?.address?.addresses?.get(0)?.street2?.isStrNotNull() ?: ""

        val mgm53: String? = keysMap["Race"]
        val mgm54: String = "${digitalIdResponse.details?.customer?.race ?: ""}"

        val mgm55: String? = keysMap["OrganDonor"]
        val mgm56: String = "1\n"

        var mg55: String = ""
        // The element is left out if organDonor is null.
        if (digitalIdResponse.details?.credential?.organDonor == true) {
            mg55 = "$mgm55$mgm56"
        }

        val mgm59: String? = keysMap["Veteran"]
        val mgm60: String = "1\n"
        var mgm58mgm58: String = ""

        if (isVeteran == 1) {
            mgm58mgm58 = "$mgm59$mgm60"
        }

        // The order of the elements below is the order they are written into the block. Each value
        // is prefixed by its three-letter key from keysMap and ends with a newline.
        val mgm63: String = "$cardType$colorado$colorado2\n"
        val mgm64: String = mgm63 + "$dlrest$mgm1$mgm2\n"
        val mgm65: String = mgm64 + "$mgm3$mgm4\n$mgm5$mgm6\n$mgm7$mgm8\n"
        val mgm66: String =
            mgm65 + "$mgm9$mgm10\n$mgm11$mgm12\n$mgm13$mgm14\n$mgm15$mgm16\n$mgm17$mgm18"
        val mgm67: String =
            mgm66 + "$mgm19$mgm20\n$mgm21$mgm22\n$mgm23$mgm24\n$mgm25$mgm26\n$mgm27$mgm28\n$mgm29$mgm30\n"
        val mgm68: String =
            mgm67 + "$mgm31$mgm32$mgm33$mgm34$mgm35$mgm36$mgm37$mgm38$mgm39$mgm40$mgm41$mgm42$mgm43$mg44"
        val mgm69: String = mgm68 + "$mgm49$mgm50$mgm51$mgm52\n$mgm53$mgm54"
        val mgm70: String = "$mgm69\n$mg55$mgm58mgm58"
        // The carriage return closes the element block before the ZC block begins.
        val mgm71: String = "$mgm70\rZCZCANONE\n"

        var cardType2 = "DL"

        if (digitalIdResponse.details?.credential?.licenseCategory == "ID") {
            cardType2 = "ID"
        }

        // The digit count of the UTF-8 byte length picks the zero padding below. For example, a
        // 350-byte body has three digits and becomes "0350"; a body of five or more digits falls
        // back to "0000".
        val dlLength = getStringLengthInBytes(mgm71) - getStringLengthInBytes("ZCZCANONE\n")
        val mgm72 = dlLength.toString().length

        val mgm73 = "@\n\u001e\rANSI 636020100002"

        // Data length, padded with zeros to four digits
        var mgm76 = when (mgm72) {
            1 -> "000" + dlLength
            2 -> "00" + dlLength
            3 -> "0" + dlLength
            4 -> dlLength.toString()
            else -> "0000"
        }

        val mgm74 = "0010"
        val mgm75 = "0041"
        // Data length plus the header offset, padded with zeros to four digits
        val mgm78 = when ((dlLength + (mgm75.toInt())).toString().length) {
            1 -> "000" + (mgm75.toInt() + dlLength)
            2 -> "00" + (mgm75.toInt() + dlLength)
            3 -> "0" + (mgm75.toInt() + dlLength)
            4 -> (mgm75.toInt() + dlLength).toString()
            else -> "0000"
        }

        // Every header field is fixed width. The prefix is 21 characters, the card type 2, and
        // each count 4, so the header totals 41 characters, which is the value "0041" gives as the
        // first block's offset. Changing any field's width breaks that offset.
        val mgm79 = mgm73 + cardType2 + mgm75 + mgm76 + "ZC" + mgm78 + mgm74
        val mgm80 = mgm79 + mgm71 + "\r"

        return mgm80
    }
}
