/*
 * Shows the CDE license instructions screen and sends the user on once a license is stored.
 * onCreate inflates the binding, sets up the toolbar, makes a phrase in step 1 a tappable link,
 * and marks the six instruction layouts as an accessible collection. The info button, the step 1
 * text and its link span all open the same external login page through showLeavingAppDialog. The
 * toolbar menu handles back and FAQ navigation. Each onResume reads the encrypted license response
 * from preferences and, if it is present and decrypts, starts CDELicensePdfActivity.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityCdeLicenseInstructionsBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.setupCollectionInfo
import com.zalteno.dorvenia.helpers.setupCollectionItem
import com.zalteno.dorvenia.helpers.setAccessibilityRole
import com.zalteno.dorvenia.helpers.showLeavingAppDialog
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.ui.more.ContactUsActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CDELicenseInstructionsActivity : Hilt_CDELicenseInstructionsActivity() {

    /*
    Views
     */
    private lateinit var context: Context
    private lateinit var binding: ActivityCdeLicenseInstructionsBinding


    /*
    Shared preferences instance
     */
    @Inject
    lateinit var preferences: MyPreferences

    // Disable font locking for this activity
    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context must be assigned before linkToCoolWebsite runs, because that method and its
        // click span read it.
        context = this
        binding = ActivityCdeLicenseInstructionsBinding.inflate(layoutInflater)
        // The layout is attached before the toolbar and link setup, which work on views from this
        // binding.
        setContentView(binding.root)

        //initialise toolbar
        initialiseToolbar()

        // Link to the cool website
        linkToCoolWebsite()

        //setup collection info
        setupCollectionInfoForInstructions()

        //navigate to CDE License website
        binding.btCdeLicenseInfo.setOnClickListener {
            // Always confirms through the leaving-app dialog before opening the external login
            // page.
            this.showLeavingAppDialog(
                "https://cool.randasolutions.com/Account/Login"
            )
        }

        //navigate to CDE License website
        binding.instructionsStep1.setOnClickListener {
            this.showLeavingAppDialog(
                "https://cool.randasolutions.com/Account/Login"
            )
        }

        // The whole step 1 text view is clickable, so it is announced with a button role for
        // screen readers.
        val roleDescription = getString(R.string.button_role)
        binding.instructionsStep1.setAccessibilityRole(roleDescription)
    }

    private fun initialiseToolbar() {
        // Set the back arrow
        binding.toolbarCdeLicenseInfo.toolbarId.apply {
            // The toolbar must become the support action bar first, or supportActionBar is null
            // and the flags below are skipped.
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
            // The action bar's own title is hidden, so the title is set on the Toolbar view and
            // also marked as a heading for accessibility.
            title = getString(R.string.cde_instruction_title)
            setToolbarTitleHeadingAccessibility(
                getString(R.string.cde_instruction_title)
            )
            setNavigationIcon(R.drawable.ic_back)
            navigationContentDescription = getString(R.string.content_description_back)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Builds step 1 text in which only the named phrase opens the login page via the leaving-app
     * dialog.
     */
    private fun linkToCoolWebsite() {
        val fullText = context.getString(R.string.cde_instruction_step1)

        // Create a SpannableString to make the link clickable
        val spannableString = SpannableStringBuilder(fullText).apply {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.showLeavingAppDialog(
                        "https://cool.randasolutions.com/Account/Login"
                    )
                }
            }
            // 37 is the length of "Colorado Online Licensing application", so the span covers
            // exactly that phrase; the string resource must contain it, since setSpan needs valid
            // indexes.
            setSpan(
                clickableSpan,
                fullText.indexOf("Colorado Online Licensing application"),
                fullText.indexOf("Colorado Online Licensing application") + 37,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the text with links and make it clickable
        binding.apply {
            instructionsStep1.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            instructionsStep1.movementMethod = LinkMovementMethod.getInstance() // Make links clickable
        }
    }
    private fun setupCollectionInfoForInstructions() {

        val step1 = binding.step1Layout
        val step2SubList1 = binding.subList1
        val step2SubList2 = binding.subList2
        val step3 = binding.step2Layout
        val step4 = binding.step3Layout
        val step5 = binding.step4Layout

        //add instructions layouts to a list
        val instructionsList = listOf(step1, step2SubList1, step2SubList2, step3, step4, step5)

        // Announces the list as a collection of six items.
        binding.list.setupCollectionInfo(instructionsList.size)

        instructionsList.forEachIndexed { index, layout ->
            layout.setupCollectionItem(index)
        }

    }

    // Inflate the menu for the toolbar
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Handle menu item clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Handle back arrow click
                finish()
            }

            // The FAQ shortcut opens ContactUsActivity.
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        //cdeLicenseResponse is stored encrypted, check if the string exists and can be decrypted
        val cdeLicenseResponse: String = preferences.getValueFromPreference("cdeLicenseResponse", "")
        // The "" default means an absent preference fails the blank check, so nothing opens until
        // a stored response decrypts to a non-null value; this check runs on every resume.
        if (cdeLicenseResponse.isNotBlank()
            && EncryptorUtil.decrypt(cdeLicenseResponse, "ENCRYPTION_KEY_PLACEHOLDER") != null
            && cdeLicenseResponse.isNotEmpty()
        ) {
            //navigate to cde activity view
            val intent = Intent(this, com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity::class.java)
            startActivity(intent)
        }


    }

}
