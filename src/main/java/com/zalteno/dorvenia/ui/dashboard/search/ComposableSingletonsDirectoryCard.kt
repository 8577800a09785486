/*
 * Two stored composable lambdas preview sample directory cards. lambda1 stacks two DirectoryCard
 * calls in a top-aligned, start-aligned Column. lambda2 draws lambda1 on a greyText Surface. Both
 * are created once along with the object.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.ui.theme.greyText

object ComposableSingletonsDirectoryCard {
    // Two sample directory cards with placeholder data
    internal val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The two cards differ in their first four arguments and in the Boolean, which is true
            // here and false below, so the preview shows the card with that flag both set and
            // cleared. Both callbacks do nothing, and each card gets a fresh default Content.
            DirectoryCard(0,
                "1",
                "Example title",
                "https://county.example/files/document.pdf",
                "Quick Links... Where's My License/ID?... Has the most DMV online services; renew your license",
                true,
                { },
                { _, _ -> },
                Content())

            // Puts a 12 dp vertical gap between the two cards.
            Spacer(modifier = Modifier.height(12.dp))

            DirectoryCard(1,
                "2",
                "Another Example title",
                "https://www.google.com",
                "Take a look",
                false,
                { },
                { _, _ -> },
                Content())
        }
    }

    /**
     * Passes lambda1 in as the Surface content instead of repeating the cards, so any change to
     * the sample cards shows in both previews.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(color = greyText, content = lambda1)
    }
}
