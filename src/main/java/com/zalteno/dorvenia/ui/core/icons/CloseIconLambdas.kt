/*
 * Provides three composable lambdas for close and cancel glyphs. Two build a Material3 Icon
 * directly from a drawable resource, the shared close content description and a fixed light-scheme
 * tint, and the third delegates to CloseIcon.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.md_theme_light_onSurfaceVariant
import com.zalteno.dorvenia.ui.theme.md_theme_light_outline

/**
 * The tint is a fixed light-scheme color constant and is not read from the current theme.
 */
internal val closeIconSmallContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_x_small),
        contentDescription = stringResource(R.string.content_desc_close),
        tint = md_theme_light_onSurfaceVariant
    )
}

/**
 * Uses the same content description as the small close icon, but a different drawable and the
 * outline tint.
 */
internal val cancelIconSmallContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.cancel_icon_small),
        contentDescription = stringResource(R.string.content_desc_close),
        tint = md_theme_light_outline
    )
}

/**
 * Passes a no-op lambda as the first argument of CloseIcon.
 */
internal val closeIconContent: @Composable () -> Unit = {
    CloseIcon({})
}
