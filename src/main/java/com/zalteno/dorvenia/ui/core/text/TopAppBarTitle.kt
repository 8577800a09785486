/*
 * Shows an app bar title as one line of text that ends in an ellipsis when too long, marked as a
 * heading for accessibility services. One overload takes a string resource id and the other a
 * ready string, and both draw the text the same way.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TopAppBarTitle(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = titleRes),
        modifier = modifier
            .semantics { heading() },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Use this overload for titles built at runtime that have no string resource.
 */
@Composable
fun TopAppBarTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier
            .semantics { heading() },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
