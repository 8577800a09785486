/*
 * Renders the repository's current alert as a card above a screen's own content. AlertAwareColumn
 * collects AlertRepository.activeAlert, so saving or clearing an alert recomposes every such
 * column, and it passes the screen name down to SystemAlert. SystemAlert picks colours from the
 * item's scheme and logs a display event tagged with that screen name. It shows a title, a
 * description and an optional link that opens through an ACTION_VIEW intent.
 */
package com.zalteno.dorvenia.ui.core.alert

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.SystemAlertItem
import com.zalteno.dorvenia.model.getColorScheme

@Composable
fun AlertAwareColumn(
    screenName: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // backgrounded screen does not recompose on alert changes.
    val alert by AlertRepository.activeAlert.collectAsStateWithLifecycle()

    Column(
        modifier = modifier,
        content = {
            alert?.let { alert ->
                SystemAlert(screenName,
                    item = alert,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            content()
        }
    )
}

@Composable
fun SystemAlert(screenName: String, item: SystemAlertItem, modifier: Modifier = Modifier) {
    val colorScheme = item.colorScheme
    // Keyed on the colorScheme field, so the scheme is recomputed only when that field changes,
    // not on every recomposition.
    val scheme = remember(colorScheme) {
        item.getColorScheme()
    }
    val context = LocalContext.current
    CommonUtils.showLog("===SystemAlert", "Alert: $item; Scheme: $scheme")
    // Runs on each recomposition of SystemAlert, not once per display, because it is not inside a
    // side-effect block.
    CommonUtils.logFirebaseEvent("Alert_displayed",
        "name" to screenName)
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = scheme.containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(2.dp, color = scheme.borderColor)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            val linkText: String? = item.linkText
            val linkUrl: String? = item.linkUrl
            Text(
                text = item.name,
                modifier = Modifier.padding(bottom = 8.dp),
                color = scheme.textColor,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = item.description,
                modifier = Modifier.weight(1f, fill = false),
                color = scheme.textColor,
                style = MaterialTheme.typography.bodyMedium
            )
            linkText?.let {
                // The link shows only when both text and URL are non-empty; for example, linkText
                // "More" with an empty linkUrl renders nothing.
                if (it.isNotEmpty() && linkUrl?.isNotEmpty() == true) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .clickable(role = Role.Button, onClick = {
                                CommonUtils.logFirebaseEvent(
                                    "Alert_link_click",
                                    "name" to screenName
                                )
                                try {
                                    // Any exception, such as no activity handling the URI, is
                                    // swallowed, so the click does nothing instead of crashing.
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(linkUrl)
                                        )
                                    )
                                } catch (_: Exception) {
                                }
                            })
                            .padding(4.dp),
                        color = scheme.textColor,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
