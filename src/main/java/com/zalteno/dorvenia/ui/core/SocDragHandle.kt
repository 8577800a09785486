/*
 * Draws a bottom-sheet drag handle with a close icon at its end, plus a themed preview. Width
 * splits into weighted columns: an empty spacer, the centered material drag handle and the
 * end-aligned icon, which receives the caller's close callback.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.zalteno.dorvenia.ui.core.icons.CloseIcon
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_onSurfaceVariant

@Composable
fun SocDragHandle(close: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Weights 1:3:1 give each side a fifth, e.g. 80, 240 and 80 dp of 400 dp; this empty fifth
        // mirrors the close column so the handle sits at true center.
        Spacer(Modifier.fillMaxWidth().weight(1f))

        Row(
            modifier = Modifier.fillMaxWidth().weight(3f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            BottomSheetDefaults.DragHandle(color = md_theme_light_onSurfaceVariant)
        }

        Row(modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            CloseIcon(close)
        }
    }


}

@Preview
@Composable
private fun SocDragHandlePreview() {
    DorveNiaTheme{
        SocDragHandle{}
    }

}
