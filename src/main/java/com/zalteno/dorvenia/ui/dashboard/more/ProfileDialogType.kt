/*
 * Which profile dialog to show; None means no dialog is open.
 */
package com.zalteno.dorvenia.ui.dashboard.more

enum class ProfileDialogType {
    FingerPrintNotSupported,
    CertificateFailed,
    None
}
