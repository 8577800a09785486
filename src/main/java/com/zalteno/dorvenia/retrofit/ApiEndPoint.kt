/*
 * Keeps the API's base addresses and endpoint strings as compile-time constants in a companion
 * object, so callers read them as ApiEndPoint.NAME without an instance. Most values are relative
 * paths meant to be resolved against BASE_URL or DEMO_BASE_URL. A few are complete addresses of
 * JSON files or web pages that stand on their own, and one is a decryption password rather than an
 * address. Each const is inlined where it is used, so a changed value takes effect only in code
 * compiled after the change.
 */
package com.zalteno.dorvenia.retrofit

class ApiEndPoint {

    companion object {

        //Contains Base_URl and END_POINT
        const val BASE_URL = "https://apiv2.dorvenia.gov/api/v1/"

        /**
         * Ends in v1/ with a trailing slash like BASE_URL, so the same relative path works on
         * either host: "login" resolves to .../v1/login, while a path with a leading slash would
         * drop the v1/ segment.
         */
        const val DEMO_BASE_URL ="https://mycodemoapi.test.dorvenia.gov/v1/"

        const val CHANGE_PASSWORD = "changePassword"

        const val CLEAR_NOTIFICATIONS = "notification/clearNotifications/{id}/{message_category}"

        const val CREATE_USER = "createUser"

        const val DELETE_APP_USER = "deleteAppUser"

        const val DELETE_DOCUMENT_BY_KEY = "deleteDocumentByKey"
        const val DELETE_INSURANCE_CARD_BY_KEY = "deleteInsuranceCardByKey"
        const val GET_ID_DATA_WEB_KEY_NEW = "getIdDataWebKeyNew"

        const val DELETE_VEHICLE_REGISTRATION = "digitalWallet/deleteVehicleRegistration"

        /**
         * Complete address of a JSON file rather than a relative path, so it does not depend on
         * BASE_URL; the other constants ending in _S3 follow the same pattern.
         */
        const val DIGITAL_WALLET_STATUS_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/digitalWallet.json"

        const val DL_CHECK_STATUS = "DLCheckStatus"

        /**
         * Not an endpoint: ApiGatewayHeaderInterceptor passes it as the password to
         * EncryptorUtil.decrypt, so it has to stay paired with the encrypted gateway key held
         * there.
         */
        const val ENCRYPTION_PASSWORD = "<ENCRYPTION_PASSWORD>"

        const val FORGOT_PASSWORD = "forgotPassword"

        const val FORGOT_USER_NAME = "forgotUserName"

        const val GET_ADA_FAQS = "getAdaFaqs"

        const val GET_ADMIN_NOTIFICATIONS_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getAdminNotifications.json"

        const val GET_ALL_COMBO_DOCUMENTS = "getALLComboDocuments"

        const val GET_ALL_E_DOCUMENTS = "getALLDocuments"

        const val GET_ALL_FAQS = "getFaqs"

        /**
         * Grouped paths such as smartDirectory/ and digitalWallet/ still have no leading slash, so
         * they nest under the base URL's v1/ segment instead of replacing it.
         */
        const val SMART_DIRECTORY_SEARCH = "smartDirectory/search"

        const val GET_ALL_FAVOURITES = "smartDirectory/getFavourites"

        const val SMART_DIRECTORY_DMV_LOOK_UP_SEARCH = "smartDirectory/DMVLookup"

        const val GET_ALL_INSURANCE_CARDS = "getALLInsuranceCards"

        const val GET_APP_IMAGES_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getAppImagesS3.json"

        const val GET_APP_SERVICES_FOR_SKIP_USER_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getAppServicesS3SkipUser.json"

        const val GET_APP_SERVICES_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getAppServicesS3.json"

        const val GET_APP_VERSION_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getAppVersionsS3.json"

        const val GET_COMBO_LICENSE = "getComboLicense"


        const val GET_DIGITAL_WALLET_DETAILS = "digitalWallet/getDigitalWalletDetails"
        const val GET_DETAILS_FOR_WALLET = "digitalWallet/getDetailsForWallet"
        const val ADD_FAVOURITE = "smartDirectory/favourite"
        /**
         * {id} must be replaced with a value before this path is requested.
         */
        const val UN_FAVOURITE = "smartDirectory/unFavourite/{id}"

        const val GET_DIGITAL_ID_DETAILS = "digitalWallet/getDigitalIDDetails"
        const val ADD_VEHICLE_REGISTRATION = "digitalWallet/addVehicleRegistration"
        const val GET_DOCUMENT_BY_KEY = "getDocumentByKey"
        const val GET_INSURANCE_CARD_BY_KEY = "getInsuranceCardByKey"
        const val GET_EXPIRY_DETAILS = "getExpireDetails"
        const val GET_VEHICLE_REGISTRATIONS = "digitalWallet/getVehicleRegistrations"
        const val GET_REFRESH_TOKEN = "getRefreshToken"
        const val GET_DROP_DOWNS_S3 =
            "https://d38o9u6dk9mtml.cloudfront.net/prod/getDropDownsS3.json"

        const val GET_OAUTH_LOGIN_DETAILS="getPingOneApiCredential"
        const val GET_REQUEST_SIGNATURE="getRequestSignature"
        const val GET_STORED_COMBO_LICENSE = "getComboLicenseAndStoreFishing"
        const val GET_USER_IMAGE_DETAILS = "getUserImage"
        const val GET_VEHICLE_INFO = "digitalWallet/getVehcileInfo"
        const val LOGIN = "login"

        const val LOGOUT = "logout"


        const val MERCHANT_SHARE = "merchantShare"


        const val NOTIFICATION_SETTINGS = "notificationSettings"


        /**
         * Full web page addresses, not API paths; this one and the support and terms addresses
         * each end with the same utm_source query value.
         */
        const val PRIVACY_POLICY_URL = "https://dorvenia.gov/privacy-policy?utm_source=myc_app"


        const val RECOVER_PASSWORD = "recoverPassword"


        const val REGISTER_PUSH_TOKEN = "registerPushToken"

        const val REPORT_ERROR = "reportError"
        const val RESEND_LOGIN_CODE = "resendLoginCode"

        const val RESEND_PASSWORD_CODE = "resendPasswordCode"


        const val SUPPORT_URL = "https://dorvenia.gov/customer-support?utm_source=myc_app"


        const val TERMS_OF_USE_URL = "https://dorvenia.gov/terms-of-use?utm_source=myc_app"


        const val UPDATE_EULA_STATUS = "updateEulaStatus"

        const val UPLOAD_DOCUMENT = "uploadDocument"
        const val UPDATE_ID_DOC = "updateIdDoc"


        const val UPLOAD_INSURANCE_CARD = "uploadInsuranceCard"


        const val VALIDATE_TOKEN = "validateToken"


        const val VERIFY_OTP = "verifyOTP"


        const val VERIFY_PASSWORD_OTP = "verifyPasswordOTP"


        const val VERIFY_PHONE_NUMBER = "verifyPhoneNumber"


        const val VERIFY_ID_DATA_WEB_IMAGE_APPROVE = "verifyIdDataWebImageApprove"
        const val VERIFY_ID_DATA_WEB_IMAGE_NEW ="verifyIdDataWebImageNew"

        const val VACCINE_CARD= "SmartHealthCardQRcode"

        const val VACCINE_CARD_PDF= "vaccineCard"

        const val FALLBACK_GOV_ID_VERIFICATION = "fallbackGovIdVerification"

        const val GET_PAYMENT_MANAGEMENT_LINK = "getPaymentManagementLink"

        const val REGISTER_MFA_DEVICE = "registerMFADevice"

        const val MFA_DEVICE_LIST = "MFADeviceList"
    }
}
