/*
 * Fixed colour sets for system alert banners, each giving the container, text and border colours
 * for one kind of alert.
 */
package com.zalteno.dorvenia.model

import androidx.compose.ui.graphics.Color

import com.zalteno.dorvenia.ui.theme.error10
import com.zalteno.dorvenia.ui.theme.error20
import com.zalteno.dorvenia.ui.theme.md_theme_light_error

enum class SystemAlertColorScheme(
    val containerColor: Color,
    val textColor: Color,
    val borderColor: Color,
) {
    /**
     * OUTAGE borrows the theme's error colours; the other schemes use literal opaque ARGB values.
     */
    OUTAGE(error10, md_theme_light_error, error20),
    NEUTRAL(Color(0xFFEBFAFF), Color(0xFF025873), Color(0xFF9DD3E3)),
    WARNING(Color(0xFFFFFCEB), Color(0xFF7D6800), Color(0xFFE3D79D)),
    SUCCESS(Color(0xFFF7FFFA), Color(0xFF006627), Color(0xFF9DE3B8)),
}
