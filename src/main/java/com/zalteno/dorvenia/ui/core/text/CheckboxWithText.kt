/*
 * Draws a labelled checkbox row whose checked state belongs to the caller. The whole row is one
 * toggleable target with the checkbox role, so a tap anywhere reports the flipped value through
 * onCheckedChange, and the caller must pass the new value back as checked.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * The string resource is resolved on each composition, and color tints only the label.
 */
@Composable
fun CheckboxWithText(
    @StringRes stringRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Tapping while checked is true calls onCheckedChange(false); sizeIn keeps the touch target at
    // least 48 by 48 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = {
                    onCheckedChange(!checked)
                }
            )
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null // the surrounding row handles toggling
        )

        // Padding of 4 dp on an empty spacer gives an 8 dp gap between box and label.
        Spacer(modifier = Modifier.padding(4.dp))

        // The label uses a fixed 14 sp size with medium weight.
        Text(
            text = stringResource(id = stringRes),
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckboxWithTextPreview() {
    DorveNiaTheme {

    }
}
