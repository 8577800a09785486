/*
 * Holds the wallet dashboard's screen state as one immutable value of loading and modal flags,
 * lists of documents and items, and an optional snackbar type.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.ui.login.verifyOtp.SnackbarType

/**
 * A default instance starts loading with every other flag false, both lists empty and no snackbar;
 * copy() changes only the named fields.
 */
data class WalletState(
    val isDataLoading : Boolean = true,
    val showBiometric : Boolean = false,
    val showMdlReader : Boolean = false,
    val showEulaModal : Boolean = false,
    val showDocUpdateModel : Boolean = false,
    val mdlItems: List<MdlItem> = emptyList(),
    val showVerifyIdentityModal : Boolean = false,
    val showDigitalIdHelp : Boolean = false,
    val documentList : List<DocumentWrapper> = emptyList(),
    val snackbarType : SnackbarType? = null,
    val isLogin : Boolean = false,
    val showMdlInstruction : Boolean = false,
    val hasCompletedIdentityVerification : Boolean = false
)
