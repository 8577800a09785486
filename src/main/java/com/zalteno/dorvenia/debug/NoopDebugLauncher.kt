/*
 * Disabled launcher: isEnabled is false, and install and launch have empty bodies.
 */
package com.zalteno.dorvenia.debug

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoopDebugLauncher @Inject constructor() : DebugLauncher {
    override val isEnabled: Boolean = false
    /**
     * The application passed in is left untouched.
     */
    override fun install(application: Application) {
        // no-op
    }

    override fun launch(context: Context) {
        // no-op
    }
}
