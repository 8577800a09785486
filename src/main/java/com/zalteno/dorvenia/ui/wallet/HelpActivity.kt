package com.zalteno.dorvenia.ui.wallet

import dagger.hilt.android.AndroidEntryPoint

/**
 * The help screen the Hilt graph injects (Hilt_HelpActivity, HelpActivity_GeneratedInjector);
 * nothing in the app starts it.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity()
