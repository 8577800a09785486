package com.zalteno.dorvenia.debug

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point exposing [DebugLauncher] from the `SingletonComponent`.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugLauncherEntryPoint {
    /**
     * Returns whichever DebugLauncher binding the SingletonComponent holds, noop or otherwise.
     */
    fun debugLauncher(): DebugLauncher
}
