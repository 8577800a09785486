package com.zalteno.dorvenia.ui.login

/**
 * Top-level, so one value is shared process-wide. It stays null until something assigns it.
 */
var loggedInDemoUser: Boolean? = null
