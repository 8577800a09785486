/*
 * Builds a three-tab search screen inside a scaffold that has the bottom bar and a snackbar host:
 * a directory list, a map hosted by a fragment, and a favorites list. All data arrives as state
 * objects plus callbacks, and the screen reads flags from those objects to decide whether to show
 * the certificate dialog, the create-account dialog or a snackbar. Snackbar show and dismiss
 * requests run in effects and are then cleared through reset callbacks so they do not fire again.
 * The selected tab survives recreation, and picking a tab can refresh the directory or favorites.
 * The map tab goes through SearchFragmentContainer, which reuses the fragment already attached to
 * a saved container id instead of adding another one.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.paging.compose.LazyPagingItems
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.model.Datum
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHost
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.dashboard.services.CreateAccountDialog
import com.zalteno.dorvenia.ui.smartDirectory.DMVOfficeLocationsFragment
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

/**
 * Draws the tab row over the selected tab's content. The caller owns every piece of state shown
 * here, and this function only reports events back through the action objects and reset lambdas.
 */
@Suppress("UndocumentedPublicFunction")
@Composable
fun SearchScreen(
    bottomNavigationActions: BottomNavigationActions,
    favList: LazyPagingItems<Datum>,
    favoritesTabState: FavoritesTabState,
    favoritesTabActions: FavoritesTabActions,
    searchList: LazyPagingItems<Content>,
    directoryTabState: DirectoryTabState,
    directoryTabActions: DirectoryTabActions,
    searchScreenUiState: SearchScreenState,
    createAccountDialogState: CreateAccountDialogState,
    hideAlert: () -> Unit,
    resetSnackBarMessage: () -> Unit,
    resetCertificateFailureDialog: () -> Unit,
    resetDismissSnackBar: () -> Unit,
    initialTabIndex: Int,
    defaults: CreateAccountDialogDefaults = CreateAccountDialogDefaults(),
) {
    // Remembered only for the life of this composition, so a snackbar on screen is lost on
    // recreation, while the tab index below is saved.
    val snackBarHostState = remember { SocSnackbarHostState() }
    // initialTabIndex is read only on the first composition. After that the saved value wins, and
    // later changes to the parameter are ignored.
    var tabIndex by rememberSaveable { mutableIntStateOf(initialTabIndex) }
    // Kept here, not in the map tab, so the map's container id outlives a switch to another tab
    // and the fragment added for it is found again.
    val mapContainerId by rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    // The position of each title is its tab index. It must line up with the literal 0, 1 and 2
    // branches of the when below and with the SearchTabs indices used in the refresh checks.
    val tabTitles = listOf(
        stringResource(R.string.state_services),
        stringResource(R.string.map_tab_title),
        stringResource(R.string.favorites)
    )
    val context = LocalContext.current
    // Unchecked cast. The composition must sit directly in an AppCompatActivity, because a wrapped
    // context would throw here. Its supportFragmentManager hosts the map fragment.
    val appCompactActivity = context as AppCompatActivity

    // Pixels per dp. It is passed with each measured pixel width to asPxtoDP when sizing the tab
    // indicator.
    val density = LocalDensity.current.density
    // Stays on screen while the flag is set. The dialog gets the reset callback so it can clear
    // the flag itself.
    if (searchScreenUiState.showCertificateFailureDialog) {
        CertificateFailureDialog(resetCertificateFailureDialog)
    }

    // Keyed on Unit, so this runs once when the screen enters composition and not on later tab
    // changes, which the tab clicks handle. The refresh happens only for a logged-in user whose
    // callOnceDone is still false, and resetCallOnceDone is called right after.
    LaunchedEffect(Unit) {
        // refresh the favorites once when the screen opens on the favorites tab
        if (tabIndex == SearchTabs.Favorites.index) {
            if (favoritesTabState.isLoggedIn && !favoritesTabState.callOnceDone) {
                favoritesTabActions.onRefresh()
                favoritesTabActions.resetCallOnceDone()
            }
        }
    }

    // Each dialog action is passed the activity. alertAction also takes the url held in the dialog
    // state, and closing just calls hideAlert.
    if (createAccountDialogState.showAlert) {
        CreateAccountDialog(
            createAccountAction = { defaults.createAccountAction(appCompactActivity) },
            loginAction = { defaults.loginAction(appCompactActivity) },
            isFromRenewalLicense = createAccountDialogState.isFromDL,
            alertAction = {
                defaults.alertAction(
                    appCompactActivity, createAccountDialogState.url
                )
            },
            closeAction = hideAlert
        )
    }
    // Everything below is placed inside innerPadding so it clears the bottom bar.
    Scaffold(
        bottomBar = {
            SocBottomBar(
                BottomNavigationItems.Search, bottomNavigationActions
            )
        },
        snackbarHost = {
            SocSnackbarHost(snackBarHostState, colors = ContainerColors.SystemGrey)
        }
    ) { innerPadding ->

        val snackBarMessage = searchScreenUiState.snackBarMessage
        // Keyed on the message, so a new message restarts this effect. resetSnackBarMessage runs
        // only after showSnackbar returns. If the message changes first, the effect is cancelled
        // and the reset for the old message is skipped.
        LaunchedEffect(snackBarMessage) {
            if (searchScreenUiState.snackBarMessage != null) {
                snackBarHostState.showSnackbar(
                    searchScreenUiState.snackBarMessage,
                    duration = SocSnackbarDuration.Long
                )

                resetSnackBarMessage()

            }
        }

        // Keyed on the flag, so resetting it is what lets the next true value restart the effect.
        // Dismissing is a no-op when no snackbar is showing.
        LaunchedEffect(searchScreenUiState.dismissSnackBar) {
            if (searchScreenUiState.dismissSnackBar) {
                snackBarHostState.currentSnackbarData?.dismiss()
                resetDismissSnackBar()
            }
        }

        // One width slot per tab, in pixels. Slots start at 0, so the indicator has no width until
        // the selected tab has been measured. Tabs that are not selected keep their last measured
        // value.
        val textWidth = remember { mutableStateListOf(0, 0, 0) }
        Surface(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The indicator uses the selected tab's position and its measured text width
                // converted to dp. For example, 330 px at density 2.75 gives 120 dp.
                TabRow(
                    selectedTabIndex = tabIndex,
                    indicator = {

                        TabRowDefaults.SecondaryIndicator(
                            Modifier.ownTabIndicatorOffset(
                                it[tabIndex],
                                textWidth[tabIndex].asPxtoDP(density)
                            )
                        )
                    },
                    divider = {}) {
                    // Selecting a tab sets the index before checking it, so clicking the tab that
                    // is already selected also refreshes. The directory refreshes only when its
                    // search field is not empty, and favorites only for a logged-in user.
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = tabIndex == index,
                            onClick = {
                                tabIndex = index
                                if (tabIndex == SearchTabs.StateServices.index && directoryTabState.searchFieldValue.isNotEmpty()) {
                                    directoryTabActions.onRefresh()
                                }
                                if (tabIndex == SearchTabs.Favorites.index &&
                                    favoritesTabState.isLoggedIn
                                ) {
                                    favoritesTabActions.onRefresh()
                                }
                            },
                            selectedContentColor = MaterialTheme.colorScheme.primary,
                            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            content = {
                                if (index == tabIndex) {
                                    // Only the selected tab's title is measured, and its width is
                                    // written into the slot for its index.
                                    MeasureWidthOf(setWidth = {
                                        textWidth[index] = it
                                    }) {
                                        // The 48 dp minimum size and 12 dp vertical padding are
                                        // repeated in the unmeasured branch. The two branches must
                                        // match, or the indicator width would no longer fit the
                                        // text of the unselected tabs.
                                        Text(
                                            text = title,
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier
                                                .defaultMinSize(
                                                    minWidth = 48.dp,
                                                    minHeight = 48.dp
                                                )
                                                .padding(vertical = 12.dp),
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }
                                } else {
                                    // Same text as the selected branch, without measurement.
                                    Text(
                                        text = title,
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier
                                            .defaultMinSize(
                                                minWidth = 48.dp,
                                                minHeight = 48.dp
                                            )
                                            .padding(vertical = 12.dp),
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                }
                            })
                    }
                }
                // Only the selected tab is composed. Leaving tab 1 removes the AndroidView, but
                // the fragment stays registered under mapContainerId.
                when (tabIndex) {
                    0 -> DirectoryTabContent(
                        searchList,
                        directoryTabState,
                        directoryTabActions,
                        Modifier.fillMaxWidth()
                    )

                    // The lambda runs inside a fragment transaction and adds a new map fragment to
                    // the container id it receives. It is called only when no fragment is found
                    // for that id.
                    1 ->
                        SearchFragmentContainer(Modifier.fillMaxSize(), appCompactActivity.supportFragmentManager, mapContainerId) { viewId ->
                            add(
                                viewId,
                                DMVOfficeLocationsFragment.newInstance()
                            )
                        }

                    // Favorites receives the paged favorites list along with its state and
                    // actions.
                    2 ->
                        FavoritesTabContent(
                            favoritesTabState, favoritesTabActions, favList,
                            Modifier.fillMaxSize()
                        )
                }
            }
        }
    }
}

