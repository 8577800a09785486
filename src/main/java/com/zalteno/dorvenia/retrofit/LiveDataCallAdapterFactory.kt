/*
 * Plugs LiveData into Retrofit: the factory accepts only LiveData<ApiResponse<T>> return types and
 * hands T to LiveDataCallAdapter. The adapter wraps each Call in a LiveData that enqueues it once
 * and posts one ApiResponse built from the response or the failure.
 */
package com.zalteno.dorvenia.retrofit

import androidx.lifecycle.LiveData
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.NoNetworkException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import javax.security.cert.CertificateException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets ApiService methods return LiveData<ApiResponse<T>>. Other return types (Call, suspend
 * Response) are left to Retrofit's own adapters.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory for this return type.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData of anything but ApiResponse, or a raw ApiResponse, fails while Retrofit sets
        // up the method, before any request is sent.
        require(getRawType(observableType) == ApiResponse::class.java) { "LiveData type must be ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        // The inner type argument becomes the body type responses are converted to:
        // LiveData<ApiResponse<User>> gives User.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}

/**
 * The call starts when the LiveData first becomes active and runs once; its one value is the
 * response, or the failure mapped to the ApiResponse codes (1000 no network, 1234 SSL or
 * certificate, 500 anything else).
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // The flag keeps a second activation, after all observers left and one returned,
                // from enqueuing again; a Retrofit Call can run only once.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue may be called from any thread and delivers the value to
                            // observers on the main thread.
                            postValue(ApiResponse(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(
                                when (throwable) {
                                    is NoNetworkException -> ApiResponse(throwable)
                                    is SSLException -> ApiResponse(throwable)
                                    is CertificateException -> ApiResponse(throwable)
                                    else -> ApiResponse(throwable)
                                }
                            )
                        }
                    })
                }
            }
        }
    }
}
