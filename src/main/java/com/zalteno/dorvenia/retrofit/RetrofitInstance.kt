package com.zalteno.dorvenia.retrofit

import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.ui.login.loggedInDemoUser
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API gateway client (eTitle, SBG, CDA, duplicate-user and DRIVES calls). Every request carries
 * the gateway key through ApiGatewayHeaderInterceptor; the debug hooks may supply another encrypted
 * key. Demo users reach the demo gateway, chosen on each read of api like the other repositories
 * do; each of the two services is built on first use.
 */
object RetrofitInstance {

    private const val BASE_URL = "https://messaging-api.example/"
    private const val DEMO_BASE_URL = "https://demo-api.example/v1/"

    private val liveApi: ApiGatewayService by lazy { create(BASE_URL) }
    private val demoApi: ApiGatewayService by lazy { create(DEMO_BASE_URL) }

    val api: ApiGatewayService
        get() = if (true == loggedInDemoUser) demoApi else liveApi

    private fun create(baseUrl: String): ApiGatewayService {
        val entryPoint = EntryPointAccessors.fromApplication(
            DorveNiaApp.applicationContext(),
            DebugInterceptorEntryPoint::class.java,
        )
        val encryptedKey = entryPoint.debugHooks().currentApiGatewayEncryptedKey()
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(entryPoint.debugInterceptor())
            .addInterceptor(if (encryptedKey != null) ApiGatewayHeaderInterceptor(encryptedKey) else ApiGatewayHeaderInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiGatewayService::class.java)
    }
}
