package com.zalteno.dorvenia.debug

/**
 * Read-only debug accessors. [NoopDebugHooks] returns null for both.
 */
interface DebugHooks {
    /**
     * Callers must handle null, since implementations may have nothing to return.
     */
    fun currentApiGatewayEncryptedKey(): String?

    fun currentEnvOverrideHost(): String?
}
