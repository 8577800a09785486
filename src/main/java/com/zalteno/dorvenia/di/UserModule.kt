/*
 * Wires the app's networking for Hilt as singletons: two OkHttp clients, two Retrofit instances
 * and two ApiService proxies, one set qualified "with_auth" and the other "demo", plus a
 * UserRepository that takes both services and the preferences. Both clients are built the same
 * way: 60-second timeouts, a one-slot dispatcher, error and debug interceptors, optional
 * certificate pinning, optional body logging, a connectivity check and an
 * AuthenticationInterceptor. Only the "with_auth" client, and only for non-demo users, adds a last
 * interceptor that refreshes tokens on a 403 body and retries. The isDemoUser and enablePinning
 * preferences are read once, when each singleton client is first built, so later changes to them
 * do not affect that client.
 */
package com.zalteno.dorvenia.di

import android.content.Context
import com.google.gson.Gson
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.debug.DebugHooks
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.network.NetworkErrorInterceptor
import com.zalteno.dorvenia.network.NetworkInterceptor
import com.zalteno.dorvenia.network.NoNetworkException
import com.zalteno.dorvenia.retrofit.ApiService
import com.zalteno.dorvenia.retrofit.AuthenticationInterceptor
import com.zalteno.dorvenia.retrofit.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * This hilt module provides the api services, http clients and the user repository as singleton objects
 */
@Module
@InstallIn(SingletonComponent::class)// Tells Dagger-Hilt to create a singleton accessible everywhere in SingletonComponent (i.e. everywhere in the application)
class UserModule {

    /**
     * The repository gets both qualified services, so it can choose per call between the
     * authenticated backend and the demo backend.
     */
    @Provides
    @Singleton
    // Singleton prevents multiple instances of repository
    fun provideTokenRepo(@Named("with_auth") apiService: ApiService, @Named("demo")demoApiService: ApiService, preferences: MyPreferences): UserRepository {
        return UserRepository(apiService, demoApiService, preferences)
    }

    @Provides
    @Named("with_auth")
    @Singleton
    fun provideRetrofit(gson: Gson,@Named("with_auth") okHttpClient: OkHttpClient): Retrofit  {
        // Each Retrofit instance is bound to the client with the same qualifier, so the base URL
        // and the interceptor chain always come as a pair.
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .baseUrl("https://apiv2.stateportal.example/api/v1/")
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Named("demo")
    @Singleton
    fun provideDemoRetrofit(gson: Gson,@Named("demo") okHttpClient: OkHttpClient): Retrofit  {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .baseUrl("https://demoapi.test.stateportal.example/v1/")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("demo")
    @Singleton
    fun provideDemoOkHttpClient(
        preferences: MyPreferences,
        @ApplicationContext authContext: Context,
        debugInterceptor: DebugNetworkInterceptor,
        debugHooks: DebugHooks
    ): OkHttpClient {
        // Read only here, when the singleton is created; switching the demo flag later leaves this
        // client's pinning decision unchanged.
        val isDemoUser = preferences.getValueFromPreference("isDemoUser", false)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)

        // Dispatcher limits apply only to enqueued calls, so with maxRequests at 1 asynchronous
        // calls run one after another; synchronous execute() calls are not held back by this
        // limit.
        builder.dispatcher(Dispatcher().apply { maxRequests = 1 })

        // Application interceptors run in the order they are added, so these two see each request
        // first and each response last.
        builder.addInterceptor(NetworkErrorInterceptor(authContext))
        builder.addInterceptor(debugInterceptor)

        // Pinning is skipped for demo users and while a debug host override is active
        val enablePinning = preferences.getValueFromPreference("enablePinning", false)
        val envOverrideActive = debugHooks.currentEnvOverrideHost() != null

        // All three conditions must hold for pinning: for example, a non-demo user with
        // enablePinning true but a debug host override set gets no pinner.
        if (!isDemoUser && enablePinning && !envOverrideActive) {
            val hostname = "apiv2.stateportal.example"
            val pin = "sha256/FrtnGegs70YG3/I4V67i3gY5DVLWr7UQQde/7Q9y3lY="
            builder.certificatePinner(
                CertificatePinner.Builder()
                    .add(hostname, pin)
                    .build()
            )
        }

        // BODY level logs headers and full bodies of requests and responses, so it is added only
        // when the build enables logs.
        if (BuildConfig.enableLogs) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }

        builder.addInterceptor(object : NetworkInterceptor() {
            override fun isInternetAvailable(): Boolean {
                return CommonUtils.isNetworkConnected(authContext)
            }

            override fun onInternetUnavailable() {
                // Throwing from the interceptor aborts the call, so the caller gets
                // NoNetworkException instead of a response.
                throw NoNetworkException(authContext)
            }
        })
        // Added after the connectivity check, so offline requests fail before the device id and
        // preferences are read to add auth data.
        builder.addInterceptor(
            AuthenticationInterceptor(
                CommonUtils.getDeviceId(authContext),
                preferences
            )
        )
        return builder.build()
    }

