/*
 * Keeps fixed composable lambdas as fields of a singleton object, so each is created once and the
 * same instance is reused wherever it is passed. They draw the contact-us title, the FAQ, support
 * and chatbot icons, one FAQ list item and the whole contact-us screen.
 */
package com.zalteno.dorvenia.ui.more

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.ChatBotIcon
import com.zalteno.dorvenia.ui.core.icons.ContactUsCustomerSupportRequestsIcon
import com.zalteno.dorvenia.ui.core.icons.FaqIcon
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

internal object ComposableSingletons {
  internal val lambda_1: @Composable () -> Unit =
    {
      TopAppBarTitle(titleRes = R.string.contact_us)
    }

  internal val lambda_2: @Composable () -> Unit =
    {
      FaqIcon(Modifier.size((50.dp)))
    }

  internal val lambda_3: @Composable () -> Unit =
    {
      ContactUsCustomerSupportRequestsIcon()
    }

  internal val lambda_4: @Composable () -> Unit =
    {
      ChatBotIcon()
    }

  internal val lambda_5: @Composable () -> Unit =
    {
      FaqIcon()
    }

  /**
   * Passes lambda_5 (the FAQ icon at default size) as imageIcon, and the click action does
   * nothing.
   */
  internal val lambda_6: @Composable () -> Unit =
    {
      ClickableItem(
        title = R.string.frequently_asked_questions,
        action = {
        },
        imageIcon = lambda_5,
      )
    }

  /**
   * All five actions are empty lambdas, so the screen draws but no tap goes anywhere.
   */
  internal val lambda_7: @Composable () -> Unit =
    {
      ContactUsScreen(contactUsActions = ContactUsActions(backIcon = {
      },
        faq = {
        },
        customerSupport = {
        },
        chatSupport = {
        },
        phoneSupport = {
        })
      )
    }
}
