/*
 * Lowercase aliases of theme colors plus accessors for the typography; each val holds the same
 * value as its capitalized source.
 */
package com.zalteno.dorvenia.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The same theme values under the names the screens import (the getter names of Color.kt/Type.kt).
val greyBackground = GreyBackground
val greyText = GreyText
val electromagneticColor = ElectromagneticColor
val alertErrorColor = AlertErrorColor
val cautionAlertContainer = CautionAlertContainer
val cautionAlertContainerBorder = CautionAlertContainerBorder
val onCautionAlertContainer = OnCautionAlertContainer
val textFieldTextColor = TextFieldTextColor
val textFieldTextErrorColor = TextFieldTextErrorColor
val textFieldBackgroundErrorColor = TextFieldBackgroundErrorColor
val colorInfoBackground = ColorInfoBackground

/**
 * A getter, so each read returns the Typography object from Type.kt rather than a copy.
 */
val typography: Typography get() = Typography

/**
 * Same as typography.roboto: a new bodyLarge copy set in Roboto on each call.
 */
fun getRoboto(typography: Typography): TextStyle = typography.roboto