    @Provides
    @Named("with_auth")
    @Singleton
    fun provideOkHttpClient(preferences: MyPreferences, @ApplicationContext
    authContext: Context, debugInterceptor: DebugNetworkInterceptor, debugHooks: DebugHooks): OkHttpClient {
        // Same construction as the demo client up to the AuthenticationInterceptor; only the 403
        // refresh below differs.
        val isDemoUser = preferences.getValueFromPreference("isDemoUser", false)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                            .connectTimeout(60L, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .readTimeout(60L, TimeUnit.SECONDS)

        builder.dispatcher(Dispatcher().apply { maxRequests = 1 })

        builder.addInterceptor(NetworkErrorInterceptor(authContext))
        builder.addInterceptor(debugInterceptor)

        // Pinning is skipped for demo users and while a debug host override is active
        val enablePinning = preferences.getValueFromPreference("enablePinning", false)
        val envOverrideActive = debugHooks.currentEnvOverrideHost() != null

        if (!isDemoUser && enablePinning && !envOverrideActive) {
            val hostname = "apiv2.stateportal.example"
            val pin = "sha256/FrtnGegs70YG3/I4V67i3gY5DVLWr7UQQde/7Q9y3lY="
            builder.certificatePinner(
                CertificatePinner.Builder()
                    .add(hostname, pin)
                    .build()
            )
        }

        if (BuildConfig.enableLogs) {
            val loggingInterceptor  = (HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
        }

        builder.addInterceptor(object : NetworkInterceptor() {
            override fun isInternetAvailable(): Boolean {
                return CommonUtils.isNetworkConnected(authContext)
            }
            override fun onInternetUnavailable() {
                throw NoNetworkException(authContext)
            }
        })
        builder.addInterceptor(AuthenticationInterceptor(CommonUtils.getDeviceId(authContext), preferences))

        // This interceptor is added last, so it sits nearest the network, and its retry does not
        // pass back through AuthenticationInterceptor, which is why it sets the auth headers
        // itself.
        if (!isDemoUser) {
            // On an "http_status" 403 body, refresh the tokens and retry the request with the new headers
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalResponse = chain.proceed(chain.request())
                    val responseBody = originalResponse.body
                    // string() consumes the body stream, so the bytes are kept here and wrapped
                    // again below; otherwise callers further up would find the body already read.
                    val bodyString = responseBody?.string()
                    val contentType = responseBody?.contentType()
                    val responseReset = originalResponse.newBuilder()
                        .body(ResponseBody.create(contentType, bodyString!!))
                        .build()
                    return try {
                        // A body that is not a JSON object, such as an array or plain text, makes
                        // JSONObject throw, and the generic catch returns the rebuilt original
                        // response.
                        val jsonObj = JSONObject(bodyString)
                        // optInt returns 0 when "http_status" is missing, so ordinary bodies
                        // without that key compare 0 against the 403 constant.
                        if (!(bodyString.isEmpty()) && jsonObj.optInt("http_status") == Constants.STATUS_403) {
                            // The refresh call uses its own client without this 403 interceptor,
                            // so a 403 from the refresh does not trigger another refresh. This
                            // client uses the same pinner but no custom dispatcher or timeouts.
                            val okClient: OkHttpClient.Builder = OkHttpClient.Builder()
                            // Building the outer builder copies its pinner; when pinning was
                            // skipped, OkHttp's default pinner holds no pins, so the refresh is
                            // unpinned too.
                            okClient.certificatePinner(builder.build().certificatePinner)
                            okClient.addInterceptor(NetworkErrorInterceptor(authContext))
                            okClient.addInterceptor(debugInterceptor)
                            okClient.addInterceptor(
                                AuthenticationInterceptor(
                                    CommonUtils.getDeviceId(authContext),
                                    preferences
                                )
                            )
                            if (BuildConfig.enableLogs) {
                                val loggingInterceptor  = (HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY)
                                okClient.addInterceptor(loggingInterceptor)
                            }
                            val retrofit = Retrofit.Builder()
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                                .baseUrl("https://apiv2.stateportal.example/api/v1/")
                                .client(okClient.build())
                                .build()
                                .create(ApiService::class.java)
                            // Synchronous call on the separate client, sending the stored refresh
                            // token; an empty string is sent when none is stored, and a non-2xx
                            // reply gives a null body.
                            val refreshTokenResponse: AccessTokenResponse? = retrofit.getRefreshToken(
                                preferences.getValueFromPreference(
                                    Constants.REFRESH_TOKEN,
                                    ""
                                )
                            ).execute().body()
                            // If the refresh body is null, no headers change and the original
                            // request is simply sent again.
                            val newRequest: Request.Builder = originalResponse.request.newBuilder()
                            if (refreshTokenResponse != null) {
                                // Each token field is saved only when non-empty, so a partial
                                // refresh reply keeps the earlier stored values for the missing
                                // fields.
                                if (!refreshTokenResponse.accessToken.isNullOrEmpty()) {
                                    preferences.saveValueIntoPreference(
                                        "accessToken",
                                        refreshTokenResponse.accessToken ?: ""
                                    )
                                }
                                if (!refreshTokenResponse.expiresIn.isNullOrEmpty()) {
                                    preferences.saveValueIntoPreference("expires_in", refreshTokenResponse.expiresIn ?: "")
                                }
                                if (!refreshTokenResponse.refreshToken.isNullOrEmpty()) {
                                    preferences.saveValueIntoPreference(
                                        Constants.REFRESH_TOKEN,
                                        refreshTokenResponse.refreshToken ?: ""
                                    )
                                }
                                if (!refreshTokenResponse.idToken.isNullOrEmpty()) {
                                    preferences.saveValueIntoPreference("idToken", refreshTokenResponse.idToken ?: "")
                                }

                                // The "Token" preference is not written by the refresh, so
                                // AuthorizationToken carries whatever value was stored before.
                                val token = preferences.getValueFromPreference("Token", "")
                                val accessToken =
                                    preferences.getValueFromPreference("accessToken", "")
                                val idToken = preferences.getValueFromPreference("idToken", "")
                                val deviceId =
                                    CommonUtils.getDeviceId(authContext)
                                // header() replaces any existing value of the same name, so the
                                // retried request carries the fresh tokens rather than the ones
                                // from the first attempt.
                                if (accessToken.isNotEmpty()) {
                                    newRequest.header("AccessToken", accessToken)
                                }
                                if (token.isNotEmpty()) {
                                    newRequest.header("AuthorizationToken", token)
                                }
                                if (idToken.isNotEmpty()) {
                                    newRequest.header("IdToken", idToken)
                                }
                                deviceId?.let { newRequest.header("DeviceId", it) }
                                newRequest.header("p14c", "true")
                            }

                            // Proceeding again returns the retried response in place of the 403
                            // one; the retried response is not checked for another 403 here.
                            chain.proceed(newRequest.build())
                        } else {
                            // Return the reset original response
                            responseReset
                        }
                    } catch (paramException: NoNetworkException) {
                        // Rethrown on its own so an offline failure during the refresh or the
                        // retry reaches the caller instead of being turned into the original
                        // response.
                        throw paramException
                    } catch (paramException: java.lang.Exception) {
                        // Return the reset original response
                        responseReset
                    }
                }
            })
        }


        return builder.build()
    }


    /**
     * Retrofit builds a proxy implementing ApiService whose calls go through the "with_auth"
     * Retrofit and so through the client with the 403 refresh.
     */
    @Provides
    @Named("with_auth")
    @Singleton
    fun provideAuthApiService(@Named("with_auth") retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Same proxy over the demo Retrofit, whose client never refreshes tokens on a 403 body.
     */
    @Provides
    @Named("demo")
    @Singleton
    fun provideDemoAuthApiService(@Named("demo") retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
