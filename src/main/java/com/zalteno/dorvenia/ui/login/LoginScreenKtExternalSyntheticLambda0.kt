/*
 * Wraps a captured string as a one-argument function over a SemanticsPropertyReceiver; invoke
 * hands the string and receiver to the target chosen by classId and returns that target's result.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LoginScreenKtExternalSyntheticLambda0(
    val text: String,
    val classId: Int
) : Function1<SemanticsPropertyReceiver, Any?> {

    // Dispatches to the semantics lambda selected by classId
    override fun invoke(receiver: SemanticsPropertyReceiver): Any? {
        // Any classId outside 0 to 4, negatives included, reaches the else target; for example 7
        // and -1 both call the same LoginScreenKt function.
        return when (classId) {
            0 -> LoginScreenKt.`$r8$lambda$9PsyokeYpEUJHGL1kC5p_WkupSY`(text, receiver)
            1 -> `LoginScreenKt$LoginScreen$5$1`.`$r8$lambda$_uYwzWz6V4YYhn82GhWPm758buo`(text, receiver)
            2 -> `LoginScreenKt$LoginScreen$5$1`.`$r8$lambda$WeE3IMnD7opiDSXEsdNAcly9jV4`(text, receiver)
            3 -> `LoginScreenKt$LoginScreen$5$1`.`$r8$lambda$IC5UEicVYgjXO8hWTApQW7io6B4`(text, receiver)
            4 -> `LoginScreenKt$LoginScreen$5$1`.`$r8$lambda$SFQNZq4ANhP_hCPvxy0IkpqDV6o`(text, receiver)
            else -> LoginScreenKt.`$r8$lambda$g4H2m_Gb_7k4pUdXmkpYnH7NrZY`(text, receiver)
        }
    }
}
