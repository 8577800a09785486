/*
 * Fixed composable pieces for the directory tab: a search icon with no content description, a grey
 * 14 sp cancel label, and lazy-list items for a VerticalSpacer.X8 gap and a loading indicator.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.LoadingIndicator
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.theme.greyText

object ComposableSingletonsDirectoryTabContent {
    internal val lambda1: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
    }

    /**
     * The RowScope receiver means this label can only be passed to slots that expect Row-scoped
     * content.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel), color = greyText, fontSize = 14.sp)
    }

    /**
     * lambda3 and lambda4 have the same body but are kept as separate values.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer.X8()
    }

    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer.X8()
    }

    /**
     * fillParentMaxSize is available only through the LazyItemScope receiver, and it sizes the
     * indicator to the list's parent.
     */
    internal val lambda5: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(modifier = Modifier.fillParentMaxSize())
    }
}
