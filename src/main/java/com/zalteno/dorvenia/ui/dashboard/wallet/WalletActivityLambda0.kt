/*
 * Routes one untyped argument to a WalletActivity handler chosen by classId: 1 expects a
 * MyDocument, 3 an OnBackPressedCallback, and 0, 2 and 4 to 6 a Resource, while any other classId
 * goes to onResource7. An argument of the wrong type makes the cast throw.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.activity.OnBackPressedCallback

import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.network.Resource

internal class WalletActivityLambda0(private val activity: WalletActivity, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any) : Any {
        return when(classId) {
            0 -> activity.onResource0(p1 as Resource<*>)
            1 -> WalletActivityOnCreateContent.onDocumentClick(activity, p1 as MyDocument)
            2 -> activity.onResource2(p1 as Resource<*>)
            3 -> activity.onBackPressed3(p1 as OnBackPressedCallback)
            4 -> activity.onResource4(p1 as Resource<*>)
            5 -> activity.onResource5(p1 as Resource<*>)
            6 -> activity.onResource6(p1 as Resource<*>)
            else -> activity.onResource7(p1 as Resource<*>)
        }
    }
}
