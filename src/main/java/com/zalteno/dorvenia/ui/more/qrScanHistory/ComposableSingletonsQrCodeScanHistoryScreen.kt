/*
 * Holds ready-made composable lambdas that draw the QR code scan history title and the history
 * screen from fixed data. Each screen lambda passes empty handlers for every bottom navigation tab
 * and for the up and contact actions, so taps do nothing. lambda2 shows the screen with no
 * history, and lambda3 shows it with two sample entries.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions

/**
 * Draws the top bar title from the qr_code_scan_history string resource, with no other content.
 */
internal val lambda1 : @Composable () -> Unit = { TopAppBarTitle(titleRes = R.string.qr_code_scan_history) }


/**
 * The first argument is an empty list, so this lambda shows the screen's state when there are no
 * history entries.
 */
internal val lambda2 : @Composable () -> Unit = {
    QrCodeScanHistoryScreen(
        emptyList(),
        bottomNavigationActions = BottomNavigationActions(
            walletAction = {},
            servicesAction = {},
            searchAction = {},
            notificationsAction = {},
            moreAction = {}
        ),
        upAction = {},
        contactUsAction = {}
    )
}


/**
 * Two entries whose second parameters mixes ", " and "," separators, so the list shows uneven,
 * longer text.
 */
internal val lambda3 : @Composable () -> Unit = {
    QrCodeScanHistoryScreen(
        listOf(
            MerchantSharedHistory(
                merchantName = "Office of Information Technology",
                time = 1703196444954,
                parameters = "FirstName, LastName"
            ),
            MerchantSharedHistory(
                merchantName = "IT Department",
                time = 1703252815024,
                parameters = "FirstName, LastName, CoResident, Weight,HairColor,Zip"
            )
        ),
        bottomNavigationActions = BottomNavigationActions(
            walletAction = {},
            servicesAction = {},
            searchAction = {},
            notificationsAction = {},
            moreAction = {}
        ),
        upAction = {},
        contactUsAction = {}
    )
}
