/*
 * Sends touch events to static handlers on four card-front fragment types, chosen by an integer
 * kind, passing along the stored GestureDetector.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.zalteno.dorvenia.ui.base.BaseFragment

class WalletCardTouchListener(
    private val detector: GestureDetector,
    private val fragment: BaseFragment,
    private val kind: Int
) : View.OnTouchListener {

    // kind selects which card fragment type handles the touch
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The handler's Boolean becomes onTouch's result, which tells Android whether the event
        // was consumed. The fragment must match kind or the cast throws, and kinds above 2 reach
        // U21EditCardFrontFragment.
        return when (kind) {
            0 -> CardFrontFragment.onTouchLambda(detector, fragment as CardFrontFragment, view, event)
            1 -> EditCardFrontFragment.onTouchLambda(detector, fragment as EditCardFrontFragment, view, event)
            2 -> U21CardFrontFragment.onTouchLambda(detector, fragment as U21CardFrontFragment,  view, event)
            else -> U21EditCardFrontFragment.onTouchLambda(detector, fragment as U21EditCardFrontFragment, view, event)
        }
    }

}
