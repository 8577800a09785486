/*
 * Registers the reader, QR scanner, results and error screens as navigation destinations, handing
 * each screen its own callbacks from MdlActions. The reader route takes an optional boolean query
 * argument, and the error route carries its message as a path segment. The results screen shows
 * whatever device response the caller passes in, which may be null.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.android.identity.mdoc.response.DeviceResponseParser
import com.zalteno.dorvenia.ui.navigation.Destination

fun NavGraphBuilder.mdlNavGraph(
    onQrClick: () -> Unit,
    qrCodeReturn: (String) -> Unit,
    onClose: () -> Unit,
    deviceResponse: DeviceResponseParser.DeviceResponse?,
    from: String?,
    hasUsedShort: Boolean,
    mdlActions: MdlActions
) {
    // Because isConnecting is a query parameter, the bare ReaderReady route still matches this
    // destination, and the value defaults to false.
    val ReaderWithQuery = Destination.ReaderReady.route + "?isConnecting={isConnecting}"

    composable(
        ReaderWithQuery,
        arguments = listOf(navArgument("isConnecting") { defaultValue = false })
    ) { entry ->
        val isConnecting = entry.arguments?.getBoolean("isConnecting") == true
        MdlReaderScreen(isConnecting, onQrClick, onClose, from, hasUsedShort, mdlActions.setReaderTitle)
    }

    composable(Destination.QrScanner.route) { 
        QrScanner(
            qrCodeReturn = qrCodeReturn, 
            onClose = onClose, 
            setTitle = mdlActions.setQrTitle,
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize()
        )
    }

    composable(Destination.Results.route) {
        ResultsScreen(
            onClose = onClose,
            setTitle = mdlActions.setResultsTitle,
            secureScreen = mdlActions.secureScreen,
            response = deviceResponse,
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize()
        )
    }

    composable(
        Destination.Error.route + "/{errorMessage}",
        arguments = listOf(navArgument("errorMessage") { defaultValue = "" })
    ) { entry ->
        // Underscores in the route argument stand for spaces
        val msg = entry.arguments?.getString("errorMessage")?.replace("_", " ").orEmpty()
        ErrorScreen(onClose, msg, mdlActions.setErrorTitle)
    }
}
