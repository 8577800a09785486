/*
 * Defines the app's color palette as top-level Color constants in 0xAARRGGBB hex. Private base
 * colors are reused through public aliases, and the md_theme_light_* values chain onto those
 * aliases. Editing one base value therefore changes every name that points to it.
 */
package com.zalteno.dorvenia.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * These stay private, and other code reaches them only through the aliases and md_theme_light_*
 * values below.
 */
private val primary = Color(0xFF007D30)
private val secondary = Color(0xFF00521F)
private val tertiary = Color(0xFF007396)
private val error = Color(0xFFB80000)
val error20 = Color(0xFFE39D9D)
val error10 = Color(0xFFFFEBEB)
private val surface = Color(0xFFFFFFFF)
private val surfaceContainerHighest = Color(0xFFF0F1F2)
private val onSurface = Color(0xFF2B363D)
private val onSurfaceVarient = Color(0xFF606161)

/**
 * These aliases share exact values with the private bases. So GreyBackground and GreyText equal
 * the theme's surfaceVariant and onSurfaceVariant roles further down.
 */
val GreyBackground = surfaceContainerHighest
val AlertErrorColor = Color(0xFFDC6249)
val GreyText = onSurfaceVarient
val BlackText = Color(0xFF323232)
val CautionAlertContainerBorder = Color(0xFFE3D79D)
val CautionAlertContainer = Color(0xFFFFFCEB)
val OnCautionAlertContainer = Color(0xFF7D6800)
val ElectromagneticColor = onSurface

val AnotherTextColor = Color(0xFF525C61)
val TextFieldTextColor = Color(0xFF3F4A3E)
val TextFieldTextErrorColor = Color(0xFF8F0000)
val TextFieldBackgroundErrorColor = Color(0xFFFFEEEB)

/**
 * Alpha 0xD6 is 214 of 255, about 84% opaque black, so content behind it still shows slightly
 * through.
 */
val ColorInfoBackground = Color(0xD6000000)

val md_theme_light_primary = primary
val md_theme_light_onPrimary = Color.White
/**
 * Each container role here reuses its base role. Changing primary, secondary, tertiary or error
 * also changes the matching container.
 */
val md_theme_light_primaryContainer = md_theme_light_primary
val md_theme_light_onPrimaryContainer = Color(0xFF002107)
val md_theme_light_secondary = secondary
val md_theme_light_onSecondary = Color.White
val md_theme_light_secondaryContainer = md_theme_light_secondary
val md_theme_light_onSecondaryContainer = Color(0xFF9DE3B8)
val md_theme_light_tertiary = tertiary
val md_theme_light_onTertiary = Color.White
val md_theme_light_tertiaryContainer = md_theme_light_tertiary
val md_theme_light_onTertiaryContainer = Color(0xFFCAF2FF)
val md_theme_light_error = error
val md_theme_light_onError = Color.White
val md_theme_light_errorContainer = md_theme_light_error
val md_theme_light_onErrorContainer = Color(0xFF410000)
val md_theme_light_outline = Color(0xFF727970)
val md_theme_light_background = Color(0xFFFCFDF7)
val md_theme_light_onBackground = Color(0xFF1A1C19)
val md_theme_light_surface = surface

val md_theme_light_onSurface = ElectromagneticColor
val md_theme_light_surfaceVariant = GreyBackground
val md_theme_light_onSurfaceVariant = GreyText
/**
 * Resolves through surfaceVariant and GreyBackground to the private surfaceContainerHighest,
 * 0xFFF0F1F2.
 */
val md_theme_light_surfaceContainerHighest = md_theme_light_surfaceVariant
val md_theme_light_inverseSurface = AnotherTextColor
val md_theme_light_inverseOnSurface = Color.White
val md_theme_light_inversePrimary = Color(0xFF75DC82)
val md_theme_light_surfaceTint = Color.White
val md_theme_light_outlineVariant = Color(0xFFDCDDDE)
val md_theme_light_scrim = Color(0xFF000000)

val ColorScheme.secondaryFixed: Color
    @Composable get() = Color(0xFFD4E8D0)
