/*
 * Wraps Material3 ModalBottomSheet with app defaults and passes every parameter straight through.
 * Unlike the library default, back press does not dismiss the sheet unless the caller supplies
 * other properties. The drag handle defaults to none, and the container colour is fixed to the
 * light theme surface colour.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.zalteno.dorvenia.ui.theme.md_theme_light_surface

/**
 * If no sheetState is passed, a new one is remembered in this composition, so its expanded or
 * hidden state survives recomposition but belongs to this call site.
 */
@Composable
fun SocModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    gesturesEnabled: Boolean = true,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = null,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false),
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = gesturesEnabled,
        shape = shape,
        containerColor = md_theme_light_surface,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        properties = properties,
        content = content
    )
}
