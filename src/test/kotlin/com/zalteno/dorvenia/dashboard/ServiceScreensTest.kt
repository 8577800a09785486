/*
 * Drives the app from the Services tab under Robolectric and checks what each service opens. The
 * evidence is the started Intent from `started()`, the URL and headers a WebView last loaded, or a
 * dialog shown instead. Each test builds its own AppDriver, signs in (or skips sign-in) and opens
 * Services before tapping. Work that waits on the backend is awaited with `waitUntil` before any
 * assertion reads its result.
 */
package com.zalteno.dorvenia.dashboard

import android.Manifest
import android.content.pm.PackageManager
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity
import com.zalteno.dorvenia.ui.dashboard.SalesTaxLookupActivity
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvServicesActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D3-D6: what the Services tab opens: renewal web page, DMV online services, sales-tax lookup, Digital ID. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp-xhdpi")
class ServiceScreensTest {
    @Test
    fun verifiedUserRenewsInTheWebPageAndOpensTheDigitalId() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026").openServices()
        app.click("Driver License")
        // `takeIf` turns any other started activity into null, so the assertion fails instead of
        // reading a FROM extra from the wrong Intent.
        assertEquals("SERVICES", app.started()?.takeIf { it.component?.className == DriverLicenseActivity::class.java.name }?.getStringExtra("FROM"))
        // The licence renewal page opens once the backend has answered the licence status check.
        app.click("Renew Driver License").followTo(RenewServiceWebActivity::class.java).waitUntil { loaded(R.id.wv_renew_service_id) != null }
        val web = shadowOf(app.activity.findViewById<android.webkit.WebView>(R.id.wv_renew_service_id))
        assertEquals("https://webformsv2.prod.dorvenia.gov/renew-license", web.lastLoadedUrl)
        // The licence renewal page is tagged with service id 1, the same id the "Renew Driver
        // License" renewal Intent carries in ServicesTest.
        assertEquals("1", web.lastAdditionalHttpHeaders["ServiceId"])
        // The `!!` fails the test outright when the header is absent, before the emptiness check
        // runs.
        assertTrue("session headers", web.lastAdditionalHttpHeaders["AuthorizationToken"]!!.isNotEmpty())
    }

    @Test
    fun dmvOnlineServicesListsSubServicesAsLinks() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        app.click("DMV Online Services").followTo(DmvServicesActivity::class.java).idle(1000).layOut()
        app.sees("Change of Address", "Driving Record", "Duplicate License")
        // Only the OK on the leave-app dialog starts the browser Intent whose data URI is read
        // next.
        app.click("Driving Record").sees("You are leaving the app for the DMV online services website.").click("OK")
        assertEquals("https://webformsv2.prod.dorvenia.gov/driving-record", app.started()?.dataString)
    }

    @Test
    fun salesTaxLookupAsksForLocationThenOpensThePage() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        app.click("Sales Tax Lookup")
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.single())
        // The safe call also passes when nothing was started at all, so both cases count as
        // "nothing opened yet".
        assertNull("nothing opens before the answer", app.started()?.component)
        // The permission is granted in the shadow application before the callback, so any check
        // made while handling the result sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The request code and permissions are passed back exactly as recorded, matching what a
        // real system answer would deliver.
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.followTo(SalesTaxLookupActivity::class.java).waitUntil { loaded(R.id.wvFaqs) != null }
        // Here the `wvFaqs` WebView is expected to show the sales-tax page, not a FAQ.
        assertEquals("https://webformsv2.prod.dorvenia.gov/sales-tax-lookup", app.loaded(R.id.wvFaqs))
    }

    @Test
    fun salesTaxLookupOpensAfterTheLocationReasonIsAllowed() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        // The user once said no, so the app explains why first.
        shadowOf(app.activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // With the rationale flag set, the tap shows an explanation dialog first, and "Allow" on
        // it is what triggers the permission request read below.
        app.click("Sales Tax Lookup").click("Allow")
        val asked = shadowOf(app.activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // This test only checks that the lookup screen is reached; it does not check its URL.
        app.followTo(SalesTaxLookupActivity::class.java)
    }

    @Test
    fun digitalIdAsksUnverifiedUsersAndGuestsFirst() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        app.click("Driver License").sees("Please verify your identity to use this feature.")
        // A null `started()` means the verify prompt replaced any launch of the Digital ID screen.
        assertNull(app.started())
        val guest = AppDriver().skipSignIn().openServices()
        // Guests get the create-account dialog instead of the verify prompt that signed-in users
        // see.
        guest.click("Driver License").sees("Please create an account to continue.", "Create an Account", "Sign In")
        assertNull(guest.started())
    }
}
