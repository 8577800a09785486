/*
 * OkHttp interceptor: the gateway key is decrypted and trimmed once at construction, then sent as
 * x-api-key on every request it forwards.
 */
package com.zalteno.dorvenia.retrofit

import com.zalteno.dorvenia.helpers.EncryptorUtil

import okhttp3.Interceptor
import okhttp3.Response

class ApiGatewayHeaderInterceptor(
    encryptedGatewayKey: String = "AwHzaBUaopltvl+FQFbwpLYSmVz7/3vCmV9/qj7xFiIp90NqfW+v4GeGcBlwOHzVZ0Jvvr3WBw0AcK8pG0qcwyI85TKuknifHhPJxVqwOKksBZOoemtTEN//dUo9lJO2kDa3K2SmvN7QLhRlbKQUsXEQ"
) : Interceptor {

    private val gatewayKey: String = EncryptorUtil.decrypt(encryptedGatewayKey, ApiEndPoint.ENCRYPTION_PASSWORD).trim()

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a request already carrying x-api-key would then carry two values.
        val request = chain.request().newBuilder()
            .addHeader("x-api-key", gatewayKey)
            .build()

        return chain.proceed(request)
    }
}
