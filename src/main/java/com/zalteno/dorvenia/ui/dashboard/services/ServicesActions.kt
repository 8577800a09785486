/*
 * Bundles screen callbacks in one value; each defaults to a do-nothing lambda, so callers set only
 * some.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import com.zalteno.dorvenia.model.AppService

data class ServicesActions(
    val helpAction: () -> Unit = {},
    val digitalIdAction: () -> Unit = {},
    val serviceAction: (AppService) -> Unit = {},
    val refreshAction: () -> Unit = {},
    val resetSnackBarMessage: () -> Unit = {}
)
