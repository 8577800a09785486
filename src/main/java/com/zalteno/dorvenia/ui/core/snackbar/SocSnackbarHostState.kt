/*
 * Queues snackbar requests so that only one is shown at a time, and lets the UI resolve each one
 * with a result. A caller's showSnackbar takes the mutex, publishes a data object into observable
 * Compose state and suspends. That data object holds the visuals and the caller's continuation.
 * The UI reads currentSnackbarData and calls dismiss or performAction on it, which resumes the
 * waiting caller. The finally block then clears the state, and the mutex passes to the next
 * waiting caller.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.resume

@Stable
class SocSnackbarHostState(private val deepLinkCoordinator: DeepLinkCoordinator? = null) {

    /**
     * Holds one request's visuals, and equality compares all eight fields, so two requests with
     * identical content are equal.
     */
    class SocSnackbarVisualsImpl(
        override val message: String,
        override val snackbarIcon: SnackbarIcon,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SocSnackbarDuration,
        override val containerColors: ContainerColors,
        override val linkUrl: String?,
        override val alertText: String?,
    ) : SocSnackbarVisuals {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as SocSnackbarVisualsImpl

            if (message != other.message) return false
            if (snackbarIcon != other.snackbarIcon) return false
            if (actionLabel != other.actionLabel) return false
            if (withDismissAction != other.withDismissAction) return false
            if (duration != other.duration) return false
            if (containerColors != other.containerColors) return false
            if (linkUrl != other.linkUrl) return false
            if (alertText != other.alertText) return false

            return true
        }

        /**
         * Mixes seven fields with the 31 multiplier and leaves out alertText, which still agrees
         * with equals, since equal objects hash the same.
         */
        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + snackbarIcon.hashCode()
            result = 31 * result + (actionLabel?.hashCode() ?: 0)
            result = 31 * result + withDismissAction.hashCode()
            result = 31 * result + duration.hashCode()
            result = 31 * result + containerColors.hashCode()
            result = 31 * result + (linkUrl?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * A second showSnackbar caller suspends on this lock until the first caller's snackbar has
     * been resolved or cancelled.
     */
    private val mutex = Mutex()

    /**
     * Because this is Compose state, composables that read it recompose when a snackbar appears or
     * is cleared, and null means nothing is showing.
     */
    var currentSnackbarData: SocSnackbarData? by mutableStateOf(null)
        private set

    /**
     * Duration defaults from actionLabel: no label gives Short and any label gives Indefinite, so
     * a snackbar with an action stays until it is resolved unless told otherwise.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    suspend fun showSnackbar(
        message: String,
        snackbarIcon: SnackbarIcon = SnackbarIcon.None,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SocSnackbarDuration =
            if (actionLabel == null) SocSnackbarDuration.Short else SocSnackbarDuration.Indefinite,
        containerColor: ContainerColors = ContainerColors.SystemGrey,
        linkUrl: String? = null,
        alertText: String? = null,
    ): SnackbarResult {
        return showSnackbar(
            visuals = SocSnackbarVisualsImpl(
                message, snackbarIcon, actionLabel, withDismissAction, duration,
                containerColor, linkUrl, alertText
            )
        )
    }

    @ExperimentalMaterial3Api
    suspend fun showSnackbar(visuals: SocSnackbarVisuals): SnackbarResult {
        return mutex.withLock {
            try {
                // Suspends until dismiss or performAction resumes the continuation, and the value
                // it is resumed with becomes this function's result.
                suspendCancellableCoroutine { continuation ->
                    currentSnackbarData = SocSnackbarDataImpl(visuals, continuation, deepLinkCoordinator)
                }
            } finally {
                // Runs on a normal resume and on cancellation alike, so a cancelled caller never
                // leaves a stale snackbar showing for the next one.
                currentSnackbarData = null
            }
        }
    }

    /**
     * Handed to the UI, and its two methods are the only way the suspended showSnackbar call gets
     * resumed.
     */
    class SocSnackbarDataImpl(
        override val visuals: SocSnackbarVisuals,
        private val continuation: CancellableContinuation<SnackbarResult>,
        private val deepLinkCoordinator: DeepLinkCoordinator?
    ) : SocSnackbarData {

        override fun dismiss() {
            // The isActive guard stops a repeat dismiss, or a dismiss after an action or
            // cancellation, from resuming the continuation twice, which would throw.
            if (continuation.isActive) {
                continuation.resume(SnackbarResult.Dismissed)
            }
            // Logged whenever a coordinator was supplied, even if the continuation had already
            // finished.
            if (deepLinkCoordinator != null)
                CommonUtils.logFirebaseEvent("Announcement_dismiss")

        }

        override fun performAction() {
            if (continuation.isActive) {
                val linkUrl = visuals.linkUrl
                // The link is followed only when both a link and a coordinator are present, and in
                // every other case the action just resumes with ActionPerformed.
                if (linkUrl != null) {
                    if (deepLinkCoordinator != null) {
                        deepLinkCoordinator.handleDeepLink(
                            deepLink = linkUrl,
                            msg = visuals.alertText
                        )
                        CommonUtils.logFirebaseEvent("Announcement_click")
                    }
                }
                continuation.resume(SnackbarResult.ActionPerformed)
            }
        }

        /**
         * Equality includes the continuation, so two data objects with equal visuals from
         * different showSnackbar calls are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as SocSnackbarDataImpl

            if (visuals != other.visuals) return false
            if (continuation != other.continuation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = visuals.hashCode()
            result = 31 * result + continuation.hashCode()
            return result
        }
    }
}
