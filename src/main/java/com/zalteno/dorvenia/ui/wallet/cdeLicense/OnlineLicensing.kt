/*
 * Constants for online licensing: a login page address and PDF filename.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

object OnlineLicensing {
    const val loginUrl = "https://licensing-portal.example/Account/Login"
    const val pdfFileName = "educator_certificate.pdf"
}
