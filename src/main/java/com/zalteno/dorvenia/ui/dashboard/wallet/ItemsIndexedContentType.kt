/*
 * Supplies a lazy list content type per index; indexes outside the list throw.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

class ItemsIndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
