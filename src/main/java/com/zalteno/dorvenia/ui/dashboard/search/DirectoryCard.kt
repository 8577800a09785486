/*
 * Renders one search-result card for a directory entry: a clickable title-and-link block, a
 * favorite star beside it and a description below. DirectoryCard builds the layout and the
 * accessibility semantics, and hands the star to FavoriteButtonIcon and the underlined link to
 * LinkText. None of them keep favorite or link state of their own; taps go to lambdas the caller
 * supplies. The star only changes when the caller recomposes the card with a new isFavorite value.
 * Screen readers move through the title, then the description, then the star, set by the
 * traversalIndex on each part.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * index is the card's position in the list and feeds the collection item info. favoriteId goes
 * only to unFavoriteAction, while item goes to both favorite callbacks and may stay null.
 */
@Composable
fun DirectoryCard(
    index: Int,
    favoriteId: String,
    title: String,
    linkText: String,
    description: String,
    isFavorite: Boolean,
    linkAction: (String) -> Unit,
    unFavoriteAction: (Content?, String) -> Unit,
    item: Content? = null,
    favoriteAction: (Content?) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(
        containerColor = androidx.compose.ui.graphics.Color.White
    )
    val elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    // Each card is one item of the result list and a single traversal group
    val parentSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(index) {
        {
            // The row index is the card's index, with a span of one in column 0, so card 5 reports
            // itself as row 5 of a single-column list.
            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            isTraversalGroup = true
        }
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .semantics(properties = parentSemantics),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val titleAccessibilityModifier = remember<SemanticsPropertyReceiver.() -> Unit>(title, linkText) {
                    {
                        traversalIndex = 0f
                        contentDescription = "$title, $linkText"
                        role = Role.Button
                    }
                }
                val linkTextAction = remember(linkAction, linkText) {
                    {
                        linkAction(linkText)
                    }
                }
                // Merging descendants here, and clearing the children's own semantics below, makes
                // the title and link one button node for screen readers. A tap anywhere in this
                // column calls linkAction with linkText. The 0.8 weight gives the column all the
                // width left once the unweighted star button has been measured.
                Column(
                    modifier = Modifier
                        .weight(0.8f)
                        .semantics(mergeDescendants = true, properties = titleAccessibilityModifier)
                        .clickable(
                            onClick = linkTextAction
                        )

                ) {
                    // Semantics are cleared so the title is not read twice, since the parent node
                    // already announces it.
                    Text(
                        text = title,
                        modifier = Modifier.clearAndSetSemantics { },
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,

                        )
                    // The inner TextButton still takes taps on the link itself and calls the same
                    // linkAction, so both tap paths give the same result.
                    LinkText(
                        linkText = linkText,
                        linkAction = linkAction,
                        modifier = Modifier.clearAndSetSemantics { }
                    )

                }
                // A favorite card calls unFavoriteAction with item and favoriteId; otherwise
                // favoriteAction gets item alone. With its default empty lambda, tapping the star
                // on a non-favorite card does nothing.
                val favoriteClick = {
                    if (isFavorite) {
                        unFavoriteAction(item, favoriteId)
                    } else {
                        favoriteAction(item)
                    }
                }
                // Traversal index 2 puts the star after the description (index 1), even though it
                // sits beside the title on screen.
                FavoriteButtonIcon(
                    isFavorite,
                    title,
                    favoriteClick,
                    modifier = Modifier.semantics { traversalIndex = 2f })
            }
            VerticalSpacer.X32()
            Text(
                text = description,
                modifier = Modifier.semantics { traversalIndex = 1f },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
/**
 * Previews a card already marked favorite, so the selected star shows; item is null and the
 * actions only print.
 */
@Preview(showBackground = true)
@Composable
private fun DirectoryCardPreview() {
    DorveNiaTheme {
        DirectoryCard(
            index = 0,
            favoriteId = "1",
            title = "Increasing Income",
            linkText = "https://directory.example/....",
            description = "Financial Empowerment helps pregnant and parenting participants in JOBS earn, learn and build their financial capability.",
            isFavorite = true,
            linkAction = { link -> println("Clicked link: $link") },
            unFavoriteAction = { content, id -> println("Unfavorited: $id") },
            item = null
        )
    }
}

/**
 * Draws the star as a checkbox-role button whose toggle state and spoken state follow isFavorite,
 * and passes taps to click unchanged.
 */
@Composable
private fun FavoriteButtonIcon(
    isFavorite: Boolean,
    title: String,
    click: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Mengambil ID resource drawable yang benar berdasarkan state favorit
    val drawableResId = if (isFavorite) {
        R.drawable.ic_star_selected
    } else {
        R.drawable.is_star_normal
    }
    val favoriteButtonAccessibilityModifier = remember<SemanticsPropertyReceiver.() -> Unit>(isFavorite, title) {
        {
            // ToggleableState together with Role.Checkbox lets accessibility services announce the
            // star as a checkbox. stateDescription replaces the default wording for its state.
            toggleableState = if (isFavorite) ToggleableState.On else ToggleableState.Off
            role = Role.Checkbox
            contentDescription = "Favorite $title"
            stateDescription = if (isFavorite) "checked" else "not checked"
        }
    }

    // Menggunakan `click` untuk onClick dari IconButton
    IconButton(
        onClick = click,
        modifier = modifier.semantics(properties = favoriteButtonAccessibilityModifier)
    ) {
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = null // Deskripsi tombol sudah diatur oleh semantics
        )
    }

}

@Composable
private fun LinkText(
    linkText: String,
    linkAction: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty linkText renders nothing, leaving only the title in the card's header.
    if (linkText.isNotEmpty()) {
        val linkTextAction = remember(linkAction, linkText) {
            {
                linkAction(linkText)
            }
        }
        // The rectangle shape and zero padding keep the button flush with the title text above it.
        TextButton(
            onClick = linkTextAction,
            modifier = modifier,
            shape = RectangleShape,
            contentPadding = PaddingValues(0.dp, 0.dp)
        ) {
            Text(
                text = linkText,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
                textDecoration = TextDecoration.Underline,

            )
        }
    }
}
