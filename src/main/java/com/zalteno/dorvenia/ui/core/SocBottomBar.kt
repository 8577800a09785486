/*
 * Draws a bottom navigation bar with wallet, services, search and more tabs. A tab is highlighted
 * when it matches currentItem, and a tap runs the matching action from BottomNavigationActions.
 * SocBottomBar builds each tab through the private SocNavigationBarItem, which gives every tab the
 * same theme colors and a one-line centered label. Each tab gets a test tag from string resources,
 * exposed as a resource id so UI tests can find the tab by id.
 */
package com.zalteno.dorvenia.ui.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_surface
import com.zalteno.dorvenia.ui.theme.secondaryFixed

@Composable
fun SocBottomBar(
    currentItem: BottomNavigationItems,
    bottomNavigationActions: BottomNavigationActions,
    modifier: Modifier = Modifier,
    modifierForMore: Modifier = Modifier,
) {
    // Tags are read here because stringResource is composable and cannot be called inside the
    // semantics lambdas below, which are not composable scopes.
    val walletTag = stringResource(R.string.bottom_bar_wallet_tag)
    val servicesTag = stringResource(R.string.bottom_bar_services_tag)
    val searchTag = stringResource(R.string.bottom_bar_search_tag)
    stringResource(R.string.bottom_bar_notifications_tag)
    val moreTag = stringResource(R.string.bottom_bar_more_tag)
    NavigationBar(
        modifier = modifier.fillMaxWidth(),
        containerColor = md_theme_light_surface,
    ) {
        VerticalSpacer.X8()
        // Selection is an equality check against currentItem, so at most one tab is highlighted,
        // and a value matching none of the four leaves every tab unselected.
        SocNavigationBarItem(
            labelId = R.string.menu_wallet,
            iconId = R.drawable.ic_wallet_new,
            selected = currentItem == BottomNavigationItems.Wallet,
            onClick = bottomNavigationActions.walletAction,
            modifier = Modifier.semantics {
                testTag = walletTag
                // Makes the test tag visible as a resource id to UiAutomator-based tests, not only
                // to Compose test rules.
                testTagsAsResourceId = true
            },
        )
        SocNavigationBarItem(
            labelId = R.string.menu_services,
            iconId = R.drawable.ic_services,
            selected = currentItem == BottomNavigationItems.Services,
            onClick = bottomNavigationActions.servicesAction,
            modifier = Modifier.semantics {
                testTag = servicesTag
                testTagsAsResourceId = true
            },
        )
        SocNavigationBarItem(
            labelId = R.string.menu_search,
            iconId = R.drawable.ic_sd_new,
            selected = currentItem == BottomNavigationItems.Search,
            onClick = bottomNavigationActions.searchAction,
            modifier = Modifier.semantics {
                testTag = searchTag
                testTagsAsResourceId = true
            },
        )
        // Unlike the other tabs, this one builds on modifierForMore, so a caller's modifiers reach
        // only the More tab, with the semantics appended after them.
        SocNavigationBarItem(
            labelId = R.string.more,
            iconId = R.drawable.ic_more,
            selected = currentItem == BottomNavigationItems.More,
            onClick = bottomNavigationActions.moreAction,
            modifier = modifierForMore.semantics {
                testTag = moreTag
                testTagsAsResourceId = true
            },
        )
        VerticalSpacer.X8()
    }
}

@Preview
@Composable
private fun SocBottomBarPreview() {
    // The theme wrapper lets the MaterialTheme colors read in SocNavigationBarItem resolve to the
    // app theme in the preview.
    DorveNiaTheme {
        SocBottomBar(
            currentItem = BottomNavigationItems.Wallet,
            bottomNavigationActions = BottomNavigationActions({}, {}, {}, {}, {}),
        )
    }
}

/**
 * The RowScope receiver is needed because NavigationBarItem is a RowScope extension, so this can
 * only be called from row content such as NavigationBar's.
 */
@Composable
private fun RowScope.SocNavigationBarItem(
    @StringRes labelId: Int,
    @DrawableRes iconId: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors are rebuilt from MaterialTheme on each composition, so the tabs follow whichever
    // theme is active; selected text and all unselected parts use different scheme roles.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = MaterialTheme.colorScheme.primary,
        selectedTextColor = MaterialTheme.colorScheme.onSurface,
        indicatorColor = MaterialTheme.colorScheme.secondaryFixed,
        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    // The icon's contentDescription is null because the label already names the tab. A long label
    // stays on one line and is ellipsized rather than wrapped, which keeps the bar height fixed.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(painterResource(iconId), contentDescription = null)
        },
        modifier = modifier,
        label = {
            Text(
                text = stringResource(labelId),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        colors = colors,
    )
}
