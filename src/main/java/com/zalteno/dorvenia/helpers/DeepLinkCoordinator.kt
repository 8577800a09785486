/*
 * Turns deep-link strings into navigation. handleDeepLink is the entry point: strings with the
 * in-app prefix are split into a tab name and an optional card id, which either launch that tab's
 * activity with the id as an extra or, on WalletActivity itself, scroll to the card. http and
 * https links open through ACTION_VIEW, behind a confirmation dialog when a message is given.
 * Scrolling depends on the ScrollCallback for the card's position and scroll state, and every
 * other string is ignored.
 */
package com.zalteno.dorvenia.helpers

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeepLinkCoordinator(
    private val activity: ComponentActivity,
    // Coroutine scope for async operations
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO),
    private val scrollCallback: ScrollCallback? = null,
) {
    companion object {
        // Extras
        const val EXTRA_CARD_ID = "card_id"

        // URL constants
        private const val IN_APP_SCHEME = "inApp:"
        const val TAB_SEARCH = "search"
        const val TAB_WALLET = "wallet"
        const val TAB_MORE = "more"
        const val TAB_SERVICES = "services"

        /**
         * Pause in milliseconds before each scroll animation starts in scrollToCard.
         */
        private const val SCROLL_DELAY_MS = 300L

        /**
         * Removes all whitespace, turns the trademark sign into "tm" and lowercases, so "Gold
         * Card™" becomes "goldcardtm"; null gives an empty string.
         */
        fun normalizeName(name: String?): String {
            if (name == null) return ""
            var res = name.replace("\\s+".toRegex(), "")
            res = res.replace("™", "tm")
            res = res.replace("™", "tm")
            res = res.lowercase()
            return res
        }
    }

    // ScrollStateWrapper to encapsulate different state types
    sealed class ScrollStateWrapper {
        data class LazyList(val state: LazyListState) : ScrollStateWrapper()
        data class Regular(val state: ScrollState) : ScrollStateWrapper()
    }

    // Interface for scroll callbacks
    interface ScrollCallback {
        fun findCardPosition(cardId: String): Int
        fun getScrollState(): ScrollStateWrapper
        fun onScrollFinished(cardId: String) {}
        fun onCardNotFound(cardId: String) {}
    }

    /**
     * With a message, the dialog cannot be closed by touching outside it, OK opens the link, and
     * Cancel is only offered when there is a link; without a message the link opens at once.
     */
    private fun handleExternalUrl(link: String, msg: String?) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(activity)

        if (!msg.isNullOrEmpty()) {
            alertDialogBuilder.setMessage(msg)
            alertDialogBuilder.setPositiveButton(ContextCompat.getString(activity, R.string.ok)) { dialog, _ ->
                if (link.isNotEmpty()) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    activity.startActivity(i)
                }
                dialog.dismiss()
            }

            if (link.isNotEmpty()) {
                alertDialogBuilder.setNegativeButton(ContextCompat.getString(activity, R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            }

            val dialog: Dialog = alertDialogBuilder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else if (link.isNotEmpty()) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            activity.startActivity(i)
        }
    }

    private fun handleInAppLink(deepLink: String) {
        // "inApp:wallet:42" leaves "wallet:42" and splits into ["wallet", "42"], while
        // "inApp:wallet" gives just ["wallet"]; a further colon makes three parts and the link is
        // dropped.
        val parts = deepLink.removePrefix(IN_APP_SCHEME).split(":")
        if (parts.size != 1 && parts.size != 2) return

        // Only the tab name is lowercased, so "Wallet" still matches while the card id keeps its
        // case; an unknown or empty tab matches no branch and nothing happens.
        val tabInfo = parts[0].lowercase()
        val cardId = parts.getOrNull(1)

        when (tabInfo) {
            TAB_SEARCH -> launchSearchActivity(cardId)
            TAB_WALLET -> handleWalletNavigation(cardId)
            TAB_MORE -> launchMoreActivity(cardId)
            TAB_SERVICES -> launchServicesActivity(cardId)
        }
    }

    private fun handleWalletNavigation(cardId: String?) {
        // If the host is already WalletActivity the card is scrolled to in place, and a missing
        // card id means no action.
        if (activity is WalletActivity) {
            // Already on Wallet, just scroll
            cardId?.let { scrollToCard(it) }
        } else {
            // Launch Wallet with cardId extra
            val intent = Intent(activity, WalletActivity::class.java).apply {
                cardId?.let { putExtra(EXTRA_CARD_ID, it) }
                // With these flags an existing WalletActivity in the task is brought forward, with
                // the activities above it cleared, and is handed this intent instead of being
                // recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            activity.startActivity(intent)
        }
    }

    private fun isStandardUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    private fun launchMoreActivity(cardId: String?) {
        val intent = Intent(activity, ProfileActivity::class.java).apply {
            cardId?.let { putExtra(EXTRA_CARD_ID, it) }
        }
        activity.startActivity(intent)
    }

    private fun launchSearchActivity(cardId: String?) {
        val intent = Intent(activity, SearchActivity::class.java).apply {
            cardId?.let { putExtra(EXTRA_CARD_ID, it) }
        }
        activity.startActivity(intent)
    }

    private fun launchServicesActivity(cardId: String?) {
        val intent = Intent(activity, ServicesActivity::class.java).apply {
            cardId?.let { putExtra(EXTRA_CARD_ID, it) }
        }
        activity.startActivity(intent)
    }

    fun handleDeepLink(deepLink: String, msg: String? = null) {
        when {
            // The prefix check is case-sensitive and runs before the URL check; strings matching
            // neither are ignored.
            deepLink.startsWith(IN_APP_SCHEME) -> handleInAppLink(deepLink)
            isStandardUrl(deepLink) -> handleExternalUrl(deepLink, msg)
        }
    }

    /**
     * A negative position from findCardPosition reports onCardNotFound at once; otherwise the
     * scroll runs on the main UI dispatcher, not the scope's IO dispatcher.
     */
    fun scrollToCard(cardId: String) {
        scrollCallback?.let { callback ->
            val position = callback.findCardPosition(cardId)
            if (position >= 0) {
                scope.launch(AndroidUiDispatcher.Main) {
                    delay(SCROLL_DELAY_MS)
                    // The state is read after the delay, and the position is used as an item index
                    // for a lazy list but as a pixel offset for a plain ScrollState.
                    when (val wrapper = callback.getScrollState()) {
                        is ScrollStateWrapper.LazyList -> wrapper.state.animateScrollToItem(position)
                        is ScrollStateWrapper.Regular -> wrapper.state.animateScrollTo(position)
                    }
                    // Runs only after the suspending animation returns, so cancelling the scope
                    // skips it.
                    callback.onScrollFinished(cardId)
                }
            } else {
                callback.onCardNotFound(cardId)
            }
        }
    }
}
