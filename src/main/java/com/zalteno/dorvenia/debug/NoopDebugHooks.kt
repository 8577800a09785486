/*
 * Debug hooks that report no gateway key and no host override by returning null.
 */
package com.zalteno.dorvenia.debug

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoopDebugHooks @Inject constructor() : DebugHooks {
    override fun currentApiGatewayEncryptedKey(): String? = null
    override fun currentEnvOverrideHost(): String? = null
}
