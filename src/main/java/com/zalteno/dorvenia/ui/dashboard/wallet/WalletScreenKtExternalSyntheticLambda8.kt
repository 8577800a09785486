/*
 * A two-argument function object with three constructors, each of which fixes classId: 0 for a
 * wallet screen target, 1 for a create account navigation target and 2 for a services screen
 * target. Each constructor writes its arguments into the same nine slots. invoke casts the slots
 * back and appends the Composer and changed value passed at call time. A value's slot depends on
 * which constructor stored it, so each branch must read every slot with the type its constructor
 * put there.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoNavActions
import com.zalteno.dorvenia.ui.createAccount.CreateAccountNavGraphKt
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActions
import com.zalteno.dorvenia.ui.dashboard.services.ServicesScreenKt
import com.zalteno.dorvenia.ui.dashboard.services.ServicesState
import com.zalteno.dorvenia.ui.navigation.Destination
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda8 : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors, to 0, 1 or 2. No constructor gives another value, so the else
     * branch in invoke runs only for 2.
     */
    val classId: Int
    /**
     * The slots first to seventh are typed Any? so that one set of fields can carry the differing
     * argument types of all three constructors.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val function: () -> Unit
    /**
     * sixth holds a Modifier for classId 0 and 2, but the userDetailsUpdate callback for classId
     * 1.
     */
    val sixth: Any?
    val seventh: Any?
    val eighth: Int
    /**
     * eighth and ninth carry the caller's two ints unchanged to the target, ahead of the Composer
     * and changed arguments.
     */
    val ninth: Int

    /**
     * Stores each argument in the slot matching its parameter position and sets classId 0.
     */
    constructor(
        first: WalletState,
        second: WalletActions,
        third: BottomNavigationActions,
        fourth: CreateAccountDialogState,
        function: () -> Unit,
        sixth: Modifier,
        seventh: CreateAccountDialogDefaults,
        changed: Int,
        changed1: Int,
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.function = function
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = changed
        this.ninth = changed1
        this.classId = 0
    }

    /**
     * Slots are not filled in parameter order here: onLoginSuccessNavigate goes to function and
     * onNavigateToCreateAccount goes to third.
     */
    constructor(
        navController: NavHostController,
        navActions: CreateAccountLoginInfoNavActions,
        onLoginSuccessNavigate: () -> Unit,
        onNavigateToCreateAccount: () -> Unit,
        details: UserDetails,
        userDetailsUpdate: (Any?) -> Unit,
        provider: Destination,
        changed: Int,
        changed1: Int,
    ) {
        this.first = navController
        this.second = navActions
        this.third = onNavigateToCreateAccount
        this.fourth = details
        this.function = onLoginSuccessNavigate
        this.sixth = userDetailsUpdate
        this.seventh = provider
        this.eighth = changed
        this.ninth = changed1
        this.classId = 1
    }

    /**
     * The Modifier comes first in this parameter list but is kept in sixth, while ServicesActions
     * and ServicesState go to first and second.
     */
    constructor(
        sixth: Modifier,
        first: ServicesActions,
        second: ServicesState,
        fourth: CreateAccountDialogState,
        function: () -> Unit,
        third: BottomNavigationActions,
        seventh: CreateAccountDialogDefaults,
        changed: Int,
        changed1: Int,
    ) {
        this.sixth = sixth
        this.first = first
        this.second = second
        this.fourth = fourth
        this.function = function
        this.third = third
        this.seventh = seventh
        this.eighth = changed
        this.ninth = changed1
        this.classId = 2
    }

    /**
     * Because classId is a val set with the slots, each branch's casts match what the paired
     * constructor stored. Editing a constructor's slot assignments without editing its branch
     * breaks the casts.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? =
        when (classId) {
            0 ->
                WalletScreenKt.`$r8$lambda$515IJPCt4jCF6rDSFXuX0l4_ZIc`(
                    this.first as WalletState,
                    this.second as WalletActions,
                    this.third as BottomNavigationActions,
                    this.fourth as CreateAccountDialogState,
                    this.function,
                    this.sixth as Modifier,
                    this.seventh as CreateAccountDialogDefaults,
                    this.eighth,
                    this.ninth,
                    composer as Composer,
                    changed as Int,
                )
            // function is passed before third, so onLoginSuccessNavigate reaches the target ahead
            // of onNavigateToCreateAccount.
            1 ->
                CreateAccountNavGraphKt.`$r8$lambda$2U5q4_ap3E89TS1gXlqRJ_4KyzM`(
                    this.first as NavHostController,
                    this.second as CreateAccountLoginInfoNavActions,
                    this.function,
                    this.third as Function0<*>,
                    this.fourth as UserDetails,
                    this.sixth as Function1<*, *>,
                    this.seventh as Destination,
                    this.eighth,
                    this.ninth,
                    composer as Composer,
                    changed as Int,
                )
            else ->
                ServicesScreenKt.`$r8$lambda$30Ft9vWXVsyWM2abVvFuRbl2_00`(
                    this.sixth as Modifier,
                    this.first as ServicesActions,
                    this.second as ServicesState,
                    this.fourth as CreateAccountDialogState,
                    this.function,
                    this.third as BottomNavigationActions,
                    this.seventh as CreateAccountDialogDefaults,
                    this.eighth,
                    this.ninth,
                    composer as Composer,
                    changed as Int,
                )
        }
}
