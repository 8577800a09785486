/*
 * Preview screens for the theme. Each preview wraps a lambda from
 * ComposableSingletonsThemePreviewKt in DorveNiaTheme, and ColorsPreviewContent and
 * TypographyContent read MaterialTheme inside it, so they show the app's colors and fonts rather
 * than Material defaults.
 */
package com.zalteno.dorvenia.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun ColorsPreviewContent() {
    // Read from the nearest MaterialTheme, so outside DorveNiaTheme this shows the library
    // defaults.
    val colors = MaterialTheme.colorScheme
    Column {
        // Eight of the scheme's slots, one row each, top to bottom in this order.
        listOf(
            "primary" to colors.primary,
            "secondary" to colors.secondary,
            "tertiary" to colors.tertiary,
            "error" to colors.error,
            "surface" to colors.surface,
            "onSurface" to colors.onSurface,
            "surfaceVariant" to colors.surfaceVariant,
            "onSurfaceVariant" to colors.onSurfaceVariant,
        ).forEach { (name, color) -> ColorRow(name, color) }
    }
}

@Composable
private fun ColorRow(name: String, color: Color) {
    Row {
        // A 24 dp square of the color, with its name right after it and no spacing between them.
        Box(Modifier.size(24.dp).background(color))
        Text(name)
    }
}

@Composable
internal fun TypographyContent() {
    val t = MaterialTheme.typography
    Column {
        // Each name is drawn in its own style, so the three headline rows show RobotoSlab and the
        // rest show Roboto from Type.kt.
        listOf(
            "headlineLarge" to t.headlineLarge,
            "headlineMedium" to t.headlineMedium,
            "headlineSmall" to t.headlineSmall,
            "titleLarge" to t.titleLarge,
            "bodyLarge" to t.bodyLarge,
            "bodyMedium" to t.bodyMedium,
            "bodySmall" to t.bodySmall,
            "labelLarge" to t.labelLarge,
        ).forEach { (name, style: TextStyle) -> Text(name, style = style) }
    }
}

/**
 * showBackground draws a plain background behind the preview.
 */
@Preview(showBackground = true)
@Composable
private fun ColorsPreview() {
    DorveNiaTheme(ComposableSingletonsThemePreviewKt.colorsPreview)
}

@Preview(showBackground = true)
@Composable
private fun TypographyPreview() {
    DorveNiaTheme(ComposableSingletonsThemePreviewKt.typographyPreview)
}

@Preview(showBackground = true)
@Composable
private fun FontWeightsPreview() {
    DorveNiaTheme(ComposableSingletonsThemePreviewKt.fontWeightsPreview)
}
