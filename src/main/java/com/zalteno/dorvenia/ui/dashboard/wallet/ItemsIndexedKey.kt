/*
 * Turns a key function of index and item into one of index alone, reading the item from the list.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? {
        val item = items[index]
        return key(index, item)
    }
}
