/*
 * Backs the insurance card screens. Each request method asks UserRepository for a LiveData source
 * and attaches it to a private MediatorLiveData. That mediator's observer turns the repository's
 * ApiResponse into a Resource state, which the screen reads through a read-only getter. On a
 * successful call the body's status field picks the state; otherwise the response code does.
 * Downloading works differently: it builds its own Retrofit client, writes the body to a File off
 * the main thread and reports through a DownloadInsuranceCardStatus callback rather than LiveData.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.retrofit.ApiService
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

/**
 * Hilt supplies the repository through the constructor; it is declared as a var, so it can be
 * replaced after construction.
 */
@HiltViewModel
class InsuranceCardViewModel @Inject constructor(var repository: UserRepository) : ViewModel() {

    private companion object {
        private const val TAG = "InsuranceCardVM"
    }

    /**
     * Each operation has its own mediator, exposed through the public getter of the same operation
     * below, so the screen can observe values but never set them.
     */
    private val addCardResponse = MediatorLiveData<Resource<ApiResponse<UploadCardResponse>>>()
    private val insuranceCardsListResponse = MediatorLiveData<Resource<ApiResponse<GetAllInsuranceCardResponse>>>()
    private val getCardKeyResponse = MediatorLiveData<Resource<ApiResponse<GetCardByKeyResponse>>>()
    private val _deleteInsuranceCardResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()

    val uploadInsuranceCardResponse: LiveData<Resource<ApiResponse<UploadCardResponse>>>
        get() = addCardResponse
    val allInsuranceCardsResponse: LiveData<Resource<ApiResponse<GetAllInsuranceCardResponse>>>
        get() = insuranceCardsListResponse

    val deleteInsuranceCardResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _deleteInsuranceCardResponse
    val insuranceCardByKeyResponse: LiveData<Resource<ApiResponse<GetCardByKeyResponse>>>
        get() = getCardKeyResponse

    /**
     * On a successful call the body's httpStatus decides the state: 200 gives success, 201 gives
     * noData, and anything else, including a missing body, gives error with the body's message or
     * an empty string. On a failed call, certificateFailure is posted when the code equals
     * Constants.CERTIFICATE_FAILURE, and error otherwise.
     */
    fun deleteInsuranceCard(id: Int, key: String) {
        val source = repository.deleteInsuranceCardByKey(id, key)
        // Sources are never removed here, so each call leaves another source attached to the same
        // mediator. Any later emission from an earlier source still overwrites the value, and
        // nothing reaches the mediator unless its getter is being observed.
        _deleteInsuranceCardResponse.addSource(source) { response ->
            if (response.isSuccessful) {
                when (response.body?.httpStatus) {
                    200 -> {
                        _deleteInsuranceCardResponse.value = Resource.success(response)
                    }
                    201 -> {
                        _deleteInsuranceCardResponse.value = Resource.noData(response)
                    }
                    else -> {
                        _deleteInsuranceCardResponse.value = Resource.error(response.body?.message?: "", response)
                    }
                }
            } else {
                when(response.code){
                    Constants.CERTIFICATE_FAILURE -> {
                        _deleteInsuranceCardResponse.value = Resource.certificateFailure()
                    }
                    else ->{
                        _deleteInsuranceCardResponse.value = Resource.error(response.body?.message?: "", response)
                    }
                }

            }
        }
    }

