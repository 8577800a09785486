/*
 * Loads the user's push, email and text-message notification flags, lets the user toggle them, and
 * saves them back. onCreate registers both observers, composes the screen from the view model's
 * uiState, and then starts the first fetch. The load result fills the three toggles. Saving sets a
 * loading flag, and the save observer clears it before it either closes the screen on a 200 or
 * shows a snackbar message. Session-token and certificate failures from either request open a
 * timeout dialog or set a certificate-dialog flag in the view model.
 */
package com.zalteno.dorvenia.ui.notificationSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.NotificationSettingsResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@Suppress("UnnecessaryVariable")
@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {
    /**
     * Activity-scoped view model that holds uiState, the toggle values and both response LiveData
     * sources.
     */
    private val mViewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the fetch at the end of onCreate, so an observer is already attached when
        // the load result arrives.
        observeViewModel()
        setContent {
            // Each new uiState emission recomposes the screen, so the view-model setters called by
            // the observers update the UI.
            val uiState by mViewModel.uiState.collectAsState()

            DorveNiaTheme {
                // The toggles call the view-model setters directly. Save sets the loading flag
                // first, and only the save observer clears it. The notifications tab does nothing
                // because this screen is already showing. The more tab also calls finishAffinity,
                // which finishes this activity and those below it in the task with the same
                // affinity.
                NotificationSettingsScreen(
                    uiState = uiState,
                    notificationSettingsActions = NotificationSettingsActions(
                        upAction = {
                            onBackPressed()
                        },
                        contactUsAction = {
                            startActivity(Intent(this, ContactUsActivity::class.java))
                        },
                        pushNotificationToggle = mViewModel::updatePushNotification,
                        emailNotificationToggle = mViewModel::updateEmailNotification,
                        textMessageNotificationToggle = mViewModel::updateTextMessageNotification,
                        saveNotifications = {
                            mViewModel.updateIsLoading(true)
                            mViewModel.updateNotificationSettings()
                        },
                        resetSnackBarMessage = { mViewModel.updateSnackBarMessage(null) },
                        resetCertificateFailureDialog = { mViewModel.updateShowCertificateFailureDialog(false) },
                    ),
                    bottomNavigationActions = BottomNavigationActions(
                        walletAction = {
                            val intent = Intent(this, WalletActivity::class.java)
                            startActivity(intent)
                        },
                        servicesAction = {
                            val intent = Intent(this, ServicesActivity::class.java)
                            startActivity(intent)
                        },
                        searchAction = {
                            val intent = Intent(this, DashboardActivity::class.java)
                            intent.putExtra(
                                "fromScreen",
                                MainNavigation.Search.value
                            )
                            startActivity(intent)
                        },
                        notificationsAction = {},
                        moreAction = {
                            val intent = Intent(this, ProfileActivity::class.java)
                            startActivity(intent)
                            finishAffinity()
                        }
                    )
                )
            }
        }

        // Starts the initial load, whose result reaches the first observer in observeViewModel.
        mViewModel.notificationSettings()
    }

    private fun observeViewModel() {
        // The Resource status picks the branch, and its data is cast to ApiResponse. A null
        // resource or an unlisted status is ignored.
        mViewModel.notificationSettingsResponse.observe(this) { apiResponse: Resource<*>? ->
            when (apiResponse?.status) {
                // A SUCCESS status still checks the body's own httpStatus. A 200 applies the
                // flags, a 204 leaves the toggles as they are, and any other code shows the body
                // message.
                Status.SUCCESS ->
                    if ((apiResponse.data as ApiResponse<NotificationSettingsResponse>?)?.body?.httpStatus == 200) {
                        // process success
                        (apiResponse.data as ApiResponse<NotificationSettingsResponse>).body?.let {
                            onNotificationSettingsSuccess(it)
                        }
                    } else if ((apiResponse.data as ApiResponse<NotificationSettingsResponse>?)?.body?.httpStatus == 204) {
                        // No Content
                    } else {
                        // The body or its message may be null, and that null is passed straight to
                        // the snackbar setter.
                        mViewModel.updateSnackBarMessage((apiResponse.data as ApiResponse<NotificationSettingsResponse>?)?.body?.message)
                    }

                Status.AUTH_TOKEN_ERROR -> {
                    // show session time out dialog
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> mViewModel.updateShowCertificateFailureDialog(true)
                Status.ERROR -> {
                    // For errors, the text comes from the wrapper's errorMessage rather than the
                    // body.
                    mViewModel.updateSnackBarMessage((apiResponse.data as ApiResponse<*>?)?.errorMessage.toString())
                }

                else -> {}
            }
        }
        // updateNotificationSettingsResponse() is called once here to get the LiveData. The
        // loading flag is cleared on every emission before the status is checked.
        mViewModel.updateNotificationSettingsResponse().observe(this) { apiResponse: Resource<*>? ->
            mViewModel.updateIsLoading(false)
            when (apiResponse?.status) {
                Status.SUCCESS ->
                    if ((apiResponse.data as ApiResponse<DefaultResponse>?)?.body?.httpStatus == 200) {
                        // A successful save closes the screen without a message.
                        finish()
                    } else {
                        mViewModel.updateSnackBarMessage((apiResponse.data as ApiResponse<DefaultResponse>?)?.body?.message)
                    }

                Status.ERROR -> {
                    mViewModel.updateSnackBarMessage((apiResponse.data as ApiResponse<*>?)?.errorMessage.toString())
                }

                Status.AUTH_TOKEN_ERROR -> {
                    // show session time out dialog
                    showSessionTimeoutDialog(screenName)
                }

                // Any other status, including a null resource, also closes the screen.
                Status.CERTIFICATE_FAILURE -> mViewModel.updateShowCertificateFailureDialog(true)
                else -> finish()
            }
        }

    }

    /**
     * Each !! throws a NullPointerException if notificationSettings or that flag is null, so all
     * three flags must be present.
     */
    private fun onNotificationSettingsSuccess(res: NotificationSettingsResponse) {
        mViewModel.updatePushNotification(intToBoolean(res.notificationSettings?.executivePushFlag!!))
        mViewModel.updateEmailNotification(intToBoolean(res.notificationSettings?.executiveEmailFlag!!))

        mViewModel.updateTextMessageNotification(intToBoolean(res.notificationSettings?.executiveSmsFlag!!))
    }

    private fun intToBoolean(isChecked: Int): Boolean {
        // Only 1 maps to true. For example, 0, 2 and -1 all give false.
        return isChecked == 1
    }

    /**
     * Passed to showSessionTimeoutDialog by both observers.
     */
    val screenName: String = "NOTIFICATION_SETTINGS"

    /**
     * Overrides the base activity's hook and returns false for this screen.
     */
    override fun hasFontLocked(): Boolean {
        return false
    }
}
