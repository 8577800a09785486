// Stand-in for com.budiyev.android.codescanner (not served): the view the scanner draws its camera
// preview in; here an empty frame with the two button flags the app sets.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CodeScannerView extends FrameLayout {
    private boolean autoFocusButtonVisible = true;
    private boolean flashButtonVisible = true;

    public CodeScannerView(@NonNull Context context) {
        super(context);
    }

    public boolean isAutoFocusButtonVisible() {
        return autoFocusButtonVisible;
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        autoFocusButtonVisible = visible;
    }

    public boolean isFlashButtonVisible() {
        return flashButtonVisible;
    }

    public void setFlashButtonVisible(boolean visible) {
        flashButtonVisible = visible;
    }
}
