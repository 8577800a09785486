/*
 * Renders a full-width row of an icon, an 8 dp gap and the given field name, with the icon tint
 * and the text colour both taken from onSurfaceVariant so the two always match.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R

@Composable
fun VerifyFieldsRow(fieldName: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the first line of text when a long field name wraps
    // onto several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so contentDescription is null and screen readers announce only
        // the text beside it.
        Icon(
            painter = painterResource(R.drawable.checkmark_verify_fields),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = fieldName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
