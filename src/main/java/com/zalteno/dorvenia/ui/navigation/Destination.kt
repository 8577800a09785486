/*
 * Lists the app's navigation destinations, each carrying a route string identical to its constant
 * name.
 */
package com.zalteno.dorvenia.ui.navigation

enum class Destination(val route: String) {
    ReaderReady("ReaderReady"),
    QrScanner("QrScanner"),
    Error("Error"),
    Results("Results"),
    LoginInfo("LoginInfo"),
    OneTimePasscode("OneTimePasscode"),
    ProofDocument("ProofDocument"),
    AdditionalInfo("AdditionalInfo")
}
