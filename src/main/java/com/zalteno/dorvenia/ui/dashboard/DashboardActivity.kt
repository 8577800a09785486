/*
 * Routes the user from the dashboard entry point to the screen that a launch or a new intent asks
 * for, and hosts a Compose bottom bar. onCreate reads the "fromScreen" extra, and initViews maps
 * it to a bottom-nav item; onNewIntent does the same for intents delivered to a running instance.
 * Every route passes through addFragmentBasedOnId, which records the item in DashboardViewModel
 * and then either shows the notifications fragment here or starts another activity and calls
 * finishAffinity. The bottom bar reads that same view-model state, so its highlighted item follows
 * each navigation.
 */
package com.zalteno.dorvenia.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityDashboardBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity
import com.zalteno.dorvenia.ui.dashboard.search.SearchTabs
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    private lateinit var binding: ActivityDashboardBinding
    /**
     * Set when a location deep link is handled and cleared on every bottom-bar tap, so a later tab
     * choice does not carry the lookup context.
     */
    private var isFromLookUpScreen: Boolean = false
    private var isLoggedIn: Boolean = false
    /**
     * Location payload from the "locationData" extra. An empty string means no pending location.
     */
    private var locationData = ""
    /**
     * Must be assigned in onCreate before initViews runs, because initViews reads it first.
     * Reading it earlier throws.
     */
    private lateinit var fromScreen: String
    private val dashboardViewModel: DashboardViewModel by viewModels()

    @Inject
    lateinit var mPreferences: MyPreferences

    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Assigned from the view model in onCreate before the bottom bar's content is set. The
     * composable reads its value, so a change in the view model redraws the selected item.
     */
    lateinit var bottomNavItemState: State<BottomNavigationItems>

    /**
     * Replaces whatever is in the dashboard frame and tags the fragment with its class name.
     * commitAllowingStateLoss lets the commit go through even after state is saved, for example
     * when this runs from onNewIntent, at the cost that the change may not be restored.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_dashboard_content_id,
            fragment, fragment.javaClass.simpleName
        ).commitAllowingStateLoss()
    }

    /**
     * Updates the nav state before acting, so the bar shows the item even when the branch below
     * leaves this activity. Only Notifications stays inside DashboardActivity. The other four
     * items start their own activity and call finishAffinity.
     */
    private fun addFragmentBasedOnId(itemId: BottomNavigationItems, from: String) {
        dashboardViewModel.updateBottomNavState(itemId)

        when (itemId) {
            BottomNavigationItems.Services -> goToServices(from)
            BottomNavigationItems.Notifications -> addFragment(NotificationsFragment.newInstance())
            BottomNavigationItems.Wallet -> goToWallet()
            // The bar's Search item always opens the StateServices tab. The Favorites route calls
            // goToSearch directly to pick a different tab.
            BottomNavigationItems.Search -> goToSearch(SearchTabs.StateServices)
            BottomNavigationItems.More -> goToMore()
        }
    }

    /**
     * Clears cached images from the app's external pictures subfolder on each creation.
     * getExternalFilesDir can return null when storage is unavailable, and list() can return null,
     * so both are checked. Only direct entries are deleted and the folder itself is kept.
     * File.delete fails on a non-empty subdirectory.
     */
    private fun deletePhotosFolder() {
        val rootPath = getExternalFilesDir(
            Environment.DIRECTORY_PICTURES + "/dorveNia"
        )
        if (rootPath != null && rootPath.isDirectory) {
            val files = rootPath.list()
            if (files != null)
                for (file in files)
                    File(rootPath, file).delete()
        }
    }

    private fun goToMore() {
        startActivity(Intent(this, ProfileActivity::class.java))
        finishAffinity()
    }

    private fun goToMyLicense() {
        startActivity(Intent(this, DriverLicenseActivity::class.java))
    }

    private fun goToSearch(initialTab: SearchTabs) {
        val intent = Intent(this, SearchActivity::class.java)
        val bundle = Bundle().apply {
            // SearchActivity reads the starting tab from this key as an index, for example
            // SearchTabs.Favorites.index.
            putInt("INITIAL_SEARCH_TAB", initialTab.index)
        }
        intent.putExtras(bundle)
        startActivity(intent)
        finishAffinity()
    }

    private fun goToServices(from: String) {
        val intent = Intent(this, ServicesActivity::class.java)
        intent.putExtra("from", from)
        startActivity(intent)
        finishAffinity()
    }

    private fun goToVehicleRegistration() {
        startActivity(Intent(this, VehicleRegistrationListActivity::class.java))
    }

    private fun goToWallet() {
        val intent = Intent(this, WalletActivity::class.java)
        // this.intent is the activity's launch intent, not the new local one. The biometric flag
        // is forwarded only when it was true. onNewIntent does not replace the launch intent, so a
        // later call still sees the original flag.
        if (this.intent.getBooleanExtra("fromBiometric", false)) {
            intent.putExtra("fromBiometric", true)
        }
        startActivity(intent)
        finishAffinity()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        // The branches are checked in order, and the first match wins. The savedInstanceState ==
        // null case is reached only when fromScreen matches none of the routes. A recreated
        // activity with no matching route adds nothing here. A matching route runs again on every
        // recreation.
        when {
            fromScreen == "web_view_location" -> {
                locationData = intent.getStringExtra("locationData") ?: ""
                isFromLookUpScreen = true
                addFragmentBasedOnId(BottomNavigationItems.Search, "")
            }

            fromScreen == "wallet_page" -> addFragmentBasedOnId(BottomNavigationItems.Wallet, "")
            fromScreen == "web_view_license" -> {
                // Opens the wallet first, then starts the license screen. Both activities are
                // started, and the license screen is the later launch.
                addFragmentBasedOnId(BottomNavigationItems.Wallet, "")
                goToMyLicense()
            }
            fromScreen == "web_view_vehicle_registration" -> {
                addFragmentBasedOnId(BottomNavigationItems.Wallet, "")
                goToVehicleRegistration()
            }

            fromScreen == "push_notification" -> {
                // A missing "type" extra defaults to the executive-notifications string, so it
                // routes to Notifications. Any other type goes to Services.
                val type = intent.extras?.getString("type") ?: getString(R.string.executive_notifications)
                if (type.contentEquals(
                        getString(R.string.executive_notifications)
                    )
                ) addFragmentBasedOnId(BottomNavigationItems.Notifications, "")
                else addFragmentBasedOnId(BottomNavigationItems.Services, "")
            }

            fromScreen == "MERCHANT_SHARE" -> addFragmentBasedOnId(BottomNavigationItems.Wallet, fromScreen)
            fromScreen == "licenseRenewal" -> addFragmentBasedOnId(BottomNavigationItems.Services, fromScreen)
            fromScreen == "createTicket" -> {
                addFragmentBasedOnId(BottomNavigationItems.Wallet, fromScreen)
                // The chat address comes from a stored preference. When that value is empty, a
                // fixed fallback address is opened in an external viewer instead.
                val chatUrl = mPreferences.getValueFromPreference("https://dpn2qkvqph2kn.cloudfront.net/", "")
                if (chatUrl.isNotEmpty()) startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(chatUrl)
                    )
                )
                else startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://chat.portal.example/")
                    )
                )
            }

            fromScreen == MainNavigation.Services.value -> addFragmentBasedOnId(BottomNavigationItems.Services, "")
            fromScreen == MainNavigation.More.value -> addFragmentBasedOnId(BottomNavigationItems.More, "")
            fromScreen == MainNavigation.Search.value -> addFragmentBasedOnId(BottomNavigationItems.Search, "")
            fromScreen == MainNavigation.Notification.value -> addFragmentBasedOnId(
                BottomNavigationItems.Notifications, ""
            )
            // Marks Search as selected but skips addFragmentBasedOnId, because that would open the
            // StateServices tab rather than Favorites.
            fromScreen == MainNavigation.Favorites.value -> {
                dashboardViewModel.updateBottomNavState(BottomNavigationItems.Search)
                goToSearch(SearchTabs.Favorites)
            }

            savedInstanceState == null -> {
                // Default for a fresh launch with no recognised route: the wallet. The nav state
                // is set here and set again inside addFragmentBasedOnId.
                val item = BottomNavigationItems.Wallet
                dashboardViewModel.updateBottomNavState(item)
                addFragmentBasedOnId(item, "")
            }
        }
    }

    /**
     * Entry point for the bottom bar's actions. It clears any pending location context before
     * navigating.
     */
    internal fun onBottomNavClick(selected: BottomNavigationItems) {
        locationData = ""
        isFromLookUpScreen = false
        addFragmentBasedOnId(selected, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Records that the app was closed through back navigation before this activity finishes.
        myPreferences.saveValueIntoPreference("IS_APPLICATION_CLOSED", true)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomNavItemState = dashboardViewModel.bottomNavItemState

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        // Each bar action maps to one BottomNavigationItems value through onBottomNavClick.
        binding.bottomNavigationDashboardId.setContent {
            DorveNiaTheme {
                SocBottomBar(
                    currentItem = bottomNavItemState.value,
                    bottomNavigationActions = BottomNavigationActions(
                        walletAction = { onBottomNavClick(BottomNavigationItems.Wallet) },
                        servicesAction = { onBottomNavClick(BottomNavigationItems.Services) },
                        searchAction = { onBottomNavClick(BottomNavigationItems.Search) },
                        notificationsAction = { onBottomNavClick(BottomNavigationItems.Notifications) },
                        moreAction = { onBottomNavClick(BottomNavigationItems.More) }
                    )
                )
            }
        }
        setContentView(binding.root)

        // Relaunched from recents: drop the stale launch extras
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            // Replacing the intent makes fromScreen empty, so a deep link is not replayed. On a
            // fresh start the activity falls back to the wallet default.
            intent = Intent()
        }
        fromScreen = intent.getStringExtra("fromScreen") ?: ""
        // Read on each creation but not used by the code below.
        isLoggedIn = mPreferences.getValueFromPreference("isLoggedIn", false)
        initViews(savedInstanceState)
        deletePhotosFolder()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        CommonUtils.showLog("Notifications", "on new intent")
        // Unlike onCreate, several branches here only set the nav state. The closing call then
        // navigates to whatever bottomNavItemState holds after the branches run.
        var fromScreenNotification = intent.getStringExtra("fromScreen") ?: ""
        // Only records the location and selects Search. The final addFragmentBasedOnId performs
        // the navigation.
        if (fromScreenNotification == "web_view_location") {
            dashboardViewModel.updateBottomNavState(BottomNavigationItems.Search)
            locationData = intent.getStringExtra("locationData") ?: ""
            isFromLookUpScreen = true
            CommonUtils.showLog("TAG", "location data : onNewIntent $locationData")
        } else if (fromScreenNotification == "web_view_license") {
            // Selects Wallet and starts the license screen. The final call then starts
            // WalletActivity.
            dashboardViewModel.updateBottomNavState(BottomNavigationItems.Wallet)
            goToMyLicense()
        } else if (fromScreenNotification == "web_view_vehicle_registration") {
            addFragmentBasedOnId(BottomNavigationItems.Wallet, "")
            goToVehicleRegistration()
        } else if (fromScreenNotification == MainNavigation.Services.value)
            addFragmentBasedOnId(BottomNavigationItems.Services, "")
        else if (fromScreenNotification == MainNavigation.Search.value)
            addFragmentBasedOnId(BottomNavigationItems.Search, "")
        else if (fromScreenNotification == MainNavigation.Notification.value)
            addFragmentBasedOnId(BottomNavigationItems.Notifications, "")
        else if (fromScreenNotification == MainNavigation.Wallet.value)
            addFragmentBasedOnId(BottomNavigationItems.Wallet, "")
        else if (fromScreenNotification == "MERCHANT_SHARE")
            addFragmentBasedOnId(BottomNavigationItems.Wallet, fromScreenNotification)
        else if (fromScreenNotification == "licenseRenewal")
            addFragmentBasedOnId(BottomNavigationItems.Services, fromScreenNotification)
        else if (fromScreenNotification == "createTicket") {
            addFragmentBasedOnId(BottomNavigationItems.Wallet, fromScreenNotification)
            val chatUrl = mPreferences.getValueFromPreference("https://dpn2qkvqph2kn.cloudfront.net/", "")
            if (chatUrl.isNotEmpty()) startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(chatUrl)
                )
            )
            else startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://chat.portal.example/")
                )
            )
        } else if (fromScreenNotification == "push_notification") {
            // Same default as in initViews: a missing type counts as an executive notification.
            val type = intent.extras?.getString("type")
                ?: getString(R.string.executive_notifications)

            dashboardViewModel.updateBottomNavState(
                if (type.contentEquals(
                        getString(R.string.executive_notifications)
                    )
                ) BottomNavigationItems.Notifications
                else BottomNavigationItems.Services
            )
        }
        // Runs for every new intent, including one with no recognised extra. In that case it
        // re-navigates to the item already selected.
        addFragmentBasedOnId(bottomNavItemState.value, "")
    }
}
