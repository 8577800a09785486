/*
 * Starts a FaceTec session from its constructor and receives the result through the processor
 * callback. A result whose status is not a successful completion is cancelled. Otherwise the face
 * scan and the first normal and low-quality audit-trail images are put into a JSON object held
 * only in a local variable.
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

public class EnrollmentProcessor_min_no_networking implements FaceTecFaceScanProcessor {

    public EnrollmentProcessor_min_no_networking(Context context, String sessionToken) {
        // The session begins immediately on construction, and this instance is registered as the
        // receiver of its result.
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
            // Only element 0 of each audit-trail array is used, so an empty array raises an
            // ArrayIndexOutOfBoundsException that escapes the JSONException handler.
            parameters.put("auditTrailImage", sessionResult.getAuditTrailCompressedBase64()[0]);
            parameters.put("lowQualityAuditTrailImage", sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

}
