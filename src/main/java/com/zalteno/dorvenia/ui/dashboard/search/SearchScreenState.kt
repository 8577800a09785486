/*
 * Immutable state; defaults mean no message and no certificate dialog.
 */
package com.zalteno.dorvenia.ui.dashboard.search

data class SearchScreenState(
  val snackBarMessage: String? = null,
  val dismissSnackBar: Boolean = false,
  val showCertificateFailureDialog: Boolean = false,
)
