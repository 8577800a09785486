package com.zalteno.dorvenia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The licence data from the sign-up scan, sent as RegisterReq's user_information. Dates are
 * MM/dd/yyyy, heightInches has two digits and datetime is the epoch time in milliseconds.
 */
@Parcelize
data class UserDetails(
    var cin: String? = null,
    var addressStreet1: String? = null,
    var addressStreet2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var county: String? = null,
    var ssn: String? = null,
    var cellNumber: String? = null,
    var dob: String? = null,
    var race: String? = null,
    var eyeColor: String? = null,
    var heightFeet: String? = null,
    var heightInches: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var gender: String? = null,
    var dlIssueDate: String? = null,
    var dlExpireDate: String? = null,
    var documentDiscriminator: String? = null,
    var jurisdictionEndorsementCodes: String? = null,
    var jurisdictionRestrictionCodes: String? = null,
    var jurisdictionVehicleClass: String? = null,
    var datetime: String? = null,
) : Parcelable
