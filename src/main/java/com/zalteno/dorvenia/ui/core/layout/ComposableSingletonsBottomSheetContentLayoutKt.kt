/*
 * Holds composable lambdas that draw two BottomSheetContentLayout examples: a success message with
 * a send icon and one OK button, and a fingerprint prompt with a fingerprint icon. The icon
 * lambdas are separate fields that the layout lambdas read when they run. Because every field is a
 * mutable var, reassigning lambda_1 or lambda_3 changes what lambda_2 or lambda_4 draws.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.FingerPrintIcon
import com.zalteno.dorvenia.ui.core.icons.SendIcon

internal object ComposableSingletonsBottomSheetContentLayoutKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        SendIcon()
    }
    /**
     * The button callback does nothing, so this example only renders.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        BottomSheetContentLayout(
            ComposableSingletonsBottomSheetContentLayoutKt.lambda_1,
            R.string.thanks,
            "Successful Message Example",
            R.string.ok,
            {}
        )
    }
    /**
     * Icon slot read by lambda_4.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        FingerPrintIcon()
    }
    /**
     * Only this variant passes secondaryButtonRes.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        BottomSheetContentLayout(
            ComposableSingletonsBottomSheetContentLayoutKt.lambda_3,
            R.string.use_fingerprint_next_time,
            stringResource(R.string.use_fingerprint_message),
            R.string.enable_finger_print_button_text,
            {},
            secondaryButtonRes = R.string.finger_print_not_now
        )
    }
}
