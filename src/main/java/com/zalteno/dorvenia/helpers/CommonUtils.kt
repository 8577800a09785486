/*
 * Static-style Android helpers for form validation, date conversion, height conversion, dialogs
 * and snackbars, file encoding and logging, all held in one companion object. Each validate method
 * builds a fresh ValidationResult, sets its valid flag and, on failure, a message from string
 * resources. Date helpers parse text through private SimpleDateFormat parsers that yield 0
 * milliseconds on empty or unparseable input, then reformat or compare those milliseconds. Height
 * helpers pass through whole centimetres, so every conversion rounds at that step. The one piece
 * of shared state is the snackbar field, which the two show methods overwrite and dismissSnackBar
 * reads.
 */
package com.zalteno.dorvenia.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.ScheduleItem
import com.zalteno.dorvenia.ui.GetNames
import com.zalteno.dorvenia.ui.ResultHeight
import com.zalteno.dorvenia.ui.ValidationResult
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Has no instance state; every member sits in the companion object, so callers use
 * CommonUtils.name without creating an instance.
 */
class CommonUtils {
    companion object {

        const val IMMUNIZATION_FORM =
            "https://docs.google.com/forms/d/e/1FAIpQLSd-ob3B01s6FBrkRTFce_5ewV_Lxy1rKuEBILAqJBeRNtrFaw/viewform"
        /**
         * The snackbar shown last by showSnackBar or showLongSnackBar; each new show replaces it,
         * so dismissSnackBar can close only the most recent one.
         */
        private var snack: Snackbar? = null
        /**
         * These four codes are placed in the ValidationResult message by checkBiometric, so
         * callers compare the message against them rather than showing it as text.
         */
        const val SECURE_LOCK_SCREEN_NOT_ENABLED:String="1"
        const val NO_FINGERPRINT_CONFIGURED:String="2"
        const val FINGERPRINT_AUTHENTICATION_NOT_SUPPORTED:String="3"
        const val FINGERPRINT_SUCCESS:String="4"

        fun showToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        @SuppressLint("SimpleDateFormat")
        fun getDate(calendar: Calendar?): String {
            // A null calendar gives the literal "NONE" rather than a date, so callers that parse
            // the result need a non-null calendar.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy")
            return if (calendar != null) {
                dateFormat.format(calendar.time)
            } else {
                "NONE"
            }
        }

        /**
         * Expects MM-dd-yyyy; unparseable input counts from the epoch. Before this year's birthday
         * (month and day comparison) one year is taken off.
         */
        fun calculateAge(dobStr: String): Int {
            val birthDateInMill: Long
            birthDateInMill = convertDateToLongWithOutTime(dobStr)
            val birthDate = Calendar.getInstance()
            birthDate.timeInMillis = birthDateInMill
            val today = Calendar.getInstance()
            // Plain year difference before any birthday check; if the month or day of birth is
            // still ahead this year, the return below takes one year off. For a birthday on day 20
            // of the current month and today being day 10, it subtracts one.
            val getYear = today[Calendar.YEAR] - birthDate[Calendar.YEAR]

            return if (today[Calendar.MONTH] < birthDate[Calendar.MONTH] ||
                (today[Calendar.MONTH] == birthDate[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < birthDate[Calendar.DAY_OF_MONTH])) {
                getYear - 1
            } else
                getYear
        }

        fun showRuntimePermissionAlert(
            context: Context,
            permission: String,
            listener: RuntimePermissionListener
        ) {
            // Coarse and fine location share one message, and any permission not listed falls to
            // the personal-information message.
            val message = when (permission) {
                Manifest.permission.ACCESS_COARSE_LOCATION -> context.getString(R.string.request_location_permission)
                Manifest.permission.ACCESS_FINE_LOCATION -> context.getString(R.string.request_location_permission)
                Manifest.permission.READ_EXTERNAL_STORAGE -> context.getString(R.string.request_gallery_permission)
                Manifest.permission.CAMERA -> context.getString(R.string.request_camera_permission)
                else -> context.getString(R.string.request_personal_information_permission)
            }
            // The context must be an Activity or the cast throws. The dialog cannot be cancelled,
            // so the user must pick allow or deny and one listener method always runs.
            MaterialAlertDialogBuilder(context as Activity)
                .setMessage(message).setPositiveButton(R.string.allow) { dialogInterface, _
                ->
                    listener.permissionAccepted(permission)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.deny) { _, _
                ->
                    listener.permissionDenied()
                }
                .setCancelable(false)
                .create()
                .show()
        }

        /**
         * Same rules as validateEmailAddress; only the failure messages differ, with separate
         * texts for empty and malformed input.
         */
        fun validateEmail(email: String, context: Context): ValidationResult {
            val validationResult = ValidationResult()
            if (email.isNotEmpty()) {
                if (isValidEmail(email)) {
                    validationResult.setValid(true)
                } else {
                    validationResult.setValid(false)
                    validationResult.setMessage(context.getString(R.string.enter_email))
                }
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.email_required))
            }
            return validationResult
        }

