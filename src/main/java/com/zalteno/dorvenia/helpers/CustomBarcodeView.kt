package com.zalteno.dorvenia.helpers

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.BarcodeView

/**
 * The scanner's camera surface (zxing's BarcodeView), as a CustomCameraPreview for the app's
 * viewfinder.
 */
class CustomBarcodeView(context: Context, attrs: AttributeSet?) : BarcodeView(context, attrs), CustomCameraPreview
