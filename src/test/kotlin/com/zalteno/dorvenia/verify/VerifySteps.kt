package com.zalteno.dorvenia.verify

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.zalteno.dorvenia.AppDriver
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The camera (the code scanner stand-in) sees a picture of a QR code holding [text] (tests need GraphicsMode NATIVE).
 * ZXing reads back a few percent of the codes it draws as nothing or as other text (large codes whose masked modules
 * look like finder patterns), so the picture is one that ZXing, which the scanner decodes with, reads as [text]: the
 * encoder's own mask if that reads, else the first mask pattern that does.
 */
fun cameraSees(text: String) {
    val image = (listOf<Int?>(null) + (0..7)).asSequence().map { qrPicture(text, it) }.firstOrNull { reads(it) == text }
        ?: error("no QR code picture of ${text.take(40)}… that ZXing reads back")
    val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    System.setProperty("standin.camera", file.path)
}

/** A QR code holding [text] with [mask] (null: the encoder's choice), 4 pixels a module, a 4-module quiet zone. */
private fun qrPicture(text: String, mask: Int?): BufferedImage {
    val hints = if (mask == null) emptyMap() else mapOf(EncodeHintType.QR_MASK_PATTERN to mask)
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints)
    val scale = 4
    val image = BufferedImage((matrix.width + 8) * scale, (matrix.height + 8) * scale, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until image.width) for (y in 0 until image.height) {
        val mx = x / scale - 4
        val my = y / scale - 4
        val dark = mx in 0 until matrix.width && my in 0 until matrix.height && matrix[mx, my]
        image.setRGB(x, y, if (dark) 0 else 0xFFFFFF)
    }
    return image
}

/** What ZXing reads in [image] as the code scanner stand-in decodes a camera frame (null: no code found). */
private fun reads(image: BufferedImage): String? {
    val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
    val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
    return try {
        MultiFormatReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true)).text
    } catch (e: ReaderException) {
        null
    }
}

/** Clicks the one Compose button that carries no label of its own or of its children (an icon-only button). */
fun AppDriver.clickUnlabelledButton(): AppDriver {
    val nodes = composeNodes()
    fun labelled(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.ContentDescription) != null ||
        n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any(::labelled)
    val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    return idle()
}

/** Alice's Digital ID claims as the backend stand-in issues them, expiring at [exp] (epoch seconds). */
fun digitalIdClaims(exp: Long): MutableMap<Any, Any> = linkedMapOf(
    1 to "https://dmv.dorvenia.example", 2 to "12-345-6789", 3 to listOf("dorvenia-id-verifier"), 4 to exp,
    6 to System.currentTimeMillis() / 1000, 10 to "n0nce", dorvenia.backend.Cwt.PERSON_CLAIM to linkedMapOf(
        "firstName" to "ALICE", "lastName" to "DOE", "middleName" to "MARIE", "dateOfBirth" to "04-12-1985",
        "documentDiscriminator" to "DD12345", "cin" to "123456789",
    ),
)

/** The claims signed by the backend stand-in's Digital ID signer (or, with [keys], another signer), as hex. */
@Suppress("UNCHECKED_CAST")
fun signedCwt(claims: Map<Any, Any>, keys: File = File("stubs/backend/keys")): String =
    dorvenia.backend.Cwt(keys).signHex(claims as Map<Any?, Any?>)

/** A signer the app does not trust: the foreign mDL issuer's keys under the backend signer's file names. */
fun foreignSignerKeys(): File = kotlin.io.path.createTempDirectory("foreign").toFile().also {
    File("stubs/mdl/keys/foreign-ds-key.pem").copyTo(File(it, "id-signer.key.pem"))
    File("stubs/mdl/keys/foreign-ds.pem").copyTo(File(it, "id-signer.crt.pem"))
}

/** What the Digital ID QR code holds: the CWT's bytes as one base-10 number. */
fun qrDigits(hex: String): String = java.math.BigInteger(1, java.util.HexFormat.of().parseHex(hex)).toString()
