package com.zalteno.dorvenia.createAccount

import android.Manifest
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import androidx.camera.core.ImageAnalysis
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.PDF417Writer
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountReviewInfoActivity
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.camera.StandInCamera
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The AAMVA text on the back of the card of a licence record (stubs/camera/<name>.txt). */
fun aamva(name: String): String = File("stubs/camera/$name.txt").readText(Charsets.ISO_8859_1)

/** The camera sees [picture] (upright, 600 wide by 900 high, white) with what [draw] puts on it. */
fun cameraSees(draw: (BufferedImage) -> Unit) {
    val image = BufferedImage(600, 900, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = java.awt.Color.WHITE
    g.fillRect(0, 0, image.width, image.height)
    g.dispose()
    draw(image)
    val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    System.setProperty("standin.camera", file.path)
}

/** The camera sees the back of [name]'s card: its PDF417 barcode across the middle of the frame. */
fun cameraSeesCardBack(name: String) = cameraSees { image ->
    val matrix = PDF417Writer().encode(aamva(name), BarcodeFormat.PDF_417, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
    val scale = 480 / matrix.width
    val left = (image.width - matrix.width * scale) / 2
    val top = (image.height - matrix.height * scale * 3) / 2
    for (x in 0 until matrix.width * scale) for (y in 0 until matrix.height * scale * 3) {
        if (matrix[x / scale, y / (scale * 3)]) image.setRGB(left + x, top + y, 0)
    }
}

/** The camera sees print (a dark block) from [left] to [right] across and [top] to [bottom] down, in fractions of the frame. */
fun cameraSeesPrint(left: Double, right: Double, top: Double = 0.4, bottom: Double = 0.6) = cameraSees { image ->
    val g = image.createGraphics()
    g.color = java.awt.Color.BLACK
    g.fillRect((left * image.width).toInt(), (top * image.height).toInt(),
        ((right - left) * image.width).toInt(), ((bottom - top) * image.height).toInt())
    g.dispose()
}

/** The camera hands the scan screen's analyzer one frame of what it sees. */
fun AppDriver.cameraFrame(): AppDriver {
    val analysis = CreateAccountBarCodeScanningActivity::class.java.getDeclaredField("barcodeFaceTextAnalysis")
        .apply { isAccessible = true }.get(activity) as ImageAnalysis
    check(StandInCamera.deliver(analysis)) { "no camera frame (picture ${System.getProperty("standin.camera")}: ${StandInCamera.frame()})" }
    return idle(500)
}

/** The system's permission dialog: the user allows the camera (a host has no dialog of its own). */
fun AppDriver.allowCamera(): AppDriver {
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked: ${texts()}")
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
    return idle()
}

/** The system's permission dialog: the user denies the camera. */
fun AppDriver.denyCamera(): AppDriver {
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked: ${texts()}")
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
    return idle()
}

/**
 * From the app's start (or the login screen): Register, then whatever the app asks first (the disclosure, camera access,
 * the system's camera dialog); ends on the scan screen with its hint. A device starts each run as a new process; the
 * host keeps the scan screen's "asked for the camera already" flag across tests, so it is cleared here.
 */
fun AppDriver.openScanner(): AppDriver {
    keepFirebaseSessionsQuiet()
    if (controller == null) launch()
    followTo(LoginActivity::class.java).click("Register").follow()
    return toScanner()
}

/** Just after the app opened the disclosure, camera access or the scan screen: on to the scan screen with its hint. */
fun AppDriver.toScanner(): AppDriver {
    CreateAccountBarCodeScanningActivity::class.java.getDeclaredField("askedPermission").apply { isAccessible = true }.set(null, false)
    if (activity is ProminentDisclosureActivity) click("Agree").follow()
    if (activity is CameraAccessActivity) click("Enable Camera Access").follow()
    return if ("Allow" in texts()) click("Allow").allowCamera() else this
}

/** From the app's start to the review screen of [name]'s card (stubs/camera/<name>.txt), scanned through the camera. */
fun AppDriver.scanCard(name: String): AppDriver {
    if (controller == null || activity !is CreateAccountBarCodeScanningActivity) openScanner()
    click("Dialog create account close")
    cameraSeesCardBack(name)
    return cameraFrame().followTo(CreateAccountReviewInfoActivity::class.java)
}

/** On the review screen: Continue (no account has the licence), allow the personal-information use. */
fun AppDriver.continueToLoginInfo(): AppDriver = click("Continue").followTo(CreateAccountLoginInfoActivity::class.java)

/** Allows the personal-information use the login information screen asks for, and fills the form in. */
fun AppDriver.fillLoginInfo(user: String, phone: String, ssn: String = "", password: String = "Birch#2026"): AppDriver {
    click("Allow")
    type("Email", "$user@mail.example").type("Confirm Email", "$user@mail.example")
    type("Mobile Phone Number", phone).type("Confirm Mobile Phone Number", phone).type("Username", user)
    type("Password", password).type("Confirm Password", password)
    return type("Last 4 of SSN or ITIN", ssn)
}

/** Accepts the terms, submits, and closes the "passcode sent" alert (once the server has sent it): ends on the passcode screen. */
fun AppDriver.submitLoginInfo(): AppDriver =
    click("create_account_tos_checkbox").click("Create an Account").waitFor("OK").click("OK").idle(500)

/**
 * Runs [block] with display frames held: a focused text field's cursor blinks forever, and under Robolectric each
 * frame moves the clock on to the next, so AppDriver.idle would never return. Frames come only as [frames] lets the
 * clock move on.
 */
fun AppDriver.withFramesHeld(block: AppDriver.() -> Unit): AppDriver {
    ShadowChoreographer.setPaused(true)
    try { block() } finally {
        ShadowChoreographer.setPaused(false)
        // The frame asked for while frames were held comes once the clock passes it; until then no frame comes at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    return this
}

/** While frames are held: lets [millis] of display frames (and replies) come. */
fun AppDriver.frames(millis: Long = 500): AppDriver {
    repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(4) }
    return this
}

/** While frames are held (waitUntil's idling shows no frame then): lets frames and replies come until [text] is on screen or [timeoutMillis] have passed. */
fun AppDriver.framesUntil(text: String, timeoutMillis: Long = 15_000): AppDriver {
    val end = System.currentTimeMillis() + timeoutMillis
    while (text !in texts() && System.currentTimeMillis() < end) frames(100)
    return this
}
