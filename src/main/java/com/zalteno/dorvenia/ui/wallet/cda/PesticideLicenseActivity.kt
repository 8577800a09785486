/*
 * Shows a stored pesticide license as a two-page pager (front and back) and offers refresh, delete
 * and FAQ actions from the toolbar menu. onCreate sets up the toolbar, the accessibility roles and
 * the click listeners, then asks the view model to load the license and observes its LiveData.
 * Loading toggles the progress layout, the menu items and the page buttons. An error message is
 * stored and the license removed. Each license emission either builds the pager or, when null,
 * opens AddPesticideLicenseActivity and finishes. The fields expired and addOrReloadErrorMessage
 * carry state from earlier emissions into that redirect.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityCdaPesticideLicenseBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.setAccessibilityRole
import com.zalteno.dorvenia.model.cda.PesticideLicense
import com.zalteno.dorvenia.ui.more.ContactUsActivity

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class PesticideLicenseActivity : Hilt_PesticideLicenseActivity(), View.OnClickListener {

    @Inject
    lateinit var preferences: MyPreferences
    private val viewModel: CDAPesticideLicenseViewModel by viewModels()
    private lateinit var context: Context
    private lateinit var binding: ActivityCdaPesticideLicenseBinding
    private lateinit var viewPager: ViewPager
    /**
     * Mirrors the inverse of the loading state so onPrepareOptionsMenu can set refresh and delete
     * visibility even when the menu is rebuilt after loading changed.
     */
    private var showRefresh = true
    private var refreshItem: MenuItem? = null
    private var deleteItem: MenuItem? = null
    private var pesticideLicense: PesticideLicense? = null
    /**
     * Set by the expiry check on each non-null license and read when a later null emission
     * redirects, to pass the expired message along.
     */
    private var expired = false
    /**
     * Holds the last view-model error until the next redirect consumes it, and is then cleared so
     * it is shown only once.
     */
    private var addOrReloadErrorMessage: String? = null
    /**
     * Removal uses the applicator ID of the last non-null license, or 0 when none has been loaded;
     * the dialog cannot be dismissed except through its buttons.
     */
    private fun displayDeleteLicenseAlert() {
        MaterialAlertDialogBuilder(this).setTitle(R.string.remove_this_license_message)
            .setPositiveButton(R.string.remove_button_title) { _, _ ->
                viewModel.removeLicense(
                    pesticideLicense?.applicatorId ?: 0, preferences
                )
            }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false).show()
    }

    private fun initListeners() {
        binding.tvCdaPesticideLicenseFilteredId.setOnClickListener(this)
        binding.tvCdaPesticideLicenseBackOfId.setOnClickListener(this)
    }

    override fun hasFontLocked(): Boolean = false


    private fun initialiseToolbar() {
        binding.toolbarCdaPesticideLicenseId.toolbarId.also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            getString(R.string.cda_pesticide_license_toolbar_title).also { title ->
                toolbar.title = title
                toolbar.setToolbarTitleHeadingAccessibility(title)
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initialiseViewPager(pesticideLicenseData: PesticideLicense?) {

        // No license means there is nothing to show, so the user is sent to the add screen and
        // this activity closes.
        if (pesticideLicenseData == null) {
            startActivity(Intent(this, AddPesticideLicenseActivity::class.java).apply {
                if (expired)
                    putExtra("showMessage", getString(R.string.cda_expired_license_message))
                // Both messages use the same extra key, so the error message overwrites the
                // expired one; with expired true and an error "X", the extra holds "X".
                addOrReloadErrorMessage?.let {
                    putExtra(
                        "showMessage",
                        addOrReloadErrorMessage
                    )
                    addOrReloadErrorMessage = null
                }
            })
            finish()
            return
        }

        val today = Date()
        // Expiration dates are expected in month/day/year form.
        val df: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        val inputDate: Date = df.parse(pesticideLicenseData.expirationDate ?: "0")!!
        val getDiff = inputDate.time - today.time
        // Integer division truncates toward zero, so parts of a day don't count. If the date
        // parses to midnight today and it is now noon, the difference is -12h and days is 0, so
        // the license is still valid. A day later the difference is -36h, days is -1, and the
        // license is expired.
        val days = getDiff / (24 * 60 * 60 * 1000)
        // An expired license is removed from storage
        if (days < 0) {
            expired = true
            // The ID comes from the field, which the observer set to this same license just before
            // calling here.
            viewModel.removeLicense(pesticideLicense?.applicatorId ?: 0, preferences)
        } else {
            expired = false
        }

        // Order matters: index 0 is the front and index 1 is the back, matching the onPageScrolled
        // cases and the +1/-1 steps in onClick.
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(PesticideLicenseFrontFragment.newInstance(pesticideLicenseData))
        fragmentList.add(PesticideLicenseBackFragment.newInstance(pesticideLicenseData))

        val adapter = PesticideLicenseAdapter(this, supportFragmentManager, fragmentList)

        viewPager.adapter = adapter
        // The tab indicator follows the pager so its dots match the two pages.
        binding.tlCdaPesticideLicenseIndicator.setupWithViewPager(viewPager)


        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Position is the leftmost visible page. While it is on the front, only the "back"
                // button shows; once on the back, only the "front" button shows.
                when (position) {
                    0 -> {
                        binding.tvCdaPesticideLicenseBackOfId.visibility = View.VISIBLE
                        binding.tvCdaPesticideLicenseBackOfId.text = getString(R.string.cda_back)
                        binding.tvCdaPesticideLicenseFilteredId.visibility = View.GONE
                    }

                    1 -> {
                        binding.tvCdaPesticideLicenseBackOfId.visibility = View.GONE
                        binding.tvCdaPesticideLicenseFilteredId.visibility = View.VISIBLE
                        binding.tvCdaPesticideLicenseFilteredId.text = getString(R.string.cda_front)
                    }
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setViewModelObservers() {
        viewModel.apply {
            isLoading.observe(this@PesticideLicenseActivity) {
                binding.layoutCdaPesticideLicenseProgressId.root.visibility =
                    if (it) View.VISIBLE else View.GONE
                // The menu items may still be null if the menu isn't prepared yet, so the flag
                // keeps the intended visibility for onPrepareOptionsMenu.
                showRefresh = !it
                refreshItem?.isVisible = !it
                deleteItem?.isVisible = !it
                // Once loading ends, both page buttons become visible until the next scroll
                // callback hides one.
                binding.tvCdaPesticideLicenseBackOfId.visibility =
                    if (!it) View.VISIBLE else View.GONE
                binding.tvCdaPesticideLicenseFilteredId.visibility =
                    if (!it) View.VISIBLE else View.GONE
            }

            errorMessage.observe(this@PesticideLicenseActivity) {
                addOrReloadErrorMessage = it
                // A failed load or reload drops the stored license, using ID 0 if none was loaded.
                viewModel.removeLicense(pesticideLicense?.applicatorId ?: 0, preferences)
            }

            pesticideLicenseData.observe(this@PesticideLicenseActivity) {
                // A null emission leaves the last license in the field but still reaches
                // initialiseViewPager, which redirects.
                if (it != null)
                    pesticideLicense = it
                initialiseViewPager(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityCdaPesticideLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()

        binding.tvCdaPesticideLicenseFilteredId.also {
            it.setAccessibilityRole(getString(R.string.button_role))
        }

        binding.tvCdaPesticideLicenseBackOfId.also {
            it.setAccessibilityRole(getString(R.string.button_role))
        }

        viewPager = binding.vpCdaPesticideLicense
        initListeners()
        // The load is requested before the observers attach. LiveData hands the latest value to an
        // observer when it starts, so a result set in between is still delivered.
        viewModel.getPesticideLicenseAndCheckPreferences(preferences)
        setViewModelObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Reload uses the current license's applicator ID, or 0 before any license is loaded.
            R.id.item_driving_license_refresh_id -> {
                viewModel.reloadPesticideLicense(
                    preferences, pesticideLicense?.applicatorId ?: 0
                )
            }

            R.id.menuFaqs -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
            }

            R.id.item_driving_license_delete_id -> {
                displayDeleteLicenseAlert()
            }
        }
        // The super result is returned even for handled items. Up navigation goes through the
        // toolbar's navigation listener instead.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        refreshItem = menu?.findItem(R.id.item_driving_license_refresh_id)
        refreshItem?.isVisible = showRefresh
        // The refresh item's icon from the shared menu is replaced with this screen's drawable.
        refreshItem?.icon = AppCompatResources.getDrawable(context, R.drawable.ic_change_password)

        deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)
        deleteItem?.isVisible = showRefresh

        // The shared menu also has an edit item, which this screen always hides.
        menu?.findItem(R.id.item_edit_digital_id)?.isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvCdaPesticideLicenseBackOfId.id -> {
                // The pager has two pages, so this moves from the front (0) to the back (1); the
                // "front" button below moves back again.
                binding.vpCdaPesticideLicense.currentItem += 1
            }

            binding.tvCdaPesticideLicenseFilteredId.id -> {
                binding.vpCdaPesticideLicense.currentItem -= 1
            }
        }
    }
}
