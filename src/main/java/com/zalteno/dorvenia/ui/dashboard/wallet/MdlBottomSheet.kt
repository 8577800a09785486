/*
 * Shows a list of named actions in a modal bottom sheet, with a close icon in the top row. The
 * caller owns the SheetState and the dismiss callback. The close icon and a back press both go to
 * the same onDismiss. Tapping a row runs only that item's onClick.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.ui.core.icons.CloseIconSmall
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.electromagneticColor
import com.zalteno.dorvenia.ui.theme.typography

@Composable
fun MdlBottomSheet(
  items: List<MdlItem>,
  onDismiss: () -> Unit,
  state: SheetState,
  modifier: Modifier = Modifier,
) {
  // With dragHandle set to null, the close icon is the on-screen control for dismissing the sheet.
  SocModalBottomSheet(
    modifier = modifier,
    onDismissRequest = onDismiss,
    sheetState = state,
    dragHandle = null,
    properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = true),
    content = {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 48.dp)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Arrangement.End pins the close icon to the right edge, above all item rows.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Top
        ) {
          CloseIconSmall(onDismiss)
        }
        // Rows are drawn in list order; an empty list leaves only the close icon.
        items.forEach { item ->
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .clickable {
                // The sheet is not dismissed here, so any closing after a tap must come from the
                // item's own callback.
                item.onClick()
              }
              .semantics(mergeDescendants = true) {
                role = Role.Button
              }
              .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            Text(
              text = item.name,
              style = typography.bodyLarge,
              color = electromagneticColor,
            )
          }
        }
      }
    }
  )
}
