/*
 * Keeps a Boolean and passes it, with the SemanticsPropertyReceiver given at call time, to
 * applyEnabledSemantics when classId is 0 and otherwise to applyDisabledSemantics.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ProfileScreenKtExternalSyntheticLambda11(
    val value: Boolean,
    val classId: Int
) : (SemanticsPropertyReceiver) -> Any? {
    override fun invoke(receiver: SemanticsPropertyReceiver): Any? {
        return when (classId) {
            0 -> applyEnabledSemantics(value, receiver)
            else -> applyDisabledSemantics(value, receiver)
        }
    }
}
