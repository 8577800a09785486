/*
 * Abstraction that exposes a human-readable name for the running platform.
 */
package com.dorvenia.shared

interface Platform {
    val name: String
}
