/*
 * Holds three composable preview lambdas as properties of one internal object, so each lambda is
 * created once and reused. Two of them delegate to ColorsPreviewContent and TypographyContent, and
 * the third renders font weights itself.
 */
package com.zalteno.dorvenia.ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsThemePreviewKt {
    internal val colorsPreview: @Composable () -> Unit = {
        ColorsPreviewContent()
    }

    internal val typographyPreview: @Composable () -> Unit = {
        TypographyContent()
    }

    // Shows one line of text for each font weight
    internal val fontWeightsPreview: @Composable () -> Unit = {
        Column {
            // The nine weights run from lightest to heaviest, so the rendered thickness of each
            // label increases down the column.
            Text("Thin", fontWeight = FontWeight.Thin)
            Text("ExtraLight", fontWeight = FontWeight.ExtraLight)
            Text("Light", fontWeight = FontWeight.Light)
            Text("Normal", fontWeight = FontWeight.Normal)
            Text("Medium", fontWeight = FontWeight.Medium)
            Text("SemiBold", fontWeight = FontWeight.SemiBold)
            Text("Bold", fontWeight = FontWeight.Bold)
            Text("ExtraBold", fontWeight = FontWeight.ExtraBold)
            Text("Black", fontWeight = FontWeight.Black)
        }
    }
}
