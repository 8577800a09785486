/*
 * Runs a three-step password recovery flow (request, validate, reset) inside a single activity
 * with a step indicator above a fragment container. The current step index lives in the
 * activity-scoped view model, so it survives recreation, and changeTab is the one place that both
 * redraws the indicators and swaps the step fragment. Each step fragment receives the flow id
 * taken from the launching intent. Leaving the flow by the back button or toolbar always returns
 * to the login screen and finishes the task's activities.
 */
package com.zalteno.dorvenia.ui.forgotPassword

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityForgotPasswordBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Read once from the "oauthFlowID" extra and handed to every step fragment; it stays empty if
     * the extra is missing.
     */
    private var flowId: String = ""
    /**
     * True only while onCreate replays the saved step after recreation, which tells addFragment to
     * skip its transaction.
     */
    private var restoringStep = false
    /**
     * Readable from outside but written only through updateStatusID; nothing else in this activity
     * reads it.
     */
    var statusID: String = ""
        private set

    /**
     * Activity-scoped, so tabPosition outlives configuration changes while the flow fields above
     * are rebuilt from the intent.
     */
    private val mViewModel by viewModels<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        flowId = intent.getStringExtra("oauthFlowID").orEmpty()

        initialiseToolbar()

        // On recreation the fragment manager restores the shown fragment itself, so changeTab then
        // only redraws the step indicators; on first creation it also adds the step the view model holds.
        restoringStep = savedInstanceState != null
        changeTab(mViewModel.tabPosition)
        // Cleared straight away so later step changes add their fragments normally.
        restoringStep = false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarForgotPasswordFlow.toolbarId
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        val strTitle = getString(R.string.forgot_password)
        toolbar.title = strTitle
        toolbar.setToolbarTitleHeadingAccessibility(strTitle)
        toolbar.navigationContentDescription = this.getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the default back handling, login is opened with CLEAR_TOP and finishAffinity
        // closes this task's activities, so back never returns to an earlier step or screen.
        super.onBackPressed()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finishAffinity()
    }

    private fun addFragment(fragment: Fragment) {
        // During restore the fragment manager has already re-attached the saved fragment, and
        // replacing it here would discard that fragment's restored state.
        if (restoringStep) return
        // The fragment's simple class name is used as its tag, and commitAllowingStateLoss lets
        // the swap go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.forgotPasswordFrameLayout, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun updateStatusID(st: String) {
        statusID = st
    }

    /**
     * Saves the position to the view model before anything else, so a restore still records it.
     * Position 1 selects validate, 2 selects reset, and any other value, including 0 or an
     * out-of-range number, falls back to request. For example, changeTab(2) shows the completed
     * icon on steps one and two, marks reset as the filled current step and shows the reset
     * fragment.
     */
    fun changeTab(position: Int) {

        mViewModel.updateTabPosition(position)

        when (position) {
            1 -> {
                binding.tabRequest.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_icons8_ok, 0, 0)
                binding.tabRequest.contentDescription = getString(R.string._1_request_completed)
                binding.tabValidate.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_2_filled, 0, 0)
                binding.tabValidate.contentDescription = getString(R.string._2_validate_current)
                binding.tabReset.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_3, 0, 0)
                binding.tabReset.contentDescription = getString(R.string._3_reset)
                addFragment(ForgotPasswordValidateFragment.newInstance(flowId))
                // Scrolls back to the top so the new step opens at its start instead of at the
                // previous step's scroll offset.
                binding.forgotPasswordScrollView.fullScroll(View.FOCUS_UP)
            }
            2 -> {
                binding.tabRequest.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_icons8_ok, 0, 0)
                binding.tabRequest.contentDescription = getString(R.string._1_request_completed)
                binding.tabValidate.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_icons8_ok, 0, 0)
                binding.tabValidate.contentDescription = getString(R.string._2_validate_completed)
                binding.tabReset.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_3_filled, 0, 0)
                binding.tabReset.contentDescription = getString(R.string._3_reset_current)
                addFragment(ForgotPasswordResetFragment.newInstance(flowId))
                binding.forgotPasswordScrollView.fullScroll(View.FOCUS_UP)
            }
            else -> {
                binding.tabRequest.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_1, 0, 0)
                binding.tabRequest.contentDescription = getString(R.string._1_request_current)
                binding.tabValidate.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_2, 0, 0)
                binding.tabValidate.contentDescription = getString(R.string._2_validate)
                binding.tabReset.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_3, 0, 0)
                binding.tabReset.contentDescription = getString(R.string._3_reset)
                addFragment(ForgotPasswordRequestFragment.newInstance(flowId))
                binding.forgotPasswordScrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }
}
