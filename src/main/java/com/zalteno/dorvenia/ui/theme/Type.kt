/*
 * Defines the app's two font families and a Material 3 Typography that keeps every default size
 * and weight but swaps the font family; Theme.kt hands this Typography to MaterialTheme.
 */
package com.zalteno.dorvenia.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalteno.dorvenia.R

/**
 * Font files for three weights only; text asking for another weight is drawn with one of these.
 */
val Roboto = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
)

/**
 * Only regular and medium files, with no bold as Roboto has.
 */
val RobotoSlab = FontFamily(
    Font(R.font.roboto_slab_regular, FontWeight.Normal),
    Font(R.font.roboto_slab_medium, FontWeight.Medium),
)

/**
 * The Material 3 baseline styles; each slot below copies one of these and changes only fontFamily.
 */
private val default = Typography()

/**
 * All fifteen slots are set: the three headline styles use RobotoSlab, and the other twelve use
 * Roboto.
 */
val Typography = Typography(
    displayLarge = default.displayLarge.copy(fontFamily = Roboto),
    displayMedium = default.displayMedium.copy(fontFamily = Roboto),
    displaySmall = default.displaySmall.copy(fontFamily = Roboto),
    headlineLarge = default.headlineLarge.copy(fontFamily = RobotoSlab),
    headlineMedium = default.headlineMedium.copy(fontFamily = RobotoSlab),
    headlineSmall = default.headlineSmall.copy(fontFamily = RobotoSlab),
    titleLarge = default.titleLarge.copy(fontFamily = Roboto),
    titleMedium = default.titleMedium.copy(fontFamily = Roboto),
    titleSmall = default.titleSmall.copy(fontFamily = Roboto),
    bodyLarge = default.bodyLarge.copy(fontFamily = Roboto),
    bodyMedium = default.bodyMedium.copy(fontFamily = Roboto),
    bodySmall = default.bodySmall.copy(fontFamily = Roboto),
    labelLarge = default.labelLarge.copy(fontFamily = Roboto),
    labelMedium = default.labelMedium.copy(fontFamily = Roboto),
    labelSmall = default.labelSmall.copy(fontFamily = Roboto),
)

/** Plain Roboto body text, for screens that set their own style outside the theme. */
val Typography.roboto: TextStyle
    get() = bodyLarge.copy(fontFamily = Roboto)
