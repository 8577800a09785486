/*
 * Stores composable lambdas for the wallet screen: a row with a QR image and a label, two 40 dp
 * spacers for lazy list items, and a full wallet screen filled with sample data. The last lambda
 * builds a WalletState with three documents, creates default wallet actions and five empty
 * navigation callbacks, and passes them with a new dialog state and an empty dismiss handler to
 * WalletScreen.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

object ComposableSingletonsWalletScreenKt {
  /**
   * The RowScope receiver places the image, the 4 dp gap and the text side by side in one row. The
   * image has no content description, so accessibility services skip it and the text carries the
   * meaning.
   */
  internal var lambda_1: @Composable RowScope.() -> Unit = @Composable {
      Image(
          painter = painterResource(R.drawable.material_qr),
          contentDescription = null,
      )
      Spacer(Modifier.width(4.dp))
      Text("Check an ID", style = MaterialTheme.typography.bodyMedium)
  }

  /**
   * This is one 40 dp vertical gap used as a list item; lambda_3 is an identical copy.
   */
  internal var lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
      Spacer(modifier = Modifier.height(40.dp))
  }

  internal var lambda_3: @Composable LazyItemScope.() -> Unit = @Composable {
      Spacer(modifier = Modifier.height(40.dp))
  }

  internal var lambda_4: @Composable () -> Unit = @Composable {
      // The first positional argument is false, and the three sample documents have ids 3, 4 and 7
      // with no expiration text.
      val state = WalletState(
          false,
          documentList = listOf(
              DocumentWrapper(
                  expirationText = null,
                  document = MyDocument(
                      documentName = "Car",
                      iconImage = R.drawable.digital_id_icon,
                      id = 3,
                  ),
              ),
              DocumentWrapper(
                  expirationText = null,
                  document = MyDocument(
                      documentName = "ID",
                      iconImage = R.drawable.vehicle_registration_icon,
                      id = 4,
                  ),
              ),
              DocumentWrapper(
                  expirationText = null,
                  document = MyDocument(
                      documentName = "Insurance",
                      iconImage = R.drawable.insurance_card_icon,
                      id = 7,
                  ),
              ),
          ),
      )

      val onEvent = WalletActions()

      // All five navigation callbacks are empty, so bottom navigation does nothing here.
      val onNavigation = BottomNavigationActions({}, {}, {}, {}, {})

      val onDismiss: () -> Unit = {
      }

      // CreateAccountDialogState is built in the body without remember, so each recomposition
      // creates a new instance.
      WalletScreen(
          uiState = state,
          walletActions = onEvent,
          bottomNavActions = onNavigation,
          createAccountDialogState = CreateAccountDialogState(),
          hideAlert = onDismiss,
      )
  }
}
