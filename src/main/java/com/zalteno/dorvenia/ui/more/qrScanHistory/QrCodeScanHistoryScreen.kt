/*
 * Shows a screen listing the information the user has shared with merchants. A scaffold holds a
 * back button and a help button on top and the app's bottom bar below, with either a centered
 * empty-state message or a lazy list of cards between them. Keyboard and D-pad focus is chained by
 * hand through four FocusRequesters: back button, help button, list, cards, bottom bar, then back
 * to the back button, so traversal loops. A focused card tints itself and asks the shared list
 * state to scroll to it through a coroutine in the screen's scope.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.electromagneticColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrCodeScanHistoryScreen(
    histories: List<MerchantSharedHistory>,
    bottomNavigationActions: BottomNavigationActions,
    upAction: () -> Unit,
    contactUsAction: () -> Unit,
    modifier: Modifier = Modifier
) {

    // One list state is shared by the LazyColumn and every card's scroll callback, so a card can
    // move the list it sits in.
    val state = rememberLazyListState()
    // The scope is needed because scrollToItem suspends, and it is tied to this composition, so
    // pending scrolls stop when the screen leaves.
    val scope = rememberCoroutineScope()

    // remember keeps the same four requesters across recompositions, so the focusProperties links
    // below keep pointing at attached nodes.
    val (focusRequesterBottomBar, focusRequesterTopBarTitle, focusRequesterTopBarButton, focusRequesterList) = remember { FocusRequester.createRefs() }

    // Initial focus goes to the back button
    LaunchedEffect(Unit) {
        // focusRequesterTopBarTitle is attached to the back icon because the title slot is empty.
        // The effect runs after the first composition, when that requester is already attached.
        focusRequesterTopBarTitle.requestFocus()
    }

    // Each next link sends focus forward: back button to help button, help button to the list,
    // last card to the bottom bar, and the bottom bar's More item back to the back button.
    Scaffold(modifier = modifier,
        topBar = {
            TopAppBar(title = { },
                navigationIcon = {
                    BackIconButton(onClick = upAction,
                        modifier = Modifier
                            .focusRequester(focusRequesterTopBarTitle)
                            .focusProperties { next = focusRequesterTopBarButton })
                },
                actions = {
                    QuestionMarkIconButton(
                        onClick = contactUsAction,
                        modifier = Modifier
                            .focusRequester(focusRequesterTopBarButton)
                            .focusProperties { next = focusRequesterList })
                })
        },

        bottomBar = {
            SocBottomBar(
                currentItem = BottomNavigationItems.More,
                bottomNavigationActions = bottomNavigationActions,
                modifier = Modifier.focusRequester(focusRequesterBottomBar),
                modifierForMore = Modifier
                    .focusProperties { next = focusRequesterTopBarTitle })
        }) { innerPadding ->

        if (histories.isEmpty()) {
            // Returning from the content lambda leaves only the message, so the list, its
            // semantics and its requester are not created.
            NoShareHistoryContent(innerPadding)
            return@Scaffold
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .semantics(mergeDescendants = false) {
                    // This describes the list as rows by one column for accessibility services.
                    // With the six preview entries it reports 6 rows and 1 column.
                    collectionInfo = CollectionInfo(histories.size, 1)
                }
                .focusRequester(focusRequesterList),
            state = state,
            contentPadding = PaddingValues(16.dp)
        ) {
            // The index is both the scroll target and the semantics row of the card.
            itemsIndexed(histories) { index, history ->
                HistoryCard(
                    index = index,
                    merchantSharedHistory = history,
                    setScroll = {
                        scope.launch {
                            // scrollToItem jumps without animation and puts the focused card at
                            // the top of the viewport where the list can scroll that far.
                            state.scrollToItem(index)
                        }
                    },
                    // Focus leaves the last card towards the bottom bar
                    modifier = Modifier.focusProperties {
                        // Only the last card overrides next, and the other cards keep the default
                        // traversal order. With six entries, lastIndex is 5.
                        if (index == histories.lastIndex) {
                            next = focusRequesterBottomBar
                        }
                    })
            }
        }
    }
}

@Composable
private fun HistoryCard(
    index: Int,
    merchantSharedHistory: MerchantSharedHistory,
    setScroll: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each card item keeps its own highlight state, which starts white.
    val cardColor = remember {
        mutableStateOf(Color.White)
    }
    // These colors are rebuilt on every recomposition, so a change to cardColor reaches the
    // container color.
    val cardColors = CardDefaults.cardColors(
        containerColor = cardColor.value, contentColor = MaterialTheme.colorScheme.onSurface
    )
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) {
                // The row index matches the card's position in the list, and every card occupies
                // the single column.
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = index, rowSpan = 1, columnIndex = 0, columnSpan = 1
                )
            }
            .onFocusChanged {
                if (it.isFocused) {
                    // A focused card gets electromagneticColor at 24 percent opacity and then
                    // scrolls itself into view. Losing focus resets it to white.
                    cardColor.value = electromagneticColor.copy(alpha = 0.24f)
                    setScroll()
                } else {
                    cardColor.value = Color.White
                }
            }
            .focusTarget(),
        colors = cardColors
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            // The date and the time both come from the same timestamp, formatted separately by
            // CommonUtils.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Information shared with ${merchantSharedHistory.merchantName} on ${
                    CommonUtils.getSharedDate(
                        merchantSharedHistory.time
                    )
                } at ${
                    CommonUtils.getSharedTime(
                        merchantSharedHistory.time
                    )
                }",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )

            // Padding on an empty Spacer gives it 8dp on each side, a 16dp gap between the two
            // texts.
            Spacer(modifier = Modifier.padding(8.dp))

            // trim drops leading and trailing whitespace from the readable form of the shared
            // parameters.
            Text(
                text = CommonUtils.getReadableString(merchantSharedHistory.parameters).trim(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

}

@Composable
private fun NoShareHistoryContent(paddingValues: PaddingValues, modifier: Modifier = Modifier) {
    // The empty state uses the same padded area and background as the list, so the bars look the
    // same in both states.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(4.dp),
            text = stringResource(id = R.string.no_share_history),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Preview
@Composable
private fun EmptyQrCodeScanHistoryScreenPreview() {
    DorveNiaTheme {
        // An empty list takes the early-return path and previews the empty-state message. The five
        // no-op lambdas fill BottomNavigationActions.
        QrCodeScanHistoryScreen(histories = listOf(),
            bottomNavigationActions = BottomNavigationActions(
                {},
                {},
                {},
                {},
                {}),
            upAction = {},
            contactUsAction = {})
    }
}

@Preview
@Composable
private fun QrCodeScanHistoryScreenWithListPreview() {
    DorveNiaTheme {
        // Six identical entries with time 0 and empty parameters give the list enough cards to
        // scroll and to show the last-card focus link.
        QrCodeScanHistoryScreen(histories = listOf(
            MerchantSharedHistory("Merchant One", 0, ""),
            MerchantSharedHistory("Merchant One", 0, ""),
            MerchantSharedHistory("Merchant One", 0, ""),
            MerchantSharedHistory("Merchant One", 0, ""),
            MerchantSharedHistory("Merchant One", 0, ""),
            MerchantSharedHistory("Merchant One", 0, "")
        ),
            bottomNavigationActions = BottomNavigationActions(
                {},
                {},
                {},
                {},
                {}),
            upAction = {},
            contactUsAction = {})
    }
}
