/*
 * Holds a set of callback lambdas as one data class value; two of them receive a MyDocument, and
 * the rest take no arguments and return nothing.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import com.zalteno.dorvenia.model.MyDocument

/**
 * Every property defaults to an empty lambda, so a caller can set only the callbacks it needs, and
 * any callback left out does nothing when invoked.
 */
data class WalletActions(
  val navToContactUs: () -> Unit = { },
  val onDocumentClick: (MyDocument) -> Unit = {},
  val hideBiometric: () -> Unit = {},
  val dismissSnackBar: () -> Unit = {},
  val getExpirationText: (MyDocument) -> Unit = {},
  val enableBiometricCallback: () -> Unit = {},
  val hideMdlReader: () -> Unit = {},
  val notNowBiometricCallback: () -> Unit = {},
  val hideDigitalIdHelp: () -> Unit = {},
  val hideMdlInstructions: () -> Unit = {},
  val dismissEulaModal: () -> Unit = {},
  val dismissDocUpdateModal: () -> Unit = {},
  val dismissVerifyIdentityModal: () -> Unit = {},
  val startFacetec: () -> Unit = {},
  val acceptEula: () -> Unit = {},
  val navToProofDocumentScreen: () -> Unit = {},
  val navToVerifier: () -> Unit = {},
)
