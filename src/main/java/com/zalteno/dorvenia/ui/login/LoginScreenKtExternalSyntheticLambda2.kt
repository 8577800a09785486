/*
 * Packs two no-argument callbacks and a flags value into one composable function of (Composer,
 * Int), so one type serves content blocks in the login, liveness modal, camera access, disclosure
 * and welcome back files. invoke forwards the captured values plus the composer and changed
 * argument to the target chosen by classId.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composer

import com.zalteno.dorvenia.ui.core.modal.LivenessModalKt
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivityKt
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureScreenKt
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackScreenKt

class LoginScreenKtExternalSyntheticLambda2(
    val firstAction: Function0<Unit>,
    val secondAction: Function0<Unit>,
    val flags: Int,
    val classId: Int
) : Function2<Composer, Int, Any?> {

    // Dispatches to the composable lambda selected by classId
    override fun invoke(composer: Composer, changed: Int): Any? {
        // classId 4 and every value outside 0 to 3 reach the WelcomeBackScreenKt target.
        return when (classId) {
            0 -> LoginScreenKt.`$r8$lambda$LR8jmfRBAdULE9OF2pVHpRbGpf4`(firstAction, secondAction, flags, composer, changed)
            1 -> LivenessModalKt.`$r8$lambda$yyygr14hE6qGVePw9owt3rCUTQM`(firstAction, secondAction, flags, composer, changed)
            2 -> CameraAccessActivityKt.`$r8$lambda$HbRLX0Bpbz4V9KEwCpuuGVTdPV8`(firstAction, secondAction, flags, composer, changed)
            3 -> ProminentDisclosureScreenKt.`$r8$lambda$i_jBeqXslSgLpueI4GPsgw30_cE`(firstAction, secondAction, flags, composer, changed)
            else -> WelcomeBackScreenKt.`$r8$lambda$4xPpV21_LG_Nxfk3sR39P_oDXY4`(firstAction, secondAction, flags, composer, changed)
        }
    }
}
