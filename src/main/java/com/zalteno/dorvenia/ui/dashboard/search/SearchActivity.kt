/*
 * Hosts the search screen, with a favorites tab and a directory search tab, and connects its
 * Compose UI to four view models. onCreate picks the starting tab from intent extras, registers
 * LiveData observers for favorite and unfavorite results, and reads the logged-in flag once. It
 * then hands state flows, paging lists and callback bundles to SearchScreen. Request outcomes from
 * FavoritesViewModel and StateServicesViewModel come back through the observers into
 * SearchScreenViewModel, which holds the snack bar message, the dismiss flag and the
 * certificate-failure flag that the screen renders. Logged-out users who try to change favorites
 * get the create-account alert held by LoggedOutViewModel instead.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.model.AddFavoritesResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel
import com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel
import com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel
import com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    override fun hasFontLocked(): Boolean {
        return false
    }

    @Inject
    lateinit var mPreferences: MyPreferences

    /**
     * Activity-scoped view models are created on first access and survive configuration changes,
     * so favorites and search state persist across rotation.
     */
    private val searchScreenViewModel: SearchScreenViewModel by viewModels()
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    private val stateServicesViewModel: StateServicesViewModel by viewModels()
    private val loggedOutViewModel: LoggedOutViewModel by viewModels()
    /**
     * Label passed to showSessionTimeoutDialog from every auth-token failure path on this screen.
     */
    private val screenName = "SEARCH"

    /**
     * Does not start an activity itself. It raises the create-account alert in LoggedOutViewModel,
     * with the deep-link flag off and the url cleared, and the screen shows that alert through
     * createAccountDialogState until hideAlert turns it off.
     */
    private fun navigateToLoginActivity() {
        loggedOutViewModel.updateIsFromDl(false)
        loggedOutViewModel.updateUrl("")
        loggedOutViewModel.updateShowAlert(true)
    }

    /**
     * Each observer is tied to this activity's lifecycle and turns a network result into UI state.
     * Most outcomes become a snack bar message, auth-token failures open the session-timeout
     * dialog, and certificate failures set the flag for the certificate dialog.
     */
    private fun observeViewModels() {
        favoritesViewModel.unFavoriteResponse.observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    val resultData = response.data?.body as? DefaultResponse
                    // Only an HTTP 200 in the body counts as a removal, and then the favorites
                    // paging list is reloaded so the item disappears. The plain cast on the next
                    // line cannot fail, because a 200 here means the safe cast above succeeded.
                    if (resultData?.httpStatus == 200) {
                        favoritesViewModel.refreshFavorites()
                        searchScreenViewModel.updateSnackBarMessage((response.data.body as DefaultResponse).message)
                    } else {
                        // A body of some other type makes resultData null, so the message passed
                        // on is null.
                        searchScreenViewModel.updateSnackBarMessage(resultData?.message)
                    }
                }

                Status.ERROR -> {
                    searchScreenViewModel.updateSnackBarMessage(response.data?.errorMessage)
                }

                Status.NO_INTERNET -> {
                    searchScreenViewModel.updateSnackBarMessage(getString(R.string.no_internet))
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    searchScreenViewModel.updateShowCertificateFailure(true)
                }

                else -> {
                    // Also reached when the response itself is null, which is why the extra safe
                    // call on response is needed.
                    searchScreenViewModel.updateSnackBarMessage(response?.data?.errorMessage)
                }
            }
        }
        // Unlike the two unfavorite observers, this one ignores any status not listed here instead
        // of showing a message.
        stateServicesViewModel.addFavoriteResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val resultData = it.data?.body as? AddFavoritesResponse
                    searchScreenViewModel.updateSnackBarMessage(resultData?.message)
                    // The analytics event is logged only on success, after the message is queued.
                    CommonUtils.logFirebaseEvent("FAVOURITE_SERVICES")
                }

                Status.ERROR -> {
                    searchScreenViewModel.updateSnackBarMessage(it.data?.errorMessage)
                }

                Status.NO_INTERNET -> {
                    searchScreenViewModel.updateSnackBarMessage(getString(R.string.no_internet))
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    searchScreenViewModel.updateShowCertificateFailure(true)
                }

                Status.NO_DATA -> {
                    searchScreenViewModel.updateSnackBarMessage(it.data?.errorMessage)
                }

                else -> {}
            }
        }
        // Same handling as the favorites observer, except that a success does not refresh the
        // favorites list.
        stateServicesViewModel.unFavoriteResponse.observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    val resultData = response.data?.body as? DefaultResponse
                    if (resultData?.httpStatus == 200) {
                        searchScreenViewModel.updateSnackBarMessage((response.data.body as DefaultResponse).message)
                    } else {
                        searchScreenViewModel.updateSnackBarMessage(resultData?.message)
                    }
                }

                Status.ERROR -> {
                    searchScreenViewModel.updateSnackBarMessage(response.data?.errorMessage)
                }

                Status.NO_INTERNET -> {
                    searchScreenViewModel.updateSnackBarMessage(getString(R.string.no_internet))
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    searchScreenViewModel.updateShowCertificateFailure(true)
                }

                else -> {
                    searchScreenViewModel.updateSnackBarMessage(response?.data?.errorMessage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is intercepted so that leaving search always goes to the Wallet destination of the
        // main screen, not to the previous activity.
        onBackPressedDispatcher.addCallback(this) {
            goToMainScreen(MainNavigation.Wallet.value)
        }
        val searchTabIndex =
            intent.getIntExtra("INITIAL_SEARCH_TAB", SearchTabs.StateServices.index)
        // A card id naming a tab (case-insensitive) overrides the requested tab
        val cardId = intent.getStringExtra("card_id")
        // Example: a card_id of "stateservices" matches the StateServices entry, and that entry's
        // index wins. A missing card_id makes the right side null, which never equals a name, so
        // the INITIAL_SEARCH_TAB extra is used, defaulting to StateServices.
        val matchingTab = SearchTabs.entries.find { it.name.lowercase() == cardId?.lowercase() }
        val initialTabIndex = matchingTab?.index ?: searchTabIndex
        observeViewModels()
        // Read once per onCreate. The directory callbacks below capture this value, so a login
        // change made while the activity is alive is not seen until onCreate runs again.
        val isLoggedIn = myPreferences.getValueFromPreference("isLoggedIn", false)
        favoritesViewModel.updateIsLoggedIn(isLoggedIn)
        setContent {
            // Each collected flow triggers recomposition when its view model emits, so the screen
            // draws the latest snack bar, favorites and search state.
            val searchState by searchScreenViewModel.searchScreenState.collectAsState()
            // Paging items are collected inside composition, so each tab pages through its list
            // lazily.
            val favoritesItems = favoritesViewModel.favoritesListState.collectAsLazyPagingItems()
            val favoritesScreenState by favoritesViewModel.favoritesUiState.collectAsState()
            val uriHandler = LocalUriHandler.current
            val createAccountDialogState by loggedOutViewModel.createAccountDialogState.collectAsState()
            val searchUiScreenState by stateServicesViewModel.searchUiState.collectAsState()
            val searchItems =
                stateServicesViewModel.searchListState.collectAsLazyPagingItems()
            DorveNiaTheme {
                // searchAction does nothing because this is already the search destination. The
                // reset callbacks return the shared flags to idle after the screen consumes them:
                // the snack bar message goes back to null, and the certificate dialog flag and
                // dismiss flag go back to false.
                SearchScreen(
                    bottomNavigationActions = BottomNavigationActions(
                        notificationsAction = { goToMainScreen(MainNavigation.Notification.value) },
                        moreAction = { goToMainScreen(MainNavigation.More.value) },
                        walletAction = { goToMainScreen(MainNavigation.Wallet.value) },
                        servicesAction = { goToMainScreen(MainNavigation.Services.value) },
                        searchAction = {}),
                    favList = favoritesItems,
                    favoritesTabState = favoritesScreenState,
                    favoritesTabActions = FavoritesTabActions(
                        resetCallOnceDone = { favoritesViewModel.updateCallOnceDone(true) },
                        linkAction = { url -> uriHandler.openUrlSafe(url) },
                        showCertErrorAction = { searchScreenViewModel.updateShowCertificateFailure(true) },
                        showAuthErrorAction = { showSessionTimeoutDialog(screenName) },
                        onRefresh = { favoritesViewModel.refreshFavorites() },
                        showErrorAction = { message -> searchScreenViewModel.updateSnackBarMessage(message) },
                        unFavoriteAction = { _, favId ->
                            searchScreenViewModel.updateDismissSnackBar(true)
                            favoritesViewModel.unFavorites(favId)
                        }
                    ),
                    searchList = searchItems,
                    directoryTabState = searchUiScreenState,
                    directoryTabActions = DirectoryTabActions(
                        linkAction = { url -> uriHandler.openUrlSafe(url) },
                        showCertErrorAction = { searchScreenViewModel.updateShowCertificateFailure(true) },
                        unFavoriteAction = { content, _ ->
                            if (isLoggedIn) {
                                // Dismissing any visible snack bar before the request keeps a
                                // stale message from sitting beside the result the observer will
                                // post.
                                searchScreenViewModel.updateDismissSnackBar(true)
                                stateServicesViewModel.unFavorites(content)
                            } else {
                                // Logged-out users never reach the unfavorite request; they get
                                // the create-account alert instead.
                                navigateToLoginActivity()
                            }
                        },
                        favoriteAction = { content ->
                            if (isLoggedIn) {
                                // A null content is dropped silently, with no request and no
                                // message.
                                content?.let {
                                    searchScreenViewModel.updateDismissSnackBar(true)
                                    stateServicesViewModel.addFavorites(it)
                                }
                            } else {
                                // Same logged-out path as unfavorite: no request is made and the
                                // create-account alert is shown.
                                navigateToLoginActivity()
                            }
                        },
                        onRefresh = stateServicesViewModel::refreshSearch,
                        showErrorAction = { message -> searchScreenViewModel.updateSnackBarMessage(message) },
                        resetSearch = { stateServicesViewModel.resetSearchFieldAndResult() },
                        onSearchFieldValueChange = {
                            stateServicesViewModel.updateSearchFieldValue(it)
                        },
                        showAuthErrorAction = { showSessionTimeoutDialog(screenName) },
                        updateFirstTime = { stateServicesViewModel.updateIsFirstTime(it) },
                    ),
                    searchScreenUiState = searchState,
                    createAccountDialogState = createAccountDialogState,
                    hideAlert = { loggedOutViewModel.updateShowAlert(false) },
                    resetSnackBarMessage = { searchScreenViewModel.updateSnackBarMessage(null) },
                    resetCertificateFailureDialog = { searchScreenViewModel.updateShowCertificateFailure(false) },
                    resetDismissSnackBar = { searchScreenViewModel.updateDismissSnackBar(false) },
                    initialTabIndex = initialTabIndex
                )
            }
        }
    }
}
