/*
 * Holds the app's shared names and numbers in one companion object: mostly string keys, plus
 * request codes, status codes, fixed header fields and a few durations. Nothing here does any
 * work; callers read each value by name, as Constants.X. Most members are const vals, which Kotlin
 * inlines into each caller at compile time, so reading them does not touch this class at run time.
 * Three members are vars (LAST_INTERACTION_TIME, USER_LOGIN_TIME and EXPIRY_DATES_CALLED), giving
 * process-wide state that any caller can change and that returns to its starting value when the
 * process restarts.
 */
package com.zalteno.dorvenia.helpers

import java.util.Calendar

/**
 * Has no members of its own and serves only as the holder of the companion object below.
 */
class Constants {

    companion object {
        const val PING_USER_ID = "ping_user_id"
        const val USER_NAME = "username"
        const val IS_DEMO_USER = "isDemoUser"
        const val PHONE_NUMBER = "phone_number"
        const val EMAIL = "email"
        const val MASKED_EMAIL = "maskedEmail"
        const val LAST_4_SSN = "last4SSN"
        const val DIGITAL_WALLET_DETAILS = "digital_wallet_details"
        const val DIGITAL_WALLET_LICENSE_REQUEST = "digital_wallet_license_request"
        const val DIGITAL_WALLET_LICENSE_RESPONSE = "digital_wallet_license_response"
        const val PREF_IS_LOGGED_IN = "isLoggedIn"
        const val PREF_IS_TOUCH_ID_ENABLED = "isTouchIdEnabled"
        const val CUSTOMER_NAME = "customer_name"
        const val CUSTOMER_FIRST_NAME = "first_name"
        const val CUSTOMER_LAST_NAME = "last_name"
        const val CUSTOMER_DOB = "dob"
        const val VACCINATION_CARD_INFO = "vaccinationCardInfo"
        const val VACCINATION_DATA = "vaccinationData"
        const val IS_EULA_AGREED = "isEluaAgreed"
        /**
         * These header fields are strings rather than numbers, so leading zeros in values such as
         * "00", "02" and "0041" survive when they are joined into text, and each value keeps its
         * exact width.
         */
        const val ISSUER_IDENTIFICATION_NUMBER = "636020"
        const val AAMVA_VERSION_NUMBER = "10"
        const val JURISDICTION_VERSION_NUMBER = "00"
        const val NO_OF_ENTRIES = "02"
        const val COMPLIANCE_INDICATOR = "@"
        const val MANDATORY_DATA_LENGTH = "0041"
        const val FILE_TYPE = "ANSI"
        const val CARD_REVISION_DATE = "02282022"
        /**
         * U+001E is the ASCII record separator control character, written as an escape because it
         * cannot be printed.
         */
        const val RECORD_SEPARATOR = "\u001E"
        const val LINE_FEED_CHARACTER = "\n"
        const val CARRIAGE_RETURN = "\r"
        const val VACCINATION_CARD_QR = "vaccinationCardQR.jpg"
        const val PREF_E_TITLES_LIST = "eTitlesList"
        const val PREF_DIGITAL_ID_DETAILS = "digitalIdDetails"
        const val PREF_DIGITAL_ID_EDIT_DETAILS = "digitalIdEditDetails"
        const val PREF_VEHICLE_REGISTRATION_LIST = "vehicleRegistrationList"
        const val PREF_DIGITAL_ID_DETAILS_SIGNATURE = "digitalIdDetailsSignature"
        const val PREF_DIGITAL_ID_DETAILS_SIGNATURE_EXPIRATION =
            "digitalIdDetailsSignatureExpiration"
        const val PLATFORM_TYPE = "1"
        const val PREF_DOCUMENT_STATUS = "DocumentStatus"
        const val PREF_DOCUMENT_STATUS_S3 = "DocumentStatusS3"
        const val DIGITAL_ID_STATUS = "digital_id_status"
        const val DIGITAL_WALLET_LIST_ITEM = "digital_wallet_list_item"
        const val ENVIRONMENT_ID = "environmentID"
        const val OAUTH_DEVICE_ID = "deviceId"
        const val EXPIRES_IN = "expires_in"
        const val FAVORITES_ITEMS_TO_LOAD = 10
        /**
         * Set from the device clock, in epoch milliseconds, when the class is first initialized,
         * which happens on the first read of a member that is not const; the starting value
         * therefore marks that moment, not necessarily app launch, and any assignment is seen by
         * every other reader.
         */
        var LAST_INTERACTION_TIME = Calendar.getInstance().getTimeInMillis()
        const val DOCUMENT_URI = "documentUri"
        const val SCHEDULE_DATA = "scheduleData"
        const val PREF_PUSH_TOKEN = "push_token"
        /**
         * A Long in milliseconds; the parentheses do not change the value, which is 1000 ms, one
         * second.
         */
        const val HIGHLIGHT_DURATION = (1000L)
        const val SAVE_SERVICES = "saveServices"
        const val SAVE_SERVICES_SKIP_USER = "saveServicesSkipUser"
        const val USE_SHORTCUT = "useShortcut"
        const val PREF_ACCESS_TOKEN = "accessToken"
        const val PREF_ID_TOKEN = "idToken"
        const val PREF_AUTH_TOKEN = "Token"
        const val PREF_AGE_KEY_VERIFIER = "age_verifier"
        const val PREF_GET_DROP_DOWNS = "getDropDowns"
        const val PREF_SBG_LICENSES_LIST = "sbgLicensesList"
        /**
         * Declared Long so it can be compared with epoch-millisecond Long values such as
         * LAST_INTERACTION_TIME without conversion.
         */
        const val USER_INACTIVE_TIME_OUT = 900000L //15 minutes in milliseconds
        const val CHAT_SUPPORT_URL = "https://chat-support.example/"
        const val OAUTH_FLOW_ID = "oauthFlowID"
        const val APPLICATION_ID = "applicationID"
        const val OAUTH_AUTHORISE_URL ="oauthAuthoriseURL"
        const val OAUTH_STATUS_ID ="oauthStatusId"
        const val IS_PINNING_ENABLED = "enablePinning"
        const val IS_MDL_ENABLED = "enableMdl"
        const val LAST_ANNOUNCEMENT_ID="lastAnnouncementId"
        /**
         * Declared val rather than const val, so Kotlin callers read it through a getter instead
         * of having the string inlined; the text is the same either way, but reading it
         * initializes the class.
         */
        val REFRESH_TOKEN = "refresh_token"
        const val LAST_UPDATED_TIME = "last_updated_time"
        const val HAS_AGREED_TO_DISCLOSURE = "has_agreed_to_disclosure"
        const val VACCINE_CARD_NAME = "vaccineCardName"
        const val QR_SCAN_DATA = "QR_SCAN_DATA"
        const val VACCINE_PATIENT_ID = "vaccine_patient_id"
        const val ID_DATA_WEB_STATUS = "ID_DATA_WEB_STATUS"
        const val ID_DOC_UPDATE_STATUS = "ID_DOC_UPDATE_STATUS"
        const val CONTAINS_IC = "contains_ic"
        const val USER_PERSONAL_DATA = "user_personal_data"
        const val VERIFICATION_TYPE = "VerificationType"
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Request codes 1300 to 1303 are distinct, so a shared result callback can tell which
         * permission request it answers; a new code that stays clear of these and of the other
         * codes here (1220, 1221, 1222, 1230, 1234 and 4444) keeps results from being mistaken for
         * each other.
         */
        const val GALLERY_PDF_PERMISSION_REQUEST_CODE = 1302
        const val GALLERY_IMAGE_PERMISSION_REQUEST_CODE = 1301
        const val CAMERA_PERMISSION_REQUEST_CODE = 1300
        const val MY_PERMISSIONS_REQUEST_LOCATION = 1303
        const val COMPRESSED_INSURANCE_CARD_IMAGES = "compressed_insurance_images"

        /**
         * Unlike the other keys, this one is a var, so any assignment replaces the string for
         * every later reader in the process, and it returns to "user_login_time" after a restart.
         */
        var USER_LOGIN_TIME = "user_login_time"

        //SAVED PREFERENCES
        const val PREF_INSURANCE_LIST = "InsuranceList"
        const val PREF_VEHICLE_LIST = "vehicleList"
        const val LAST_SHOWN_LAUNCH_COUNT = "lastShownLaunchCount"
        const val APP_LAUNCHES = "appLaunches"
        const val MERCHANT_SHARED_HISTORY = "merchant_shared_history"

        // DorveNia folder
        const val DORVENIA_FOLDER =  "dorveNia"


        //Folder paths
        const val FOLDER_PATH_DRIVER_LICENSE = "driverLicense"
        /**
         * These folder names differ in letter case (InsuranceCard and VehicleRegistration versus
         * eDocuments); on case-sensitive file systems the exact spelling decides which folder is
         * used.
         */
        const val FOLDER_PATH_COMBO_DOCUMENT = "comboDocuments"
        const val FOLDER_PATH_EDUCATION_LICENSE ="cde"
        const val FOLDER_PATH_VACCINE_CARD = "vaccineCard"
        const val FOLDER_PATH_INSURANCE_CARD = "InsuranceCard"
        const val FOLDER_PATH_E_DOCUMENT = "eDocuments"
        const val FOLDER_PATH_VEHICLE_REGISTRATION = "VehicleRegistration"



        const val IS_SYSTEM_DOWN = "is_system_down"
        const val SYSTEM_DOWN_MESSAGE = "system_down_message"


        /**
         * Equals the HTTP status code for Forbidden, so it can be compared directly with a
         * response code.
         */
        const val STATUS_403 = 403
        const val CERTIFICATE_FAILURE = 1234


        const val REQUEST_DIGITAL_ID = 1221
        const val REFRESH_FISHING_LICENSE = "refresh_fishing_license"
        const val HIP="hip"
        const val SHOW_EDITED_CARD="SHOW_EDITED_CARD"
        const val MDL="mDL"
        const val SHC="shc"
        const val PERSONAL_INFORMATION_PERMISSION="personalIformation"
        const val LOAD_URL="load_url"
        const val USER_DETAILS="user_details"

        /**
         * Starts false in every new process; as a plain var, its value lasts only while the
         * process lives and is shared by every caller.
         */
        var EXPIRY_DATES_CALLED = false
        const val 	MERCHANT_SHARE_REQUEST= "merchant_share_request"

        //REFRESH CARD
        const val REFRESH_CARD = "refresh_card"

        //Facetech Authentication
        const val FACETEC_LICENSE_KEY_IDENTIFIER = "FACETEC_LICENSE_KEY_IDENTIFIER"
        const val FACETEC_LICENSE_EXPIRY_DATE = "FACETEC_LICENSE_EXPIRY_DATE"
        const val FACETEC_BUNDLE_ID = "FACETEC_BUNDLE_ID"
        const val FACETEC_PRODUCTION_KEY_TEXT = "FACETEC_PRODUCTION_KEY_TEXT"
        const val REQUEST_PARKS_AND_WILDLIFE = 1220
        const val REQUEST_REFRESH_VACCINE_CARD = 1230
        const val REQUEST_TYPE = "requestType"
        const val FROM_BIOMETRIC = "fromBiometric"
        //FISHING LICENSE
        const val GET_DL_NUMBER = "getDlNumber"
        const val GET_ALL_FISHING_DOCUMENTS = "getAllFishingDocuments"
        const val ONLINE_LICENSE_RESPONSE = "cdeLicenseResponse"
        const val FINISHED_ACCOUNT = "finishedAccount"
        const val CANCELLED_FL = "cancelled_fl"
        const val GET_ALL_E_DOCUMENTS= "get_all_e_documents"
        const val FL_CID= "fl_cid"
        const val LAST_UPDATED_TIME_FL = "last_updated_time_fl"
        const val FISHING_LICENSE_FRONT_DATA = "fishing_license_front_data"
        const val FISHING_LICENSE_STATUS = "fishing_license_status"
        const val PREF_LAST_SYNC_DATE = "lastSyncDate"
        const val VERIFICATION_UPDATE= "verificationUpdate"
        /**
         * Like REFRESH_TOKEN, a plain val rather than const, so callers read it through a getter
         * instead of having it inlined.
         */
        val SIGN_IN_DATE= "sign_in_date"
        const val REQUEST_MERCHNAT_SHARE= 1222
        const val MERCHANT_QR_ACTIVITY_FOR_RESULT= 4444
        const val REMEMBER_USERNAME = "rememberUsername"

        //GET INSURNACE CARDS
        const val GET_INSURANCE_CARDS_LIST = "get_insurance_cards_list"

        //Annoncement
        const val ANNOUNCEMENT_DISMISSED  = "announcementDismissed"

        //CDA PESTICIDE LICENSE
        const val PREF_CDA_PESTICIDE_LICENSE = "cdaPesticideLicense"
        const val PARTNER_PROGRAM_URL = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"

        //GET VACCINE CARD
        const val GET_VACCINE_CARD_REQUEST = "vaccine_card_request"
        const val GET_VACCINE_CARD_RESPONSE = "getVaccineCardResponse"

        const val CDA_PESTICIDE_LICENSE_RESPONSE = "cdaPesticideLicenseResponse"

        const val DELETE_ACCOUNT_DETAILS= "deleteAccountDeatils"


        //COMBO LICENSE RESPONSE
        const val COMBO_LICENSE_FRONT_DATA = "comboLicenseFrontData"
        const val COMBO_LICENSE_DETAILS = "comboLicenseDetails"

        const val CREATE_ACCOUNT_REQUEST = "createAccountRequest"
        const val CREATE_ACCOUNT_OTP = "createAccountOtp"

        const val GET_VACCINE_CARD_PDF_REQUEST = "getVaccineCardPdfRequest"
        const val GET_VACCINE_CARD_PDF_RESPONSE = "getVaccineCard_PdfResponse"

        //PARKS AND WILDLIFE
        const val PARKS_AND_WILDLIFE_RESPONSE = "parks_and_wildlife_response"

        const val SAVE_NOTIFICATIONS = "saveNotifications"
        /**
         * The stored text, "fromScreen", differs from the constant's name, so any code that uses
         * the raw string instead of this constant must match "fromScreen" exactly.
         */
        const val FROM = "fromScreen"

    }
}
