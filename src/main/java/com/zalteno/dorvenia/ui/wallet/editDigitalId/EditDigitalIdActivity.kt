/*
 * Lets the user switch digital ID fields on or off and stores the choices in preferences. onCreate
 * reads the saved list under "digitalIdEditDetails". If that list is empty, it builds default
 * entries from digitalIds, and only a veteran gets the last "Veteran" entry. The list goes to
 * EditDigitalIdAdapter, and each switch change comes back through toggleClicked to update the same
 * list by position. Save writes the whole list back, sets SHOW_EDITED_CARD, and finishes the
 * screen with RESULT_OK.
 */
package com.zalteno.dorvenia.ui.wallet.editDigitalId

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityEditDigitalIdBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.model.DigitalIdDetails
import com.zalteno.dorvenia.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditDigitalIdActivity : Hilt_EditDigitalIdActivity(), EditDigitalIdAdapter.EditDigitalIdListeners {

    @Inject
    lateinit var preferences: MyPreferences

    override fun hasFontLocked(): Boolean {
        return false
    }

    lateinit var digitalIdContext: Context
    lateinit var editDigitalIdAdapter: EditDigitalIdAdapter
    private lateinit var binding: ActivityEditDigitalIdBinding
    /**
     * Default field names in display order; an entry's index here becomes its id in a freshly
     * built list.
     */
    var digitalIds = arrayListOf(
        "21+",
        "Signature",
        "First Name",
        "Last Name",
        "Address",
        "DOB",
        "ID/DL #",
        "DD",
        "Sex",
        "Eye",
        "Height",
        "Veteran",
    )
    var isVeteran = false
    var digitalIdsList = ArrayList<DigitalIdDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditDigitalIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbarFaqId)!!
        digitalIdContext = this

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val titleText = getString(R.string.edit_digital_id)
        toolbar.title = titleText
        toolbar.setToolbarTitleHeadingAccessibility(titleText)
        toolbar.setNavigationIcon(R.drawable.ic_x)

        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Read before the defaults are built, because it decides whether the "Veteran" entry is
        // included.
        isVeteran = intent.getBooleanExtra("isVeteran", false)

        digitalIdsList = preferences.getValueFromPreference("digitalIdEditDetails", digitalIdsList)

        if (digitalIdsList.isEmpty()) {
            // With the 12 names above, forSize is 11 (ids 0 to 10, no "Veteran") or 12 for a
            // veteran (ids 0 to 11). A saved non-empty list skips this block, so the extra's value
            // then has no effect.
            var forSize = digitalIds.size - 1
            if (isVeteran) {
                forSize++
            }

            for (i in 0 until forSize) {
                val digitalIdDetails = DigitalIdDetails()
                digitalIdDetails.id = i
                digitalIdDetails.name = digitalIds[i]
                digitalIdsList.add(digitalIdDetails)
            }
        }
        // replaceData copies the entries into the adapter's own list, so both lists hold the same
        // order and positions match toggleClicked indices.
        editDigitalIdAdapter = EditDigitalIdAdapter(this@EditDigitalIdActivity)
        binding.recyclerViewFaqId.adapter = editDigitalIdAdapter
        editDigitalIdAdapter.replaceData(digitalIdsList)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the save item persists and closes; any other item just falls through to the
        // superclass.
        if (item.itemId == R.id.item_notification_save_id) {

            // Collects the entries left switched off; the list is used only to decide the
            // SHOW_EDITED_CARD flag.
            val fiterdList = ArrayList<DigitalIdDetails>()
            for (item in digitalIdsList) {
                if (!item.isChecked) {
                    fiterdList.add(item)
                }
            }
            // The full list is saved, with every entry's isChecked state, not just the filtered
            // entries.
            preferences.saveValueIntoPreference("digitalIdEditDetails", digitalIdsList)


            // For example, if all 11 entries are checked, the filtered list is empty and the flag
            // is false; one unchecked entry makes it true.
            if (fiterdList.isEmpty()) {
                preferences.saveValueIntoPreference("SHOW_EDITED_CARD", false)
            } else {
                preferences.saveValueIntoPreference("SHOW_EDITED_CARD", true)
            }

            setResult(RESULT_OK, Intent())
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        if (menu != null) {
            // The FAQ menu item may not exist in this menu, so the lookup is null-safe and only
            // hides it when found.
            val menuChat = menu.findItem(R.id.menuFaqs)
            menuChat?.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The position comes from the adapter's adapterPosition, which indexes digitalIdsList because
     * both lists share the same order.
     */
    override fun toggleClicked(position: Int, isChecked: Boolean) {
        digitalIdsList[position].isChecked = isChecked
    }


}
