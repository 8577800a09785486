package com.zalteno.dorvenia.helpers

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * zxing's DecoratedBarcodeView over the app's scanner layout (app:zxing_scanner_layout), whose
 * viewfinder is a CustomViewFinderView following the CustomBarcodeView's framing.
 */
class CustomDecoratedBarcodeView(context: Context, attrs: AttributeSet?) : DecoratedBarcodeView(context, attrs) {
    init {
        val preview = barcodeView
        if (preview is CustomCameraPreview) {
            (viewFinder as? CustomViewFinderView)?.setCameraPreview(preview as CustomCameraPreview)
        }
    }
}
