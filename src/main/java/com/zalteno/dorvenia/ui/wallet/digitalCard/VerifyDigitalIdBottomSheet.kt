/*
 * Shows a modal bottom sheet that holds either a generated QR code or an explanation panel with a
 * verify button. The public composable wraps the content in the app's bottom sheet and sends
 * dismissal from the sheet and from its drag handle to onDismiss. The content turns the hex string
 * qrCode into bytes, converts them with bytesToBase10StringNum, and draws the resulting text into
 * a bitmap with ZXing. showQr chooses which branch is shown.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.SocDragHandle
import com.zalteno.dorvenia.ui.core.VerifyFieldsRow
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.tortefen.mobile.sdk.rs.bytesToBase10StringNum
import kotlin.ExperimentalStdlibApi
import kotlin.text.hexToByteArray

//region ui

@OptIn(ExperimentalStdlibApi::class)
@Composable
fun VerifyDigitalIdBottomSheet(
    showQr: Boolean,
    qrCode: String?,
    onDismiss: () -> Unit,
    state: SheetState,
    modifier: Modifier = Modifier,
    onVerifyClick: () -> Unit,
    scrimColor: Color = BottomSheetDefaults.ScrimColor
) {
    // The drag handle gets onDismiss too, so tapping it closes the sheet the same way a dismiss
    // request does.
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        dragHandle = { SocDragHandle(onDismiss) },
        scrimColor = scrimColor
    ) {
        VerifyDigitalIdBottomSheetContent(
            showQr,
            qrCode,
            onVerifyClick
        )
    }
}

/**
 * This marker requires callers to opt in to the experimental stdlib API, which the public sheet
 * does with its OptIn.
 */
@ExperimentalStdlibApi
@Composable
private fun VerifyDigitalIdBottomSheetContent(showQr: Boolean, qrCode: String?, onVerifyClick: () -> Unit) {
    // One number sets both the bitmap's size in pixels and its on-screen size in dp, so the 300
    // pixel image is scaled by the screen density.
    val targetSizePx = 300
    // Keyed on qrCode, the bitmap is rebuilt only when the string changes, not on each
    // recomposition; it is built even when showQr is false.
    val qrBitmap: Bitmap = remember(qrCode) {
        // hexToByteArray throws on input that is not valid hex, such as an odd length; a null
        // qrCode encodes the literal text "empty claim" instead.
        val barcodeText: String = qrCode?.let { hex ->
            bytesToBase10StringNum(hex.hexToByteArray())
        } ?: "empty claim"
        generateQrCodeBitmap(barcodeText, targetSizePx, targetSizePx)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showQr is false, the cached bitmap is still computed but never displayed.
        if (showQr) {
            // --- GENERATED QR CODE ---
            Image(
                bitmap = qrBitmap.asImageBitmap(),
                contentDescription = "Generated QR Code",
                modifier = Modifier
                    .size(targetSizePx.dp)
                    .align(Alignment.CenterHorizontally)
            )
        } else {
            Image(
                painter = painterResource(R.drawable.verify_id_image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            VerticalSpacer.X24()
            Text(
                text = stringResource(R.string.verify_ddl_modal_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center),
            )

            VerticalSpacer.X24()
            Text(
                text = stringResource(R.string.verify_ddl_modal_helperText),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )

            VerticalSpacer.X16()
            VerifyFieldsRow(stringResource(R.string.verify_ddl_modal_field1))
            VerticalSpacer.X8()
            VerifyFieldsRow(stringResource(R.string.verify_ddl_modal_field2))

            VerticalSpacer.X32()
            PrimaryButton(R.string.verify_ddl_modal_button, onVerifyClick, modifier = Modifier.fillMaxWidth())
        }

    }
}

/**
 * Renders text as a black-on-white QR code bitmap of exactly width by height pixels.
 */
private fun generateQrCodeBitmap(text: String, width: Int, height: Int): Bitmap {
    val writer = QRCodeWriter()
    // ZXing scales the code to fill the requested size, so the matrix matches the bitmap's
    // dimensions and indexing below stays in range.
    val bitMatrix: BitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height)
    // RGB_565 has no alpha channel, which is enough because every pixel is opaque black or white.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

    // Each pixel is set one at a time, so a 300 by 300 code takes 90,000 setPixel calls. A set
    // matrix bit becomes black and a clear bit becomes white.
    for (x in 0 until width) {
        for (y in 0 until height) {
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
        }
    }
    return bitmap
}
//endregion
