package com.zalteno.dorvenia.ui.core.snackbar

/**
 * Define the snackbar expiration period
 */
enum class SocSnackbarDuration {
    /**
     * Indefinite sets no expiration period, unlike Short and Long.
     */
    Short, Long, Indefinite
}
