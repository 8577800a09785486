/*
 * Holds the profile screen's state as one immutable snapshot; only the first four fields lack
 * defaults and must always be supplied, and updates go through copy().
 */
package com.zalteno.dorvenia.ui.dashboard.more

data class ProfileState(
  val isUserLoggedIn: Boolean,
  val touchIdEnabled: Boolean,
  val mdlEnabled: Boolean,
  val showTouchIdOption: Boolean,
  val hasBle: Boolean = false,
  val hasBluetooth: Boolean = false,
  val deepLinkId: String? = null,
  val appVersion: Int? = null,
  val isInitialized: Boolean = false,
  val snackBarMessage: String? = null,
  val isLoggingOut: Boolean = false,
  val showMdlInstructions: Boolean = false,
  val dialogType: ProfileDialogType = ProfileDialogType.None,
)
