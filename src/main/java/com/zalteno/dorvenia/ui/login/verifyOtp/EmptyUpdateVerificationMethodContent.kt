/*
 * Parameterless composable that adds nothing to the composition when it is invoked.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.runtime.Composable

@Composable
fun EmptyUpdateVerificationMethodContent() {
    // Intentionally renders nothing.
}
