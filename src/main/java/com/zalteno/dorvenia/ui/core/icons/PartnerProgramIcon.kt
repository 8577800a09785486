/*
 * Wraps one drawable resource in a Compose Image so callers get the icon with their own modifier
 * and optional content description, previewed under the app theme.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Passing null for contentDescription marks the image as decorative for accessibility services.
 */
@Composable
fun PartnerProgramIcon(
    modifier: Modifier = Modifier,
    contentDescription : String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_partner_program_more),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun PartnerProgramIconPreview() {
    DorveNiaTheme {
        PartnerProgramIcon(modifier = Modifier, contentDescription = null)
    }
}
