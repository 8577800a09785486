package com.zalteno.dorvenia.wallet

import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSDKStatus
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * F1: an unverified user's tap on an identity-gated card leads to the FaceTec check. The backend hands out an empty
 * production key, so the SDK's licence check refuses to start: the app reports the launch failure and no face session
 * begins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [RecordedAnalytics::class])
class IdentityCheckTest {
    @Test
    fun identityCheckStopsAtTheFaceTecLicenceAndReportsTheLaunchFailure() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        assertEquals(0, prefs().getValueFromPreference("ID_DATA_WEB_STATUS", 1))
        // The wallet's cards come from the backend.
        app.waitFor("Driver License").click("Driver License")
        assertTrue(app.texts().toString(), app.texts().contains("Please verify your identity to use this feature."))
        RecordedAnalytics.events.clear()
        app.click("Continue").follow()
        // The check screen fetches its keys from the backend, then tries to start the SDK; its refusal is reported.
        app.waitUntil { "FaceTecLaunchFail" in RecordedAnalytics.events }

        assertEquals(FacetecActivity::class.java, app.activity.javaClass)
        // The keys came from getIdDataWebKeyNew: the bundle id is the app's, the production key text is empty.
        assertEquals("com.zalteno.dorvenia", prefs().getValueFromPreference("FACETEC_BUNDLE_ID", ""))
        assertEquals("", prefs().getValueFromPreference("FACETEC_PRODUCTION_KEY_TEXT", "x"))
        assertEquals(FaceTecSDKStatus.KEY_EXPIRED_OR_INVALID, FaceTecSDK.getStatus(app.activity))
        assertTrue(RecordedAnalytics.events.toString(), "FaceTecLaunchFail" in RecordedAnalytics.events)
        assertNull("no face session starts", shadowOf(app.activity).nextStartedActivity)
        assertFalse(app.activity.isFinishing)
        assertEquals(0, prefs().getValueFromPreference("ID_DATA_WEB_STATUS", 1))
    }

    @Test
    fun cancellingTheVerifyPromptStartsNoCheck() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        app.waitFor("Vehicle Registrations").click("Vehicle Registrations")
        assertTrue(app.texts().toString(), app.texts().contains("Verify Your Identity"))
        app.click("Cancel").idle(500)
        assertFalse(app.texts().toString(), app.texts().contains("Verify Your Identity"))
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }
}
