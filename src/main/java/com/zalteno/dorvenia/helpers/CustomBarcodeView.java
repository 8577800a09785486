package com.zalteno.dorvenia.helpers;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeView;

/** The camera surface of the custom scanner layout (CustomBarcodeScannerBinding). */
public class CustomBarcodeView extends BarcodeView {
    public CustomBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
