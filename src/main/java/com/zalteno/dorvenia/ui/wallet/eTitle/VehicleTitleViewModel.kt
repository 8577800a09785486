/*
 * Keeps a driver's list of vehicle e-titles in memory, in an encrypted copy saved in preferences
 * under "eTitlesList", and in observable state for the screen. Each public entry point first reads
 * the driver's id and names from preferences and decrypts the saved list. It then launches a
 * coroutine that calls the server and merges any returned title into storedList by VIN. The merged
 * list is re-encrypted, saved and posted to eTitleData. Loading and error values are published
 * twice, once through LiveData and once through the VehicleTitlesUiState flow, so observers of
 * either see the same changes.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.EtitleAddOrUpdateRequest
import com.zalteno.dorvenia.model.EtitleDeleteRequest
import com.zalteno.dorvenia.model.EtitleGetTitlesRequest
import com.zalteno.dorvenia.model.EtitleResponse
import com.zalteno.dorvenia.model.VehicleTitle
import com.zalteno.dorvenia.retrofit.RetrofitInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every network call runs in viewModelScope, so pending requests are cancelled when the ViewModel
 * is cleared, and results arrive on the main thread where LiveData.value may be set.
 */
class VehicleTitleViewModel : ViewModel() {

    /**
     * In-memory copy of the list being worked on. Public entry points reset it from the decrypted
     * cache before any request, and merges replace it with a new EtitleResponse instead of
     * changing the old one.
     */
    private var storedList: EtitleResponse? = null

    /**
     * Mirrors VehicleTitlesUiState.isLoading; both are only changed together through
     * updateIsLoading.
     */
    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _eTitleData = MutableLiveData<EtitleResponse?>()

    val eTitleData: LiveData<EtitleResponse?> get() = _eTitleData

    /**
     * Holds "" where the ui state holds null, because updateErrorMessage maps a null input
     * differently for the two.
     */
    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String> get() = _errorMessage

    // Titles older than this many days are refreshed from the server
    private val daysToUpdate = 30

    /**
     * Network results are posted to eTitleData, not to this state's vehicleTitles; that list
     * changes only through updateVehicleTitles.
     */
    private val _vehicleTitlesUiState = MutableStateFlow(VehicleTitlesUiState())

    val vehicleTitlesUiState: StateFlow<VehicleTitlesUiState> = _vehicleTitlesUiState.asStateFlow()

    /**
     * A null input clears the LiveData to "" but stores null in the ui state, so flow observers
     * can tell "no error" apart from an empty message.
     */
    fun updateErrorMessage(input: String?) {
        _errorMessage.value = input ?: ""
        _vehicleTitlesUiState.update { uiState ->
            uiState.copy(
                errorMessage = input
            )
        }
    }

    /**
     * Sets both loading outputs in one step so LiveData and flow observers never disagree.
     */
    private fun updateIsLoading(input: Boolean) {
        _isLoading.value = input
        _vehicleTitlesUiState.update { uiState ->
            uiState.copy(
                isLoading = input
            )
        }
    }

    /**
     * Replaces the whole title list in the ui state; the cache and storedList are not touched.
     */
    fun updateVehicleTitles(input: List<VehicleTitle>) {
        _vehicleTitlesUiState.update { uiState ->
            uiState.copy(
                vehicleTitles = input
            )
        }
    }

