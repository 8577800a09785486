package com.zalteno.dorvenia.debug

import android.app.Application
import android.content.Context

/**
 * Launcher for debug tooling. [NoopDebugLauncher] does nothing.
 */
interface DebugLauncher {
    /**
     * Callers can check this before launching; the noop implementation reports false.
     */
    val isEnabled: Boolean
    fun install(application: Application)
    fun launch(context: Context)
}
