/*
 * Two stateless Compose loading indicators built on Material's CircularProgressIndicator.
 * LoadingIndicator stacks the spinner and an optional caption in a Column that fills its space.
 * ButtonStyleLoadingIndicator centres a 32dp spinner in a Box that is sized to stand in for a
 * button. The caller decides when either one is shown.
 */
package com.zalteno.dorvenia.ui.core

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A spinner centred in the space it is given, with an optional text below it.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    @StringRes text: Int? = null,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth
) {
    // fillMaxSize is chained after the caller's modifier, so the column always takes all the space
    // it is allowed, and the centred arrangement and alignment put the spinner in the middle on
    // both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(strokeWidth = strokeWidth)
        // With a null id only the spinner is drawn, with no gap below it; a non-null id adds a
        // 16dp spacer and then the resolved string.
        if (text != null) {
            VerticalSpacer.X16()
            Text(text = stringResource(id = text), style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * Takes the place of a full-width button while its action runs, at the buttons' 50dp height.
 */
@Composable
fun ButtonStyleLoadingIndicator(modifier: Modifier = Modifier) {
    // The minimum height keeps the box at least as tall as a button, so the layout below does not
    // jump when it is swapped in; the 32dp spinner fits inside that height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp))
    }
}
