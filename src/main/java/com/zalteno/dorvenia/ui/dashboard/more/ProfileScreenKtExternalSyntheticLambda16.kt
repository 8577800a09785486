/*
 * Captures a click callback, a modifier, a Long color, a three-argument content function and two
 * masks, and forwards them with the caller's Composer and changed value.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalteno.dorvenia.ui.dashboard.wallet.restartWalletCardCompact

class ProfileScreenKtExternalSyntheticLambda16(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val color: Long,
    val content: Function3<*, *, *, *>,
    val mask: Int,
    val mask1: Int,
    val classId: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // classId 0 calls restartProfileCard; any other value calls restartWalletCardCompact from
        // the wallet package.
        return when (classId) {
            0 -> restartProfileCard(onClick, modifier, color, content, mask, mask1, composer, changed)
            else -> restartWalletCardCompact(onClick, modifier, color, content, mask, mask1, composer, changed)
        }
    }
}
