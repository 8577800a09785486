/*
 * Wraps a single SharedPreferences file, named by prefFileName and opened in private mode. Typed
 * overloads of getValueFromPreference and saveValueIntoPreference handle ints, strings and
 * booleans. They store GetDropDowns and DigitalIdDetails lists as Gson JSON, and boolean lists as
 * a packed string of zeros and ones. Removal helpers clear fixed groups of keys for logout and
 * profile data, using apply by default and commit when asked. Reading the "isDemoUser" key also
 * fills the shared loggedInDemoUser value the first time.
 */
package com.zalteno.dorvenia.data.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DigitalIdDetails
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.ui.dashboard.BiometricBottomSheetResponse
import com.zalteno.dorvenia.ui.login.loggedInDemoUser

class MyPreferences(
    private val con: Context,
    private val prefFileName: String
) {

    @SuppressLint("ApplySharedPref")
    fun clearAllPreferences() {
        // commit blocks until the cleared file is written, so the file is empty by the time this
        // returns.
        getPreferences().edit().clear().commit()
    }

    fun containsPreference(name: String): Boolean {
        // Returns true whenever the key is stored, whatever the type of its value.
        return getPreferences().contains(name)
    }

    //region Biometric Bottom Sheet Response

    /**
     * Gets the current biometric bottom sheet response.
     */
    fun getBiometricBottomSheetResponse(): BiometricBottomSheetResponse {
        // A missing key yields None's result string, which the when below maps back to None.
        val currentResponse: String? = getPreferences().getString(
            BIOMETRIC_BOTTOM_SHEET_RESPONSE_KEY,
            BiometricBottomSheetResponse.None.result
        )

        // Any stored string that matches neither Yes nor NotNow falls back to None.
        return when (currentResponse) {
            BiometricBottomSheetResponse.Yes.result -> BiometricBottomSheetResponse.Yes
            BiometricBottomSheetResponse.NotNow.result -> BiometricBottomSheetResponse.NotNow
            else -> BiometricBottomSheetResponse.None
        }
    }

    //endregion

    //region Touch ID

    /**
     * Gets whether the user has enabled Touch ID.
     */
    val hasTouchIdEnabled: Boolean
        /**
         * The JvmName is needed because the default getter name would clash on the JVM with the
         * getHasTouchIdEnabled function below.
         */
        @JvmName("hasTouchIdEnabled") get() = getHasTouchIdEnabled()

    fun getHasTouchIdEnabled(): Boolean {
        // Returns false when the flag has never been stored.
        return getValueFromPreference("isTouchIdEnabled", false)
    }

    fun getValueFromPreference(name: String, value: Int): Int {
        return getPreferences().getInt(name, value)
    }

    //endregion

    fun removeEducatorCertificate() {
        val editor = getPreferences().edit()
        editor.remove("cdeLicenseResponse")
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    fun removeFishingLicenseFromPreferences(key: String) {
        val editor = getPreferences().edit()
        editor.remove(key)
        editor.apply()
    }

    fun removeFromPreferences(key: String) {
        val editor = getPreferences().edit()
        editor.remove(key)
        editor.apply()
    }

    @SuppressLint("ApplySharedPref")
    fun removeImageValuesFromPreferences(commit: Boolean = false) {
        val editor = getPreferences().edit()
        editor.remove("SHOW_EDITED_CARD")
        editor.remove("USER_IMAGE")
        editor.remove("digitalIdDetails")
        editor.remove("get_insurance_cards_list")
        editor.remove("merchant_shared_history")
        editor.remove("digital_wallet_license_response")
        editor.remove("digital_wallet_details")
        editor.remove("getDropDowns")
        editor.remove("DocumentStatus")
        editor.remove("DocumentStatusS3")
        editor.remove("digitalIdEditDetails")
        editor.remove("vehicleList")
        editor.remove("vehicleRegistrationList")
        editor.remove("InsuranceList")
        editor.remove("phone_number")
        editor.remove("username")
        editor.remove("email")
        editor.remove("vaccineCardName")
        editor.remove("getVaccineCardResponse")
        editor.remove("saveServicesSkipUser")
        editor.remove("saveServices")
        editor.remove("saveNotifications")
        if(commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /** Removes the given values from preferences synchronously, blocking return of the function.
     * @param keys - a collection of Preference keys to remove
     */

    @SuppressLint("ApplySharedPref")
    fun removeKeysSync(keys: Collection<String>) {
        // An empty collection returns early without opening an editor.
        if (keys.isEmpty()) return

        val editor = getPreferences().edit()
        keys.forEach {
            editor.remove(it)
        }
        editor.commit()
    }

    fun removeSelectedAffinityLogos() {
        val editor = getPreferences().edit()
        editor.remove("selected_affinity_logo")
        editor.apply()
    }

    @SuppressLint("ApplySharedPref")
    fun removeValueFromPreferenceLogOut(commit: Boolean = false) {
        val editor = getPreferences().edit()
        editor.remove("isLoggedIn")
        editor.remove("age_verifier")
        editor.remove("Token")
        editor.remove(Constants.REFRESH_TOKEN)
        editor.remove("accessToken")
        editor.remove("idToken")
        editor.remove("lastSyncDate")
        editor.remove("selected_affinity_logo")
        editor.remove("cdeLicenseResponse")
        if(commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    //region Biometric Bottom Sheet Response

    /**
     * Saves a new biometric bottom sheet response.
     */
    fun saveBiometricBottomSheetResponse(response: BiometricBottomSheetResponse) {
        saveValueIntoPreference(BIOMETRIC_BOTTOM_SHEET_RESPONSE_KEY, response.result)
    }

    //endregion

    fun saveValueIntoPreference(name: String, value: Int) {
        val editor = getPreferences().edit()
        editor.putInt(name, value)
        editor.apply()
    }

    fun getValueFromPreference(name: String, value: String): String {
        // The elvis operator turns a null result into an empty string, so callers always get a
        // non-null value.
        return getPreferences().getString(name, value) ?: ""
    }

    fun getValueFromPreference(name: String, value: Boolean): Boolean {
        val prefs = getPreferences()

        // loggedInDemoUser is set only while it is still null, so later reads leave it unchanged
        // even if the stored flag changes.
        if (name == "isDemoUser" && loggedInDemoUser == null) {
            loggedInDemoUser = prefs.getBoolean(name, value)
        }

        return prefs.getBoolean(name, value)
    }

    fun saveValueIntoPreference(name: String, value: String) {
        val editor = getPreferences().edit()
        editor.putString(name, value)
        editor.apply()
    }

    fun getValueFromPreference(name: String, value: GetDropDowns): GetDropDowns {
        val gson = Gson()
        val stringResponse = getPreferences().getString(name, "")

        // A missing or empty string returns the passed default; otherwise Gson parses the stored
        // JSON.
        if (stringResponse != null && stringResponse.isNotEmpty()) {

            return gson.fromJson(stringResponse, GetDropDowns::class.java)
        }
        return value
    }

    fun saveValueIntoPreference(name: String, value: Boolean) {
        val editor = getPreferences().edit()
        editor.putBoolean(name, value)
        editor.apply()
    }

    /**
     * Saves a given value into preferences.
     * @param [name] - the key for the given value.
     * @param [value] - the value to store.
     */

    fun saveValueIntoPreference(name: String, value: GetDropDowns) {
        val editor = getPreferences().edit()
        // The value is stored as a JSON string, which the GetDropDowns overload of
        // getValueFromPreference reads back.
        val serializedValue = Gson().toJson(value)
        editor.putString(name, serializedValue)
        editor.apply()
    }

    fun getValueFromPreference(
        name: String,
        value: ArrayList<DigitalIdDetails>
    ): ArrayList<DigitalIdDetails> {
        val gson = Gson()
        // If the key is absent or parsing fails, a new empty list is returned.
        var emptyList = arrayListOf<DigitalIdDetails>()
        val stringResponse = getPreferences().getString(name, "")

        if (stringResponse != null && stringResponse.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds DigitalIdDetails items
            // rather than maps.
            val type = object : TypeToken<ArrayList<DigitalIdDetails>>() {}.type
            try {
                emptyList = gson.fromJson<ArrayList<DigitalIdDetails>>(
                    stringResponse,
                    type
                )
            } catch (ex: Exception) {
                // A parse failure only prints the stack trace; emptyList keeps its empty value.
                ex.printStackTrace()
            }
        }
        return emptyList
    }

    fun saveValueIntoPreference(name: String, value: ArrayList<DigitalIdDetails>) {
        val editor = getPreferences().edit()
        val serializedValue = Gson().toJson(value)
        editor.putString(name, serializedValue)
        editor.apply()
    }

    fun saveValueIntoPreference(name: String, value: List<Boolean>) {
        val editor = getPreferences().edit()
        // Example: [true, false, true] is stored as "101", and an empty list is stored as "".
        editor.putString(name, value.map { if (it) '1' else '0' }.joinToString(""))
        editor.apply()
    }

    private fun getPreferences(): SharedPreferences {
        // Android returns the same SharedPreferences instance for a given name within a process,
        // so calling this on each access reuses one cached object.
        return con.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }

    /**
     * The same key is used by both the save and the get methods for the biometric response.
     */
    private val BIOMETRIC_BOTTOM_SHEET_RESPONSE_KEY = "biometricBottomSheetResponseKey"
}
