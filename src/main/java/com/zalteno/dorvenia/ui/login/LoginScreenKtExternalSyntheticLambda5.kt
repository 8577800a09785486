/*
 * Captures an int, an onClick callback, a Modifier and two int flags as a composable function of
 * (Composer, Int), shared by login, primary button, question mark icon button and upload card
 * dialog blocks. invoke forwards all five values plus the composer and changed flags to the target
 * chosen by classId.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.zalteno.dorvenia.ui.core.buttons.PrimaryButtonKt
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButtonKt
import com.zalteno.dorvenia.ui.core.dialog.UploadCardDialogKt

/**
 * Besides this primary constructor, a secondary one takes onClick, modifier and value in that
 * order, reorders them to put value first and supplies classId 5.
 */
class LoginScreenKtExternalSyntheticLambda5(
    val value: Int,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val classId: Int
) : Function2<Composer, Int, Any?> {

    // Always selects the question mark icon button lambda
    constructor(onClick: Function0<Unit>, modifier: Modifier, value: Int, changed: Int, defaults: Int) :
        this(value, onClick, modifier, changed, defaults, 5)

    // Dispatches to the composable lambda selected by classId
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        // Ids 1 to 4 all target PrimaryButtonKt; 6 and anything outside 0 to 5 reach the
        // UploadCardDialogKt call.
        return when (classId) {
            0 -> LoginScreenKt.`$r8$lambda$JgfaLM_1uDjNjNIjuHuabhl7lQs`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            1 -> PrimaryButtonKt.`$r8$lambda$ebsWpcLBiA2eNDWZqaUPCZKQz04`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            2 -> PrimaryButtonKt.`$r8$lambda$FV3OU3x3yRADR_FBp3CtHD_fV0s`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            3 -> PrimaryButtonKt.`$r8$lambda$XkFpCHyRLgqr3zvlDMW0k7S5L7I`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            4 -> PrimaryButtonKt.`$r8$lambda$zK7ecwSkTzrrxMaFFvMpES66nYQ`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            5 -> QuestionMarkIconButtonKt.`$r8$lambda$SMNzOU31ywIXoBfPc8TkJkFKFj8`(value, onClick, modifier, changed, defaults, composer, changedFlags)
            else -> UploadCardDialogKt.`$r8$lambda$aXJFM6hguls2DZrdpbsBp0w8hV8`(value, onClick, modifier, changed, defaults, composer, changedFlags)
        }
    }
}
