/*
 * Launches a FaceTec session as soon as the object is built, passing itself as the processor. When
 * the session ends, unsuccessful results are cancelled through the SDK callback. Successful ones
 * have their face scan and first audit-trail images copied into a local JSON object.
 */
package Drarolor;

import android.content.Context;

import com.facetec.sdk.FaceTecFaceScanProcessor;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticateProcessor_min_no_networking implements FaceTecFaceScanProcessor {

    public AuthenticateProcessor_min_no_networking(Context context, String sessionToken) {
        // Passing this makes the SDK deliver the session result to
        // processSessionWhileFaceTecSDKWaits on this same instance.
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionToken);
    }

    @Override
    public void processSessionWhileFaceTecSDKWaits(FaceTecSessionResult sessionResult, FaceTecFaceScanResultCallback faceScanResultCallback) {
        if(sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            faceScanResultCallback.cancel();
            return;
        }

        JSONObject parameters = new JSONObject();
        try {
            parameters.put("faceScan", sessionResult.getFaceScanBase64());
            // Index 0 takes only the first image; an empty array would throw
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            parameters.put("auditTrailImage", sessionResult.getAuditTrailCompressedBase64()[0]);
            parameters.put("lowQualityAuditTrailImage", sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

}
