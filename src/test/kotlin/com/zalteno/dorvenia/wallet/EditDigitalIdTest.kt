/*
 * Signs in as a verified user, opens the Driver License screen and uses its edit menu to toggle
 * the Address and DOB rows. It then checks the stored SHOW_EDITED_CARD flag and the visibility of
 * fields on the filtered card. Toggling the same two rows a second time must bring the address
 * back and clear the flag.
 */
package com.zalteno.dorvenia.wallet

import android.view.View
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** F2a: the user picks which fields the filtered Digital ID shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EditDigitalIdTest {
    @Test
    fun hiddenFieldsLeaveTheFilteredCardAndComeBackWhenShownAgain() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now")
        // The wallet's cards come from the backend; the card pages are built once it has answered for the Digital ID.
        app.waitFor("Driver License").click("Driver License").followTo(DriverLicenseActivity::class.java).waitUntil {
            (activity as DriverLicenseActivity).supportFragmentManager.fragments.any { it is EditCardFrontFragment && it.view != null }
        }
        val dl = app.activity as DriverLicenseActivity
        // Visibility of a view on the last EditCardFrontFragment that has a view. It throws if the
        // view is missing.
        fun filtered(id: Int) = dl.supportFragmentManager.fragments.filterIsInstance<EditCardFrontFragment>().last { it.view != null }
            .requireView().findViewById<View>(id)!!.visibility

        app.menu(R.id.item_edit_digital_id).forResult {
            val rows = texts()
            // The edit list offers the card's fields, but only those the holder has, so no Veteran
            // row appears.
            assertTrue(rows.toString(), rows.containsAll(listOf("21+", "Signature", "First Name", "Address", "DOB", "Height")))
            assertFalse("not a veteran", rows.contains("Veteran"))
            // Each click toggles a row, and save sends the choice back to the card screen.
            click("Address").click("DOB").menu(R.id.item_notification_save_id)
        }
        assertTrue(dl.preferences.getValueFromPreference("SHOW_EDITED_CARD", false))
        app.click("Filtered ID")
        // The filtered card is page 0 of the pager.
        assertEquals(0, dl.binding.vpDigitalId.currentItem)
        // The hidden address is INVISIBLE, which keeps its space, while other fields such as the
        // last name stay visible.
        assertEquals(View.INVISIBLE, filtered(R.id.tvAddressId))
        assertEquals(View.VISIBLE, filtered(R.id.tvNewLastNameId))

        app.menu(R.id.item_edit_digital_id).forResult {
            click("Address").click("DOB").menu(R.id.item_notification_save_id)
        }
        // The default true means the test passes only if false was actually stored.
        assertFalse(dl.preferences.getValueFromPreference("SHOW_EDITED_CARD", true))
        assertEquals(View.VISIBLE, filtered(R.id.tvAddressId))
    }
}
