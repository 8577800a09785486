/*
 * Shows a Compose contact screen and connects each of its five actions to a step: going back,
 * opening the FAQ page, opening a feedback URL, opening chat, or dialing a phone number. The
 * feedback URL is built once in onCreate, before the content is set, and the customer-support
 * action captures it. The chat action reads the injected preferences each time it is tapped, so a
 * newly saved value applies on the next tap. The phone action turns a failed launch into a toast.
 */
package com.zalteno.dorvenia.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {
    @Inject
    lateinit var mPreferences: MyPreferences

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills mPreferences during super.onCreate, so this call must come before anything
        // that reads it.
        super.onCreate(savedInstanceState)
        // Built once per onCreate, so the URL is rebuilt when the activity is recreated, for
        // example on rotation.
        val feedbackUrl = generateFeedbackUrl()
        setContent {
            DorveNiaTheme {
                ContactUsScreen(
                    contactUsActions = ContactUsActions(
                        backIcon = { onBackPressed() },
                        faq = {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.faqs_url))
                                )
                            )
                        },
                        customerSupport = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feedbackUrl)))
                        },
                        chatSupport = {
                            // A stored chat URL takes precedence over the default chat page
                            val tempUrl = mPreferences.getValueFromPreference(
                                "https://dpn2qkvqph2kn.cloudfront.net/",
                                ""
                            )
                            if (tempUrl.isNotEmpty()) {
                                // The analytics event is logged only on the stored-URL path, and
                                // the safe call skips logging when no instance is returned.
                                DorveNiaApp.getFireBaseInstance()?.logEvent(
                                    "chat_support",
                                    bundleOf("chat_support" to "chat_support")
                                )
                                val browserIntent =
                                    Intent(Intent.ACTION_VIEW, tempUrl.toUri())
                                startActivity(browserIntent)
                            } else {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        "https://chat.app.example/".toUri()
                                    )
                                )
                            }
                        },
                        phoneSupport = {
                            try {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is needed.
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:" + "5555550100")
                                startActivity(intent)
                            } catch (e: Exception) {
                                // Reached when startActivity throws, for example when no app can
                                // handle the dial intent, so the user sees a toast instead of a
                                // crash.
                                val message = getString(R.string.unable_to_make_phone_calls)
                                CommonUtils.showToast(this@ContactUsActivity, message)
                            }
                        }
                    )
                )
            }
        }
    }
}
