package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composer

import com.zalteno.dorvenia.ui.core.buttons.BackIconButton

internal class LoginScreenKtLoginScreen31(val loginActions: LoginActions) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits masked by 0xb equal 2 and the composer is skipping, prior output
        // is kept.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        BackIconButton(loginActions.up, null, null, composer, 0, 6)
    }
}