    /**
     * Refreshes one saved title. Only a successful response with at least one title changes
     * anything: the first returned title replaces the stored entry with the same VIN, and the
     * whole list is re-saved and posted. An unsuccessful response changes no state and leaves
     * loading as it is, so getTitlesAndCheckPreferences is the one that clears loading.
     */
    private fun updateTitle(
        requestBody: EtitleAddOrUpdateRequest,
        preferences: MyPreferences
    ) {

        viewModelScope.launch {
            try {
                val response = RetrofitInstance.api.updateTitle(requestBody)

                // Only the first returned title is used, even if the server sends several.
                if (response.successful && response.returnedTitles.isNotEmpty()) {
                    replaceStoredWithUpdatedTitle(response.returnedTitles.first())

                    // Encrypting the response before saving it into the preferences.
                    val eTitleJson = EncryptorUtil.encrypt(
                        Gson().toJson(
                            storedList
                        ),
                        "ENCRYPTION_KEY_PLACEHOLDER"
                    )

                    // Saving the encrypted response into the preferences.
                    preferences.saveValueIntoPreference(
                        "eTitlesList",
                        eTitleJson!!
                    )
                    // Posts the same instance that storedList points to; later merges replace
                    // storedList with a new object, so this posted value stays as it is.
                    _eTitleData.value = storedList

                }

            } catch (e: HttpException) {
                // HTTP 408 gets the high-volume message; every other HTTP status gets the generic
                // connection message.
                updateIsLoading(false)
                if (e.code() == 408) {
                    updateErrorMessage(
                        "We are currently experiencing a high volume of requests. Please try again later"
                    )
                } else {
                    updateErrorMessage(
                        "Could not connect to the server"
                    )
                }
            } catch (e: Exception) {
                e.message.toString()
                updateIsLoading(false)
                updateErrorMessage(
                    "Could not connect to the server"
                )
            }
        }
    }

    /**
     * Uses the same server call as updateTitle, but also clears loading on success and shows the
     * server's errorMessage otherwise, because here the user asked for the refresh and waits on
     * the spinner.
     */
    private fun reloadTitle(
        requestBody: EtitleAddOrUpdateRequest,
        preferences: MyPreferences
    ) {

        viewModelScope.launch {
            try {
                val response = RetrofitInstance.api.updateTitle(requestBody)

                // Unlike updateTitle, this path also reports the server's
                // errorMessage when the response is unsuccessful or empty.
                if (response.successful && response.returnedTitles.isNotEmpty()) {
                    // Starting an empty list keeps the refreshed title when no list was cached.
                    // Example: storedList is null and the server returns title A, so the saved and
                    // posted list becomes [A].
                    if (storedList == null) {
                        storedList = EtitleResponse(
                            successful = true,
                            errorMessage = "",
                            userMessage = "",
                            returnedTitles = mutableListOf()
                        )
                    }
                    replaceStoredWithUpdatedTitle(response.returnedTitles.first())

                    val eTitleJson = EncryptorUtil.encrypt(
                        Gson().toJson(storedList),
                        "ENCRYPTION_KEY_PLACEHOLDER"
                    )
                    preferences.saveValueIntoPreference(
                        "eTitlesList",
                        eTitleJson!!
                    )
                    updateIsLoading(false)
                    _eTitleData.value = storedList

                } else {
                    updateIsLoading(false)
                    updateErrorMessage(
                        response.errorMessage
                    )
                }

            } catch (e: HttpException) {
                updateIsLoading(false)
                if (e.code() == 408) {
                    updateErrorMessage(
                        "We are currently experiencing a high volume of requests. Please try again later"
                    )
                } else {
                    updateErrorMessage(
                        "Could not connect to the server"
                    )
                }
            } catch (e: Exception) {
                e.message.toString()
                updateIsLoading(false)
                updateErrorMessage(
                    "Could not connect to the server"
                )
            }
        }
    }

