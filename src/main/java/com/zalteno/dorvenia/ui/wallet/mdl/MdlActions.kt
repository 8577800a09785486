/*
 * Groups the title-setting callbacks for each screen and a screen-securing hook, passed together
 * to the navigation graph.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

data class MdlActions(
    val setReaderTitle: (String) -> Unit,
    val setQrTitle: () -> Unit,
    val setResultsTitle: (String) -> Unit,
    val setErrorTitle: (String) -> Unit,
    val secureScreen: () -> Unit
)
