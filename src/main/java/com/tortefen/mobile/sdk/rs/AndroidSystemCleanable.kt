package com.tortefen.mobile.sdk.rs

import android.os.Build
import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

/**
 * An [UniffiCleaner.Cleanable] which uses an Android system cleaner.
 *
 * @param cleanable A [Cleaner.Cleanable].
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class AndroidSystemCleanable(
    private val cleanable: Cleaner.Cleanable
 ) : UniffiCleaner.Cleanable {

     // Implementation to invoke [Cleanable.clean]
     override fun clean() = cleanable.clean()
 }