/**
 * Hosts a fragment in Compose. The factory either returns the view of the fragment already
 * registered for containerId, or creates an empty FragmentContainerView with that id and lets the
 * caller's transaction fill it.
 */
@Composable
fun SearchFragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    containerId: Int,
    commit: FragmentTransaction.(Int) -> Unit
) {
    // The caller saves the id so that after recreation, or on coming back to the tab, it matches
    // the container the FragmentManager holds its fragment in; a freshly generated id would miss
    // that fragment and add a second one.
    AndroidView(
        factory = { context ->
            val existingFragment = fragmentManager.findFragmentById(containerId)

            existingFragment?.view?.also { view ->
                // Fragment already exists: detach its view from the old parent and reuse it
                (view.parent as? ViewGroup)?.removeView(view)
                // The fragment's own view is returned in place of a new container, so nothing is
                // committed on this path.
                return@AndroidView view
            }

            // Container doesn't exist yet, so we're gonna add the fragment
            FragmentContainerView(context)
                .apply {
                    // Give the view a unique id
                    id = containerId
                }
                .also { view ->
                    fragmentManager.commit {
                        // The caller's lambda gets the container id inside a commit from
                        // fragment-ktx, which runs asynchronously. The fragment's view therefore
                        // appears in the container after the factory has already returned it.
                        commit(view.id)
                    }
                }
        },
        modifier = modifier
    )
}
