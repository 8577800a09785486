/*
 * Stores a refresh callback, a content function, a modifier, a refreshing flag and two masks, then
 * forwards them with the caller's Composer and changed value. The primary constructor is private,
 * so classId is set only through the two public overloads.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalteno.dorvenia.ui.core.layout.restartSocPullRefreshLayout

class ProfileScreenKtExternalSyntheticLambda8 private constructor(
    val onRefresh: () -> Unit,
    val content: Function3<*, *, *, *>,
    val modifier: Modifier,
    val refreshing: Boolean,
    val mask: Int,
    val mask1: Int,
    val classId: Int
) : (Composer, Int) -> Any? {
    /**
     * Takes onRefresh first and sets classId 0, which invoke routes to
     * restartProfileRefreshContent.
     */
    constructor(
        onRefresh: () -> Unit,
        content: Function3<*, *, *, *>,
        modifier: Modifier,
        refreshing: Boolean,
        mask: Int,
        mask1: Int
    ) : this(onRefresh, content, modifier, refreshing, mask, mask1, 0)

    /**
     * Takes refreshing first and content fourth, and this order is what tells the overload apart
     * from the other one, whose parameter types are the same. It sets classId 1.
     */
    constructor(
        refreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        mask: Int,
        mask1: Int
    ) : this(onRefresh, content, modifier, refreshing, mask, mask1, 1)

    override fun invoke(composer: Composer, changed: Int): Any? {
        // Both targets get the fields in the same order, whichever constructor built the object.
        return when (classId) {
            0 -> restartProfileRefreshContent(onRefresh, content, modifier, refreshing, mask, mask1, composer, changed)
            else -> restartSocPullRefreshLayout(onRefresh, content, modifier, refreshing, mask, mask1, composer, changed)
        }
    }
}
