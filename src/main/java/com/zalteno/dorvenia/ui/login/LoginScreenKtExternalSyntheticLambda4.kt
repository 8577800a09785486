/*
 * Turns one captured flags value into a composable function of (Composer, Int), so a single type
 * stands for thirty distinct content blocks spread over login, account creation, dashboard,
 * wallet, settings and theme preview files. Nothing is stored besides flags and classId, and
 * invoke keeps no state between calls: each call forwards flags, the composer and the changed
 * argument to the target chosen by classId and returns whatever that target returns.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composer

import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureScreenKt
import com.zalteno.dorvenia.ui.createAccount.ReviewInfoScreenKt
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackScreenKt
import com.zalteno.dorvenia.ui.dashboard.more.ProfileScreenKt
import com.zalteno.dorvenia.ui.dashboard.services.CreateAccountDialogKt
import com.zalteno.dorvenia.ui.dashboard.services.ServicesScreenKt
import com.zalteno.dorvenia.ui.dashboard.wallet.DigitalIdBottomSheetKt
import com.zalteno.dorvenia.ui.dashboard.wallet.DocUpdateModalKt
import com.zalteno.dorvenia.ui.dashboard.wallet.TermsOfUseModalKt
import com.zalteno.dorvenia.ui.dashboard.wallet.VerifierBottomSheetKt
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletCardCompactKt
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletScreenKt
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUsernameScreenKt
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeContentKt
import com.zalteno.dorvenia.ui.more.ContactUsScreenKt
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryScreenKt
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsScreenKt
import com.zalteno.dorvenia.ui.theme.ThemePreviewKt

/**
 * classId is fixed at construction and decides which target every later invoke reaches, so two
 * instances with equal flags can draw different content.
 */
class LoginScreenKtExternalSyntheticLambda4(
    val flags: Int,
    val classId: Int
) : Function2<Composer, Int, Any?> {

    // Dispatches to the composable lambda selected by classId
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Targets are grouped by file: 0 is the login screen, 1 to 3 account creation, 4 to 10
        // profile and services, 11 to 19 wallet, 20 to 26 other screens and settings, 27 upward
        // theme preview.
        return when (classId) {
            0 -> LoginScreenKt.`$r8$lambda$qV3_dTMdHD1HBxoVGKTHb_sgKLE`(flags, composer, changed)
            1 -> ProminentDisclosureScreenKt.`$r8$lambda$PRYLXScAZGUDjLlSNwRO3LlTy3I`(flags, composer, changed)
            2 -> ReviewInfoScreenKt.`$r8$lambda$7UXhtiHrpIkgJs7KW55dtxIh_i4`(flags, composer, changed)
            3 -> WelcomeBackScreenKt.`$r8$lambda$beeFgDKTqAM3npvykXTGQxE1hi8`(flags, composer, changed)
            // Ids 4, 5 and 6 all go to ProfileScreenKt but to different functions, so shifting an
            // id moves the call to another block in the same file.
            4 -> ProfileScreenKt.`$r8$lambda$6KN_cfErJqZH12VtySxl9HxvbcY`(flags, composer, changed)
            5 -> ProfileScreenKt.`$r8$lambda$mkQGabYMBqeU1mASBuqCuINpx6I`(flags, composer, changed)
            6 -> ProfileScreenKt.`$r8$lambda$5VuQgJ1x_NLnTd7R2eiVkQQuO5U`(flags, composer, changed)
            7 -> CreateAccountDialogKt.`$r8$lambda$mr10L0XZiFJUMTiA8EB4bcYyGrI`(flags, composer, changed)
            8 -> ServicesScreenKt.`$r8$lambda$3U1FEkDfnVDfM7ZYTwSnvBuWKN8`(flags, composer, changed)
            9 -> ServicesScreenKt.`$r8$lambda$BzgrE7QhL_qSydSPI0EuIIG8jzk`(flags, composer, changed)
            10 -> ServicesScreenKt.`$r8$lambda$fQykgcQh7l7WBFhPZsgiGprpvhU`(flags, composer, changed)
            // DigitalIdBottomSheetKt takes ids 11 to 13; the wallet group continues through 19
            // with the update, terms, verifier, compact card and screen files.
            11 -> DigitalIdBottomSheetKt.`$r8$lambda$2fSCaTkaGOgGnMNlBIkmDyEt82U`(flags, composer, changed)
            12 -> DigitalIdBottomSheetKt.`$r8$lambda$FQ_qBdCgn2TCbHLPuIVPZJ56w48`(flags, composer, changed)
            13 -> DigitalIdBottomSheetKt.`$r8$lambda$_0ZFiU_MwOlxbfFbLqnw_XUMD2Y`(flags, composer, changed)
            14 -> DocUpdateModalKt.`$r8$lambda$qhKBsIrIwQJqEY2Kg4Zqjlob4FM`(flags, composer, changed)
            15 -> TermsOfUseModalKt.`$r8$lambda$uYUgjy8xRpX7ZEXGJOye6OvPOWQ`(flags, composer, changed)
            16 -> VerifierBottomSheetKt.`$r8$lambda$G21WNl_iRE000BU3r5pLlkOWBKI`(flags, composer, changed)
            17 -> WalletCardCompactKt.`$r8$lambda$UrEXVbbIdCk84TmaiqLgEghOmz8`(flags, composer, changed)
            18 -> WalletCardCompactKt.`$r8$lambda$1G03_ZIp8wCeLrFcvafNc403WTE`(flags, composer, changed)
            19 -> WalletScreenKt.`$r8$lambda$_OjBidMHUOxIyGcJm_2rYP5e3WE`(flags, composer, changed)
            20 -> ForgotUsernameScreenKt.`$r8$lambda$1JsYc5aTxycQNPWQx1i9eK9K_bw`(flags, composer, changed)
            21 -> PasscodeContentKt.`$r8$lambda$vbYDeDu8ExJT459aD4oA7YvlAJc`(flags, composer, changed)
            22 -> ContactUsScreenKt.`$r8$lambda$51zzRgZHW7JgB9c9r3aUH6IKkGw`(flags, composer, changed)
            23 -> ContactUsScreenKt.`$r8$lambda$xJcUUsXka0fAaieF5H1xv9N4WJ0`(flags, composer, changed)
            24 -> QrCodeScanHistoryScreenKt.`$r8$lambda$f4qYRyq3bjbruj88Tl6oxBhRjYM`(flags, composer, changed)
            25 -> QrCodeScanHistoryScreenKt.`$r8$lambda$G_0kGJapDBzFiRvld9y_1xEjMp0`(flags, composer, changed)
            26 -> NotificationSettingsScreenKt.`$r8$lambda$3RmHqxviv6Tk9N8e93bhTYbGvds`(flags, composer, changed)
            // ThemePreviewKt owns 27, 28 and the else branch, so any classId above 28 or below 0
            // reaches the else call; for example 40 and -1 both end there.
            27 -> ThemePreviewKt.`$r8$lambda$D6B_3ADgqZPva_i2_K2DU3exkZ0`(flags, composer, changed)
            28 -> ThemePreviewKt.`$r8$lambda$wagyfpLgivNDOtsAovedSajEB9s`(flags, composer, changed)
            else -> ThemePreviewKt.`$r8$lambda$aES7ZTWJWCCkVSVdPgTLKxNrQUI`(flags, composer, changed)
        }
    }
}
