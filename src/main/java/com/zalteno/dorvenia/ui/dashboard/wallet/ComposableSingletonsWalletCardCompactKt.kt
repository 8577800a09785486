/*
 * Stores two composable lambdas that render wallet cards with fixed sample values: a compact share
 * card with an empty document name and the tertiary icon color, and a default card built from a
 * test document.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.md_theme_light_tertiary

object ComposableSingletonsWalletCardCompactKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      WalletCardCompact(
          R.drawable.scan_qr_code_icon,
          "Share my information",
          onClick = {
          },
          documentName = "",
          iconColor = md_theme_light_tertiary,
      )
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
      // The sample document has id 0 and an info icon action that does nothing.
      val doc = MyDocument(
          "test",
          R.drawable.insurance_card_icon,
          id = 0,
          infoIconAction = {
          },
          color = md_theme_light_primary,
      )

      // Only the document argument of DocumentWrapper is set, and the empty lambda passed third
      // does nothing when called.
      WalletCardDefault(
          0,
          DocumentWrapper(document = doc),
          {
          },
          color = md_theme_light_tertiary,
      )
  }
}
