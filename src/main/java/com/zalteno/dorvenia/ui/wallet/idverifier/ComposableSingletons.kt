/*
 * Provides two fixed composables: a successful ID verification sheet body with no claims, whose
 * retry only logs an event, and that body wrapped in a Surface.
 */
package com.zalteno.dorvenia.ui.wallet.idverifier

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.helpers.CommonUtils

object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        IdVerificationBottomSheetContent(
            isSuccess = true,
            claims = null,
            onRetry = { CommonUtils.logFirebaseEvent("verify_try_again") }
        )
    }
    val lambda2: @Composable () -> Unit = { Surface { lambda1() } }
}
