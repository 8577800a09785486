package com.zalteno.dorvenia.helpers;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The driver licence scanner's barcode view (ActivityCustomScannerBinding). It is zxing's decorated view as it is;
 * CustomScannerActivity drives it through zxing's CaptureManager.
 */
public class CustomDecoratedBarcodeView extends DecoratedBarcodeView {
    public CustomDecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