    /**
     * Fetches the file with a separately built client instead of the repository, so none of the
     * mediators change; the caller learns the outcome only through listeners.
     */
    fun downloadFileFromServer(url: String, file: File, listeners: DownloadInsuranceCardStatus) {
        // The interceptor is fetched through a Hilt entry point on the application context rather
        // than taken as a constructor dependency.
        val interceptor =  EntryPointAccessors.fromApplication(
            DorveNiaApp.applicationContext(),
            DebugInterceptorEntryPoint::class.java
        ).debugInterceptor()

        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

        // Retrofit.Builder needs a base URL before build(). A new OkHttpClient and Retrofit
        // instance are created on every download.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://apiv2.dorvenia.gov/api/v1/")
            .client(client).build()

        val apiInterface = retrofit.create(ApiService::class.java)
        val call = apiInterface.downloadFileWithDynamicUrlSync(url)
        // enqueue runs the request asynchronously, and on Android Retrofit delivers onResponse and
        // onFailure on the main thread by default.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Writing to disk happens in doInBackground because onResponse runs on the
                    // main thread; onPostExecute then calls the listener back on the main thread.
                    object : AsyncTask<Void?, Void?, Boolean>() {
                        override fun doInBackground(vararg voids: Void?): Boolean {
                            return PdfFileManager.writeResponseBodyToDisk(
                                response.body(),
                                file,
                                false
                            )
                        }

                        override fun onPostExecute(aBoolean: Boolean) {
                            if (aBoolean) {
                                listeners.downloadSuccess(file)
                            } else {
                                listeners.downloadFailure("Unable to save document. Please try again.")
                            }
                            super.onPostExecute(aBoolean)
                        }
                    }.execute()
                } else {
                    // An HTTP error status forwards the response's status message, which can be an
                    // empty string.
                    listeners.downloadFailure(response.message())
                }
            }

            // A network or conversion failure is only logged, and the listener receives an empty
            // message, so any text shown to the user must come from the listener.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CommonUtils.showLog(TAG, "Download failed: ${t.message}")
                listeners.downloadFailure("")
            }
        })
    }

    /**
     * Uses the same mapping as deleteInsuranceCard but reads the http_status field. For example, a
     * body with http_status 201 posts noData with the response, while 500 posts error with the
     * body's message.
     */
    fun getAllInsuranceCards() {
        val source = repository.getAllInsuranceCards()
        insuranceCardsListResponse.addSource(source) { response ->
            if (response.isSuccessful) {
                when (response.body?.http_status) {
                    200 -> {
                        insuranceCardsListResponse.value = Resource.success(response)
                    }
                    201 -> {
                        insuranceCardsListResponse.value = Resource.noData(response)
                    }
                    else -> {
                        insuranceCardsListResponse.value = Resource.error(response.body?.message?: "", response)
                    }
                }
            } else {
                when(response.code){
                    Constants.CERTIFICATE_FAILURE -> {
                        insuranceCardsListResponse.value = Resource.certificateFailure()
                    }
                    else ->{
                        insuranceCardsListResponse.value = Resource.error(response.body?.message?: "", response)
                    }
                }
            }
        }
    }

    /**
     * Adds a case the other requests lack: a failed response with code 1000 posts noInternet
     * carrying response.errorMessage. That check comes before the certificate code and the generic
     * error.
     */
    fun getInsuranceCardByKey(cin: String,key: String) {
        val source = repository.getInsuranceCardByKey(cin,key)
        getCardKeyResponse.addSource(source) { response ->
            when (response.isSuccessful) {
                true -> {
                    when (response.body?.http_status) {
                        200 -> {
                            getCardKeyResponse.value = Resource.success(response)
                        }
                        201 -> {
                            getCardKeyResponse.value = Resource.noData(response)
                        }
                        else -> {
                            getCardKeyResponse.value = Resource.error(response.body?.message?: "", response)
                        }
                    }
                }
                false -> {
                    when (response.code) {
                        1000 -> {
                            getCardKeyResponse.value = response.errorMessage?.let {
                                Resource.noInternet(it,response)
                            }
                        }
                        Constants.CERTIFICATE_FAILURE -> {
                            getCardKeyResponse.value = Resource.certificateFailure()
                        }
                        else -> {
                            getCardKeyResponse.value = Resource.error(response.body?.message?:"",response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a body status of 200 counts as success here. There is no noData branch, so a status of
     * 201 falls through to error with the body's message.
     */
    fun uploadInsuranceCard(uploadCardRequest: UploadCardRequest) {
        val source = repository.uploadInsuranceCard(uploadCardRequest)
        addCardResponse.addSource(source) { response ->
            when (response.isSuccessful) {
                true -> {
                    when (response.body?.http_status) {
                        200 -> {
                            addCardResponse.value = Resource.success(response)
                        }
                        else -> {
                            addCardResponse.value = Resource.error(response.body?.message?: "", response)
                        }
                    }
                }
                false -> {
                    when (response.code) {
                        Constants.CERTIFICATE_FAILURE -> {
                            addCardResponse.value = Resource.certificateFailure()
                        }
                        else -> {
                            addCardResponse.value = Resource.error(response.body?.message?:"",response)
                        }
                    }
                }
            }
        }
    }
}
