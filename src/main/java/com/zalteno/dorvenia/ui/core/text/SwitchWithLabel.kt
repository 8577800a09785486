/*
 * Draws a full-width row with a text label on the left and a switch on the right, where the whole
 * row, not just the switch, toggles the value and reports the new state through onToggle. The row
 * carries the click handling, the Switch role and a test tag built from the label. The Switch
 * itself only shows the state, so input and accessibility go through one node.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun SwitchWithLabel(
    @StringRes labelRes: Int,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is resolved once and reused for both the visible text and the test tag.
    val label = stringResource(labelRes)
    // The tag comes from a formatted string resource with the label as its argument, so each
    // switch with a different label gets a different tag.
    val testTag = stringResource(R.string.switch_label_tag, label)
    // toggleable comes before padding so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = onToggle
            )
            .padding(horizontal = 16.dp)
            .defaultMinSize(minWidth = 48.dp, minHeight = 56.dp)
            .semantics {
                this.testTag = testTag
                // Exposing the tag as a resource id lets UI Automator style tests find the row by
                // it.
                this.testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Being the only weighted child, the label takes whatever width the switch leaves.
        Text(
            text = label,
            modifier = Modifier
                .weight(weight = 0.8f),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null onCheckedChange keeps the Switch from handling clicks itself, so taps are not
        // handled twice and screen readers see one toggle.
        Switch(
            checked = checked,
            onCheckedChange = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SwitchWithLabelPreview() {
    DorveNiaTheme {
    }
}
