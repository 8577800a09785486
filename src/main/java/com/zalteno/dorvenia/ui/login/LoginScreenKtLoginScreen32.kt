package com.zalteno.dorvenia.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton

internal class LoginScreenKtLoginScreen32(val loginActions: LoginActions) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(topAppBar: RowScope, composer: Composer, changed: Int) {
        // The check uses 0x51 and 16 rather than 0xb, since changed also packs bits for the
        // RowScope receiver.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        QuestionMarkIconButton(loginActions.contactUsAction, null, 0, composer, 0, 6)
    }
}
