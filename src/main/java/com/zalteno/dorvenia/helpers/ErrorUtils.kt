package com.zalteno.dorvenia.helpers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalteno.dorvenia.retrofit.ApiError
import com.zalteno.dorvenia.retrofit.Error
import java.io.IOException
import retrofit2.Response

object ErrorUtils {

    /**
     * Reads the error body as {"error":{"description":"..."}}. A missing, unreadable or
     * differently shaped body throws IOException, which ApiResponse catches.
     */
    @Throws(IOException::class)
    fun parseError(response: Response<*>): ApiError {
        val errorBody = response.errorBody() ?: throw IOException("No error body")
        val apiError: ApiError? = try {
            Gson().fromJson(errorBody.charStream(), ApiError::class.java)
        } catch (e: JsonParseException) {
            throw IOException(e)
        }
        // Gson leaves "error" null when the body has no such object.
        val error: Error? = apiError?.error
        if (apiError == null || error == null) throw IOException("No error object")
        return apiError
    }
}
