/*
 * Builds the singleton networking stack: a default Gson, a preferences store, two OkHttp clients
 * and two Retrofit instances told apart by the names "without_auth" and "demo_without_auth", and
 * the ApiService proxies and AuthRepository built on them. Data flows from preferences and debug
 * hooks into each OkHttpClient, then into Retrofit, ApiService and finally AuthRepository, with
 * Hilt resolving that order. Both clients read their preference flags once when built, so as
 * singletons they keep the settings seen at first injection.
 */
package com.zalteno.dorvenia.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.debug.DebugHooks
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor
import com.zalteno.dorvenia.helpers.CommonUtils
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

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun provideAppContext(@ApplicationContext context: Context): Context = context

    /**
     * This provider is not scoped, so Retrofit.create makes a fresh proxy for each injection site;
     * the singleton AuthRepository takes only one.
     */
    @Provides
    @Named("without_auth")
    fun provideAuthApiService(@Named("without_auth") retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthRepo(@Named("without_auth") apiService: ApiService,
                        @Named("demo_without_auth") demoApiService: ApiService,
                        preferences: MyPreferences) = AuthRepository(apiService, demoApiService, preferences)

    @Singleton
    @Provides
    @Named("demo_without_auth")
    fun provideDemoApiService(@Named("demo_without_auth") retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    @Named("demo_without_auth")
    fun provideDemoOkHttpClient(preferences: MyPreferences, @ApplicationContext authContext: Context,
                                debugInterceptor: DebugNetworkInterceptor,
                                debugHooks: DebugHooks): OkHttpClient {
        // Read once at construction. A demo user never gets certificate pinning on this client.
        val isDemoUser = preferences.getValueFromPreference("isDemoUser", false)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        // A dedicated Dispatcher with maxRequests set to 1 lets only one asynchronous call run at
        // a time; further enqueued calls wait in its queue.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        okHttpClient.dispatcher(dispatcher)
        // Application interceptors run in the order added, so the error interceptor wraps
        // everything after it, including the debug, logging, connectivity and authentication
        // interceptors.
        okHttpClient.addInterceptor(NetworkErrorInterceptor(authContext))
        okHttpClient.addInterceptor(debugInterceptor)

        val isEnablePinning =
            preferences.getValueFromPreference("enablePinning", false)
        // Pinning applies only when the user isn't a demo user, the enablePinning preference is
        // true and the debug hooks report no host override. For example, a demo user with pinning
        // enabled still gets an unpinned client.
        if (!isDemoUser && isEnablePinning
            && debugHooks.currentEnvOverrideHost() == null
        ) {
            val pinner = CertificatePinner.Builder()
                .add(
                    "apiv2.portal.example",
                    "sha256/FrtnGegs70YG3/I4V67i3gY5DVLWr7UQQde/7Q9y3lY="
                )
                .build()
            okHttpClient.certificatePinner(pinner)
        }

        // Body-level logging is added only when the build flag is set, and it sits ahead of the
        // connectivity and authentication interceptors in the chain.
        if (BuildConfig.enableLogs) {
            val loggingInterceptor =
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            okHttpClient.addInterceptor(loggingInterceptor)
        }
        // Connectivity is checked through CommonUtils with the application context. The
        // unavailable case is reported by throwing NoNetworkException rather than by returning a
        // response.
        okHttpClient.addInterceptor(object : NetworkInterceptor() {
            override fun isInternetAvailable(): Boolean {
                return CommonUtils.isNetworkConnected(authContext)
            }

            override fun onInternetUnavailable() {
                throw NoNetworkException(authContext)
            }
        })
        // The device id is looked up once when the client is built and is handed to the
        // interceptor together with the shared preferences.
        okHttpClient.addInterceptor(AuthenticationInterceptor(CommonUtils.getDeviceId(authContext), preferences))
        return okHttpClient.build()
    }

    @Singleton
    @Provides
    @Named("demo_without_auth")
    fun provideDemoRetrofit(gson: Gson, @Named("demo_without_auth") okHttpClient: OkHttpClient): Retrofit {
        // Shares the singleton Gson with the main Retrofit. The base URL ends in a slash, which
        // Retrofit requires for relative endpoint paths.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .baseUrl("https://demoapi.test.portal.example/v1/")
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // Default settings: field names map to JSON keys as declared unless annotated.
        val gsonBuilder = GsonBuilder()
        return gsonBuilder.create()
    }

    @Singleton
    @Provides
    @Named("without_auth")
    fun provideOkHttpClient(@ApplicationContext context: Context, preferences: MyPreferences,
                            debugInterceptor: DebugNetworkInterceptor,
                            debugHooks: DebugHooks): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        okHttpClient.addInterceptor(NetworkErrorInterceptor(context))
        okHttpClient.addInterceptor(debugInterceptor)

        val isEnablePinning =
            preferences.getValueFromPreference("enablePinning", false)
        // Same rule as the demo client without the demo-user check, so this client pins whenever
        // the preference is on and no override host is set.
        if (isEnablePinning
            && debugHooks.currentEnvOverrideHost() == null
        ) {
            val pinner = CertificatePinner.Builder()
                .add(
                    "apiv2.portal.example",
                    "sha256/FrtnGegs70YG3/I4V67i3gY5DVLWr7UQQde/7Q9y3lY="
                )
                .build()
            okHttpClient.certificatePinner(pinner)
        }

        if (BuildConfig.enableLogs) {
            val loggingInterceptor =
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            okHttpClient.addInterceptor(loggingInterceptor)
        }
        okHttpClient.addInterceptor(object : NetworkInterceptor() {
            override fun isInternetAvailable(): Boolean {
                return CommonUtils.isNetworkConnected(context)
            }

            override fun onInternetUnavailable() {
                throw NoNetworkException(context)
            }
        })

        okHttpClient.addInterceptor(AuthenticationInterceptor(CommonUtils.getDeviceId(context), preferences))
        return okHttpClient.build()
    }

    @Singleton
    @Provides
    @Named("without_auth")
    fun provideRetrofit(gson: Gson, @Named("without_auth") okHttpClient: OkHttpClient): Retrofit {
        // Same converter and LiveData call adapter as the demo instance; only the base URL and the
        // client differ.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .baseUrl("https://apiv2.portal.example/api/v1/")
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideSharedPrefs(@ApplicationContext context: Context): MyPreferences {
        // Built from the application context, so the singleton store never holds an activity.
        val packageName = context.packageName
        return MyPreferences(context, packageName)
    }
}
