/*
 * Renders the scrollable body of the profile screen: the card items in list order, then an
 * optional version line, then a privacy policy button. The class takes everything from its
 * constructor and draws when invoked from a column scope. A card is highlighted when the shared
 * highlighted-id state, after normalization, matches that card's label, or a fixed key for custom
 * cards. When debug screens are built in, rapid taps on the version text are counted in remembered
 * state, and the fifth tap opens the debug launcher.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.debug.DebugLauncherEntryPoint
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.theme.GreyBackground
import dagger.hilt.android.EntryPointAccessors

/**
 * highlightedCardIdState is read on every draw, so setting its value changes the highlighted card
 * on recomposition.
 */
internal class ProfileContentColumn(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val profileCardItems: List<ProfileCardItem>,
    private val profileState: ProfileState,
    private val context: Context,
    private val highlightedCardIdState: MutableState<String?>,
    private val profileActions: ProfileActions,
    private val nextFocus: FocusRequester,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The whole column scrolls, so the version line and privacy button follow the last card
        // rather than being pinned to the bottom.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(GreyBackground)
                .verticalScroll(scrollState)
        ) {
            for (item in profileCardItems) {
                when (item) {
                    is ProfileCardItem.StandardCard -> {
                        // The highlighted id and the card's label, resolved through the
                        // constructor's context, both pass through normalizeName before they are
                        // compared, so the match is decided on the normalized forms.
                        val isHighlighted = DeepLinkCoordinator.normalizeName(
                            highlightedCardIdState.value
                        ) == DeepLinkCoordinator.normalizeName(context.getString(item.textId))
                        ClickableCard(
                            onClick = item.onClick,
                            textId = item.textId,
                            icon = item.icon,
                            textColor = item.textColor,
                            highlighted = isHighlighted
                        )
                    }

                    is ProfileCardItem.CustomContentCard -> {
                        // A custom-content card has no text id to compare, so it is highlighted
                        // when the normalized id equals the fixed key "mdlreader"; every custom
                        // card in the list uses this same test.
                        val isHighlighted = DeepLinkCoordinator.normalizeName(
                            highlightedCardIdState.value
                        ) == "mdlreader"
                        ClickableCard(
                            onClick = item.onClick,
                            content = item.content,
                            modifier = item.modifier,
                            highlighted = isHighlighted
                        )
                    }

                    is ProfileCardItem.Spacer -> {
                        when (item.type) {
                            SpacerType.X8 -> {
                                VerticalSpacer.X8()
                            }

                            SpacerType.X16 -> {
                                VerticalSpacer.X16()
                            }
                        }
                    }
                }
            }
            val appVersion = profileState.appVersion
            // With no version resource id, the version block is skipped and the privacy button
            // follows the cards directly.
            if (appVersion != null) {
                // The tap handler receives this composition-local context, not the constructor's
                // one.
                val context: Context = LocalContext.current
                // The remembered pair holds the tap count and the last tap time in millis, and it
                // survives recomposition. Starting from a last tap of 0 makes the first real tap
                // count as 1.
                val tapState = remember {
                    mutableStateOf(Pair(0, 0L))
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.padding(vertical = 8.dp))
                    val interactionSource = remember { MutableInteractionSource() }
                    // The tap handler is attached only when BuildConfig.DEBUG_SCREEN_ENABLED is
                    // set, and with no indication the text gives no visual feedback. Both branches
                    // keep the same horizontal padding.
                    val versionModifier = if (BuildConfig.DEBUG_SCREEN_ENABLED) {
                        Modifier
                            .padding(horizontal = 8.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                onVersionTapped(tapState, context)
                            }
                    } else {
                        Modifier.padding(horizontal = 8.dp)
                    }
                    // appVersion is a string resource id, formatted with the app's version name
                    // and version code.
                    val text = stringResource(
                        appVersion,
                        BuildConfig.VERSION_NAME,
                        BuildConfig.VERSION_CODE
                    )
                    Text(
                        text = text,
                        modifier = versionModifier,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val privacyPolicyAction = profileActions.privacyPolicyAction
                // Moving focus forward from this button goes to nextFocus, through focusNext.
                TextButton(
                    onClick = privacyPolicyAction,
                    modifier = Modifier.focusProperties { focusNext(nextFocus, this) }
                ) {
                    Text(text = stringResource(R.string.privacy_policy))
                }
            }
        }
    }

    companion object {
        private fun focusNext(
            nextFocus: FocusRequester,
            properties: FocusProperties
        ) {
            // Only the forward "next" move is overridden; the other focus directions keep their
            // defaults.
            properties.next = nextFocus
        }

        // Five taps, each within 700 ms of the previous one, open the debug launcher.
        private fun onVersionTapped(
            tapState: MutableState<Pair<Int, Long>>,
            context: Context
        ) {
            val now = System.currentTimeMillis()
            val (count, lastTap) = tapState.value
            // For example, taps at 0, 500, 1000, 1600 and 2200 ms give counts 1 to 5, because each
            // gap is under 700 ms. A gap of 700 ms or more restarts the count at 1.
            val newCount = if (now - lastTap < 700L) count + 1 else 1
            tapState.value = Pair(newCount, now)
            if (newCount >= 5) {
                // The state is reset before launching, so the next tap starts again at 1 and a
                // sixth quick tap does not launch again.
                tapState.value = Pair(0, 0L)
                val entry = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    DebugLauncherEntryPoint::class.java
                )
                // The launcher starts only if its own isEnabled flag is true, in addition to the
                // build flag checked where the click is attached.
                if (entry.debugLauncher().isEnabled) {
                    entry.debugLauncher().launch(context)
                }
            }
        }
    }
}
