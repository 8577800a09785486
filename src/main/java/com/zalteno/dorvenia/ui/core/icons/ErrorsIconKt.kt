/*
 * Turns three drawable resources into composables that callers can place anywhere. The two
 * support-request icons use Image, so their drawables keep their own colors. ErrorsIcon uses Icon,
 * so the drawable is recolored with a tint that defaults to alertErrorColor. Each function passes
 * modifier and contentDescription through unchanged, and a null description marks the icon as
 * decorative for accessibility.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.alertErrorColor

@Composable
fun ContactUsCustomerSupportRequestsIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Image has no tint, so the drawable's own colors are drawn.
    Image(
        painter = painterResource(id = R.drawable.customer_support_request),
        contentDescription = contentDescription,
        modifier = modifier,
    )
}

@Composable
fun CustomerSupportRequestsIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_contact_more),
        contentDescription = contentDescription,
        modifier = modifier,
    )
}

@Composable
fun ErrorsIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = alertErrorColor,
) {
    // Icon paints the whole drawable in tint, and passing Color.Unspecified keeps its original
    // colors.
    Icon(
        painter = painterResource(id = R.drawable.ic_errors),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Preview(showBackground = true)
@Composable
private fun ErrorsIconPreview() {
    DorveNiaTheme {
        // Uses all defaults, so the preview shows the alertErrorColor tint.
        ErrorsIcon()
    }
}
