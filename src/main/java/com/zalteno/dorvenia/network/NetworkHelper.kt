/*
 * Turns network results into flows of Resource values that callers can collect. Both converters
 * first emit a loading Resource and then the outcome. One maps every ApiResponse that a LiveData
 * pushes. The other runs a suspending Retrofit call and maps its HTTP code against the Status
 * codes. Failures become Resource statuses instead of being thrown, except exceptions other than
 * IOException from the call, which reach the collector.
 */
package com.zalteno.dorvenia.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.google.gson.Gson
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.Response

object NetworkHelper {

    /**
     * Each mapped Resource keeps the whole ApiResponse as its data, so collectors can still read
     * code and errorMessage when the status is an error.
     */
    fun <T> LiveDataApiResponseToResourceFlow(source: LiveData<ApiResponse<T>>): Flow<Resource<ApiResponse<T>>> {
        return flow {
            emit(Resource.loading(null))
            emitAll(source.asFlow().map {
                CommonUtils.showLog("====NetworkHelper","isSuccessful: " +
                        it.isSuccessful + ", code: " +
                        it.code + ", errorMessage: " +
                        it.errorMessage)

                if (it.isSuccessful) {
                    // A successful response is a success only with code 200. Code 203 and every
                    // other code become an error, with an empty message when errorMessage is null.
                    when (it.code) {
                        200 -> Resource.success(it)
                        203 -> Resource.error(it.errorMessage ?: "", it)
                        else -> Resource.error(it.errorMessage ?: "", it)
                    }
                } else {
                    // An unsuccessful response is checked only for the certificate-failure code,
                    // which drops the response data. Every other code falls back to the message
                    // Unknown error.
                    if (it.code == Constants.CERTIFICATE_FAILURE) {
                        Resource.certificateFailure()
                    } else {
                        Resource.error(it.errorMessage ?: "Unknown error", it)
                    }
                }
            })
        }
    }

    /**
     * The call runs once per collection, and flowOn(Dispatchers.IO) moves the request, logging and
     * emissions onto the IO dispatcher.
     */
    fun <T> ResponseToResourceFlow(call: suspend () -> Response<T>): Flow<Resource<T>> {
        return flow<Resource<T>> {
            emit(Resource.loading(null))
            
            val resource: Resource<T> = try {
                val response = call()
                CommonUtils.showLog("====NetworkHelper", "isSuccessful: ${response.isSuccessful}, code: ${response.code()}, errorBody: ${response.errorBody()}")
                
                // Branches are checked in order, so if two Status entries share a code the earlier
                // one wins. A code that matches no entry goes to the else branch.
                when (response.code()) {
                    Status.SUCCESS.code -> Resource.success(response.body())
                    Status.NO_DATA.code -> Resource.noData(response.body())
                    Status.ERROR.code -> Resource.error(response.message(), response.body())
                    Status.AUTH_TOKEN_ERROR.code -> Resource.authTokenError(response.body())
                    Status.NO_INTERNET.code -> Resource.noInternet(response.message(), response.body())
                    Status.VALIDATION_FAILED.code -> Resource.validationFailed(response.body())
                    Status.CERTIFICATE_FAILURE.code -> Resource.certificateFailure()
                    Status.MULTIPLE_DEVICE_ERROR.code -> Resource.multipleDeviceError(response.body())
                    Status.SYSTEM_DOWN_ERROR.code -> Resource.systemDownError(response.body())
                    Status.DUPLICATE_CIN_SSN.code -> Resource.duplicateCINorSSN(response.message())
                    Status.DUPLICATE_ACCOUNT.code -> Resource.duplicateAccount(response.message())
                    else -> {
                        // Try to parse error body for error message
                        val errorBody = parseError(response.errorBody())
                        // The errorMessage from the error body wins over the HTTP status message.
                        val errorMessage = errorBody?.errorMessage ?: response.message() ?: "Unknown error"
                        Resource.error(errorMessage, response.body())
                    }
                }
            } catch (e: NoNetworkException) {
                // NoNetworkException extends IOException, so this catch must stay before the
                // IOException one or offline failures would be reported as plain errors.
                CommonUtils.showLog("====NetworkHelper", "NoNetworkException caught: ${e.message}")
                Resource.noInternet(e.message ?: "No internet", null)
            } catch (e: IOException) {
                CommonUtils.showLog("====NetworkHelper", "IOException caught: ${e.message}")
                Resource.error(e.message ?: "Network error", null)
            }
            emit(resource)
        }.flowOn(Dispatchers.IO)
    }

    private fun parseError(responseBody: ResponseBody?): ErrorResponse? {
        return try {
            if (responseBody != null) {
                // string() reads and consumes the whole body, so it cannot be read a second time.
                val jObjError = responseBody.string()
                Gson().fromJson(jObjError, ErrorResponse::class.java)
            } else null
        } catch (ex: Exception) {
            // Any failure, including JSON that does not fit ErrorResponse, gives null, and the
            // caller then uses the status message.
            null
        }
    }
}
