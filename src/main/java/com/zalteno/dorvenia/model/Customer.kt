/*
 * Holds a customer's personal and physical details as nullable fields that Gson fills from
 * PascalCase JSON keys. @Parcelize makes the object Parcelable, so it can travel in an Intent or
 * Bundle.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All fields are mutable and default to null, so a partial JSON object still deserializes. Height
 * is split into two Int fields, HeightFeet and HeightInches, which callers combine themselves.
 * DateOfBirth stays an unparsed string.
 */
@Parcelize
class Customer(
    @SerializedName("ColoradoCustomerIdentifier") var coloradoCustomerIdentifier: String? = null,
    @SerializedName("FirstName")  var firstName: String? = null,
    @SerializedName("MiddleName") var middleName: String? = null,
    @SerializedName("LastName")   var lastName: String? = null,
    @SerializedName("Suffix")     var suffix: String? = null,
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("EmailAddress") var emailAddress: String? = null,
    @SerializedName("HeightFeet")   var heightFeet: Int? = null,
    @SerializedName("HeightInches") var heightInches: Int? = null,
    @SerializedName("Weight")       var weight: Int? = null,
    @SerializedName("EyeColor")     var eyeColor: String? = null,
    @SerializedName("HairColor")    var hairColor: String? = null,
    @SerializedName("Gender")       var gender: String? = null,
    @SerializedName("Race")         var race: String? = null,
    @SerializedName("CanVote")      var canVote: Boolean? = null
) : Parcelable
