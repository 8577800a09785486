package com.zalteno.dorvenia.network

import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.ErrorUtils
import java.io.IOException
import javax.net.ssl.SSLException
import javax.security.cert.CertificateException
import retrofit2.Response

class ApiResponse<T> {

    val code: Int
    val errorMessage: String?
    val body: T?

    val isSystemDown: Boolean
        get() = this.code == 206

    val unAuthorizedAccess: Boolean
        get() = this.code == 401

    val noDataFound: Boolean
        get() = this.code == 204

    val invalidInfo: Boolean
        get() = this.code == 203

    /**
     * Only 200 counts here; other 2xx codes still set body in the constructor but report false,
     * leaving 203, 204, 206 and 209 to their own flags.
     */
    val isSuccessful: Boolean
        get() = code == 200

    val inputValidationFailed: Boolean
        get() = code == 422
    val multipleDeviceError: Boolean
        get() = code == 209

    /**
     * Constructor takes a value for our [retrofit2.Response]. Upon any response from our
     * server, we'll do the following:
     *
     * For any error or failure response, we'll attempt to parse the error to provide the
     * user with information.
     *
     * For anything else, the information we get back will be in the form of our object.
     *
     * @param response - The [Response] from our server.
     */
    constructor(response: Response<T>) {
        this.code = response.code()

        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            var message: String? = null
            if (response.errorBody() != null) {
                try {
                    // Only IOException is caught; any other exception thrown while parsing escapes
                    // the constructor.
                    message = ErrorUtils.parseError(response).error.description
                } catch (ignored: IOException) {
                    // error while trying to parse response
                }
                response.errorBody()?.toString()
            }

            // A null, blank or control-character-only description falls back to the HTTP reason
            // phrase.
            if (message == null || message.trim { it <= ' ' }.isEmpty()) {
                message = response.message()
            }
            errorMessage = message
            body = null
        }
    }

    /**
     * Constructor takes a value for our [NoNetworkException].
     *
     * Get the message associated with the [NoNetworkException].
     *
     * @param error - the error response.
     */
    constructor(error: NoNetworkException) {
        // Not an HTTP status, so none of the flags above match; callers compare code with 1000
        // directly.
        code = 1000
        body = null
        errorMessage = error.message
    }


    /**
     * Constructor takes a value for our [SSLException].
     *
     * Get the message associated with the [SSLException].
     *
     * @param error - the ssl exception error response.
     */
    constructor(error: SSLException) {
        // SSL and certificate failures share 1234, so the code alone cannot tell them apart.
        code = Constants.CERTIFICATE_FAILURE
        body = null
        errorMessage = error.message
    }

    /**
     * Constructor takes a value for our [CertificateException].
     *
     * Get the message associated with the [CertificateException].
     *
     * @param error - the certificate exception error response.
     */

    constructor(error: CertificateException) {
        code = Constants.CERTIFICATE_FAILURE
        body = null
        errorMessage = error.message
    }

    /**
     * Constructor takes a value for our [Throwable].
     *
     * Get the message associated with the [Throwable].
     *
     * @param error - the error response.
     */
    constructor(error: Throwable) {
        // Overloads are chosen by static type, so an SSLException held as a Throwable lands here
        // with 500.
        code = 500
        body = null
        errorMessage = error.message
    }


}
