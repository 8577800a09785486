/*
 * Fixes enabled, modifier and two int masks at construction, then forwards them on each call with
 * the caller's Composer and changed value.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ProfileScreenKtExternalSyntheticLambda12(
    val enabled: Boolean,
    val modifier: Modifier,
    val mask: Int,
    val mask1: Int,
    val classId: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        return when (classId) {
            // classId 0 routes to restartProfileContent; any other value routes to
            // restartProfileSection.
            0 -> restartProfileContent(enabled, modifier, mask, mask1, composer, changed)
            else -> restartProfileSection(enabled, modifier, mask, mask1, composer, changed)
        }
    }
}
