/*
 * Pairs a stored value with each call's argument and routes both, by classId, to one of three
 * functions.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ProfileScreenKtExternalSyntheticLambda13(
    val value: Any,
    val classId: Int
) : (Any) -> Any? {
    override fun invoke(o: Any): Any? {
        // Each branch casts both values. classId 0 needs a String and a SemanticsPropertyReceiver,
        // and any other value needs a FocusRequester and FocusProperties. A mismatch throws
        // ClassCastException.
        return when (classId) {
            0 -> applyTestTag(value as String, o as SemanticsPropertyReceiver)
            1 -> profileContentFocusProperties(value as FocusRequester, o as FocusProperties)
            else -> profileScreenFocusProperties(value as FocusRequester, o as FocusProperties)
        }
    }
}
