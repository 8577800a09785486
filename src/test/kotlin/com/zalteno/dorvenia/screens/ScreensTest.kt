/*
 * Opens every activity the manifest declares, each as a Screen entry built by screen() (a fresh
 * start with extras) or flow() (steps through the screens before it), and gathers what is wrong
 * with each. The faults checked are the wrong activity on top, unset @Inject fields or non-Hilt
 * view models, view-binding views not on screen, and an expected text missing. Entries run in list
 * order on one signed-in AppDriver, so later flows build on the state earlier entries leave. A
 * watchdog thread stops the main thread when one entry runs over two minutes, and a separate test
 * checks the camera preview's two results.
 */
package com.zalteno.dorvenia.screens

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanOptions
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.DriverLicense
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.ParkWildlifeLicense
import com.zalteno.dorvenia.model.UserPersonalData
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.ui.ReceiveFileActivity
import com.zalteno.dorvenia.ui.createAccount.*
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity
import com.zalteno.dorvenia.ui.dashboard.SalesTaxLookupActivity
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvServicesActivity
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.login.verifyOtp.UpdateVerificationMethodActivity
import com.zalteno.dorvenia.ui.more.*
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import com.zalteno.dorvenia.ui.more.deleteMyAccount.*
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity
import com.zalteno.dorvenia.ui.splash.SplashActivity
import com.zalteno.dorvenia.ui.wallet.*
import com.zalteno.dorvenia.ui.wallet.cda.*
import com.zalteno.dorvenia.ui.wallet.cdeLicense.*
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.*
import com.zalteno.dorvenia.ui.wallet.eTitle.*
import com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.ui.wallet.insurance.*
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity
import com.zalteno.dorvenia.ui.wallet.mdl.VerificationType
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.*
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.*
import com.zalteno.dorvenia.ui.wallet.sbgLicense.*
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.*
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/**
 * Every activity in the manifest opens as its callers open it (their extras, signed in as alice.doe, or through the
 * screen before it where the screen needs what that one leaves behind), shows its layout's views or its content, and
 * has its @Inject fields and its Hilt view models, its fragments too.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /** [sees]: a text the screen shows (Compose screens); null where its view binding's views are what it shows. */
    private class Screen(val cls: Class<out Activity>, val sees: String?, val open: AppDriver.(Intent) -> Unit)

    /**
     * The application context, used for intents, files and strings throughout.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * One Gson instance for the stub service list and the model objects built from JSON below.
     */
    private val gson = Gson()
    /**
     * A PDF document kept as text: written as is for the registration screen, and Base64-encoded
     * below for the others.
     */
    private val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 300]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    /**
     * java.util's standard Base64 encoder, used for the data: URL in the shared certificate and
     * for PdfFileManager.savePdf.
     */
    private val pdfBase64 = Base64.getEncoder().encodeToString(pdf.toByteArray())

    /**
     * The extras lambda runs on the table's fresh intent inside open, so anything it throws lands
     * in that entry's catch, not the whole test.
     */
    private fun screen(cls: Class<out Activity>, sees: String? = null, extras: Intent.() -> Unit = {}) =
        Screen(cls, sees) { start(it.apply(extras)) }

    /**
     * The steps get the table's fresh intent for cls but may ignore it and reach the screen
     * through other screens.
     */
    private fun flow(cls: Class<out Activity>, sees: String? = null, steps: AppDriver.(Intent) -> Unit) = Screen(cls, sees, steps)

    /** The Services tab's list as the app reads it (stubs/backend/data/content). */
    private fun services(): List<AppService> = gson.fromJson(
        File("stubs/backend/data/content/getAppServicesS3.json").readText(), com.google.gson.JsonObject::class.java
    ).getAsJsonArray("app_services").map { gson.fromJson(it, AppService::class.java) }

    /** An educator certificate credential as the state's licensing site hands it out, shared to the app. */
    private fun AppDriver.shareCertificate() {
        // Written to the cache directory and handed over as a file Uri, the way a share from
        // another app arrives.
        val file = File(ctx.cacheDir, "certificate.txt").apply {
            // The PDF travels Base64-encoded in a data: URL nested deep in the credential JSON.
            writeText("""{"credentialRequestOrigin":"https://cool.randasolutions.com","credential":{"data":{"verifiableCredential":[{"credentialSubject":[{"assertions":[{"evidence":[{"artifacts":[{"url":"data:application/pdf;base64,$pdfBase64"}]}]}]}]}]}}}""")
        }
        // ACTION_SEND with text/plain and EXTRA_STREAM, aimed straight at ReceiveFileActivity with
        // setClass.
        start(Intent(Intent.ACTION_SEND).setClass(ctx, ReceiveFileActivity::class.java).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
    }

    /** Daniel Lee Newman's licence as the barcode on its back reads (a licence record without an account). */
    private val newman = DriverLicense(
        "@\n\u001e\rANSI 636020090102DL00410279ZC03200008DLDAQ567890123\nDCSNEWMAN\nDACDANIEL\nDADLEE\nDBB02141995\n" +
            "DBA02142030\nDBD02142022\nDBC1\nDAYBRO\nDAU070 in\nDAG100 MAIN ST\nDAIDENVER\nDAJCO\nDAK802020000\nDCAR\nDCBNONE\nDCDNONE\nDCF1234567890\n"
    )

    private fun screens(): List<Screen> = listOf(
        screen(DashboardActivity::class.java, "Wallet"),
        screen(DashboardActivity::class.java) { putExtra("fromScreen", "main_notification") },
        screen(WalletActivity::class.java, "Share My Information"),
        screen(ServicesActivity::class.java, "Renew Driver License") { putExtra("from", "") },
        screen(SearchActivity::class.java, "Search for state services") { putExtras(bundleOf("INITIAL_SEARCH_TAB" to 0)) },
        screen(ProfileActivity::class.java, "Privacy Policy"),
        screen(DmvServicesActivity::class.java, "DMV Online Services") {
            // first() throws when the stub list has no such service type, which fails only this
            // entry.
            putExtra("service", services().first { it.serviceType == "Online.Renewal" }); putExtra("fromScreen", "Services")
        },
        screen(RenewServiceWebActivity::class.java) {
            // The link and id come from the same stub service, so the two extras always belong
            // together.
            val s = services().first { it.serviceType == "DL.Renewal" }
            // Both extras come from the one service entry read above.
            putExtra("link", s.link); putExtra("id", s.id)
        },
        screen(SalesTaxLookupActivity::class.java) { putExtra("SUTS_URL", services().first { it.serviceType == "Open.InApp" }.link) },
        screen(CheckMFAActivity::class.java),
        screen(ContactUsActivity::class.java, "Call Us"),
        screen(ManagePaymentOptionsActivity::class.java),
        screen(ReportErrorActivity::class.java),
        screen(ChangePasswordActivity::class.java),
        screen(DeleteMyAccountActivity::class.java),
        screen(DeleteMyAccountFeedbackActivity::class.java),
        screen(VerifyDeleteAccountMfaActivity::class.java) {
            // What the sign-in step of the deletion hands on: its flow and the sign-in reply.
            putExtra("oauthFlowID", "")
            // A sign-in reply parsed into DefaultResponse; the extra key is spelled as it stands,
            // "deleteAccountDeatils".
            putExtra("deleteAccountDeatils", gson.fromJson("""{"http_status":200,"message":"Success","st":"","ping_user_id":"","phone_number":"7205550101"}""", DefaultResponse::class.java))
        },
        screen(QrCodeScanHistoryActivity::class.java, "No share history yet."),
        screen(NotificationSettingsActivity::class.java, "Push Notification"),
        screen(UpdateVerificationMethodActivity::class.java, "Update Verification Method"),
        screen(CameraPreviewActivity::class.java),
        screen(FacetecActivity::class.java) { putExtra("FROM", "WALLET") },
        screen(com.facetec.sdk.FaceTecSessionActivity::class.java, ""),
        screen(HelpActivity::class.java),
        screen(UpdateIdDocActivity::class.java, "Proof of Identity"),
        screen(IdVerifierActivity::class.java, "Check an ID"),
        screen(MdlActivity::class.java, "Ready to scan.") { putExtra("VerificationType", VerificationType.Over21.int) },
        screen(MerchantQRRequiredFieldsActivity::class.java) { putExtra("QR_STRING", "https://share.example/?Destination=12&ControlCode=A"); putExtra("IS_ALPHA", false) },
        screen(DriverLicenseActivity::class.java) {
            // The same extras the demo-account flow at the end of the table passes.
            putExtra("FROM", "WALLET"); putExtra("DIGITAL_ID_DISCLAIMER", 0); putExtra("REAL_STAR_ID", 1); putExtra("DIGITAL_ID_EXPIRED", 1200)
        },
        screen(EditDigitalIdActivity::class.java) { putExtra("isVeteran", false) },
        screen(EdocumentsListActivity::class.java, "Upload Card or Document"),
        screen(AddEDocumentActivity::class.java, "Document Name") {
            // The photo the camera just took, as the list screen hands it on.
            val photo = File(ctx.filesDir, "Photos/card.jpg").apply { parentFile!!.mkdirs(); writeBytes(File("stubs/backend/data/photos").listFiles()!!.first().readBytes()) }
            // The photo's path is what the screen receives; the file is copied from the first file
            // in the stub photos folder.
            putExtra("INSURANCE_CARD", InsuranceCard("", ".jpg", photo.path))
        },
        screen(EDocumentActivity::class.java) { putExtra("Edocument", EDocument(1, "Library card", "k1")); putExtra("fromScreen", "") },
        screen(InsuranceCardsVehicleListActivity::class.java),
        screen(InsuranceActivity::class.java) { putExtra("Insurance", InsuranceCardItem("Insurance card", "k1", 1)) },
        screen(VehicleRegistrationListActivity::class.java, "Add Vehicle Registration"),
        screen(AddVehicleRegistrationActivity::class.java, "License Plate Number"),
        screen(VehicleRegistrationPdfActivity::class.java, "ABC123") {
            // A registration the wallet downloaded before, opened from the list.
            File(ctx.filesDir, "VehicleRegistration/ABC123.pdf").apply { parentFile!!.mkdirs(); writeText(pdf) }
            // Its plate matches the file written just above and the text this entry expects the
            // screen to show.
            putExtra("VehicleInfo", Vehicle("1", "ABC123", "q1", "0", null, "My car", "VR4821", "k1"))
        },
        screen(VechicleInfoDialogActivity::class.java),
        screen(VehicleTitlesActivity::class.java, "Vehicle Titles"),
        screen(AddVehicleTitlesActivity::class.java),
        screen(VehicleTitlePdfActivity::class.java) {
            // Vehicle details passed as separate string extras.
            putExtra("vin", "1HGCM82633KA012345"); putExtra("code", "T-48213"); putExtra("vehicleName", "My car")
            // savePdf writes the Base64 document out; the extra carries the resulting file's
            // absolute path.
            putExtra("pdfPath", PdfFileManager.savePdf(ctx, pdfBase64).absolutePath)
        },
        screen(ParksAndWildLifeActivity::class.java) {
            // The screen is opened as from the wallet.
            putExtra("fromScreen", "Wallet")
            // Personal data parsed from JSON into UserPersonalData with Gson.
            putExtra("user_personal_data", gson.fromJson("""{"email":"alice.doe@mail.example","mobileNumber":"7205550101","cin":"12-345-6789"}""", UserPersonalData::class.java))
            // The licence response passed as a ParkWildlifeLicense object.
            putExtra("parks_and_wildlife_response", ParkWildlifeLicense(1, 1, 1))
        },
        screen(HunterEducationCardListActivity::class.java),
        screen(GetFishingLicenseActivity::class.java) { putExtra("fromScreen", "DMV"); putExtra("digital_wallet_list_item", 1) },
        screen(FishingLicenseActivity::class.java) { putExtra("fromScreen", "DMV"); putExtra("digital_wallet_list_item", 1) },
        flow(ComboLicenseActivity::class.java) {
            // Reached through the fishing licence screen with list item 3, where the CIN typed
            // then leads on.
            start(Intent(ctx, GetFishingLicenseActivity::class.java).putExtra("fromScreen", "DMV").putExtra("digital_wallet_list_item", 3))
            type("etCIN", "CPW1001").click("Submit").follow()
        },
        // The stand-in keeps that combination licence for alice: removed again, the app goes back to the passes.
        flow(ParksAndWildLifeActivity::class.java, "Combination License") {
            // Clicks the delete menu item through the shadow, then confirms with Remove; the
            // licence it removes is the one the entry before adds.
            shadowOf(activity).clickMenuItem(R.id.item_driving_license_delete_id)
            idle().click("Remove").followTo(ParksAndWildLifeActivity::class.java)
        },
        screen(SbgLicensesListActivity::class.java),
        screen(AddSbgLicenseActivity::class.java) { putExtra("firstLicense", true) },
        screen(PesticideLicenseActivity::class.java),
        screen(AddPesticideLicenseActivity::class.java),
        screen(CDELicenseInstructionsActivity::class.java),
        flow(ReceiveFileActivity::class.java, ctx.getString(R.string.receive_file_add_educator_message)) { shareCertificate() },
        flow(CDELicensePdfActivity::class.java) { shareCertificate(); click("Yes"); follow() },
        screen(VaccinationCardInstructionActivity::class.java) {
            // A one-line instruction list passed as a string ArrayList extra.
            putStringArrayListExtra("vaccinationCardInfo", arrayListOf("Enter your name and date of birth as they appear on your immunization record."))
        },
        screen(VaccineRecordActivity::class.java) { putExtra("fromScreen", "VACCINE_INSTRUCTION") },
        flow(VaccinationCardQRActivity::class.java) {
            // Opened as from the instructions step, the same as the entry above.
            start(Intent(ctx, VaccineRecordActivity::class.java).putExtra("fromScreen", "VACCINE_INSTRUCTION"))
            // Submit moves on to the QR screen; the next entry starts from there.
            type("Phone Number", "7205550101").click("Submit").follow()
        },
        flow(VaccinationCardActivity::class.java) { click("View Immunization Card"); follow() },
        screen(com.zalteno.dorvenia.helpers.CustomScannerActivity::class.java) {
            // The wallet's "Scan QR Code" scan options.
            putExtras(ScanOptions().setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES).setPrompt(ctx.getString(R.string.scanner_qr_msg))
                .setCameraId(0).setOrientationLocked(false).setCaptureActivity(com.zalteno.dorvenia.helpers.CustomScannerActivity::class.java)
                .setBeepEnabled(false).setBarcodeImageEnabled(true).createScanIntent(ctx))
        },
        // Signing up and signing in.
        screen(ProminentDisclosureActivity::class.java, "Your Personal Information"),
        screen(CameraAccessActivity::class.java, "Allow Camera Access"),
        screen(CreateAccountBarCodeScanningActivity::class.java),
        screen(CustomScannerActivity::class.java),
        screen(CreateAccountReviewInfoActivity::class.java, "DANIEL LEE NEWMAN") { putExtra("DL_DATA", newman) },
        screen(CreateAccountLoginInfoActivity::class.java, "Create Account"),
        screen(LicenseAgreementActivity::class.java),
        screen(WelcomeBackActivity::class.java, "Welcome Back"),
        flow(ForgotUserNameActivity::class.java, "Forgot Username") { start(Intent(ctx, LoginPageActivity::class.java)); click("Forgot username"); follow() },
        flow(ForgotPasswordActivity::class.java) { start(Intent(ctx, LoginPageActivity::class.java)); click("Forgot password"); follow() },
        // The validate and reset steps, as the steps before them move on.
        flow(ForgotPasswordActivity::class.java) { (activity as ForgotPasswordActivity).changeTab(1); idle() },
        flow(ForgotPasswordActivity::class.java) { (activity as ForgotPasswordActivity).changeTab(2); idle() },
        screen(LoginActivity::class.java),
        screen(LoginPageActivity::class.java, "Remember my username") { putExtra("QR_SCAN_DATA", "") },
        // The passcode step of signing in.
        flow(LoginPageActivity::class.java, "Enter Passcode") { type("Username", "alice.doe").type("Password", "Aspen#2026").click("Sign In").waitFor("Enter Passcode") },
        screen(SplashActivity::class.java, "") { action = Intent.ACTION_MAIN; addCategory(Intent.CATEGORY_LAUNCHER) },
        // A verified holder's digital ID with its card pages: alice logs out, and the demo account (identity verified,
        // no passcode) signs in.
        flow(DriverLicenseActivity::class.java, "Back of ID") {
            // Logs the shared user out, so it must stay the last entry: every entry after it would
            // run as the demo account.
            start(Intent(ctx, ProfileActivity::class.java)).click("Log Out").followTo(LoginActivity::class.java)
            // From the start screen to the sign-in page.
            click("Sign in").followTo(LoginPageActivity::class.java)
            // The Deny prompt is dismissed only when it shows.
            if ("Deny" in texts()) click("Deny")
            // The demo account signs in with no passcode step, straight to the dashboard.
            type("Username", "democotest").type("Password", "Demo#2026x").click("Sign In").followTo(DashboardActivity::class.java)
            // Its card pages come once the backend has answered for the Digital ID.
            start(Intent(ctx, DriverLicenseActivity::class.java).putExtra("FROM", "WALLET").putExtra("DIGITAL_ID_DISCLAIMER", 0)
                .putExtra("REAL_STAR_ID", 1).putExtra("DIGITAL_ID_EXPIRED", 1200))
                .waitUntil { "Back of ID" in texts() && activity.fragments().any { it is CardBackFragment && it.view != null } }
        },
    )

    /** What is wrong with the screen on now; an empty list when nothing. */
    private fun faultsOf(app: AppDriver, s: Screen): List<String> {
        // Each fault is one string; an empty list means the screen passed.
        val problems = mutableListOf<String>()
        // Compared by class, so a screen that sent the user elsewhere counts as a fault.
        if (app.activity.javaClass != s.cls) problems += "on ${app.activity.javaClass.simpleName}"
        val fragments = app.activity.fragments()
        // Injection is checked on the activity and on every fragment, attached or not.
        problems += (listOf<Any>(app.activity) + fragments).flatMap(::injectionFaults)
        // Only fragments whose view is on screen are checked for layout; mapNotNull drops owners
        // without a view binding, so layout is empty when none has one.
        val layout = (listOf<Any>(app.activity) + fragments.filter { it.view?.isAttachedToWindow == true }).mapNotNull(::layoutFaults)
        // All layout faults, from the activity and its fragments, join the list.
        problems += layout.flatten()
        // An empty sees only asks that the screen open, so no text is checked for it.
        if (s.sees != null && s.sees.isNotEmpty() && s.sees !in app.texts()) problems += "doesn't show '${s.sees}': ${app.texts()}"
        // A screen with neither a view binding nor an expected text would go unchecked, so that is
        // a fault; sees = "" counts as stated, so no fault is raised for it.
        if (layout.isEmpty() && s.sees == null) problems += "no view binding; say what it shows"
        // The caller joins these into one line per screen.
        return problems
    }

    /**
     * Each round starts a fresh preview: Retake must finish it with RESULT_CANCELED, Use Photo
     * with RESULT_OK.
     */
    @Test
    fun eachPreviewButtonReportsItsChoiceAndClosesThePreview() {
        val app = AppDriver()
        // Pairs each button id with the result code it must leave.
        for ((button, result) in listOf(R.id.tvPreviewRetakeId to Activity.RESULT_CANCELED, R.id.tvPreviewUsePhotoId to Activity.RESULT_OK)) {
            val preview = app.start(Intent(ctx, CameraPreviewActivity::class.java)).activity
            // !! fails the round when the layout has no such button.
            preview.findViewById<android.view.View>(button)!!.performClick()
            // Both finishing and the result code are checked on the same activity instance.
            assertTrue(preview.isFinishing)
            // The shadow reads the code the activity set without a caller receiving it.
            assertEquals(result, shadowOf(preview).resultCode)
        }
    }

    @Test
    fun everyScreenOpensAsItsCallersOpenItWithItsViewsAndInjections() {
        // Signed in explicitly, with the same account the passcode entry below types in.
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        val table = screens()
        // GET_ACTIVITIES fills the declared activities; !! fails if the manifest reports none.
        val manifest = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }
        // distinct lets one class have several entries (ForgotPasswordActivity has four), but
        // every manifest activity needs at least one and no class may be outside the manifest.
        assertEquals(manifest.sorted(), table.map { it.cls.name }.distinct().sorted())
        // Gathers one line per failing screen instead of stopping at the first.
        val faults = mutableListOf<String>()
        // Simple names of fragments seen on any screen, checked at the end against those the flows
        // must reach.
        val fragmentsSeen = mutableSetOf<String>()
        // The thread the watchdog stops when an entry hangs.
        val main = Thread.currentThread()
        // Reset at the start of each entry; the watchdog reads it from its own thread.
        var since = System.currentTimeMillis()
        // Every 5 s it checks; past 120 000 ms on one entry it sets since to Long.MAX_VALUE, so it
        // won't fire again until the next entry resets it, and stops the main thread.
        val watchdog = Thread {
            // A screen that never lets the main looper go idle fails the test instead of hanging the build.
            while (!Thread.currentThread().isInterrupted) {
                // interrupt() from the finally block wakes the sleep and ends the thread.
                try { Thread.sleep(5000) } catch (e: InterruptedException) { return@Thread }
                @Suppress("DEPRECATION")
                if (System.currentTimeMillis() - since > 120_000) { since = Long.MAX_VALUE; main.stop() }
            }
        }.apply { isDaemon = true; start() }
        // The finally ends the watchdog even when the loop itself throws.
        try {
            // Runs in table order; later flows rely on the screen earlier entries leave open.
            for (s in table) {
                // Each entry gets its own two minutes.
                since = System.currentTimeMillis()
                // Screens opened before may have started others the table doesn't go to (after a late reply too). Robolectric
                // hands back the latest started first: dropped here, so that a flow's follow() waits for what its own step starts.
                while (shadowOf(app.activity).nextStartedActivity != null) Unit
                // The value is the screen's faults, or one line for an exception thrown while
                // opening or checking it.
                val problems = try {
                    // Each entry gets a fresh intent for its class; screen() entries start it,
                    // flow() entries may use it or not.
                    s.open(app, Intent(ctx, s.cls))
                    // What a screen shows may come from the backend: wait for it (the check below tells if it never came).
                    app.idle(500).waitUntil { s.sees.isNullOrEmpty() || s.sees in texts() }
                    // Names gathered after the wait, so fragments that come with a late backend
                    // reply are counted.
                    fragmentsSeen += app.activity.fragments().map { it.javaClass.simpleName }
                    // Printed for the test log: class, fragments and the texts on screen.
                    println("== ${s.cls.simpleName} ${app.activity.fragments().map { it.javaClass.simpleName }}: ${app.texts()}")
                    // The faults of the screen now on top, checked after the wait above.
                    faultsOf(app, s)
                } catch (t: Throwable) {
                    // Walks to the root cause, stopping at a cause that is itself, and reports its
                    // top four frames; the entry fails but the loop goes on.
                    var c: Throwable = t
                    while (c.cause != null && c.cause !== c) c = c.cause!!
                    listOf("$t / $c at ${c.stackTrace.take(4).joinToString(" < ")}")
                }
                // distinct drops repeated messages before they are joined into one line.
                if (problems.isNotEmpty()) faults += "${s.cls.simpleName}: ${problems.distinct().joinToString("; ")}"
            }
        } finally {
            // Interrupted in finally so the daemon thread never outlives the test.
            watchdog.interrupt()
        }
        // Fragments only the flow entries reach; each must have been seen on some screen.
        val onPaths = listOf("NotificationsFragment", "ForgotPasswordRequestFragment", "ForgotPasswordValidateFragment",
            "ForgotPasswordResetFragment", "LoginPageFragment", "VerifyLoginMFAFragment", "EditCardFrontFragment", "CardFrontFragment", "CardBackFragment")
        // One assertion reports every fault and the missing fragments together, instead of
        // stopping at the first.
        assertTrue(faults.joinToString("\n") + "\nfragments missing: " + (onPaths - fragmentsSeen), faults.isEmpty() && fragmentsSeen.containsAll(onPaths))
    }
}
