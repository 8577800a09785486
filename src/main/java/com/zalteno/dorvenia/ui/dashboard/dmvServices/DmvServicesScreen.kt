/*
 * Renders a services screen as a two-column grid of SubService cards, showing image cards when
 * dmvState.isDmv is true and info-icon cards otherwise. All data comes from DmvState and every
 * click is routed back through DmvActions or BottomNavigationActions, so the screen holds no state
 * of its own beyond focus handles. Keyboard or D-pad focus is wired in a loop: the back button
 * takes focus first, the help button hands off to the main content, the last card hands off to the
 * bottom bar, and the bottom bar's more item returns to the back button. Two dialogs appear on top
 * of the scaffold whenever their flags in DmvState are set.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.GlideImage
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.model.SubService
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.dialog.ConfirmationDialog
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.greyBackground
import com.zalteno.dorvenia.ui.theme.md_theme_light_surface

/**
 * Draws both dialogs, the top bar, the bottom bar and the grid from one DmvState, and lets the
 * caller decide what each action does, such as clearing the alert flags.
 */
@Composable
fun DmvServicesScreen(
    list: List<SubService>,
    dmvState: DmvState,
    dmvActions: DmvActions,
    bottomNavActions: BottomNavigationActions,
    modifier: Modifier = Modifier,
) {
    // Used only by the generic dialog's confirm button to open dmvState.alertLink.
    val handler = LocalUriHandler.current
    // The three requesters are created once and kept across recompositions, so the focus links
    // between the bars and the content stay stable.
    val (bottomBar, backButton, mainContent) = remember { FocusRequester.createRefs() }

    // With a Unit key the effect runs once, after the first composition, by which point the top
    // bar has attached backButton to the back icon.
    LaunchedEffect(key1 = Unit, block = { backButton.requestFocus() })

    // Confirming opens the link and then clears the alert; dismissing only clears it, so the
    // dialog stays until resetGenericAlert changes the state.
    if (dmvState.showGenericAlert) {
        GenericDialog(
            message = dmvState.genericAlertText,
            confirmButtonClick = {
                handler.openUrlSafe(dmvState.alertLink)
                dmvActions.resetGenericAlert()
            },
            dismissButtonClick = dmvActions.resetGenericAlert,
        )
    }

    // This dialog has a single dismiss path, and it stays visible until resetInfoAlert clears
    // showInfoAlert.
    if (dmvState.showInfoAlert) {
        ConfirmationDialog(
            message = dmvState.infoAlertText,
            dismissAction = dmvActions.resetInfoAlert,
        )
    }

    // mainContent is passed into the top bar so the help button can move focus straight into the
    // content column.
    Scaffold(
        topBar = {
            DmvTopAppBar(
                dmvState.title,
                dmvActions.navToServices,
                dmvActions.onHelpClick,
                mainContent,
                backModifier = Modifier.focusRequester(backButton),
            )
        },
        bottomBar = {
            SocBottomBar(
                currentItem = BottomNavigationItems.Services,
                bottomNavigationActions = bottomNavActions,
                modifier = Modifier.focusRequester(bottomBar),
                modifierForMore = Modifier.focusProperties { next = backButton },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .background(md_theme_light_surface)
                .focusRequester(mainContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            // supportingText is a string resource id, not literal text, so it is resolved here.
            Text(
                text = stringResource(dmvState.supportingText),
                modifier = Modifier.padding(8.dp),
                fontSize = 12.sp,
            )
            Spacer(
                modifier = Modifier
                    .size(1.dp),
            )
            // Items fill left to right in two fixed columns, so five items give three rows, and
            // the last row holds one card.
            LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                itemsIndexed(list) { index, data ->
                    if (dmvState.isDmv) {
                        DmvCard(
                            data,
                            dmvActions.onCardClick,
                            Modifier
                                .focusProperties {
                                    // Only the last card sends focus on to the bottom bar; with
                                    // four items only index 3 matches, and with an empty list
                                    // lastIndex is -1, so no card matches.
                                    if (index == list.lastIndex) {
                                        next = bottomBar
                                    }
                                },
                        )
                    } else {
                        // Here the focus link is set on the info icon through imageModifier, not
                        // on the card, because CovidCard passes imageModifier only to the icon.
                        CovidCard(
                            data,
                            dmvActions.onCardClick,
                            dmvActions.onInfoClick,
                            imageModifier = Modifier
                                .focusProperties {
                                    if (index == list.lastIndex) {
                                        next = bottomBar
                                    }
                                },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card whose body click calls onCardClick, while a separate info icon at the top end calls
 * onInfoClick; both receive the same SubService.
 */
@Composable
internal fun CovidCard(
    data: SubService,
    onCardClick: (SubService) -> Unit,
    onInfoClick: (SubService) -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
) {
    // The tag is the dmv_card_tag format filled with the service name, so UI tests can find each
    // card by its resource id.
    val tag = stringResource(id = R.string.dmv_card_tag, data.service_name)
    Card(
        onClick = { onCardClick(data) },
        modifier = modifier
            .defaultMinSize(minHeight = 120.dp)
            .fillMaxWidth()
            .padding(4.dp)
            .background(greyBackground)
            .semantics(mergeDescendants = false) {
                // Descendants are not merged, so the info icon keeps its own semantics and
                // description inside the card.
                role = Role.Button
                testTag = tag
                testTagsAsResourceId = true
            },

    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Padding comes before clickable, so the tappable area of the icon excludes the 8dp
            // top and end padding.
            Image(
                painter = painterResource(id = R.drawable.ic_info_green),
                contentDescription = "${data.service_name} info",
                modifier = imageModifier
                    .padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 0.dp,
                    )
                    .clickable { onInfoClick(data) },
                alignment = Alignment.TopEnd,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = data.service_name,
                modifier = Modifier.padding(16.dp),
                color = Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Card showing the service image loaded from data.image above the bold service name; only a
 * whole-card click is exposed.
 */
@Composable
internal fun DmvCard(
    data: SubService,
    onCardClick: (SubService) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tag = stringResource(id = R.string.dmv_card_tag, data.service_name)
    Card(
        onClick = { onCardClick(data) },
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(greyBackground)
            .semantics(mergeDescendants = false) {
                role = Role.Button
                testTag = tag
                testTagsAsResourceId = true
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer.X16()
            // The image is fixed at 80 by 80 dp and has no content description; the name text
            // below labels the card.
            GlideImage(
                model = data.image,
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp),
            )
            VerticalSpacer.X8()

            Text(
                text = data.service_name,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )

            VerticalSpacer.X8()
        }
    }
}

/**
 * Top bar with a back button that calls onNavigateToServices and a help button that calls
 * onHelpClick; focus leaving the help button moves to nextFocus.
 */
@Composable
private fun DmvTopAppBar(
    @StringRes title: Int,
    onNavigateToServices: () -> Unit,
    onHelpClick: () -> Unit,
    nextFocus: FocusRequester,
    modifier: Modifier = Modifier,
    backModifier: Modifier = Modifier,
) {
    // The same modifier is applied to the bar and again to the help button, so any modifier a
    // caller passes would affect both.
    TopAppBar(
        title = { TopAppBarTitle(title) },
        modifier = modifier,
        navigationIcon = { BackIconButton(onNavigateToServices, modifier = backModifier) },
        actions = {
            QuestionMarkIconButton(
                onHelpClick,
                modifier
                    .padding(12.dp)
                    .focusProperties { next = nextFocus },
            )
        },
    )
}
