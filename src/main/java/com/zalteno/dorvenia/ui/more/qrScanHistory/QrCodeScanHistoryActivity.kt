/*
 * Shows the QR scan history screen. It reads the history list from the view model as Compose state
 * and passes it to QrCodeScanHistoryScreen together with navigation callbacks. The bottom bar
 * callbacks open the wallet, services, dashboard or profile screens. Up runs the back handling,
 * and contact us opens ContactUsActivity. The list is loaded once when the view model is created,
 * and the screen recomposes on any later value of the flow.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrCodeScanHistoryActivity : Hilt_QrCodeScanHistoryActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     * Its init load therefore runs once per activity instance, not once per rotation. The instance
     * is created lazily, on first access.
     */
    private val qrCodeScanHistoryViewModel:
            QrCodeScanHistoryViewModel by viewModels()

    /**
     * This screen reports false here, overriding the base class.
     */
    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before setContent, because injection and the base setup happen
        // there.
        super.onCreate(savedInstanceState)

        setContent {
            // Used as the Context for every Intent built in the callbacks below.
            val activity = this
            // The first access here creates the view model, so its init has already filled the
            // flow before the initial value is read. The screen then recomposes on each emission.
            val histories by qrCodeScanHistoryViewModel.sharedHistories.collectAsState()
            // The theme wraps the screen so its composables pick up the app's styling.
            DorveNiaTheme {
                // moreAction also calls finishAffinity, closing this activity and those below it in
                // the task; notificationsAction does nothing.
                QrCodeScanHistoryScreen(
                    histories = histories,
                    bottomNavigationActions = BottomNavigationActions(
                        walletAction = {
                            val intent = Intent(
                                activity,
                                WalletActivity::class.java
                            )
                            startActivity(intent, null)
                        },
                        servicesAction = {
                            val intent = Intent(
                                activity,
                                ServicesActivity::class.java
                            )
                            startActivity(intent, null)
                        },
                        searchAction = {
                            val intent = Intent(
                                activity,
                                DashboardActivity::class.java
                            )
                            intent.putExtra(
                                "fromScreen",
                                MainNavigation.Search.value
                            )
                            startActivity(intent, null)
                        },
                        notificationsAction = {},
                        moreAction = {
                            val intent = Intent(
                                activity,
                                ProfileActivity::class.java
                            )
                            startActivity(intent, null)
                            finishAffinity()
                        },
                    ),
                    upAction = {
                        onBackPressed()
                    },
                    contactUsAction = {
                        startActivity(
                            Intent(
                                activity,
                                ContactUsActivity::class.java
                            )
                        )
                    },
                )
            }
        }
    }
}
