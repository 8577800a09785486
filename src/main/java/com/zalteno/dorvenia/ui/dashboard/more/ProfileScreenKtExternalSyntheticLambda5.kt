/*
 * Holds only a classId and, given a SemanticsPropertyReceiver, calls applyProfileTitleSemantics
 * for 0, applyProfileSectionSemantics for 1 and applyProfileItemSemantics for any other value.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ProfileScreenKtExternalSyntheticLambda5(
    val classId: Int
) : (SemanticsPropertyReceiver) -> Any? {
    override fun invoke(receiver: SemanticsPropertyReceiver): Any? {
        return when (classId) {
            0 -> applyProfileTitleSemantics(receiver)
            1 -> applyProfileSectionSemantics(receiver)
            else -> applyProfileItemSemantics(receiver)
        }
    }
}
