/*
 * Checks that each option on the Help screen starts the right outside intent. app.started() reads
 * the next intent the activity started, so each click is checked before the next one.
 */
package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @Test
    fun helpOffersTheFaqTheFeedbackFormChatAndPhone() {
        val app = AppDriver().signIn().openMore()
        app.click("Help").followTo(ContactUsActivity::class.java)
        app.click("Frequently Asked Questions")
        assertEquals("https://www.dorvenia.example/faqs", app.started()?.dataString)
        app.click("Feedback, Questions and Report Errors")
        val form = app.started()!!.dataString!!
        // The user's e-mail (with @ encoded as %40) and username go into the query. Only this
        // prefix is compared; the rest of the address is not checked.
        assertTrue(form, form.startsWith("https://support.dorvenia.example/report?email=alice.doe%40mail.example&username=alice.doe&os=Android "))
        app.click("Chat Support")
        assertEquals("https://chat.dorvenia.example/", app.started()?.dataString)
        app.click("Call Us")
        // Call Us opens the dialler with the number rather than placing a call.
        app.started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:5555550100", it.dataString) }
    }

    @Test
    fun withoutAStoredChatAddressChatOpensTheDefaultChatPage() {
        val app = AppDriver().signIn()
        // Removing this stored key makes Chat Support fall back to its default page.
        prefs().removeFromPreferences("https://dpn2qkvqph2kn.cloudfront.net/")
        app.openMore().click("Help").followTo(ContactUsActivity::class.java).click("Chat Support")
        assertEquals("https://chat.app.example/", app.started()?.dataString)
    }
}
