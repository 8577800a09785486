/*
 * Draws the prompt saying the passcode never arrived, as underlined text in the theme's bodyLarge
 * style.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.zalteno.dorvenia.R

/**
 * The RowScope receiver means it can only be called inside a Row, though the body uses none of its
 * members.
 */
@Composable
fun RowScope.DidNotReceivePasscodeText() {
    Text(
        text = stringResource(id = R.string.did_not_receive_passcode),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.bodyLarge
    )
}
