/*
 * Backs the vehicle registration wallet screens: it loads the vehicle list, fetches a registration
 * document, deletes a vehicle, downloads a document file to disk and holds the UI state for the
 * list and PDF screens. The three request methods each attach a repository LiveData to a
 * MediatorLiveData and turn every ApiResponse into a Resource. Successful responses are sorted by
 * the body's httpStatus and failed ones by the response code. Two StateFlows carry the list and
 * PDF screen state, changed one field at a time through the update methods. deleteVehicle acts on
 * the vehicle stored by updateDeleteVehicle, so that has to run first. Downloads report through a
 * DownloadStatus callback instead of LiveData.
 */
package com.zalteno.dorvenia.viewmodel.wallet

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.model.DeleteVehicleReq
import com.zalteno.dorvenia.model.VRDocument
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.model.VehicleInfo
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.retrofit.ApiService
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.DownloadStatus
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegPdfState
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegState
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@HiltViewModel
class VehicleRegistrationViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel() {


    /**
     * TAG is only used by the download failure log.
     */
    private companion object {
        private const val TAG = "VehicleRegVM"
    }

    /**
     * Nullable element type, because a failed response with no errorMessage stores null here.
     */
    private val _vehiclesResponse = MediatorLiveData<Resource<ApiResponse<VehicleResponse>>?>()
    private val _vrDocumentResponse = MediatorLiveData<Resource<ApiResponse<VRDocument>>>()
    /**
     * Public and mutable, but also exposed read-only through getBase64ConversionStatus; nothing in
     * this class writes to it.
     */
    var base64FileConversionStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * List screen state: vehicles, loading flag, snackbar text, delete dialog visibility and the
     * vehicle picked for deletion.
     */
    private val _vehicleRegState = MutableStateFlow(VehicleRegState())
    private val _vehicleRegPdfState = MutableStateFlow(VehicleRegPdfState())
    private val _deleteVehiclesResponse = MediatorLiveData<Resource<ApiResponse<VehicleResponse>>?>()

    /**
     * Does nothing when no vehicle has been set through updateDeleteVehicle. Otherwise it sends
     * only that vehicle's id.
     */
    fun deleteVehicle() {
        vehicleRegState.value.deleteVehicle?.let { deleteVehicles(DeleteVehicleReq(it.id)) }
    }