    /**
     * Shows the driver's titles. If there is no usable cache, or the cached list is empty, the
     * full list is fetched with getTitles. Otherwise the cached list is used, and each title whose
     * last retrieval is more than daysToUpdate days old gets an updateTitle request.
     */
    fun getTitlesAndCheckPreferences(preferences: MyPreferences) {

        updateIsLoading(
            true
        )
        // The value under "getDlNumber" is sent as cin in every request; a missing key yields "".
        val cin = preferences.getValueFromPreference(
            "getDlNumber",
            ""
        )
        val lastName = preferences.getValueFromPreference(
            "last_name",
            ""
        )
        val firstName = preferences.getValueFromPreference(
            "first_name",
            ""
        )

        val encryptedTitlesResponse = preferences.getValueFromPreference(
            "eTitlesList",
            ""
        )

        // A null result from decrypt is treated the same as having no cache.
        val decryptedTitlesResponse = EncryptorUtil.decrypt(
            encryptedTitlesResponse,
            "ENCRYPTION_KEY_PLACEHOLDER"
        )

        // "null" is the JSON Gson writes for a null object, so a cache holding it counts as empty,
        // just like a missing or undecryptable value.
        if (decryptedTitlesResponse == null || decryptedTitlesResponse == "null" || decryptedTitlesResponse.isEmpty()) {
            getTitles(
                cin,
                preferences
            )

        } else {
            val eTitleResponses = Gson().fromJson(
                decryptedTitlesResponse, EtitleResponse::class.java
            )

            if (eTitleResponses.returnedTitles.isEmpty()) {
                getTitles(
                    cin,
                    preferences
                )
            } else {

                // Set before the refresh loop so each updateTitle merges its result into the
                // cached list.
                storedList = eTitleResponses
                // Define the date format
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd"
                )

                // Get the current date
                val currentDate = Date()
                // A title with no lastRetrievedDate is given this early date, so it always counts
                // as old and is refreshed.
                val defaultDate = "2021-01-01"

                // A separate copy is iterated so replacing storedList during the refreshes cannot
                // affect the loop.
                val myTempList =
                    eTitleResponses.returnedTitles.toMutableList()

                // updateTitle launches its own coroutine and returns once that coroutine suspends
                // on the network call, so this loop does not wait for any refresh. The list posted
                // below holds whatever storedList is at that moment. Refreshes that finish later
                // update storedList, the cache and eTitleData.
                viewModelScope.launch {
                    myTempList.forEach { vehicleTitle ->
                        val lastRetrievedDateString =
                            vehicleTitle.lastRetrievedDate
                                ?: defaultDate
                        val pastDate = dateFormat.parse(
                            lastRetrievedDateString
                        )
                        pastDate.toString()
                        // The millisecond gap is divided by 86,400,000 with Long integer division,
                        // so partial days are dropped. Example: a title retrieved 31 days and 5
                        // hours ago gives 31, which is refreshed; one retrieved exactly 30 days
                        // ago gives 30, which is not.
                        val daysDifference =
                            (currentDate.time - pastDate.time) / (1000 * 60 * 60 * 24)

                        // The comparison is strictly greater, so a title exactly daysToUpdate days
                        // old is kept as cached.
                        if (daysDifference > daysToUpdate) {

                            updateTitle(
                                requestBody = EtitleAddOrUpdateRequest(
                                    cin = cin,
                                    vin = vehicleTitle.vin,
                                    verificationCode = vehicleTitle.verificationCode,
                                    vehicleName = vehicleTitle.vehicleName,
                                    firstName = firstName,
                                    lastName = lastName
                                ),
                                preferences = preferences
                            )
                        }
                    }

                    // Posts a shallow data-class copy, so observers get a different instance from
                    // the one later merges replace.
                    if(storedList != null) {
                        // Update the LiveData to reflect the updated list
                        _eTitleData.value = storedList!!.copy()

                        // LiveData updated set loading to to false.
                        updateIsLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the whole list for the cin, then saves and posts whatever comes back without
     * checking successful. storedList is not set here; later entry points reload it from the cache
     * this method writes.
     */
    private fun getTitles(
        cin: String,
        preferences: MyPreferences
    ) {
        viewModelScope.launch {
            try {
                val request = EtitleGetTitlesRequest(
                    cin
                )

                // The response is written to the cache before it is posted, so an entry point that
                // runs afterwards reads this same list.
                val response = RetrofitInstance.api.getTitles(request
                )
                // Encrypting the response before saving it into the preferences.
                val eTitleJson = EncryptorUtil.encrypt(
                    Gson().toJson(response),
                    "ENCRYPTION_KEY_PLACEHOLDER"
                )

                // Saving the encrypted response into the preferences.
                preferences.saveValueIntoPreference(
                    "eTitlesList",
                    eTitleJson!!
                )
                // Post the LiveData with response
                _eTitleData.value = response

                // Update the loading state to false, indicating that loading has finished
                updateIsLoading(false)

            } catch (e: HttpException) {
                // Failures leave both the cache and eTitleData unchanged; only loading and the
                // error message change.
                updateIsLoading(false)
                if (e.code() == 408) {
                    updateErrorMessage(
                        "We are currently experiencing a high volume of requests. Please try again later"
                    )
                } else {
                    updateErrorMessage(
                        "Could not connect to the server"
                    )
                }
            } catch (e: Exception) {
                e.message.toString()
                updateIsLoading(false)
                updateErrorMessage(
                    "Could not connect to the server"
                )
            }
        }
    }

    /**
     * Adds a title by VIN. With no usable cache the request goes straight to the server. With a
     * cache, storedList is reloaded from it and a VIN already in the list is rejected locally with
     * no request. Example: with A and B cached, adding B shows "Title already exist", clears
     * loading and returns.
     */
    fun addNewTitle(
        vin: String,
        code: String,
        nickName: String,
        preferences: MyPreferences
    ) {

        updateIsLoading(
            true
        )

        val cin = preferences.getValueFromPreference(
            "getDlNumber",
            ""
        )
        val lastName = preferences.getValueFromPreference(
            "last_name",
            ""
        )
        val firstName = preferences.getValueFromPreference(
            "first_name",
            ""
        )

        val encryptedTitlesResponse = preferences.getValueFromPreference(
            "eTitlesList",
            ""
        )

        val decryptedTitlesResponse = EncryptorUtil.decrypt(
            encryptedTitlesResponse,
            "ENCRYPTION_KEY_PLACEHOLDER"
        )

        if (decryptedTitlesResponse == null || decryptedTitlesResponse == "null" || decryptedTitlesResponse.isEmpty()) {
            addTitle(
                requestBody = EtitleAddOrUpdateRequest(
                    cin = cin,
                    vin = vin,
                    verificationCode = code,
                    vehicleName = nickName,
                    firstName = firstName,
                    lastName = lastName
                ),
                preferences = preferences
            )
        } else {
            // Declared nullable because Gson can return null from fromJson, for example for the
            // text "null".
            val eTitleResponses: EtitleResponse? = Gson().fromJson(
                decryptedTitlesResponse, EtitleResponse::class.java
            )

            storedList = eTitleResponses

            if (eTitleResponses != null) {
                // Checking if title already exist
                eTitleResponses.returnedTitles.forEach { vehicleTitle ->
                    if (vehicleTitle.vin == vin) {
                        updateIsLoading(false)
                        updateErrorMessage(
                            "Title already exist"
                        )
                        // A non-local return out of the inline forEach that ends addNewTitle, so
                        // addTitle below is never reached for a duplicate.
                        return
                    }
                }

                addTitle(
                    requestBody = EtitleAddOrUpdateRequest(
                        cin = cin,
                        vin = vin,
                        verificationCode = code,
                        vehicleName = nickName,
                        firstName = firstName,
                        lastName = lastName
                    ),
                    preferences = preferences
                )
            }
        }
    }

    /**
     * Sends the add request. On success it logs an analytics event and either caches the server
     * response as the whole list, or merges the new title into storedList. An unsuccessful or
     * empty response shows the server's errorMessage. Unlike the other callers, a non-HTTP
     * exception shows its own message when it has one.
     */
    private fun addTitle(
        requestBody: EtitleAddOrUpdateRequest,
        preferences: MyPreferences
    ) {
        viewModelScope.launch {
            try {
                val response = RetrofitInstance.api.addTitle(
                    requestBody
                )

                if (response.successful && response.returnedTitles.isNotEmpty()) {

                    CommonUtils.logFirebaseEvent(
                        "e_title_add_success"
                    )

                    // A null storedList means no list has been loaded in this ViewModel, so the
                    // server response itself becomes the saved list.
                    if (storedList == null) {

                        // Encrypting the response before saving it into the preferences.
                        val eTitleJson = EncryptorUtil.encrypt(
                            Gson().toJson(response),
                            "ENCRYPTION_KEY_PLACEHOLDER"
                        )
                        // Saving the encrypted response into the preferences.
                        preferences.saveValueIntoPreference(
                            "eTitlesList",
                            eTitleJson!!
                        )

                        // Post the LiveData with response
                        _eTitleData.value = response

                        // LiveData updated set loading to to false.
                        updateIsLoading(
                            false
                        )
                    } else {

                        // Getting a Mutable list for storedList variable
                        val myTempList =
                            storedList!!.returnedTitles.toMutableList()

                        // Removing any title with the same VIN
                        myTempList.removeAll { vehicle ->
                            vehicle.vin == response.returnedTitles.first().vin
                        }

                        // Adding the newly returned title
                        myTempList.add(
                            response.returnedTitles.first()
                        )

                        // Making a new instance of stored list
                        storedList = EtitleResponse(
                            successful = true,
                            errorMessage = "",
                            userMessage = "",
                            returnedTitles = myTempList
                        )
                        // Encrypting the response before saving it into the preferences.
                        val eTitleJson = EncryptorUtil.encrypt(
                            Gson().toJson(storedList),
                            "ENCRYPTION_KEY_PLACEHOLDER"
                        )
                        // Saving the encrypted response into the preferences.
                        preferences.saveValueIntoPreference(
                            "eTitlesList",
                            eTitleJson!!
                        )
                        // LiveData updated set loading to false.
                        _eTitleData.value = storedList
                        // Loading is cleared only after the list is posted, so the spinner hides
                        // once the data is in place.
                        updateIsLoading(
                            false
                        )
                    }
                } else {
                    // Update the loading state to false, indicating that loading has finished
                    updateIsLoading(
                        false
                    )

                    updateErrorMessage(
                        response.errorMessage
                    )
                }
            } catch (e: HttpException) {
                // Any HTTP failure is logged as an add failure before the user sees a message.
                CommonUtils.logFirebaseEvent(
                    "e_title_add_failure"
                )
                updateIsLoading(
                    false
                )

                if (e.code() == 408) {
                    updateErrorMessage(
                        "We are currently experiencing a high volume of requests. Please try again later"
                    )
                    // Ends the coroutine so the generic message below does not overwrite the 408
                    // message.
                    return@launch
                }

                updateErrorMessage(
                    "Could not connect to the server"
                )
            } catch (e: Exception) {
                CommonUtils.logFirebaseEvent(
                    "e_title_add_failure"
                )
                updateIsLoading(
                    false
                )

                // handle exception
                CommonUtils.showLog(
                    "vTitle",
                    "Exception Raised !!! ${e.message}"
                )

                // Falls back to the generic text only when the exception has no message.
                updateErrorMessage(
                    e.message ?: "Could not connect to the server"
                )
            }
        }
    }

    /**
     * Asks the server to delete the VIN, and removes it from the in-memory and saved list once it does.
     */
    fun removeTitle(
        vin: String,
        preferences: MyPreferences
    ) {

        updateIsLoading(
            true
        )
        val cin = preferences.getValueFromPreference(
            "getDlNumber",
            ""
        )

        val encryptedTitlesResponse = preferences.getValueFromPreference(
            "eTitlesList",
            ""
        )

        val decryptedTitlesResponse = EncryptorUtil.decrypt(
            encryptedTitlesResponse,
            "ENCRYPTION_KEY_PLACEHOLDER"
        )

        // Unlike the other entry points this check does not treat the text "null" as empty;
        // fromJson then yields null, the delete still runs, and a success saves nothing and posts
        // null.
        if (decryptedTitlesResponse != null && decryptedTitlesResponse.isNotEmpty()) {
            val eTitleResponses: EtitleResponse? = Gson().fromJson(
                decryptedTitlesResponse, EtitleResponse::class.java
            )

            storedList = eTitleResponses

            // Launch a coroutine
            viewModelScope.launch {
                // The cache is saved without this VIN only once the server confirms the delete.
                try {

                    val request = EtitleDeleteRequest(
                        cin = cin,
                        vin = vin
                    )

                    val response = RetrofitInstance.api.removeTitle(
                        request
                    )

                    // An unsuccessful response leaves storedList, the cache and eTitleData
                    // unchanged and shows the server's errorMessage.
                    if (response.successful) {
                        // Making a new instance of stored list without this VIN
                        storedList = storedList?.let { list ->
                            list.copy(returnedTitles = list.returnedTitles.filter { vehicle -> vehicle.vin != vin })
                        }
                        // filter drops every entry with this VIN; if the VIN was not in the list,
                        // the unchanged list is still re-saved and posted.
                        if (storedList != null) {
                            // Encrypting the response before saving it into the preferences.
                            val eTitleJson = EncryptorUtil.encrypt(
                                Gson().toJson(storedList),
                                "ENCRYPTION_KEY_PLACEHOLDER"
                            )
                            // Saving the encrypted response into the preferences.
                            preferences.saveValueIntoPreference(
                                "eTitlesList",
                                eTitleJson!!
                            )
                        }
                        // LiveData updated set loading to false.
                        _eTitleData.value = storedList
                        updateIsLoading(
                            false
                        )
                    } else {
                        updateIsLoading(
                            false
                        )

                        updateErrorMessage(
                            response.errorMessage
                        )
                    }

                } catch (e: HttpException) {
                    updateIsLoading(
                        false
                    )
                    if (e.code() == 408) {
                        updateErrorMessage(
                            "We are currently experiencing a high volume of requests. Please try again later"
                        )
                    } else {
                        updateErrorMessage(
                            "Could not connect to the server"
                        )
                    }
                } catch (e: Exception) {
                    e.message.toString()
                    updateIsLoading(
                        false
                    )
                    updateErrorMessage(
                        "Could not connect to the server"
                    )
                }
            }
        }
    }

    /**
     * Refreshes one title that the user picked. storedList is reset from the cache first, so
     * reloadTitle merges into the saved list instead of any older in-memory state.
     */
    fun refreshSelectedTitle(
        vin: String,
        code: String,
        vehicleName: String,
        preferences: MyPreferences
    ) {

        updateIsLoading(
            true
        )

        val cin = preferences.getValueFromPreference(
            "getDlNumber",
            ""
        )

        val lastName = preferences.getValueFromPreference(
            "last_name",
            ""
        )
        val firstName = preferences.getValueFromPreference(
            "first_name",
            ""
        )

        val encryptedTitlesResponse = preferences.getValueFromPreference(
            "eTitlesList",
            ""
        )

        val decryptedTitlesResponse = EncryptorUtil.decrypt(
            encryptedTitlesResponse,
            "ENCRYPTION_KEY_PLACEHOLDER"
        )

        // Gson returns null for null or empty text, so storedList can be null here.
        // reloadTitle then starts a new list holding only the refreshed title.
        val eTitleResponses: EtitleResponse? = Gson().fromJson(
            decryptedTitlesResponse, EtitleResponse::class.java
        )

        // Replaces whatever storedList held before, even with null when nothing is cached.
        storedList = eTitleResponses

        reloadTitle(
            requestBody = EtitleAddOrUpdateRequest(
                cin = cin,
                vin = vin,
                verificationCode = code,
                vehicleName = vehicleName,
                firstName = firstName,
                lastName = lastName
            ),
            preferences = preferences
        )
    }

    /**
     * Replaces the entry with newTitle's VIN, or appends newTitle when the VIN is absent, keeping
     * the list's successful flag and messages. Nothing happens when storedList is null, so callers
     * that must keep the title create a list first, as reloadTitle does. Example: [A, B] with an
     * updated A2 for A's VIN becomes [B, A2].
     */
    private fun replaceStoredWithUpdatedTitle(
        newTitle: VehicleTitle
    ) {
        // Replace the stored title having the same VIN with the new one
        storedList?.let { response ->
            val myTempList = response.returnedTitles.toMutableList()
            // removeAll drops every duplicate of the VIN, so the list ends with exactly one entry
            // for it.
            myTempList.removeAll { vehicle ->
                vehicle.vin == newTitle.vin
            }
            myTempList.add(
                newTitle
            )

            // A new instance is built so that a list already posted to eTitleData is never changed
            // in place.
            storedList = EtitleResponse(
                successful = response.successful,
                errorMessage = response.errorMessage,
                userMessage = response.userMessage,
                returnedTitles = myTempList
            )
        }
    }
}
