/*
 * Builds the services tab: a scaffold with a top bar, bottom bar, snackbar host, a digital ID
 * button and a pull-to-refresh list of service cards. ServicesScreen reads ServicesState, passes
 * the ServicesActions callbacks down to each child, and owns the shared state: the list scroll
 * state, four focus requesters and the id of the highlighted card. When the state carries a
 * deep-link card id, a DeepLinkCoordinator is given a callback that finds the card's index in the
 * current list, exposes the scroll state, and on finish calls highlightCard, which tints that card
 * for one second. Focus requesters are handed to each part so that the list's next focus target is
 * the ID button and the button's next is the requester given to the bottom bar.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.ui.core.GeneralTopAppBar
import com.zalteno.dorvenia.ui.core.layout.SocPullRefreshLayout
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ServiceImageGlide
import java.util.ArrayList

/**
 * Draws a 42 dp tall action button with 3 dp corners in the light primary color and white content,
 * exposing a test tag for UI tests.
 */
@Composable
internal fun DigitalIdButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The tag is read from string resources, so it must be resolved here in composition before the
    // semantics lambda captures it.
    val tag = stringResource(R.string.services_id_tag)
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .height(42.dp)
            .padding(2.dp)
            .semantics {
                testTag = tag
                // Exposes the test tag as a view resource id, so UI Automator can find the button
                // by that id as well as Compose tests.
                testTagsAsResourceId = true
            },
        shape = RoundedCornerShape(3.dp),
        containerColor = md_theme_light_primary,
        contentColor = Color.White,
        content = `lambda-3`,
    )
}

/**
 * Registers the ID button under idCard and sets services as its next focus target, so moving focus
 * forward from the button lands on whatever holds that requester.
 */
@Composable
internal fun ServicesScreenFab(
    servicesActions: ServicesActions,
    idCard: FocusRequester,
    services: FocusRequester,
) {
    DigitalIdButton(
        modifier = Modifier
            .focusRequester(idCard)
            .focusProperties { next = services },
        onClick = servicesActions.digitalIdAction,
    )
}

/**
 * The service cards, with the highlighted card tinted after a deep-link scroll.
 */
@Composable
internal fun ServicesScreenBody(
    context: Context,
    listState: LazyListState,
    highlightedCardId: MutableState<String?>,
    serviceItems: FocusRequester,
    digitalId: FocusRequester,
    servicesActions: ServicesActions,
    servicesState: ServicesState,
    services: List<AppService>,
) {
    // The whole list is one focus target registered under serviceItems; moving focus forward from
    // it goes to digitalId.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .focusRequester(serviceItems)
            .focusProperties { next = digitalId },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Fixed item placed before the first service card.
        item(content = `lambda-1`)
        // The index is passed so each card can report its row position to accessibility services.
        // Highlight matching compares the card id as a string, the same form findCardPosition
        // uses.
        itemsIndexed(services) { index, service ->
            ServiceItem(
                service = service,
                index = index,
                onClick = { servicesActions.serviceAction(service) },
                isHighlighted = highlightedCardId.value == service.id.toString(),
            )
        }
        // Fixed item placed after the last service card.
        item(content = `lambda-2`)
    }
}

@Composable
@Preview
fun DigitalIdButtonPreview() {
    DigitalIdButton()
}

/**
 * Wraps OutlinedCard with 12 dp corners and maps backgroundColor onto the container color, which
 * is how ServiceItem's animated tint reaches the card.
 */
@Composable
private fun HorizontalCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = elevation,
        content = content,
    )
}

/**
 * Renders one service as a clickable card with an optional image, the name and the description.
 */