    /**
     * Each call adds the repository's LiveData as a new source. Observers of
     * deleteVehiclesResponse see one mapped Resource per emission, and the response itself is
     * asserted non-null.
     */
    fun deleteVehicles(deleteVehicleReq: DeleteVehicleReq) {
        _deleteVehiclesResponse.addSource(
            userRepo.deleteVehicleRegistration(deleteVehicleReq)
        ) { response ->
            if (response!!.isSuccessful) {
                // httpStatus is read from the body, not from the HTTP layer. A null body makes it
                // null, so it falls to the final else.
                val statusCode = response.body?.httpStatus
                // A 201 is reported as an error carrying the body's message. The body!! holds here
                // because a null body would have made statusCode null, not 201.
                if (statusCode == 201) {
                    _deleteVehiclesResponse.value = Resource.error(response.body!!.message, response)
                } else if (statusCode == 200) {
                    _deleteVehiclesResponse.value = Resource.success(response)
                } else if (statusCode == 422) {
                    _deleteVehiclesResponse.value = Resource.validationFailed(response)
                } else if (statusCode == 204) {
                    _deleteVehiclesResponse.value = Resource.noData(response)
                } else if (statusCode == Constants.STATUS_403) {
                    _deleteVehiclesResponse.value = Resource.authTokenError(response)
                } else {
                    // A missing body or message gives an empty error message.
                    _deleteVehiclesResponse.value = Resource.error(response.body?.message.orEmpty(), response)
                }
            } else {
                // For unsuccessful responses only the response code is checked. If errorMessage is
                // null in the first or last branch, the LiveData is set to null.
                if (response.code == 1000) {
                    // Code 1000 maps to noInternet. A certificate failure maps to a Resource with
                    // no response attached.
                    _deleteVehiclesResponse.value = response.errorMessage?.let { Resource.noInternet(it, response) }
                } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                    _deleteVehiclesResponse.value = Resource.certificateFailure()
                } else {
                    _deleteVehiclesResponse.value = response.errorMessage?.let { Resource.error(it, response) }
                }
            }
        }
    }

    /**
     * Writes the downloaded body into file. Exactly one of downloadSuccess or downloadFailure is
     * called on listeners for each request that completes or fails.
     */
    fun downloadFileFromServer(
        url: String,
        file: File,
        vehicle: Vehicle,
        listeners: DownloadStatus,
    ) {
        // A Retrofit client is built on every call, with the debug interceptor taken from the Hilt
        // component through an entry point, because this method has no injected client.
        val appContext = DorveNiaApp.applicationContext()

        // Access the dependency through the EntryPoint
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            DebugInterceptorEntryPoint::class.java
        )

        val debugInterceptor = entryPoint.debugInterceptor()

        // Only the debug interceptor is added. Everything else uses OkHttp's default settings.
        val client = OkHttpClient.Builder().addInterceptor(debugInterceptor).build()



        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/api/v1/")
            .client(client)
            .build()

        // Create ApiService instance
        val apiService = retrofit.create(
            ApiService::class.java
        )

        // Call the Sync download API method
        val call =
            apiService.downloadFileWithDynamicUrlSync(url)

        // Execute the call asynchronously
        call.enqueue(object : Callback<ResponseBody?> {
            // Retrofit delivers this callback on the main thread on Android, so the disk write is
            // moved off it below.
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>,
            ) {
                // On a non-2xx response nothing is written, and the HTTP status message becomes
                // the failure text.
                if (response.isSuccessful) {
                    // doInBackground writes the body on a background thread. onPostExecute then
                    // reports the result back on the main thread.
                    val asyncTask: AsyncTask<Void?, Void?, Boolean?> = object : AsyncTask<Void?, Void?, Boolean?>() {
                        override fun doInBackground(vararg voids: Void?): Boolean {
                            // Write file to disk
                            return PdfFileManager.writeResponseBodyToDisk(response.body(), file)
                        }
                        override fun onPostExecute(result: Boolean?) {
                            // The write result is asserted non-null, which holds because
                            // doInBackground always returns a Boolean. On success the vehicle is
                            // passed back with 0 as the second argument.
                            if (result!!) listeners.downloadSuccess(vehicle, 0)
                            else listeners.downloadFailure("Unable to save document. Please try again.")
                            super.onPostExecute(result)
                        }
                    }
                    asyncTask.execute()
                } else listeners.downloadFailure(response.message())
            }

            // Network errors and cancelled calls land here. The throwable is only logged, and
            // listeners get an empty message.
            override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                CommonUtils.showLog(TAG, "Download failed: " + throwable.message)
                listeners.downloadFailure("")
            }
        })
    }

    /**
     * Gives observers the read-only type over the mutable field.
     */
    fun getBase64ConversionStatus(): LiveData<String> {
        return base64FileConversionStatus
    }

    val deleteVehiclesResponse: LiveData<Resource<ApiResponse<VehicleResponse>>?>
        get() = _deleteVehiclesResponse

    /**
     * Follows the same pattern as deleteVehicles, but only 200 and the 403 constant are handled
     * separately. Every other status becomes an error.
     */
    fun getVRDocument(vehicleInfo: VehicleInfo) {
        _vrDocumentResponse.addSource(
            userRepo.getVrDocument(vehicleInfo)
        ) { response ->
            if (response!!.isSuccessful) {
                val statusCode = response.body?.httpStatus
                if (statusCode == 200) {
                    _vrDocumentResponse.value = Resource.success(response)
                } else if (statusCode == Constants.STATUS_403) {
                    _vrDocumentResponse.value = Resource.authTokenError(response)
                } else {
                    // A missing body or message gives an empty error message.
                    _vrDocumentResponse.value = Resource.error(response.body?.message.orEmpty(), response)
                }
            } else {
                // A null errorMessage also stores null here, even though this LiveData's type is
                // declared non-null.
                if (response.code == 1000) {
                    _vrDocumentResponse.value = response.errorMessage?.let { Resource.noInternet(it, response) }
                } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                    _vrDocumentResponse.value = Resource.certificateFailure()
                } else {
                    _vrDocumentResponse.value = response.errorMessage?.let { Resource.error(it, response) }
                }
            }
        }
    }

    val vRDocumentResponse: LiveData<Resource<ApiResponse<VRDocument>>>
        get() = _vrDocumentResponse

    /**
     * Each call attaches a fresh repository source, so calling it again to refresh adds another
     * mapping to _vehiclesResponse.
     */
    fun getVehicleList() {
        _vehiclesResponse.addSource(
            userRepo.getVehicleLists()
        ) { response ->
            if (response!!.isSuccessful) {
                val statusCode = response.body?.httpStatus
                if (statusCode == 200) {
                    _vehiclesResponse.value = Resource.success(response)
                } else if (statusCode == Constants.STATUS_403) {
                    _vehiclesResponse.value = Resource.authTokenError(response)
                } else {
                    // A missing body or message gives an empty error message.
                    _vehiclesResponse.value = Resource.error(response.body?.message.orEmpty(), response)
                }
            } else {
                if (response.code == 1000) {
                    _vehiclesResponse.value = response.errorMessage?.let { Resource.noInternet(it, response) }
                } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                    _vehiclesResponse.value = Resource.certificateFailure()
                } else {
                    _vehiclesResponse.value = response.errorMessage?.let { Resource.error(it, response) }
                }
            }
        }
    }

    /**
     * Read-only view of the PDF state. Changes go through the updatePdf and update methods below.
     */
    val vehicleRegPdfState: StateFlow<VehicleRegPdfState> get() = _vehicleRegPdfState


    val vehicleRegState: StateFlow<VehicleRegState> get() = _vehicleRegState


    val vehiclesResponse: LiveData<Resource<ApiResponse<VehicleResponse>>?>
        get() = _vehiclesResponse

    /**
     * Each updater uses StateFlow.update, which retries the copy if another update lands in
     * between, so concurrent changes to different fields are not lost.
     */
    fun updateDeleteDialog(showDialog: Boolean) {
        _vehicleRegState.update { currentState ->
            currentState.copy(showDeleteDialog = showDialog)
        }
    }

    /**
     * Pass null to clear the selection. deleteVehicle then does nothing.
     */
    fun updateDeleteVehicle(vehicle: Vehicle?) {
        _vehicleRegState.update { currentState ->
            currentState.copy(deleteVehicle = vehicle)
        }
    }

    fun updateDialogMsgPdf(msg: String?) {
        _vehicleRegPdfState.update { currentState ->
            currentState.copy(dialogMsg = msg)
        }
    }

    fun updateFile(file: File) {
        _vehicleRegPdfState.update { currentState ->
            currentState.copy(file = file)
        }
    }

    fun updateListIsLoading(isLoading: Boolean) {
        _vehicleRegState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    fun updateListSnackBarMessage(msg: String?) {
        _vehicleRegState.update { currentState ->
            currentState.copy(snackBarMessage = msg)
        }
    }

    fun updatePdfIsLoading(isLoading: Boolean) {
        _vehicleRegPdfState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    fun updatePdfSnackBarMessage(msg: String?) {
        _vehicleRegPdfState.update { currentState ->
            currentState.copy(snackBarMessage = msg)
        }
    }

    fun updateTitle(title: String) {
        _vehicleRegPdfState.update { currentState ->
            currentState.copy(title = title)
        }
    }


    /**
     * Replaces the whole list in the state; nothing is merged with the previous list.
     */
    fun updateVehicleList(list: List<Vehicle>) {
        _vehicleRegState.update { currentState ->
            currentState.copy(vehicleList = list)
        }
    }
}