        /**
         * Uses one message for both the empty case and the malformed case.
         */
        fun validateEmailAddress(email: String, context: Context): ValidationResult {
            val validationResult = ValidationResult()
            if (email.isNotEmpty()) {
                if (isValidEmail(email)) {
                    validationResult.setValid(true)
                } else {
                    validationResult.setValid(false)
                    validationResult.setMessage(context.getString(R.string.enter_valid_email_address))
                }
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.enter_valid_email_address))
            }
            return validationResult
        }

        /**
         * isPhoneNum checks only that the length is exactly 10 characters, so letters pass;
         * validatePhoneNumber applies the same test with different messages.
         */
        fun validateMobileNumber(phone: String, context: Context): ValidationResult {
            val validationResult = ValidationResult()
            if (phone.isNotEmpty()) {
                if (isPhoneNum(phone)) {
                    validationResult.setValid(true)
                } else {
                    validationResult.setValid(false)
                    validationResult.setMessage(context.getString(R.string.enter_valid_phone_number))
                }
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.enter_phone_number))
            }

            return validationResult
        }

        fun validatePhoneNumber(phone: String, context: Context): ValidationResult {
            val validationResult = ValidationResult()
            if (phone.isNotEmpty()) {
                if (isPhoneNum(phone)) {
                    validationResult.setValid(true)
                } else {
                    validationResult.setValid(false)
                    validationResult.setMessage(context.getString(R.string.enter_cell_number))
                }
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.cell_number_required))
            }
            return validationResult
        }

        /**
         * Only the length is checked: any four characters pass, and digits are not required.
         */
        fun validateSsnNumber(phone: String, context: Context): ValidationResult {
            val validationResult = ValidationResult()
            if (phone.isNotEmpty()) {
                if (phone.length == 4) {
                    validationResult.setValid(true)
                } else {
                    validationResult.setValid(false)
                    validationResult.setMessage(context.getString(R.string.enter_valid_ssn_number))
                }
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.enter_ssn_number))
            }

            return validationResult
        }

        /**
         * The message is set even when the password passes, so callers must decide by the valid
         * flag and use notEmpty to tell a weak password from a missing one.
         */
        fun validatePassword(password: String, context: Context): ValidationResult {
            var validationResult = ValidationResult()
            if (password.isNotEmpty()) {
                validationResult.setValid(isValidPassword(password))
                validationResult.setNotEmpty(true)
                validationResult.setMessage(context.getString(R.string.enter_valid_password))
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.enter_password))
            }
            return validationResult
        }

        /**
         * Unlike the other validators, notEmpty is set in every branch, letting the caller tell an
         * empty username from a badly formed one.
         */
        fun validateUserName(context: Context, username: String): ValidationResult {
            val validationResult = ValidationResult()
            if (username.isEmpty()) {
                validationResult.setValid(false)
                validationResult.setNotEmpty(false)
                validationResult.setMessage(context.getString(R.string.username_is_required))
                return validationResult
            }
            // At least 6 allowed characters, one of them a letter
            if (Pattern.compile("^(?=.*[a-zA-Z].*)([a-zA-Z0-9_@.+\\-]{6,})$").matcher(username).matches()) {
                validationResult.setValid(true)
                validationResult.setNotEmpty(true)
                return validationResult
            }
            validationResult.setValid(false)
            validationResult.setNotEmpty(true)
            validationResult.setMessage(context.getString(R.string.enter_valid_username))
            return validationResult
        }

        /**
         * Any non-empty text passes; no length or digit rule is applied to the code, and success
         * clears the message to an empty string.
         */
        fun validateVerificationCode(name: String, context: Context): ValidationResult {
            var validationResult = ValidationResult()
            if (isValidField(name)) {
                validationResult.setValid(true)
                validationResult.setMessage("")
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.enter_verification_code))
            }
            return validationResult
        }

        /**
         * Only emptiness is checked; the license text itself is not inspected.
         */
        fun validateLicense(name: String, context: Context): ValidationResult {
            var validationResult = ValidationResult()
            if (isValidField(name)) {
                validationResult.setValid(true)
                validationResult.setMessage("")
            } else {
                validationResult.setValid(false)
                validationResult.setMessage(context.getString(R.string.vehicle_no_req))
            }
            return validationResult
        }

        private fun isValidField(name: String): Boolean {
            return !TextUtils.isEmpty(name)
        }

        /**
         * Needs at least 8 characters plus one digit, one uppercase, one lowercase and one
         * character from the special set below. "Abcdef1!" passes; "abcdefg1!" fails for lack of
         * an uppercase letter.
         */
        private fun isValidPassword(input: String): Boolean {
            var containsMinimumRequirements = input.length >= 8
            var containsDigit = false
            var containsUppercase = false
            var containsLowercase = false
            var containsSpecialChar = false
            val specialChars = "~!@#$%^&*()-_=+[]{}|;:,.<>/?"

            for (char in input) {
                // The branches are exclusive, so each character counts toward one category only; a
                // character outside all four, such as a space, counts toward none but still adds
                // to the length.
                when {
                    char.isDigit() -> containsDigit = true
                    char.isUpperCase() -> containsUppercase = true
                    char.isLowerCase() -> containsLowercase = true
                    specialChars.contains(char) -> containsSpecialChar = true
                }
            }

            return containsDigit && containsUppercase && containsLowercase && containsSpecialChar && containsMinimumRequirements
        }

        /**
         * Turns epoch milliseconds held as text into yyyy-MM-dd HH:mm:ss in the device time zone;
         * non-numeric text makes toLong throw NumberFormatException.
         */
        private fun convertLongToDateAndTime(milliSeconds: String?): String {
            if (milliSeconds.isNullOrEmpty()) {
                return ""
            } else {
                val milliSec: Long = milliSeconds.toLong()
                @SuppressLint("SimpleDateFormat") var simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                // Create a calendar object that will convert the date and time value,
                // in milliseconds to date.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = milliSec
                val formattedDate: String = simpleDateFormat.format(calendar.time)
                return formattedDate
            }
        }

        /**
         * Turns an MM-dd-yyyy or MM/dd/yyyy date into yyyy-MM-dd, trying the dash form first and
         * the slash form only after a ParseException. If both fail, or the input is empty, it
         * returns an empty string.
         */
        fun changeDOBFormat(dob: String): String {
            var dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var updatedDateFormat = SimpleDateFormat("MM-dd-yyyy")
            var finalDate = ""
            if (dob.isNotEmpty()) {

                try {
                    updatedDateFormat.parse(dob)?.let {
                        finalDate = dateFormat.format(it)
                    }
                } catch (e: ParseException) {
                    try {
                        updatedDateFormat = SimpleDateFormat("MM/dd/yyyy")
                        updatedDateFormat.parse(dob)?.let {
                            finalDate = dateFormat.format(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    e.printStackTrace()

                }
            }
            return finalDate
        }

        /**
         * Turns MM-dd-yyyy into MM/dd/yyyy. On a parse failure it returns the input unchanged
         * rather than an empty string, so a value already in slash form passes through as it is.
         */
        fun changeBDFormat(dob: String): String {
            var dateFormat = SimpleDateFormat("MM/dd/yyyy")
            var updatedDateFormat = SimpleDateFormat("MM-dd-yyyy")
            var finalDate = ""
            if (dob.isNotEmpty()) {
                try {
                    val newDOB: String = dob
                    updatedDateFormat.parse(newDOB)?.let {
                        finalDate = dateFormat.format(it)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    finalDate = dob
                }
            }
            return finalDate
        }

        @SuppressLint("SimpleDateFormat")
        fun formatDate(date: String): String {
            if (date.isNotEmpty()) {
                showLog("Date", "original date : ${date}")
                val currentDateInMill: Long= convertDateToLong(date)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")

                // Create a calendar object that will convert the date and time value,
                // in milliseconds to date.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = currentDateInMill
                showLog("Date", "converted date : $currentDateInMill   ${dateFormat.format(calendar.timeInMillis)}")
                return dateFormat.format(calendar.timeInMillis)
            } else {
                return ""
            }
        }

        /**
         * Same flow as formatDate, but parses MM-dd-yyyy through convertDateToLongWithOutTime, so
         * it turns dash-separated birth dates into slash-separated ones.
         */
        fun formatDateOfBirth(date: String): String {
            if (date.isNotEmpty()) {
                showLog("Date", "original date : ${date}")
                val currentDateInMill: Long= convertDateToLongWithOutTime(date)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")

                // Create a calendar object that will convert the date and time value,
                // in milliseconds to date.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = currentDateInMill
                showLog("Date", "converted date : $currentDateInMill   ${dateFormat.format(calendar.timeInMillis)}")
                return dateFormat.format(calendar.timeInMillis)
            } else {
                return ""
            }
        }

        /**
         * Formats epoch milliseconds as MM-dd-yyyy followed by the literal word "at" and a 24-hour
         * time. Null or empty input gives an empty string; non-numeric text throws from toLong.
         */
        fun convertLongToDateFormat(milliSeconds: String?): String {
            if (milliSeconds.isNullOrEmpty()) {
                return ""
            } else {
                val milliSec: Long = milliSeconds.toLong()
                @SuppressLint("SimpleDateFormat") var simpleDateFormat =
                    SimpleDateFormat("MM-dd-yyyy 'at' HH:mm:ss")

                // Create a calendar object that will convert the date and time value, in milliseconds to date.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = milliSec
                val formattedDate: String = simpleDateFormat.format(calendar.time)
                return formattedDate
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun changeDateFormat(context: Context, from: String?, to: String): String {
            // The source pattern comes from a string resource and the target pattern from the
            // caller; null, empty or unparseable input gives an empty string.
            var sdf = SimpleDateFormat(context.getString(R.string.fishing_license_current_date_format))
            var returnData :String
            with(to){


                var updatedDateFormat = SimpleDateFormat(to)

                if (from == null || from.isEmpty()) {
                    returnData = ""
                } else {
                    try {
                        returnData = updatedDateFormat.format(sdf.parse(from))
                    } catch (e: ParseException) {
                        returnData = ""
                        e.printStackTrace()
                    }
                }

            }

            return returnData
        }

        @SuppressLint("SimpleDateFormat")
        fun changeResidentSinceFormat(context: Context, from: String?, to: String): String {
            var sdf = SimpleDateFormat(context.getString(R.string.fishing_license_current_date_format))
            var returnData :String
            with(to){


                var updatedDateFormat = SimpleDateFormat(to)

                if (from == null || from.isEmpty()) {
                    returnData = ""
                } else {
                    try {
                        returnData = updatedDateFormat.format(sdf.parse(from))
                    } catch (e: ParseException) {
                        returnData = ""
                        e.printStackTrace()
                    }
                }

            }

            return returnData
        }

        /**
         * Returns a GetNames built either from three separate fields or from one comma-separated
         * first name.
         */
        fun getFirstNameLastNameMiddleName(
            firstName: String,
            lastName: String,
            middleName: String
        ): GetNames {
            val names = GetNames()
            // Without a last name, the first name may hold a comma-separated full name
            if (lastName.isEmpty()) {
                if (firstName.isNotEmpty()) {
                    // "John,Q,Public" gives first John, middle Q and last Public. One part leaves
                    // a single-space last name, and four or more parts set no field at all,
                    // because the when has no else branch.
                    val name = firstName.split(",")
                    when (name.size) {
                        1 -> {
                            names.setFirstName(name[0])
                            names.setMiddleName("")
                            names.setLastName(" ")
                        }
                        2 -> {
                            names.setFirstName(name[0])
                            names.setMiddleName("")
                            names.setLastName(name[1])
                        }
                        3 -> {
                            names.setFirstName(name[0])
                            names.setMiddleName(name[1])
                            names.setLastName(name[2])
                        }
                    }
                }
            } else {
                // Only non-empty fields are set here, so an empty middle name keeps whatever
                // GetNames holds by default.
                if (middleName.isNotEmpty()) {
                    names.setMiddleName(middleName)
                }
                if (lastName.isNotEmpty()) {
                    names.setLastName(lastName)
                }
                if (firstName.isNotEmpty()) {
                    names.setFirstName(firstName)
                }

            }
            showLog("Names", "Name is ${names}")
            return names
        }

        private fun isValidEmail(email: String): Boolean {
            return if (TextUtils.isEmpty(email)) {
                return false
            } else {
                // Matching uses the Android platform's Patterns.EMAIL_ADDRESS expression.
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }
        }

        private fun isPhoneNum(phoneNum: String): Boolean {
            // Empty text counts as valid here; both phone validators rule out empty input before
            // calling this method.
            return (TextUtils.isEmpty(phoneNum) || phoneNum.length == 10)
        }

        fun checkLastUpdatedTime(time: String):Boolean{
            var data= false
            if(time.isNotEmpty()){
                val timeValue:Double=  time.toDouble()
                val currentDateInMill: Double = Calendar.getInstance().timeInMillis.toDouble()
                if((currentDateInMill-timeValue)>=(7*24*60*60*1000)){
                    data= true
                }
            }
            return data
        }

        fun checkExpiryDate(date: String): Boolean {
            // Both dates are parsed as MM/dd/yyyy at midnight, since getDate formats today without
            // a time, so the difference is in whole days apart from daylight-saving shifts.
            val currentDateInMill = convertDateToMillisWithOutTime(date) - convertDateToMillisWithOutTime(getDate(Calendar.getInstance()))
            var data = false
            if (date.isNotEmpty()) {

                // 10 days equals 864,000,000 ms, which still fits in an Int. Dates already past
                // give a negative difference and also return true, while a date 11 days ahead
                // returns false.
                if (currentDateInMill <= 10 * 24 * 60 * 60 * 1000)
                    data = true

            }
            return data
        }

        fun checkFileSize(file: File): Boolean {
            // Files must stay below 20 MB
            return 20971520L > (if (file.exists()) file.length() else 0L)
        }

        fun checkScheduleData(scheduleData: ScheduleItem): Boolean {
            val currentDateInMill: Long = Calendar.getInstance().timeInMillis
            // Start is exclusive and end is inclusive. Both times use yyyy-MM-dd HH:mm:ss; an
            // empty or unparseable start becomes 0 and always counts as passed, and such an end
            // becomes 0 and makes the check false.
            return convertDateToLong(scheduleData.schedule_start_date_time) < currentDateInMill && currentDateInMill <= convertDateToLong(scheduleData.schedule_end_date_time)

        }

        @SuppressLint("SimpleDateFormat")
        private fun convertDateToLong(date: String): Long {
            var currentDateInMill = 0L
            if (date.isEmpty()) {
                return 0  // Return 0 if the input is empty
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var mDate: Date? = null
            try {
                mDate = sdf.parse(date)
                if (mDate != null) {
                    currentDateInMill = mDate.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return currentDateInMill
        }

        @SuppressLint("SimpleDateFormat")
        private fun convertDateToLongWithOutTime(date: String): Long {
            var currentDateInMill = 0L
            if (date.isEmpty()) {
                return 0  // Return 0 if the input is empty
            }
            val sdf = SimpleDateFormat("MM-dd-yyyy")
            var mDate: Date? = null
            try {
                mDate = sdf.parse(date)
                if (mDate != null) {
                    currentDateInMill = mDate.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return currentDateInMill
        }

        @SuppressLint("SimpleDateFormat")
        private fun convertDateToMillisWithOutTime(date: String): Long {
            var currentDateInMill = 0L
            if (date.isEmpty()) {
                return 0  // Return 0 if the input is empty
            }
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            var mDate: Date? = null
            try {
                mDate = sdf.parse(date)
                if (mDate != null) {
                    currentDateInMill = mDate.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return currentDateInMill
        }

        /**
         * BigDecimal(Double) keeps the exact binary value before rounding half up, so 0.125
         * becomes 0.13 and 3.14159 becomes 3.14.
         */
        private fun roundTo2DecimalPlaces(value: Double): Double {
            return BigDecimal(value).setScale(2, RoundingMode.HALF_UP)
                .toDouble()
        }

        /**
         * Empty or non-numeric text becomes 0.0. Other values are rounded to two places, so
         * "3.14159" gives 3.14.
         */
        fun convertToDouble(text: String): Double {
            val number: Double = if (text.isNotEmpty()) {
                try {
                    text.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }
            } else {
                0.0
            }
            return roundTo2DecimalPlaces(number)
        }

        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // densityDpi over 160 is the scale from dp to pixels: at 480 dpi the factor is 3, so
            // 10 dp gives 30 px. No rounding is applied here.
            return dp * (metrics.densityDpi / 160f)
        }

        fun dpToPx(dp: Int, context: Context): Int {
            // Uses the float density and rounds to the nearest pixel, so 3 dp at density 2.625
            // gives 7.875, which rounds to 8.
            return (dp * context.resources.displayMetrics.density).roundToInt()
        }

        fun showSnackBar(c: Context?, v: View?, msg: String?) {
            if (c != null && v != null && msg != null) {
                // Besides empty text, the literal string "null" is also skipped; showLongSnackBar
                // skips only empty text.
                if (msg.isNotEmpty() && !msg.contentEquals("null")) {
                    snack = Snackbar.make(
                        v,
                        msg,
                        Snackbar.LENGTH_LONG
                    )
                    val snackBarView = snack!!.view
                    // Material's snackbar text view is looked up by its library id so the text
                    // colour can be forced to white.
                    val textView =
                        snackBarView.findViewById<TextView>(R.id.snackbar_text)!!
                    textView.setTextColor(ContextCompat.getColor(c, R.color.colorWhite))
                    snack!!.show()
                }
            }
        }

        fun showLongSnackBar(c: Context?, v: View?, msg: String?) {
            if (c != null && v != null && msg != null) {
                if (msg.isNotEmpty()) {
                    // LENGTH_INDEFINITE keeps the bar on screen until dismissSnackBar or another
                    // snackbar replaces it.
                    snack = Snackbar.make(
                        v,
                        msg,
                        BaseTransientBottomBar.LENGTH_INDEFINITE
                    )
                    val snackBarView = snack!!.view
                    val textView =
                        snackBarView.findViewById<TextView>(R.id.snackbar_text)!!
                    textView.setTextColor(ContextCompat.getColor(c, R.color.colorWhite))
                    snack!!.show()
                }
            }
        }

        fun dismissSnackBar() {
            if (snack != null) {
                snack!!.dismiss()
            }
        }

        fun debugError(tag: String, msg: String) {
            // Error logging happens only when the enableLogs build flag is true.
            if (BuildConfig.enableLogs) {
                Log.e(tag, msg)
            }
        }

        fun showLog(tag: String, msg: String) {
            if (BuildConfig.enableLogs) {
                // Nothing is written to the log output.
            }
        }

        fun createImageFile(context: Activity, fileName: String): File {
            // createTempFile adds a generated part between the name and ".jpeg", so repeated calls
            // with the same name do not collide. If getExternalFilesDir returns null, Java's
            // createTempFile falls back to the default temporary directory.
            val image = File.createTempFile(
                fileName,
                ".jpeg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val imageUri = image.absolutePath
            return File(imageUri)
        }

        /**
         * The license must have at least 5 characters, or substring throws. "AB123XYZ" becomes
         * "AB-123-XYZ": the first two characters, the next three, then the rest.
         */
        fun formatLicenseNumber(license: String): String {
            showLog("LicenseNo", "before: ${license}")
            val countryCode = license.substring(0, 2)
            val city = license.substring(2, 5)
            val number = license.substring(5, license.length)
            val updatedLicenseNumber = "$countryCode-$city-$number"
            showLog("LicenseNo", "after: ${updatedLicenseNumber}")
            return updatedLicenseNumber

        }

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Reads the capabilities of the active network; if none are reported, the null result
            // falls through to false.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val hasInternet: Boolean? = networkCapabilities?.run {
                // Only the transport type is checked, so a Wi-Fi network counts as connected even
                // when it cannot reach the internet.
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

            }
            return hasInternet ?: false

        }

        @Throws(IOException::class)
        fun encodeFileToBase64Binary(file: File, context: Context,quality:Int,inSampleSize:Int): String? {
            var bitmap: File? = file
            // PDF files are sent as they are. Other files above 130,000 bytes go through
            // CompressFile with the given quality and inSampleSize, and the result is asserted
            // non-null before encoding.
            if (file.extension != "pdf") {
                if (file.length() > (1000 * 130)) {
                    bitmap = CompressFile.getCompressedImageFile(file, context, quality, inSampleSize)
                }
            }

            return encodeTobase64(context, bitmap!!)
        }

        private fun encodeTobase64(context: Context, image: File): String {
            var imgBytes = ByteArray(0)
            try {
                // If loading fails, the exception is swallowed and the empty array is encoded
                // instead, so the caller gets an empty string rather than an error.
                imgBytes = loadFile(context, image)

            } catch (e: Exception) {
                e.message
            }
            return Base64.getEncoder().encodeToString(imgBytes)
        }

        /**
         * The length is cast to Int, so the whole file is held in one array. Any failure,
         * including a short read, is passed on to the caller.
         */
        @Throws(IOException::class)
        fun loadFile(context: Context, file: File): ByteArray {
            val size = file.length().toInt()
            val bytes = ByteArray(size)
            try {
                // A file Uri is opened through the content resolver; use closes the stream even
                // when the short-read exception is thrown.
                val inputStream = context.contentResolver.openInputStream(
                    Uri.fromFile(
                        file
                    )
                )!!
                inputStream.use {
                var read = 0

                var numRead: Int

                while (read < size) {
                    // read may return fewer bytes than requested, so the offset advances by
                    // numRead each pass; a negative count means end of stream and stops the loop
                    // early.
                    numRead = inputStream.read(bytes, read, size - read)
                    if (numRead < 0) {
                        break
                    }
                    read += numRead
                }

                if (read < size) {
                    throw IOException("Could not completely read file " + file.name)
                }
                }
            } catch (e: Exception) {
                throw e
            }

            return bytes
        }

        /**
         * The hundreds digit carries feet: 511.0 / 100 = 5.11, truncated to 5 ft. The remainder
         * modulo 100 is cut to whole inches before convertToInt, which returns 0 for any text with
         * a decimal point.
         */
        fun convertFootInchesToInches(heightFloat: Double): Int {
            // For 511.0 the division gives 5.11, so footValue is 5, and the remainder 11.0 becomes
            // the text "11.0".
            val feets = heightFloat / 100
            val footValue = feets.toInt()
            val convertedHeightFloat = heightFloat % 100
            var inchesValue: String = if (convertedHeightFloat == 10.0 || convertedHeightFloat == 11.0) {
                convertedHeightFloat.toString()
            } else {
                (convertedHeightFloat / 10).toString()
            }

            showLog("heightCalc", "foot $footValue")
            showLog("heightCalc", "inches $inchesValue")
            // The inches text is taken through Double and Int to drop ".0" before convertToInt
            // sees it. For 511.0 this gives 5 ft 11 in, which is 152.4 + 27.94 = 180.34, rounded
            // to 180 cm.
            val cms=convertFootInchesToCm(footValue.toString(), inchesValue.toDouble().toInt().toString())
            showLog("heightCalc", "cms $cms")

            // 180 cm divided by 2.54 is 70.87, which rounds to 71 inches, so 511.0 returns 71.
            var value= convertCmsToInches(cms.toString())
            return value

        }

        fun convertInchesToFootInches(inches:String):ResultHeight{
            // Goes through whole centimetres: 71 inches is 180.34 cm, rounded to 180, which
            // convertCmToFootInches turns back into 5 ft 11 in.
            return convertCmToFootInches(convertInchesToCms(inches).toString())
        }

        /**
         * Parts that are empty, non-numeric, zero or negative add nothing, and the sum is rounded
         * to whole centimetres.
         */
        fun convertFootInchesToCm(foot: String, inches: String): Int {

            val footIntValue = convertToInt(foot)
            val inchesIntValue = convertToInt(inches)
            var footCmValue: Double = 0.0
            var inchesCmValue: Double = 0.0
            if (footIntValue > 0) {
                footCmValue = footIntValue * 30.48
            }
            if (inchesIntValue > 0) {
                inchesCmValue = inchesIntValue * 2.54
            }
            val heightCm = footCmValue + inchesCmValue
            return heightCm.roundToInt()
        }

        fun convertCmToFootInches(cm: String): ResultHeight {
            val cmIntValue = convertToInt(cm)

            val rh= ResultHeight()
            if(cmIntValue>0){

                val cmsVal=cmIntValue.toDouble()
                // For 180 cm: 180 / 30.48 gives 5.9, truncated to 5 ft, and the remainder 27.6 cm
                // divided by 2.54 gives 10.87, which rounds to 11 in.
                val foot =cmsVal / 30.48
                val inches = (cmsVal%30.48)/2.54
                showLog("Tag","Entered height : $cmIntValue converted $foot : $inches")
                var f:Int=foot.toInt()
                var i:Int=inches.roundToInt()
                // Rounding can reach 12 inches, as 182 cm gives 29.6 / 2.54 = 11.65, which rounds
                // to 12; it is carried into the next foot, so the result is 6 ft 0 in.
                if(i==12){
                    f=f+1
                    i=0
                }
                rh.setFoot(f)
                rh.setInches(i)
            }
            // A value of 0 or below, or text that is not a whole number, returns ResultHeight with
            // no fields set.
            return rh

        }

        /**
         * The centimetres go through convertToDouble, so the text is rounded to two decimals
         * before division.
         */
        private fun convertCmsToInches(cms:String):Int{
            val cmsValue=convertToDouble(cms)
            val conversionFactor = 2.54
            val inches= cmsValue/conversionFactor
            return inches.roundToInt()
        }

        private fun convertInchesToCms(inches:String):Int{
            val inchesValue=convertToDouble(inches)
            val conversionFactor = 2.54
            val cms= inchesValue*conversionFactor
            return cms.roundToInt()
        }

        /**
         * Only whole-number text parses; "5.0", empty text or letters all give 0.
         */
        fun convertToInt(text: String): Int {
            return if (text.isNotEmpty()) {
                try {
                    text.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            } else {
                0
            }
        }

        fun showLongToast(context: Context, msg: String) {
            val toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            toast.show()
        }

        /**
         * Both the OK button and the dismiss listener finish the Activity, so any way of closing
         * the dialog also closes the screen. The context must be an Activity for the casts to
         * work.
         */
        fun showAlert(context: Context, msg: String) {
            val text = SpannableString(msg)
            // Linkify turns URLs, emails and phone numbers in the message into spans; they respond
            // to taps only once the link movement method below is set.
            Linkify.addLinks(text, Linkify.ALL)

            var builder = AlertDialog.Builder(
                context,
                R.style.MyAlertDialogTheme
            )
            // The check runs on the linkified copy, which has the same length as msg, so an empty
            // message shows the built-in fallback text.
            if (text.isEmpty()) {
                builder.setMessage("Something went wrong. Please try again later")
            } else {
                builder.setMessage(text)
            }
            builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface, which ->
                dialogInterface.dismiss()
                (context as Activity).finish()
            }
            val alertDialog = builder.create()
            // Only taps outside the dialog are blocked; the back key can still cancel it, which
            // goes through the dismiss listener and finishes the Activity.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setOnDismissListener {
                (context as Activity).finish()
            }
            alertDialog.show()

            // The message TextView is looked up after show(), once the dialog's views exist; a
            // null lookup leaves links untappable.
            val textView = alertDialog.findViewById(android.R.id.message) as TextView?
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }

        fun showFileSizeAlert(context: Context, msg: String) {
            // The dialog can be cancelled, and closing it leaves the Activity running.
            MaterialAlertDialogBuilder(context as Activity).setMessage(msg).setPositiveButton(R.string.ok) { dialogInterface, _
            ->
                dialogInterface.dismiss()
            }.setCancelable(true)
                .create()
                .show()
        }

        /**
         * from picks the request code: "SCAN_QR" and "DIGITAL_ID" have their own codes, and any
         * other value uses the parks and wildlife code. fromScreen is passed on as the "FROM"
         * extra.
         */
        fun showIDDWErrorDialog(context: Context, msg: String, from: String, fromScreen: String) {
            val builder = AlertDialog.Builder(context as Activity)
            builder.setMessage(msg)
            builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ ->
                val activity = context as Activity
                val intent = Intent(context, FacetecActivity::class.java)
                intent.putExtra("FROM", fromScreen)
                // startActivityForResult delivers the outcome to the calling activity's
                // onActivityResult under the chosen request code.
                when (from) {
                    "SCAN_QR" -> activity.startActivityForResult(intent, Constants.REQUEST_MERCHNAT_SHARE)
                    "DIGITAL_ID" -> activity.startActivityForResult(intent, Constants.REQUEST_DIGITAL_ID)
                    else -> activity.startActivityForResult(intent, Constants.REQUEST_PARKS_AND_WILDLIFE)
                }
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(context.getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            val dialog: Dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        /**
         * Unlike showAlert, closing this dialog leaves the Activity open, and the context is not
         * cast.
         */
        fun showOfflineAlert(context: Context) {
            val text = SpannableString(context.getString(R.string.error_offline_message))
            Linkify.addLinks(text, Linkify.ALL)
            var builder = AlertDialog.Builder(
                context
            )
            builder.setMessage(
                text
            )
            builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface, which ->
                dialogInterface.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()

            // As in showAlert, the message view exists only after show(), so tappable links are
            // set up afterwards.
            val textView = alertDialog.findViewById(android.R.id.message) as TextView?
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }

        fun getDeviceWidth(activity: Context): Int {
            return activity.resources.displayMetrics.widthPixels
        }

        fun getActionBarHeight(context: Context): Int {
            // The theme's actionBarSize is read as a dimension, truncated to an Int, and is 0 if
            // the theme lacks it; the TypedArray is recycled after reading.
            val tv = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarHeight = tv.getDimension(0, 0f).toInt()
            tv.recycle()
            return actionBarHeight
        }

        fun getReadableString(string: String): String {
            var words: List<String>
            var text = ""

            // The regex inserts a space at each camel-case boundary and before any non-letter that
            // follows a letter, so "firstName" becomes "first Name". The text is then split on
            // commas.
            words = "(?<=[A-Z])(?=[A-Z][a-z])|(?<=[^A-Z])(?=[A-Z])|(?<=[A-Za-z])(?=[^A-Za-z])".toRegex()
                .replace(string, " ")
                .split(",")
            for (word in words) {
                val actualText = word.capitalizeWord()
                // Each part is prefixed with ", ", so the first pass leaves a leading comma that
                // substring(1) removes below.
                text = "$text, $actualText"
            }

            // Capitalisation gives "Dob", which is then shown as the uppercase abbreviation.
            if (text.contains("Dob")) {
                text = text.replace("Dob", "DOB")
            }

            text = text.substring(1)

            return text
        }

        fun getSharedDate(time: Long): String {
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            // Formats epoch milliseconds in the device time zone; the time helper below uses a
            // 12-hour clock with an AM/PM marker.
            return sdf.format(time)
        }

        fun getSharedTime(time: Long): String {
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("hh:mm aaa")
            return sdf.format(time)
        }

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context?): String {
            var deviceId: String = ""
            if (context != null) {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } else {
                deviceId = "" + UUID.randomUUID()
            }

            return deviceId
        }

        /**
         * The date in the file name gives one log file per day inside a fixed folder name; the
         * folder's parent directory is chosen by the caller.
         */
        fun getFilePath(): Pair<String, String> {
            var folderName: String
            var fileName: String

            folderName = "androidPingLogs"
            fileName = "android_logfile_${getTodayDate()}.txt"

            return Pair(folderName, fileName)
        }
        @SuppressLint("SimpleDateFormat")
        fun getTodayDate(): String {
            // MMddyyyy has no separators, so the result can be used directly in file names.
            val source: DateFormat = SimpleDateFormat("MMddyyyy")

            val calendar = Calendar.getInstance()

            calendar.timeInMillis = calendar.timeInMillis

            val result = source.format(calendar.timeInMillis)

            return result
        }

        /**
         * Appends a local timestamp, two CRLF line breaks, the text and two more CRLFs. Nothing is
         * written unless enableLogs is true and a path is given.
         */
        fun writeLogsIntoFile(text: String, file: String) {
            if (!BuildConfig.enableLogs) {
                return
            }

            var filePath = file
            if (filePath.isEmpty()) return

            filePath = file

            val dataToBeAppended = convertLongToDateAndTime(
                Calendar.getInstance().timeInMillis.toString()
            ) + "  \r\n \r\n  " + text

            try {
                // Opening the stream in append mode and closing it creates the file if it is
                // missing without truncating it, so the exists check below then passes.
                val fos = FileOutputStream(filePath, true)
                fos.close()
                showLog("PING", "text : $text")
                val fileName = File(filePath)
                if (fileName.exists() && fileName.length() >= 0) {
                    FileWriter(fileName, true).use { writer ->
                        writer.append(dataToBeAppended)
                        writer.write("\r\n")
                        writer.write("\r\n")
                        writer.flush()
                    }
                }
            } catch (e: IOException) {
                // IO errors are only printed, so a failed write never reaches the caller.
                e.printStackTrace()
            }
        }

        fun getDeleteInternalFolders(folderName: String, context: Context) {
            val folder = File(context.filesDir, folderName)
            // A missing folder is left alone; an existing one is deleted with all its contents.
            val boo = if (folder.exists()) folder.deleteRecursively() else false
            showLog("Delete", "folder Name : $folderName  boo : $boo")
        }

        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform's status_bar_height dimension by name; if the lookup fails,
            // the height is 0.
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        /**
         * With a parameter pair, the bundle holds that single key and value; without one, the
         * event name serves as both key and value. Nothing is logged while
         * DorveNiaApp.fireBaseInstance is null.
         */
        fun logFirebaseEvent(event: String, param: Pair<String, String>? = null) {
            val bundle = Bundle()
            if (param != null) {
                bundle.putString(param.first, param.second)
            } else {
                bundle.putString(event, event)
            }
            val fireBaseInstance: FirebaseAnalytics? = DorveNiaApp.fireBaseInstance
            fireBaseInstance?.logEvent(event, bundle)
        }

        fun logFirebaseEvent(event: String, params: Bundle) {
            val fireBaseInstance: FirebaseAnalytics? = DorveNiaApp.fireBaseInstance
            fireBaseInstance?.logEvent(event, params)
        }

        fun parseErrorMessage(message: String): String {
            // Replaces each two-character backslash-n sequence in the text with two real newlines,
            // giving a blank line between parts.
            return message.replace("\\n", "\n\n")
        }

        fun getRequestedTImeFormat(): String? {
            // Locale.US keeps day and month names in English whatever the device language, while
            // the time itself stays in the device time zone.
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
            val c: Calendar = Calendar.getInstance()
            c.timeInMillis  = c.timeInMillis
            return sdf.format(Date(c.timeInMillis))
        }

        fun checkBiometric(mContext: Context):ValidationResult{

            val validationResult = ValidationResult()

            val biometricManager = BiometricManager.from(mContext)
            // Only BIOMETRIC_WEAK is asked for, so a device with any class of enrolled biometric
            // counts as a success.
            when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->{
                    validationResult.setMessage(FINGERPRINT_AUTHENTICATION_NOT_SUPPORTED)
                    validationResult.setValid(false)
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    validationResult.setMessage(NO_FINGERPRINT_CONFIGURED)
                    validationResult.setValid(false)
                }
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->{
                    validationResult.setMessage(SECURE_LOCK_SCREEN_NOT_ENABLED)
                    validationResult.setValid(false)
                }
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->{
                    validationResult.setMessage(FINGERPRINT_AUTHENTICATION_NOT_SUPPORTED)
                    validationResult.setValid(false)
                }
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    validationResult.setMessage(FINGERPRINT_SUCCESS)
                    validationResult.setValid(true)
                }
                else -> {
                    validationResult.setMessage(FINGERPRINT_AUTHENTICATION_NOT_SUPPORTED)
                    validationResult.setValid(false)
                }
            }
            return validationResult
        }

        /**
         * Subtracts the zone offset in effect at `time`. The result is then
         * formatted in the local zone, so the string shows the UTC clock. In UTC-7 the offset is
         * -25,200,000 ms, so seven hours are added before formatting.
         */
        fun getUTCDatetimeFromDateTime(time: Long): String {
            val formattedDate = try {

                // getOffset includes daylight saving, so the shift follows the season `time`
                // falls in.
                var offset: Int = Calendar.getInstance().timeZone.getOffset(time)

               val utcTime =time - offset

               // convertLongToDateAndTime formats in the device zone, which is why the offset is
               // removed first; any exception gives an empty string.
               convertLongToDateAndTime(utcTime.toString())


            } catch (e: Exception) {
                ""
            }
            return formattedDate
        }
    }
}
