/*
 * Holds one service entry as a mutable title and link pair.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

data class DMVServiceModel(var title: String, var link: String)
