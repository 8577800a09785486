/*
 * Packs the arguments of one of nine composable calls into a single Function2<Composer, Int,
 * Unit>, so this one class can serve as the restart callback for each of them. Each constructor
 * stores its arguments in four untyped slots plus a Modifier and two Int values, and fixes
 * classId. invoke later switches on classId, casts the slots back to the types that branch
 * expects, and forwards them with the Composer and flag value it receives. The slot a value lands
 * in differs per constructor, so a constructor and its invoke branch must agree on the mapping.
 * Four targets have no dedicated constructor and are built through the general one with an
 * explicit classId.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.compose.ui.window.PopupPositionProvider
import com.android.identity.mdoc.response.DeviceResponseParser
import com.zalteno.dorvenia.model.SubService
import com.zalteno.dorvenia.ui.core.dialog.uploadCardDialogLambda
import com.zalteno.dorvenia.ui.createAccount.AdditionalInfoNavActions
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActions
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoNavActions
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoUiState
import com.zalteno.dorvenia.ui.createAccount.additionalInfoScreenLambda
import com.zalteno.dorvenia.ui.createAccount.createAccountLoginInfoScreenLambda
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvActions
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvState
import com.zalteno.dorvenia.ui.dashboard.dmvServices.dmvServicesScreenLambda
import com.zalteno.dorvenia.ui.dashboard.dmvServices.dmvServicesStateLambda
import com.zalteno.dorvenia.ui.more.qrScanHistory.qrCodeScanHistoryScreenLambda

// Restart lambdas of several composables share this class; classId selects which one is invoked.
class MdlReaderScreenLambda0 : Function2<Composer, Int, Unit> {
    /**
     * Chooses the invoke branch. The dedicated constructors set 0, 1, 2, 6 or 8, while 3, 4, 5 and
     * 7 can only be set through the general constructor.
     */
    val classId: Int
    /**
     * Untyped argument slots whose contents depend on classId; for example, with classId 0 first
     * is a Function0 and fourth the DeviceResponse, while with classId 1 third holds the
     * PopupPositionProvider.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    /**
     * Every branch passes this as its target's Modifier argument; for classId 6 a second Modifier
     * travels in fourth.
     */
    val modifier: Modifier
    /**
     * These two values are passed through unchanged to every target along with the flags argument
     * of invoke; this class never reads or alters them.
     */
    val changed: Int
    val changed1: Int

    /**
     * For classId 1 the slots are filled so that branch 1 reads them back in this constructor's
     * parameter order (third, first, modifier, fourth, second), which matches the context menu
     * target's signature.
     */
    constructor(
        provider: PopupPositionProvider,
        function: Function0<*>,
        modifier: Modifier,
        colors: ContextMenuColors,
        function1: Function1<*, *>,
        changed: Int,
        changed1: Int
    ) {
        classId = 1
        third = provider
        first = function
        this.modifier = modifier
        fourth = colors
        second = function1
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * For classId 6 both Modifiers are kept: the first goes to modifier and the second to fourth,
     * and branch 6 passes them back in that order. Swapping the assignments would silently swap
     * the two Modifier arguments, since both casts would still succeed.
     */
    constructor(
        service: SubService,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        modifier: Modifier,
        modifier1: Modifier,
        changed: Int,
        changed1: Int
    ) {
        classId = 6
        first = service
        second = function
        third = function1
        this.modifier = modifier
        fourth = modifier1
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * General constructor for any classId. Its parameter order (first, third, second, fourth)
     * matches the argument order of branches 3, 4, 5 and 7, so callers pass values in the target's
     * own order. For example, with classId 4 the UI state goes in first, the actions in third, the
     * nav actions in second and the FocusRequester in fourth.
     */
    constructor(
        first: Any,
        third: Any,
        second: Any,
        fourth: Any,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
        classId: Int
    ) {
        this.classId = classId
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * For classId 8, which is served by the final else branch, the list goes to second and the
     * BottomNavigationActions to fourth, where that branch casts them back.
     */
    constructor(
        list: List<*>,
        actions: BottomNavigationActions,
        function: Function0<*>,
        function1: Function0<*>,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) {
        classId = 8
        second = list
        fourth = actions
        first = function
        third = function1
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * For classId 0 the slots are filled in parameter order from first to fourth, and branch 0
     * reads them back in the same order for the DeviceResponse target.
     */
    constructor(
        function: Function0<*>,
        function1: Function1<*, *>,
        function2: Function0<*>,
        response: DeviceResponseParser.DeviceResponse,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) {
        classId = 0
        first = function
        second = function1
        third = function2
        fourth = response
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * For classId 2 the Function3 sits in first and the three Function1 values in second to
     * fourth; branch 2 passes the Modifier second, matching this parameter order.
     */
    constructor(
        function: Function3<*, *, *, *>,
        modifier: Modifier,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        function3: Function1<*, *>,
        changed: Int,
        changed1: Int
    ) {
        classId = 2
        first = function
        this.modifier = modifier
        second = function1
        third = function2
        fourth = function3
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Each branch casts its slots back, so a slot holding the wrong type throws ClassCastException
     * when invoke runs, not when the object is built.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // classId 8, and any other value not listed here, reaches the else branch, which expects a
        // List in second and BottomNavigationActions in fourth.
        when (classId) {
            0 -> mdlReaderScreenResponseLambda(
                first as Function0<*>,
                second as Function1<*, *>,
                third as Function0<*>,
                fourth as DeviceResponseParser.DeviceResponse,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            1 -> ContextMenuUi_androidKt.`$r8$lambda$r3KXST3kUXxjzesojc9BzbGp91A`(
                third as PopupPositionProvider,
                first as Function0<*>,
                modifier,
                fourth as ContextMenuColors,
                second as Function1<*, *>,
                changed,
                changed1,
                composer,
                flags
            )
            2 -> AndroidViewBindingKt.`$r8$lambda$acQBNj4dzCZhH13_Svj90McD5xM`(
                first as Function3<*, *, *, *>,
                modifier,
                second as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                changed,
                changed1,
                composer,
                flags
            )
            // All four slots hold Function0 values here, so a mix-up between them passes every
            // cast and only changes which callback the target receives.
            3 -> uploadCardDialogLambda(
                first as Function0<*>,
                third as Function0<*>,
                second as Function0<*>,
                fourth as Function0<*>,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            4 -> additionalInfoScreenLambda(
                first as CreateAccountLoginInfoUiState,
                third as CreateAccountLoginInfoActions,
                second as AdditionalInfoNavActions,
                fourth as FocusRequester,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            5 -> createAccountLoginInfoScreenLambda(
                first as CreateAccountLoginInfoUiState,
                third as CreateAccountLoginInfoActions,
                second as CreateAccountLoginInfoNavActions,
                fourth as FocusRequester,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            6 -> dmvServicesScreenLambda(
                first as SubService,
                second as Function1<*, *>,
                third as Function1<*, *>,
                modifier,
                fourth as Modifier,
                changed,
                changed1,
                composer,
                flags
            )
            // Branch 7 reads third as DmvState and second as DmvActions, the swapped slot pair
            // that the general constructor's parameter order accounts for.
            7 -> dmvServicesStateLambda(
                first as List<*>,
                third as DmvState,
                second as DmvActions,
                fourth as BottomNavigationActions,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
            else -> qrCodeScanHistoryScreenLambda(
                second as List<*>,
                fourth as BottomNavigationActions,
                first as Function0<*>,
                third as Function0<*>,
                modifier,
                changed,
                changed1,
                composer,
                flags
            )
        }
    }
}
