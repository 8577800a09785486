/*
 * Sends ValueAnimator updates to static handlers on four card-front fragment types, chosen by an
 * integer kind. Each update passes the stored text, view and fragment along with the animator, in
 * the argument order that handler expects.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.animation.ValueAnimator
import android.widget.TextView
import com.zalteno.dorvenia.ui.base.BaseFragment

class WalletCardAnimatorListener(
    private val text: String,
    private val view: TextView,
    private val fragment: BaseFragment,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * These constructors fix kind at 0 and 1; kinds 2 and above come only from the primary
     * constructor.
     */
    constructor(fragment: CardFrontFragment, view: TextView, text: String) : this(text, view, fragment, 0)
    constructor(fragment: EditCardFrontFragment, text: String, view: TextView) : this(text, view, fragment, 1)

    // kind selects which card fragment type handles the animation update
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // The fragment must be of the type that matches kind, or the cast throws
        // ClassCastException; any kind other than 0, 1 or 2 goes to U21EditCardFrontFragment.
        when (kind) {
            0 -> CardFrontFragment.onAnimationUpdateLambda(fragment as CardFrontFragment, view, text, animator)
            1 -> EditCardFrontFragment.onAnimationUpdateLambda(fragment as EditCardFrontFragment, text, view, animator)
            2 -> U21CardFrontFragment.onAnimationUpdateLambda(text, view, fragment as U21CardFrontFragment, animator)
            else -> U21EditCardFrontFragment.onAnimationUpdateLambda(text, view, fragment as U21EditCardFrontFragment, animator)
        }
    }

}
