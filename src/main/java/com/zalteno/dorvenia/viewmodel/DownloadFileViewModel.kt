/*
 * Downloads a file from a caller-given URL into a caller-given File and reports the outcome to a
 * DownloadInsuranceCardStatus listener. Each call builds a fresh OkHttpClient around the
 * interceptor taken from the Hilt entry point, then a Retrofit instance with a fixed base URL and
 * an ApiService from it. The request runs asynchronously. On an HTTP success the body is written
 * to disk in an AsyncTask. The listener then gets exactly one of downloadSuccess or
 * downloadFailure per call.
 */
package com.zalteno.dorvenia.viewmodel

import android.os.AsyncTask
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.retrofit.ApiService
import com.zalteno.dorvenia.ui.wallet.insurance.DownloadInsuranceCardStatus
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@HiltViewModel
class DownloadFileViewModel @Inject constructor(
    repository: UserRepository
) : ViewModel() {

    fun downloadFileFromServer(url: String, file: File, listeners: DownloadInsuranceCardStatus) {
        // The interceptor is fetched from the application-level entry point on every call, so each
        // download gets its own client and Retrofit instance.
        val entryPoint = EntryPointAccessors.fromApplication(
            DorveNiaApp.applicationContext(),
            DebugInterceptorEntryPoint::class.java
        )
        val debugInterceptor = entryPoint.debugInterceptor()

        // Create the OkHttpClient with the debug interceptor
        val client = OkHttpClient.Builder().addInterceptor(debugInterceptor).build()


        // Create Retrofit instance
        val retrofit = Retrofit.Builder()
            .baseUrl("https://apiv2.dorvenia.gov/api/v1/")
            .client(client)
            .build()
        val service = retrofit.create(ApiService::class.java)

        val call = service.downloadFileWithDynamicUrlSync(url)

        // Enqueue the request
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CommonUtils.showLog(TAG, "Download failed: ${t.message}")
                // Transport errors such as no connection or a timeout report an empty message;
                // only the log carries the throwable's text.
                listeners.downloadFailure("")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // isSuccessful is true only for 2xx codes; any other code skips the disk write and
                // passes the HTTP reason phrase as the failure message.
                if (response.isSuccessful) {
                    object : AsyncTask<Void?, Void?, Boolean>() {
                        /**
                         * Writing the body happens here, off the main thread, and the Boolean it
                         * returns is handed on to onPostExecute.
                         */
                        protected override fun doInBackground(vararg voids: Void?): Boolean {
                            return PdfFileManager.writeResponseBodyToDisk(
                                response.body(),
                                file,
                                false
                            )
                        }

                        override fun onPostExecute(result: Boolean?) {
                            // onPostExecute runs on the main thread, so the listener hears of the
                            // save outcome there; a false write result becomes a user-facing retry
                            // message.
                            if (result!!) {
                                listeners.downloadSuccess(file)
                            } else {
                                listeners.downloadFailure("Unable to save document. Please try again.")
                            }
                            super.onPostExecute(result)
                        }
                    }.execute()
                } else {
                    listeners.downloadFailure(response.message())
                }
            }
        })
    }

    private companion object {
        private const val TAG = "DownloadFileVM"
    }
}
