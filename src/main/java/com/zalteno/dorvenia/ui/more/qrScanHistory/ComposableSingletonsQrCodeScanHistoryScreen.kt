package com.zalteno.dorvenia.ui.more.qrScanHistory

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions

/**
 * The title is passed as a string resource id rather than as text.
 */
internal val lambda1 : @Composable () -> Unit = { TopAppBarTitle(title = R.string.qr_code_scan_history) }


/**
 * Renders the empty-history state. Every callback is a no-op, so taps here do nothing.
 */
internal val lambda2 : @Composable () -> Unit = {
    QrCodeScanHistoryScreen(
        emptyList(),
        bottomNavigationActions = BottomNavigationActions(
            onHomeClick = {},
            onRequestsClick = {},
            onSettingsClick = {},
            onWalletClick = {},
            onStressMonitorClick = {}
        ),
        onBackButtonClick = {},
        onClearHistoryClick = {}
    )
}


/**
 * Two entries whose second shared_data mixes ", " and "," separators, so the list shows uneven,
 * longer text.
 */
internal val lambda3 : @Composable () -> Unit = {
    QrCodeScanHistoryScreen(
        listOf(
            MerchantSharedHistory(
                merchant_name = "Office of Information Technology",
                request_date = 1703196444954,
                shared_data = "FirstName, LastName"
            ),
            MerchantSharedHistory(
                merchant_name = "IT Department",
                request_date = 1703252815024,
                shared_data = "FirstName, LastName, CoResident, Weight,HairColor,Zip"
            )
        ),
        bottomNavigationActions = BottomNavigationActions(
            onHomeClick = {},
            onRequestsClick = {},
            onSettingsClick = {},
            onWalletClick = {},
            onStressMonitorClick = {}
        ),
        onBackButtonClick = {},
        onClearHistoryClick = {}
    )
}
