/*
 * Holds composable content as top-level values, so each lambda is created once and the same
 * instance is reused wherever it is passed. Two of them are LazyItemScope extensions that only add
 * vertical space between list items. One lays out a text label beside a right-pointing arrow. The
 * last renders a single ServiceItem filled with fixed sample data.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.ui.core.VerticalSpacer

/**
 * The receiver is LazyItemScope, so this can only be passed where a lazy list expects item
 * content, such as an item slot.
 */
internal val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
    VerticalSpacer.X24()
}

/**
 * Sets a fixed 65 dp height and no width, so it adds vertical space only.
 */
internal val `lambda-2`: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(65.dp))
}

/**
 * Start padding (12 dp) is wider than end padding (8 dp), and Top alignment keeps the arrow level
 * with the first line of text if the label wraps.
 */
internal val `lambda-3`: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(start = 12.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.sample_driver_license)
        )
        // A null contentDescription makes accessibility services treat the arrow as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}

/**
 * Passes index 0 and an empty onClick, so a tap on this item triggers nothing.
 */
internal val `lambda-4`: @Composable () -> Unit = {
    ServiceItem(
        AppService(
            serviceName = "Renew a Driver License or ID",
            description = "Renew a driver license or state-issued ID",
            imageUrl = "https://example.com/some_image.png",
            imageAltText = "An image of a renewing driver license",
            serviceDetails = null
        ),
        0,
        onClick = {},
    )
}
