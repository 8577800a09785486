/*
 * Names the two wallet card variants, Compact and Default.
 */
package com.zalteno.dorvenia.model

enum class WalletCardType {
    Compact,
    Default
}
