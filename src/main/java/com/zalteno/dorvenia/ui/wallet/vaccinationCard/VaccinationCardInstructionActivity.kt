/*
 * Screen that lists vaccination card instructions taken from the launching intent and leads on to
 * the vaccine record screen. onCreate inflates the binding, sets up the toolbar, then reads the
 * intent and builds the list; the binding must exist first because both steps touch its views. The
 * user details read from the intent are passed on to the record screen. The options menu reuses a
 * shared save menu, hides its save item, and opens the contact screen for the FAQ item.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityVaccinationCardInstructionBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VaccinationCardInstructionActivity : Hilt_VaccinationCardInstructionActivity() {

    private lateinit var binding: ActivityVaccinationCardInstructionBinding
    private var userDetails: Details? = null
    /**
     * Starts empty so the adapter still gets a list when the intent has no such extra.
     */
    var vaccineCardInfo = ArrayList<String>()

    private fun getIntentData() {
        val list = intent.getStringArrayListExtra("vaccinationCardInfo")
        userDetails = intent.getParcelableExtra("user_details")

        if (list != null) {
            vaccineCardInfo = list
        }
        // Runs after the intent is read so the adapter receives the intent's list rather than the
        // empty default.
        initialiseRecyclerView()
    }

    private fun initialiseRecyclerView() {
        binding.rvVaccinationCardInfo.layoutManager = LinearLayoutManager(this)
        binding.rvVaccinationCardInfo.adapter = VaccinationCardInfoAdapter(this, vaccineCardInfo)
    }

    private fun initialiseToolbar() {
        // The !! makes startup fail at once if the layout has no view with this id.
        val toolbar = findViewById<Toolbar>(R.id.toolbarVaccinationCardInfo)!!
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        val mToolBarText: String = getString(R.string.myVaccine_about)
        toolbar.title = mToolBarText
        toolbar.setToolbarTitleHeadingAccessibility(mToolBarText)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription =
            this.getString(R.string.content_description_back)
        // The navigation icon acts as back, the same as the system back action.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaccinationCardInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        getIntentData()
        binding.btVaccinationCardInfo.setOnClickListener {
            val intent = Intent(this, VaccineRecordActivity::class.java)
            intent.putExtra("user_details", userDetails)
            // Tells the record screen which screen opened it.
            intent.putExtra("fromScreen", "VACCINE_INSTRUCTION")
            startActivity(intent, null)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuFaqs) {
            val intent = Intent(this, ContactUsActivity::class.java)
            startActivity(intent,null)
        }
        // The base handler still runs for every item, the FAQ item included.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // menu_save is shared with other screens; its save item is hidden here so the save action
        // never shows on this screen.
        menu?.findItem(R.id.item_notification_save_id)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

}
