// Stand-in for com.budiyev.android.codescanner (not served): the scan modes the app names.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
