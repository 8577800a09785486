package com.tortefen.mobile.sdk.rs

import android.os.Build
import android.system.SystemCleaner
import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

/**
 * [UniffiCleaner] that is backed by the [android.system.SystemCleaner] and
 * obtains its cleaner with [android.system.SystemCleaner.cleaner]
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class AndroidSystemCleaner : UniffiCleaner {
    /**
     * This needs API 34, and only the annotation enforces that, so callers must check the SDK
     * level first. Cleaner.Cleanable.clean runs the task at most once.
     */
    val cleaner: Cleaner = SystemCleaner.cleaner()

    // Implementation to register [value] to be garbage collection tracked,
    // returning an instance of [Cleanable]
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
}
