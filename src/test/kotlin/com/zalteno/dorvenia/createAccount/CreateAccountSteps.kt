package com.zalteno.dorvenia.createAccount

import android.Manifest
import androidx.camera.core.ImageAnalysis
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.PDF417Writer
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.camera.StandInCamera
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Robolectric binds no service for Firebase Sessions; its client's crash would end the JVM through Crashlytics. */
fun AppDriver.quietSessions(): AppDriver {
    val next = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
        if (e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") }) System.err.println("[host] $e")
        else { e.printStackTrace(); next?.uncaughtException(t, e) }
    }
    return this
}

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
    check(StandInCamera.deliver(analysis)) { "no camera frame" }
    return idle(500)
}

/** The system's permission dialog: the user allows the camera (a host has no dialog of its own). */
fun AppDriver.allowCamera(): AppDriver {
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked: ${texts()}")
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
    return idle()
}

/** From the app's start: Register, agree to the disclosure, camera access, allow the camera; ends on the scan screen with its hint. */
fun AppDriver.openScanner(): AppDriver {
    quietSessions()
    if (controller == null) launch()
    followTo(LoginActivity::class.java).click("Register").follow()
    click("Agree").follow()
    click("Enable Camera Access").follow()
    return click("Allow").allowCamera()
}
