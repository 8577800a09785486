/*
 * Wires each debug interface to its no-op class for the singleton Hilt component. When this module
 * is installed, the app gets debug hooks, a launcher, an autofill bus and a network interceptor
 * that are all no-ops.
 */
package com.zalteno.dorvenia.debug.di

import com.zalteno.dorvenia.debug.CreateAccountAutofillBus
import com.zalteno.dorvenia.debug.DebugHooks
import com.zalteno.dorvenia.debug.DebugLauncher
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor
import com.zalteno.dorvenia.debug.NoopCreateAccountAutofillBus
import com.zalteno.dorvenia.debug.NoopDebugHooks
import com.zalteno.dorvenia.debug.NoopDebugInterceptor
import com.zalteno.dorvenia.debug.NoopDebugLauncher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Binds the no-op implementations of every debug hook.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DebugModule {

    @Binds @Singleton
    abstract fun bindCreateAccountAutofillBus(impl: NoopCreateAccountAutofillBus): CreateAccountAutofillBus

    @Binds @Singleton
    abstract fun bindDebugLauncher(impl: NoopDebugLauncher): DebugLauncher

    @Binds @Singleton
    abstract fun bindDebugHooks(impl: NoopDebugHooks): DebugHooks

    @Binds @Singleton
    abstract fun bindDebugInterceptor(impl: NoopDebugInterceptor): DebugNetworkInterceptor
}
