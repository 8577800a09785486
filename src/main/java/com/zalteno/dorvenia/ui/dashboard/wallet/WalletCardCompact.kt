/*
 * Builds the wallet dashboard cards in Compose: MyWalletCard is the shared clickable Card shell,
 * and WalletCardCompact and WalletCardDefault each fill it with a horizontal row. The compact card
 * shows a tinted icon and label, with an optional info button at the end. The default card renders
 * one DocumentWrapper: its icon, a name whose color comes from titlePrimaryColor, optional
 * expiration text and an optional info button. A click on the default card hands the wrapped
 * document back to the caller, and its semantics expose it as a button at a given list index.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.ui.core.icons.InfoIconButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.electromagneticColor

/**
 * Uses the Card overload that takes onClick, so the whole surface is clickable; the 1dp border
 * color is read from the current theme's outlineVariant on each composition.
 */
@Composable
fun MyWalletCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(
        containerColor = containerColor
    ),
    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    content = content
)

/**
 * iconColor tints the icon, the label and the info button alike, and documentName is used only to
 * build the info button's content description.
 */
@Composable
fun WalletCardCompact(
    @DrawableRes iconId: Int,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    infoIconAction: (() -> Unit)? = null,
    documentName: String,
    iconColor: Color = electromagneticColor,
    containerColor: Color = Color.White,
) {
    MyWalletCard(
        onClick = onClick,
        modifier = modifier,
        containerColor = containerColor
    ) {
        // The 48dp minimum height keeps the card tall enough to be a touch target even though
        // vertical padding is zero.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .heightIn(min = 48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label group takes 90% of the row width and is centered within it, leaving the
            // last 10% to the trailing row that holds the info button.
            Row(
                modifier = Modifier.fillMaxWidth(0.90f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(iconColor)
                )
                // A zero-size Spacer with 8dp start padding measures 8dp wide, so it acts as the
                // gap between icon and label.
                Spacer(modifier = Modifier.padding(start = 8.dp))
                Text(
                    text = description,
                    color = iconColor,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // This row fills whatever width is left even when it is empty, so the label group
            // keeps the same position whether or not an info button is shown.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top,) {
                if(infoIconAction != null) {
                    InfoIconButton(
                        onClick = infoIconAction,
                        color = iconColor,
                        contentDescription = "$documentName info"
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WalletCardCompactPreview() {
    DorveNiaTheme {
        WalletCardCompact(
            iconId = R.drawable.ic_health_card,
            description = "Get Card Balance",
            onClick = { },
            documentName = ""
        )
    }
}

/**
 * index feeds only the accessibility collection info; the click callback receives item.document,
 * not the wrapper.
 */
@Composable
fun WalletCardDefault(
    index: Int,
    item: DocumentWrapper,
    onClick: (MyDocument) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = electromagneticColor,
    containerColor: Color = Color.White,
) {
    // remember(index) keeps the same semantics lambda across recompositions and rebuilds it only
    // when index changes. CollectionItemInfo(index, 1, 0, 1) marks the card as row index with a
    // row span of 1 in column 0 with a column span of 1, so index 2 is announced as the third
    // single-column row.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit =
        remember(index) {
            {
                role = Role.Button
                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            }
        }
    // mergeDescendants folds the name and expiration texts into the card's single button node, so
    // a screen reader reads them as one item; the caller's modifier runs before the 24dp side
    // padding.
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 0.dp)
        .semantics(mergeDescendants = true, properties = semanticsProperties)
    MyWalletCard(
        onClick = { onClick.invoke(item.document) },
        modifier = cardModifier,
        containerColor = containerColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(item.document.iconImage),
                contentDescription = null,
                modifier = Modifier.widthIn(min = 44.dp)
            )
            // padding(16.dp) on all sides gives the Spacer a 32dp by 32dp size, which puts a 32dp
            // gap between the icon and the text.
            Spacer(modifier = Modifier.padding(16.dp))
            // In a Row, this fraction applies to the width left after the icon and spacer, so the
            // text block takes 82.5% of the remaining space.
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 0.825f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.document.documentName,
                        color = if (item.document.titlePrimaryColor) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The 4dp spacer and the expiration line are emitted only when expirationText
                    // is non-null, so cards without it stay one line tall.
                    item.expirationText?.let { expirationText ->
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = expirationText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            if (item.document.infoIconAction != null) {
                // As the only weighted child in the row, the button gets whatever width remains
                // after the text block.
                InfoIconButton(
                    onClick = item.document.infoIconAction,
                    modifier = Modifier.weight(0.1f),
                    color = color,
                    contentDescription = "${item.document.documentName} info"
                )
            }
        }
    }
}

/**
 * The preview wraps a single document with a no-op info action, so the info button is shown.
 */
@Preview(showBackground = true)
@Composable
private fun WalletCardDefaultPreview() {
    DorveNiaTheme {
        WalletCardDefault(
            0,
            item = DocumentWrapper(
                document = MyDocument(
                    documentName = "Modern Deck",
                    iconImage = R.drawable.im_modern_deck,
                    titlePrimaryColor = true,
                    id = -1072915751,
                    infoIconAction = {},
                )
            ),
            onClick = {}
        )
    }
}
