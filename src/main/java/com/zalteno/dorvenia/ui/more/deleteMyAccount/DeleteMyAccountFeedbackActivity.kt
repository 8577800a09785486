/*
 * Shows the screen that follows account deletion and offers a feedback link. onCreate inflates the
 * view binding, sets up the toolbar and wires the feedback button. The button opens the
 * feedback_uri string with ACTION_VIEW, clears the stored preferences, and then finishes this
 * activity together with those below it in the task. The options menu adds shortcut items, and its
 * FAQ entry opens ContactUsActivity.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityDeleteMyAccountFeedbackBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteMyAccountFeedbackActivity : Hilt_DeleteMyAccountFeedbackActivity() {
    private lateinit var binding: ActivityDeleteMyAccountFeedbackBinding

    private lateinit var toolbar: Toolbar

    @Inject
    lateinit var mPreferences: MyPreferences

    override fun hasFontLocked(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteMyAccountFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        binding.btLeaveFeedback.setOnClickListener {
            //Open the feedback link
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.feedback_uri)))
            startActivity(intent)
            //Clear any saved preferences
            myPreferences.clearAllPreferences()
            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity. Back navigation therefore no longer returns to the app's earlier
            // screens once the preferences have been cleared.
            finishAffinity()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_shortcuts, menu)
        // The shortcut items are inflated into menu before the base class adds its own handling
        // and supplies the return value.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java)
                // Passes no options bundle. Item ids other than menuFaqs do nothing here.
                startActivity(intent, null)
            }
            else -> {}
        }
        // Every item, menuFaqs included, is still passed on to super, and its result becomes this
        // method's return value.
        return super.onOptionsItemSelected(item)
    }

    private fun initialiseToolbar() {
        // The !! throws if the inflated layout has no view with this id.
        toolbar = findViewById(R.id.toolbar_delete_account_feedback)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val text = resources.getString(R.string.delete_my_account)
        toolbar.title = text
        // The same title string is given to the accessibility helper, so the toolbar title is
        // announced as a heading.
        toolbar.setToolbarTitleHeadingAccessibility(text)
    }
}
