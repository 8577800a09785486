/*
 * Groups the no-argument callbacks that a profile or "more" screen can invoke into one value that
 * is passed around as a unit.
 */
package com.zalteno.dorvenia.ui.dashboard.more

/**
 * Every property defaults to an empty lambda, so a caller sets only the actions it handles and the
 * rest do nothing when invoked. Data-class equality compares these lambdas by reference, so two
 * instances built with fresh lambdas are never equal.
 */
data class ProfileActions(
    val changePasswordAction: () -> Unit = {},
    val managePaymentOptionAction: () -> Unit = {},
    val notificationSettingsAction: () -> Unit = {},
    val toggleTouchIdAction: () -> Unit = {},
    val shareHistoryAction: () -> Unit = {},
    val favoritesAction: () -> Unit = {},
    val faqsActions: () -> Unit = {},
    val customerSupportRequestAction: () -> Unit = {},
    val accessibilitySupportAction: () -> Unit = {},
    val partnerProgramAction: () -> Unit = {},
    val updateVerificationCodeMethodAction: () -> Unit = {},
    val deleteMyAccountAction: () -> Unit = {},
    val privacyPolicyAction: () -> Unit = {},
    val logoutAction: () -> Unit = {},
    val initializeValues: () -> Unit = {},
    val resetSnackBarMessage: () -> Unit = {},
    val dismissCertificateFailedDialog: () -> Unit = {},
    val dismissFingerPrintNotSupportedDialog: () -> Unit = {},
    val accessibilityStatementAction: () -> Unit = {},
    val contactUsAction: () -> Unit = {},
    val mdlToggle: () -> Unit = {},
    val hideMdlSheet: () -> Unit = {},
)
