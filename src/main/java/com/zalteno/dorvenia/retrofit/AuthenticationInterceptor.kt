/*
 * An OkHttp interceptor rebuilds each outgoing request with session and device headers before
 * passing it down the chain. The tokens are re-read from preferences on every call, so a token
 * saved after sign-in applies to the next request without rebuilding the client.
 */
package com.zalteno.dorvenia.retrofit

import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor @Inject constructor(deviceId: String, var preferences: MyPreferences) : Interceptor {
    private val device: String = deviceId
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // An empty string is the fallback for a missing key, and the isNotEmpty checks below then
        // leave that header off entirely.
        val authToken = preferences.getValueFromPreference("Token", "")
        val accessToken = preferences.getValueFromPreference("accessToken", "")
        val idToken = preferences.getValueFromPreference("idToken", "")
        val type = "0"
        builder.header("p14c", "true")
        if (accessToken.isNotEmpty()) {
            builder.header("AccessToken", accessToken)
        }
        if (authToken.isNotEmpty()) {
            builder.header("AuthorizationToken", authToken)
        }
        if (idToken.isNotEmpty()) {
            builder.header("IdToken", idToken)
        }
        // DeviceId, Type and p14c are set on every request whatever the token state, and header()
        // replaces any earlier value of the same name.
        builder.header("DeviceId", device)
        builder.header("Type", type)
        // Token values are kept out of the log
        CommonUtils.showLog("Tag", "auth interceptor device id : $device")
        return chain.proceed(builder.build())
    }
}