@Composable
internal fun ServiceItem(
    service: AppService,
    index: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
) {
    // Highlighted items get a light tertiary tint that animates back to the surface color
    val backgroundColor by animateColorAsState(
        targetValue = if (isHighlighted) {
            // Only 10 percent opacity, so the text in onSurface stays readable over the tint.
            MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f)
        } else {
            MaterialTheme.colorScheme.surface
        },
        animationSpec = spring(),
    )
    // The clickable sits before the horizontal padding, so the touch area covers the full width,
    // including the 8 dp margins around the visible card. mergeDescendants makes the image and
    // both texts read as one node.
    HorizontalCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 8.dp)
            .semantics(mergeDescendants = true) {
                // Row index is the list index with span 1, column 0 with span 1; the card at index
                // 3 reports row 3, column 0.
                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            },
        backgroundColor = backgroundColor,
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            // The image and its spacing are drawn only when imageUrl is neither null nor empty;
            // the alt text falls back to the service name when none is set.
            if (!service.imageUrl.isNullOrEmpty()) {
                ServiceImageGlide(service.imageUrl, service.imageAltText ?: service.serviceName)
                Spacer(modifier = Modifier.width(16.dp))
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Weight 1 lets the text column take whatever width the image leaves, so long
            // descriptions wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = service.serviceName,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = service.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
@Preview
fun ServiceItemPreview() {
    DorveNiaTheme {
        // Uses the first service of the first list the preview parameter provider yields.
        ServiceItem(
            service = ServicesPreviewParameter().values.first().first(),
            index = 0,
            onClick = {},
        )
    }
}

@Composable
fun ServicesScreen(
    modifier: Modifier = Modifier,
    servicesActions: ServicesActions,
    servicesState: ServicesState,
    createAccountDialogState: CreateAccountDialogState,
    hideAlert: () -> Unit,
    bottomNavigationActions: BottomNavigationActions,
    defaults: CreateAccountDialogDefaults = CreateAccountDialogDefaults(),
) {
    // Remembered so that snackbars already queued survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // One scroll state shared by the list and the deep-link callback, so the coordinator scrolls
    // the same list the user sees.
    val scrollState: LazyListState = rememberLazyListState()
    val servicesList = servicesState.servicesList
    // createRefs hands out four distinct requesters by destructuring; remember keeps the same
    // instances across recompositions so focus links stay valid.
    val (
        idCardFocusRequester,
        servicesFocusRequester,
        mainContentFocusRequester,
        topMenuFocusRequester,
    ) = remember { FocusRequester.createRefs() }

    val context = LocalContext.current
    // Coroutines launched here, including the highlight timer, are cancelled when the screen
    // leaves composition.
    val lifecycleScope = rememberCoroutineScope()

    // Id of the service card currently highlighted after a deep link scroll
    val highlightedCardId = remember { mutableStateOf<String?>(null) }
    // Rebuilt on each recomposition, so findCardPosition searches the services list from the
    // latest state.
    val scrollCallback = object : DeepLinkCoordinator.ScrollCallback {
        override fun findCardPosition(cardId: String): Int {
            val currentList = servicesList
            // Ids are compared as strings; the result is the card's index, or -1 when no card
            // matches.
            val cardIndex = currentList.indexOfFirst { it.id.toString() == cardId }
            return if (cardIndex != -1) cardIndex else -1
        }
        override fun getScrollState(): DeepLinkCoordinator.ScrollStateWrapper {
            // Wraps the shared list state so the coordinator can scroll it.
            return DeepLinkCoordinator.ScrollStateWrapper.LazyList(scrollState)
        }
        override fun onScrollFinished(cardId: String) {
            // Runs after the scroll ends, so the tint appears once the card is in view.
            highlightCard(lifecycleScope, highlightedCardId, cardId)
        }
    }

    // The coordinator scrolls the list to a deep-linked card.
    val deepLinkCoordinator = DeepLinkCoordinator(
        activity = context as ComponentActivity,
        scope = lifecycleScope,
        scrollCallback = scrollCallback
    )

    // Scrolls to the card whenever a deep link card id arrives or the services list changes.
    LaunchedEffect(servicesState.deepLinkCardId, servicesList) {
        // A null id does nothing. Because the effect is keyed on the id and the list, the same id
        // arriving twice in a row does not scroll again unless the list has changed.
        servicesState.deepLinkCardId?.let { cardId ->
            deepLinkCoordinator.scrollToCard(cardId)
        }
    }

    // Keyed on the message text, so the effect restarts only when the message changes.
    LaunchedEffect(servicesState.snackBarMessage) {
        val message = servicesState.snackBarMessage
        if (message != null) {
            // Suspends until the snackbar is dismissed or times out.
            snackBarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Long,
            )
            // Clearing the message afterwards lets the same text be shown again later, since the
            // key changes back to null in between.
            servicesActions.resetSnackBarMessage()
        }
    }
    // Requests focus on the main content on initial composition
    LaunchedEffect(Unit) {
        mainContentFocusRequester.requestFocus()
    }

    // The dialog is composed on top of the scaffold whenever the state flag is set; closing it
    // goes through hideAlert.
    if (createAccountDialogState.showAlert) {
        CreateAccountDialog(
            closeAction = hideAlert,
            createAccountAction = { defaults.createAccountAction(context) },
            loginAction = { defaults.loginAction(context) },
            isFromRenewalLicense = createAccountDialogState.isFromDL,
            alertAction = { defaults.alertAction(context, createAccountDialogState.url) },
        )
    }

    Scaffold(
        modifier,
        topBar = {
            GeneralTopAppBar(
                navToContactUs = servicesActions.helpAction,
                nextFocusRequester = mainContentFocusRequester,
                helpButtonFocusRequester = topMenuFocusRequester,
            )
        },
        bottomBar = {
            ServicesScreenBottomBar(
                servicesFocusRequester,
                mainContentFocusRequester,
                bottomNavigationActions,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        floatingActionButton = {
            ServicesScreenFab(
                servicesActions,
                idCardFocusRequester,
                servicesFocusRequester,
            )
        },
    ) { innerPadding ->
        SocPullRefreshLayout(
            isRefreshing = servicesState.refreshing,
            onRefresh = servicesActions.refreshAction,
            modifier = Modifier.padding(innerPadding),
        ) {
            // Passes mainContentFocusRequester for the list and idCardFocusRequester as its next
            // target, matching the top bar's nextFocusRequester and the ID button's own requester.
            ServicesScreenLazyColumn(
                context,
                scrollState,
                highlightedCardId,
                mainContentFocusRequester,
                idCardFocusRequester,
                servicesActions,
                servicesState,
                servicesList,
            )
        }
    }
}

/**
 * Sets the highlighted id at once, then clears it after 1000 ms in a separate coroutine. Each call
 * starts its own timer and none is cancelled, so a timer from an earlier call can clear a later
 * highlight early.
 */
private fun highlightCard(lifecycleScope: CoroutineScope, highlightedCardId: MutableState<String?>, cardId: String) {
    highlightedCardId.value = cardId
    lifecycleScope.launch {
        delay(1000)
        highlightedCardId.value = null // Clear the highlight
    }
}

/**
 * Previews the screen with default, empty state and no-op navigation actions.
 */
@Composable
@Preview
fun ServicesScreenEmptyDataPreview() {
    ServicesScreen(
        servicesActions = ServicesActions(),
        servicesState = ServicesState(),
        createAccountDialogState = CreateAccountDialogState(),
        hideAlert = {},
        bottomNavigationActions = BottomNavigationActions(
            walletAction = {},
            servicesAction = {},
            searchAction = {},
            notificationsAction = {},
            moreAction = {},
        ),
    )
}

/**
 * Previews the screen for each list from ServicesPreviewParameter, with default state and no-op
 * actions.
 */
@Composable
@Preview
fun ServicesScreenPreview(
    @PreviewParameter(ServicesPreviewParameter::class) services: ArrayList<AppService>,
) {
    ServicesScreen(
        servicesActions = ServicesActions(),
        servicesState = ServicesState(),
        createAccountDialogState = CreateAccountDialogState(),
        hideAlert = {},
        bottomNavigationActions = BottomNavigationActions(
            walletAction = {},
            servicesAction = {},
            searchAction = {},
            notificationsAction = {},
            moreAction = {},
        ),
    )
}
