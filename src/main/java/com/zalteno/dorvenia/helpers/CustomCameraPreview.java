package com.zalteno.dorvenia.helpers;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.CameraPreview;

/** The camera preview whose framing rects CustomViewFinderView draws around. */
public class CustomCameraPreview extends CameraPreview {
    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
