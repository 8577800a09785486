/*
 * Captures the arguments for either the reader screen's sheet composable or the profile screen,
 * and replays them when invoked with a Composer and flag value. Each constructor fixes classId and
 * fills the four Any slots with different types. invoke casts the slots back in the order that
 * constructor stored them. The two Booleans are kept in their own typed fields rather than in the
 * slots.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActions
import com.zalteno.dorvenia.ui.dashboard.more.ProfileState
import com.zalteno.dorvenia.ui.dashboard.more.profileScreenLambda

// Restart lambdas of two composables share this class; classId selects which one is invoked.
class MdlReaderScreenLambda5 : Function2<Composer, Int, Unit> {
    val classId: Int
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    /**
     * For classId 1 these are the profile target's two Boolean arguments; for classId 0 flag is
     * the sheet target's first argument and otherFlag its fifth.
     */
    val flag: Boolean
    val otherFlag: Boolean
    val modifier: Modifier
    val changed: Int
    val changed1: Int

    /**
     * For classId 1 the state, actions, padding and requester go into first to fourth in parameter
     * order, and the else branch reads them back in that order.
     */
    constructor(
        state: ProfileState,
        actions: ProfileActions,
        values: PaddingValues,
        requester: FocusRequester,
        flag: Boolean,
        otherFlag: Boolean,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) {
        classId = 1
        first = state
        second = actions
        third = values
        fourth = requester
        this.flag = flag
        this.otherFlag = otherFlag
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * For classId 0 the String lands in third and the Function1 in fourth, so third holds a
     * PaddingValues or a String depending on classId.
     */
    constructor(
        flag: Boolean,
        function: Function0<*>,
        function1: Function0<*>,
        text: String,
        otherFlag: Boolean,
        function2: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) {
        classId = 0
        this.flag = flag
        first = function
        second = function1
        third = text
        this.otherFlag = otherFlag
        fourth = function2
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * classId 0 goes to the sheet target; any other value, including the 1 set by the profile
     * constructor, goes to the profile target.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> mdlReaderScreenSheetLambda(
                flag,
                first as Function0<*>,
                second as Function0<*>,
                third as String,
                otherFlag,
                fourth as Function1<*, *>,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            else -> profileScreenLambda(
                first as ProfileState,
                second as ProfileActions,
                third as PaddingValues,
                fourth as FocusRequester,
                flag,
                otherFlag,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
        }
    }
}
