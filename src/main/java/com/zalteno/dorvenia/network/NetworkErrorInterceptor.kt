package com.zalteno.dorvenia.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalteno.dorvenia.helpers.CommonUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Wraps the network chain in a bounded retry loop (max 3 total attempts, 100ms / 200ms
 * exponential backoff), then maps a *persistent* IOException to [NoNetworkException].
 *
 * Retry is only attempted when:
 *  - the failure is not a *configuration* error ([java.net.UnknownHostException] /
 *    [javax.net.ssl.SSLException]), and
 *  - the request is idempotent (GET/HEAD/OPTIONS).
 *
 * On terminal failure it reports a breadcrumb + non-fatal via [FirebaseCrashlytics]
 * (guarded with `runCatching`) and throws a [NoNetworkException]; an [javax.net.ssl.SSLException]
 * is thrown on as it is, so the caller reports a certificate failure (code 1234), not "no internet".
 */
class NetworkErrorInterceptor(private val context: Context) : Interceptor {

    companion object {
        /**
         * Counts every call, including the first, so there are at most two retries, logged as
         * "retry 1/2" and "retry 2/2".
         */
        private const val MAX_ATTEMPTS = 3
        private const val BACKOFF_BASE_MS = 100L
        private val IDEMPOTENT_METHODS = setOf("GET", "HEAD", "OPTIONS")
        private const val TRANSPORT_NONE = "none"
        private const val TRANSPORT_UNKNOWN = "unknown"
    }

    /** Best-effort snapshot of the active transport; never throws (returns "unknown"). */
    private fun activeTransport(): String {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return TRANSPORT_UNKNOWN
            // No active network yields "none", which reportNonFatal turns into connected=false;
            // "unknown" still counts as connected.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return TRANSPORT_NONE
            // First match wins, so a network reporting both Wi-Fi and VPN is labelled "wifi".
            when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
                else -> TRANSPORT_UNKNOWN
            }
        } catch (_: Throwable) {
            // Catches everything, including a SecurityException when network-state permission is
            // missing.
            TRANSPORT_UNKNOWN
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return attemptChain(chain, attempt = 1)
    }

    @Throws(IOException::class)
    private fun attemptChain(chain: Interceptor.Chain, attempt: Int): Response {
        val request = chain.request()
        return try {
            // Calling proceed again on the same chain is allowed only for an application
            // interceptor; OkHttp rejects a second proceed from a network interceptor.
            chain.proceed(request)
        } catch (e: IOException) {
            // ConnectException must stay above its superclass SocketException to keep its own
            // label; any other IOException is rethrown without retry or reporting.
            val rootCause = when (e) {
                is UnknownHostException -> "UnknownHostException"
                is SocketTimeoutException -> "SocketTimeoutException"
                is ConnectException -> "ConnectException"
                is SSLException -> "SSLException"
                is SocketException -> "SocketException"
                else -> throw e // not network-typed; let the caller handle it
            }

            // The third attempt ends here even when the error is retryable; the original exception
            // reaches only Crashlytics, not NoNetworkException.
            if (attempt >= MAX_ATTEMPTS || !isRetryable(e, request)) {
                // Terminal: record a non-fatal and throw an opaque error.
                reportNonFatal(request, e, rootCause, attempt)
                if (e is SSLException) throw e
                throw NoNetworkException(context)
            }

            CommonUtils.showLog(
                "NetworkErrorInterceptor",
                "retry $attempt/${MAX_ATTEMPTS - 1} after $rootCause " +
                    "on ${request.method} ${request.url.host}${request.url.encodedPath}"
            )
            // Sleeps on the calling thread, holding the call up to 300 ms across both retries.
            backoff(attempt)
            attemptChain(chain, attempt + 1)
        }
    }

    /** No retry for a configuration error; otherwise idempotent method only. */
    private fun isRetryable(e: IOException, request: Request): Boolean {
        val configError = e is UnknownHostException || e is SSLException
        if (configError) return false
        // POST, PUT, PATCH and DELETE are never retried, since a failed attempt may already have
        // reached the server.
        return request.method in IDEMPOTENT_METHODS
    }

    private fun backoff(attempt: Int) {
        try {
            Thread.sleep(BACKOFF_BASE_MS * (1L shl (attempt - 1))) // 100ms, then 200ms
        } catch (ie: InterruptedException) {
            // Restores the interrupt flag for the caller; the retry still goes ahead.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Terminal reporting: a breadcrumb via [FirebaseCrashlytics.log] and a
     * [NetworkErrorWrapped] non-fatal whose message carries the call-site fields
     * (type, root cause, method, host, path, transport), with the original error as `cause`.
     */
    private fun reportNonFatal(request: Request, cause: Throwable, rootCause: String, attempt: Int) {
        // A reporting failure, such as Firebase not being initialized, is swallowed so the
        // NoNetworkException is still thrown.
        runCatching {
            val host = request.url.host
            val path = request.url.encodedPath
            val method = request.method
            val transport = activeTransport()
            val connected = transport != TRANSPORT_NONE
            val causeText = cause.message.orEmpty()
            val causeClass = cause.javaClass.simpleName

            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(
                "NetworkErrorInterceptor: $rootCause on $method $host$path " +
                    "(transport=$transport, connected=$connected, attempts=$attempt)"
            )
            crashlytics.recordException(
                NetworkErrorWrapped(rootCause, causeClass, method, host, path, transport, connected, attempt, causeText, cause)
            )
        }
    }

    /**
     * The wrapped failure reported to Crashlytics. Its message lists the failure type,
     * root cause class, method, host, path, transport, connectivity, attempts and the
     * original error text; the original error is kept as `cause`.
     */
    class NetworkErrorWrapped(
        type: String,
        rootCause: String,
        method: String,
        host: String,
        path: String,
        transport: String,
        connected: Boolean,
        attempts: Int,
        causeMessage: String,
        cause: Throwable,
    ) : IOException(
        "Converted $type → NoNetworkException [rootCause=$rootCause, method=$method, host=$host, " +
            "path=$path, transport=$transport, connected=$connected, attempts=$attempts, " +
            "causeMessage=$causeMessage]",
        cause
    )
}
