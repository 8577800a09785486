/*
 * Runs a three-stage session setup: it validates the access token, registers the device push
 * token, then fetches the user's details and images, saving values from each reply into
 * MyPreferences. Each stage waits for the first non-LOADING emission of an AuthRepository flow, so
 * the calls run strictly in order and each one sees a settled status. Only token validation can
 * stop the chain early, and push registration swallows its own exceptions. The details stage's
 * outcome becomes the Result of execute, which callers handle as Success (with or without
 * UserImageData), CertificateFailure or Error.
 */
package com.zalteno.dorvenia.data.usecases

import com.google.gson.Gson
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.network.Status

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class SessionSetupUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferences: MyPreferences
) {
    companion object {
        private const val TAG = "SessionSetupUseCase"
    }

    /**
     * Success with null data means the details fetch ended in a status other than SUCCESS,
     * CERTIFICATE_FAILURE or AUTH_TOKEN_ERROR.
     */
    sealed class Result {
        data class Success(val userImageData: UserImageData?) : Result()
        object CertificateFailure : Result()
        data class Error(val message: String) : Result()
    }

    /**
     * previousUserId is the USER_ID stored before this run (0 if none) and newUserId is the one
     * just saved, so both ids can be compared after a sign-in.
     */
    data class UserImageData(
        val previousUserId: Int,
        val newUserId: Int,
        val userDetailsJson: String,
        val customerFirstName: String,
        val customerLastName: String,
        val customerDob: String,
        val licenseNumber: String,
        val last4Ssn: String?,
        val userImage: String?,
        val userSignature: String?
    )

    suspend fun execute(): Result {
        // Step 1: Validate Access Token
        val validateResult = validateAccessToken()
        /**
         * A non-null validation result is final: push registration and the details fetch are
         * skipped.
         */
        if (validateResult != null) {
            return validateResult
        }

        // Step 2: Register Push Token
        registerPushToken()

        // Step 3: Get User Image Details
        return getUserImageDetails()
    }

    // Returns null when the session is valid and setup may continue
    private suspend fun validateAccessToken(): Result? {
        // first with a predicate suspends until a non-LOADING emission; if the flow completes
        // without one it throws NoSuchElementException, which this method does not catch.
        val response = authRepository.getValidateAccessTokenFlow()
            .first { it.status != Status.LOADING }

        return when (response.status) {
            Status.SUCCESS -> {
                val body = response.data?.body

                // A SUCCESS transport status is not enough: the body's own httpStatus must also
                // equal Status.SUCCESS.code, otherwise the body message or a default becomes an
                // Error.
                if (body != null && body.httpStatus == Status.SUCCESS.code) {
                    preferences.saveValueIntoPreference("isLoggedIn", true)
                    preferences.saveValueIntoPreference("Token", body.authToken)
                    preferences.saveValueIntoPreference("age_verifier", body.qrKeyAgeVerifier)
                    preferences.saveValueIntoPreference(
                        Constants.USER_LOGIN_TIME,
                        Calendar.getInstance().timeInMillis.toString()
                    )
                    preferences.saveValueIntoPreference("username", body.userName)
                    preferences.saveValueIntoPreference("email", body.email)
                    preferences.saveValueIntoPreference("isEluaAgreed", body.isEula)
                    preferences.saveValueIntoPreference("phone_number", body.phoneNumber)
                    preferences.saveValueIntoPreference("ID_DATA_WEB_STATUS", body.idDataWebStatus)

                    // The flag lives in Constants, so this reset on each successful validation is
                    // visible to all code that reads it.
                    Constants.EXPIRY_DATES_CALLED = false

                    null // Continue to next step
                } else {
                    val message = body?.message ?: "Validation failed"
                    Result.Error(message)
                }
            }

            Status.CERTIFICATE_FAILURE -> Result.CertificateFailure

            else -> {
                // Any status other than SUCCESS or CERTIFICATE_FAILURE uses the server's message
                // when the body carries one.
                val message = response.data?.body?.message
                    ?: "Unable to validate session"
                Result.Error(message)
            }
        }
    }

    /**
     * Sends the stored push token (empty string if none saved) with a fixed platform and version;
     * on SUCCESS it overwrites the ID_DATA_WEB_STATUS saved during validation, using 0 when the
     * reply lacks it.
     */
    private suspend fun registerPushToken() {
        try {
            val pushToken = preferences.getValueFromPreference("push_token", "")

            val registerPushReq = RegisterPushReq().apply {
                this.pushToken = pushToken
                this.platformType = "1"
                this.version = 1.0
            }

            val response = authRepository.registerPushTokenFlow(registerPushReq)
                .first { it.status != Status.LOADING }

            if (response.status == Status.SUCCESS) {
                val idDataWebStatus = response.data?.body?.idDataWebStatus ?: 0
                preferences.saveValueIntoPreference("ID_DATA_WEB_STATUS", idDataWebStatus)
            }
        } catch (e: Exception) {
            // Every exception, including a flow that ends without a settled emission, is logged
            // and swallowed so setup continues to the details fetch.
            CommonUtils.debugError(TAG, "Push token registration failed: ${e.message}")
            // Don't fail the whole flow if push token fails
        }
    }

    private suspend fun getUserImageDetails(): Result {
        val response = authRepository.getUserImageDetailsFlow()
            .first { it.status != Status.LOADING }

        // Unlike validation, statuses without their own branch still return Success, only with
        // null data.
        return when (response.status) {
            Status.SUCCESS -> {
                val body = response.data?.body
                // Read before USER_ID is overwritten below so the old id can reach UserImageData.
                val previousUserId = preferences.getValueFromPreference("USER_ID", 0)
                val previousUserName = preferences.getValueFromPreference("username", "")

                // Save user details
                val userDetails = Gson().toJson(body?.details).toString()
                // Gson writes "null" when the details are absent; if encrypt returns null, the !!
                // throws and the exception propagates out of execute.
                val encryptedUserDetails = EncryptorUtil.encrypt(userDetails, "ENCRYPTION_KEY_PLACEHOLDER")
                preferences.saveValueIntoPreference("user_details", encryptedUserDetails!!)

                // Extract user data
                val licenseNumber = body?.details?.customer?.coloradoCustomerIdentifier ?: ""
                val userDOB = body?.details?.customer?.dateOfBirth ?: ""
                val userLastName = body?.details?.customer?.lastName ?: ""
                val userFirstName = body?.details?.customer?.firstName ?: ""

                // Save user data to preferences
                preferences.saveValueIntoPreference("dob", userDOB)
                preferences.saveValueIntoPreference("last_name", userLastName)
                preferences.saveValueIntoPreference("first_name", userFirstName)
                preferences.saveValueIntoPreference("customer_name", "$userFirstName $userLastName")
                preferences.saveValueIntoPreference("getDlNumber", licenseNumber)
                // Writes back the username read before this stage's other saves.
                preferences.saveValueIntoPreference("username", previousUserName)

                // Save SSN last 4
                body?.last4SSN?.let {
                    val encryptedSsn = EncryptorUtil.encrypt(it, "ENCRYPTION_KEY_PLACEHOLDER")
                    preferences.saveValueIntoPreference("last4SSN", encryptedSsn!!)
                }

                // A missing userId is stored as 0, replacing the previous id.
                val newUserId = body?.userId ?: 0
                preferences.saveValueIntoPreference("USER_ID", newUserId)

                val userImage = body?.details?.images?.photoImage
                val userSignature = body?.details?.images?.signatureImage

                // Null or empty images are not saved, so earlier USER_IMAGE and USER_SIGNATURE
                // values stay, though the returned data still carries the null or empty value.
                if (!userImage.isNullOrEmpty()) {
                    preferences.saveValueIntoPreference("USER_IMAGE", userImage)
                }

                if (!userSignature.isNullOrEmpty()) {
                    preferences.saveValueIntoPreference("USER_SIGNATURE", userSignature)
                }

                Result.Success(
                    UserImageData(
                        previousUserId = previousUserId,
                        newUserId = newUserId,
                        userDetailsJson = userDetails,
                        customerFirstName = userFirstName,
                        customerLastName = userLastName,
                        customerDob = userDOB,
                        licenseNumber = licenseNumber,
                        last4Ssn = body?.last4SSN,
                        userImage = userImage,
                        userSignature = userSignature
                    )
                )
            }

            Status.CERTIFICATE_FAILURE -> Result.CertificateFailure

            // An auth token error at this stage is reported as an Error even though validation
            // just succeeded.
            Status.AUTH_TOKEN_ERROR -> Result.Error("Session expired")

            else -> Result.Success(null)
        }
    }
}
