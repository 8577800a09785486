/*
 * Hosts the create-account screens. It reads user details from the launching intent and picks the
 * first screen by checking whether UnfinishedFlowDataHolder holds saved data. It then renders
 * CreateAccountNavGraph with callbacks that route inside the graph or leave the activity. A fresh
 * start also shows a permission alert, and denying it sends the user to login. Both exit paths
 * clear the held flow data before starting the next activity and finishing this task's activities.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.navigation.Destination
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the create-account login-info flow in Compose.
 */
@AndroidEntryPoint
class CreateAccountLoginInfoActivity : Hilt_CreateAccountLoginInfoActivity() {

    private var mContext: Context? = null

    @Inject
    lateinit var mPreferences: MyPreferences

    /**
     * This can become null in onCreate, so the nav graph is given a fresh UserDetails instead.
     */
    internal var userDetails: UserDetails? = UserDetails()

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // This yields null if there is no "bundle" extra or it has no "userInfo" entry, which
        // replaces the default instance.
        userDetails = intent.getBundleExtra("bundle")
            ?.getParcelable("userInfo")

        // Non-null held data marks an unfinished earlier flow, so the graph resumes at
        // AdditionalInfo rather than LoginInfo.
        val isRestoringFlow = UnfinishedFlowDataHolder.data != null
        val startDestination = if (isRestoringFlow) {
            Destination.AdditionalInfo
        } else {
            Destination.LoginInfo
        }
        setContent {
            val navController = rememberNavController()
            DorveNiaTheme {
                CreateAccountNavGraph(
                    navController = navController,
                    createAccountNavActions = CreateAccountLoginInfoNavActions(
                        onBackPressed = { finish() },
                        onNoSsnPressed = { navController.navigate(Destination.ProofDocument.route) },
                        navToOtp = { navController.navigate(Destination.OneTimePasscode.route) }
                    ),
                    navToLogin = { navToLogin() },
                    navToHome = { navToHome() },
                    userDetails = userDetails ?: UserDetails(),
                    setTitle = { title = it },
                    destination = startDestination
                )
            }
        }

        // A restored flow skips the alert.
        if (!isRestoringFlow) {
            CommonUtils.showRuntimePermissionAlert(this, "personalIformation", object : RuntimePermissionListener {
                override fun permissionAccepted(string: String) {}
                // Denial abandons the flow via navToLogin.
                override fun permissionDenied() {
                    navToLogin()
                }
            })
        }
    }

    internal fun navToLogin() {
        // Clearing first makes the next launch of this activity start at LoginInfo again.
        UnfinishedFlowDataHolder.clear()
        val intent = Intent(this@CreateAccountLoginInfoActivity, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity.
        finishAffinity()
    }

    internal fun navToHome() {
        UnfinishedFlowDataHolder.clear()
        val intent = Intent(this@CreateAccountLoginInfoActivity, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finishAffinity()
    }
}
