package com.zalteno.dorvenia.helpers

import android.graphics.Rect
import com.journeyapps.barcodescanner.CameraPreview

/**
 * The camera preview CustomViewFinderView follows: its framing rectangles, and its state changes
 * (previewSized re-reads the rectangles). CustomBarcodeView is one.
 */
interface CustomCameraPreview {
    fun getFramingRect(): Rect?
    fun getPreviewFramingRect(): Rect?
    fun addStateListener(listener: CameraPreview.StateListener)
}
