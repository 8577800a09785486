/*
 * Holds fixed composable lambdas as single shared instances: empty bodies, a QR-scan icon drawn in
 * a padded circle, and fixed-argument calls to MdlReaderScreen, IconRow and QrScanner. Two lambdas
 * wrap earlier ones in a Surface, so declaration order matters.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.md_theme_light_surfaceContainerHighest

object ComposableSingletons {
    internal val lambda1 : @Composable () -> Unit = {

    }

    /**
     * Clip comes before background so the fill is circular, and padding comes after it so the 8 dp
     * inset sits inside the coloured disc around the icon.
     */
    internal val lambda2 : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.scan_qr_code_icon),
            contentDescription = stringResource(id = R.string.qr_code_content_desc),
            modifier = Modifier
                .clip(CircleShape)
                .background(md_theme_light_surfaceContainerHighest)
                .padding(8.dp)
        )
    }

    internal val lambda3: @Composable () -> Unit = {

    }

    internal val lambda4: @Composable () -> Unit = { }

    /**
     * The unnamed no-op lambdas are matched by position, so they must line up with
     * MdlReaderScreen's parameter order.
     */
    internal val lambda5: @Composable () -> Unit = {
        MdlReaderScreen(
            waiting = false,
            {},
            {},
            source = "",
            hasSeenInstructions = false,
            {}
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        IconRow(isNotVerified = true, resultDescription = "Results")
    }

    /**
     * Reads lambda6 when the object initializes; properties initialize top-down, so lambda6 must
     * stay declared above this one.
     */
    internal val lambda7: @Composable () -> Unit = {
        Surface(
            content = lambda6
        )
    }

    internal val lambda8: @Composable () -> Unit = {
        QrScanner({}, {}, {})
    }

    /**
     * Same ordering rule as above, here for lambda8.
     */
    internal val lambda9: @Composable () -> Unit = {
        Surface(
            content = lambda8
        )
    }
}
