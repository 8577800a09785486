package com.zalteno.dorvenia.helpers

/**
 * The two answers of CommonUtils.showRuntimePermissionAlert.
 */
interface RuntimePermissionListener {
    fun permissionAccepted(permission: String)
    fun permissionDenied()
}
