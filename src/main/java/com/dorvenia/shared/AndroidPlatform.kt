/*
 * Reports the Android platform name, built from the device's SDK level.
 */
package com.dorvenia.shared

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
