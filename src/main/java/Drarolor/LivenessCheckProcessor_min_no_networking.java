/*
 * Runs a liveness check in two phases. The constructor fetches a session token over HTTP and
 * launches the FaceTec session only once the token arrives, or reports failure to the caller's
 * error callback. When the SDK returns a successful scan, the scan data goes as JSON to an
 * external image-verification interface. That verifier's outcome comes back through the Processor
 * methods, which complete the stored SDK callback and set the success flag. All instances share
 * one lazily built HTTP client.
 */
package Drarolor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecFaceScanProcessor;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;
import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint;
import com.zalteno.dorvenia.helpers.VerifyDataWebImageInterface;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LivenessCheckProcessor_min_no_networking extends Processor implements FaceTecFaceScanProcessor {

    /**
     * OK_HTTP_RESPONSE_CANCELED is compared with the IOException message in onFailure so that a
     * cancelled call is not reported as an error.
     */
    public static String OK_HTTP_BUILDER_TAG = "APIRequest";
    public static String OK_HTTP_RESPONSE_CANCELED = "Canceled";
    /**
     * Null until the SDK first calls processSessionWhileFaceTecSDKWaits, which is why every
     * outcome method checks it before use.
     */
    public FaceTecFaceScanResultCallback faceScanResultCallback;
    private static OkHttpClient _apiClient;
    /**
     * Retries used by retryImageVerification. From 0, three calls retry (count 1, 2, 3); the
     * fourth cancels and resets it to 0.
     */
    private int count = 0;
    /**
     * Set true only by imageVerificationSuccess; cancelVerification and onVerifyDataWebImageFailed
     * set it false.
     */
    private boolean _isSuccess = false;
    public interface SessionTokenCallback {
        void onResponse(String sessionToken);
        void onError();
    }
    public final VerifyDataWebImageInterface verifyDataWebImageInterface;

    public LivenessCheckProcessor_min_no_networking(Context context, MyPreferences myPreferences, VerifyDataWebImageInterface verifyDataWebImageInterface, SessionTokenErrorCallback errorCallback) {
        this.verifyDataWebImageInterface = verifyDataWebImageInterface;
        // The session launch waits for the token, so on return from the constructor no session has
        // started yet. OkHttp runs both callbacks on its own worker thread, not the caller's.
        getSessionToken(context, new SessionTokenCallback() {
            @Override
            public void onResponse(String sessionToken) {
                FaceTecSessionActivity.createAndLaunchSession(context, LivenessCheckProcessor_min_no_networking.this, sessionToken);
            }

            @Override
            public void onError() {
                errorCallback.onError();
            }
        });
    }

    private static OkHttpClient createApiClient(Context context) {
        // Hilt resolves the debug interceptor from the application context, so the activity
        // context passed in is not kept by the client.
        DebugInterceptorEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), DebugInterceptorEntryPoint.class);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(entryPoint.debugInterceptor());
        return builder
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients. The context of
     * whichever caller arrives first is the one used.
     */
    public static synchronized OkHttpClient getApiClient(Context context) {
        if (LivenessCheckProcessor_min_no_networking._apiClient == null) {
            LivenessCheckProcessor_min_no_networking._apiClient = createApiClient(context);
        }
        return _apiClient;
    }

    /*
    Fetches a FaceTec session token from the back end.
    */
    public static void getSessionToken(Context context, SessionTokenCallback sessionTokenCallback) {
        Request request = new Request.Builder()
                .header("X-Device-License-Key", Config.DeviceKeyIdentifier)
                .header("User-Agent", FaceTecSDK.createFaceTecAPIUserAgentString(""))
                .url("https://api.example/api/v1/getIdDataWebKeyNew")
                .get()
                .build();
        OkHttpClient apiClient = LivenessCheckProcessor_min_no_networking.getApiClient(context);
        apiClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                // Any failure other than a cancelled call becomes onError, which for the
                // constructor means errorCallback.onError.
                if (!OK_HTTP_RESPONSE_CANCELED.equals(e.getMessage())) {
                    sessionTokenCallback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read fully into a string before being closed, because the JSON is
                // parsed after the stream is gone.
                String responseBody = response.body().string();
                response.body().close();
                try {
                    JSONObject responseJSON = new JSONObject(responseBody);
                    // Expects {"data": {"facetec.session.token": "..."}}, with the dotted name
                    // read as one literal key. A missing key or malformed JSON falls through to
                    // onError below.
                    if(responseJSON.has("data") && responseJSON.getJSONObject("data").has("facetec.session.token")) {
                        sessionTokenCallback.onResponse(responseJSON.getJSONObject("data").getString("facetec.session.token"));
                        return ;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sessionTokenCallback.onError();
            }
        });
    }

    @Override
    public void cancelVerification() {
        if(faceScanResultCallback != null) {
            faceScanResultCallback.cancel();
        }
        // Cleared even when no callback exists yet, so isSuccess reports false after any cancel.
        _isSuccess = false;
    }

    @Override
    public boolean isSuccess() {
        return _isSuccess;
    }

    @Override
    public void onVerifyDataWebImageFailed() {
        // Retries without touching count, so these retries are not limited to three.
        if(faceScanResultCallback != null) {
            _isSuccess = false;
            faceScanResultCallback.retry();
        }
    }

    @Override
    public void retryImageVerification() {
        if(faceScanResultCallback != null) {
            if(count < 3) {
                count++;
                faceScanResultCallback.retry();
            } else {
                count = 0;
                faceScanResultCallback.cancel();
            }
        }
    }

    @Override
    public void imageVerificationSuccess() {
        if(faceScanResultCallback != null) {
            _isSuccess = true;
            // Set before succeed so the result screen shows this message. The field is static, so
            // the text also applies to any later session.
            FaceTecCustomization.overrideResultScreenSuccessMessage = "Liveness\nConfirmed";
            faceScanResultCallback.succeed();
        }
    }

    /**
     * FaceTecFaceScanProcessor
     * Called after the user completes a Session within the FaceTec SDK.
     * Cancels unsuccessful sessions, otherwise hands the scan data to the image verification.
     *
     * @param sessionResult The result of the FaceScan.
     * @param faceScanResultCallback The interface that you use to communicate the status back to the FaceTec SDK.
     */
    @Override
    public void processSessionWhileFaceTecSDKWaits(FaceTecSessionResult sessionResult, FaceTecFaceScanResultCallback faceScanResultCallback) {
        // Stored before the status check so the outcome methods can reach the callback for the
        // session the verifier is working on.
        this.faceScanResultCallback = faceScanResultCallback;
        if(sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            faceScanResultCallback.cancel();
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("faceScan", sessionResult.getFaceScanBase64());
            parameters.put("auditTrailImage", sessionResult.getAuditTrailCompressedBase64()[0]);
            // Index 0 of an empty array would throw ArrayIndexOutOfBoundsException, which the
            // JSONException handler does not catch.
            parameters.put("lowQualityAuditTrailImage", sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a JSONException left the object only partly filled. The SDK callback is
        // completed later by one of the outcome methods, not here.
        verifyDataWebImageInterface.callVerifyDataWebImage(parameters);
    }
}
