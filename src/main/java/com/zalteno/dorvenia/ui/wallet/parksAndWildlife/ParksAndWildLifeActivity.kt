/*
 * Shows the user's parks and wildlife wallet entries as a two-column grid and opens the matching
 * license screen when one is tapped. On start, initViews draws any list cached encrypted in
 * preferences and then always asks DMVServicesViewModel for a fresh list; the observer saves and
 * redraws each successful result. A tap sets selectedItemType and either reads a cached license
 * from preferences or, for type 3 with no cache, asks DigitalWalletLicenseViewModel for a stored
 * license. That observer then saves the result and routes by product code to the fishing, combo or
 * get-license screen. selectedItemType must be set before those calls, because save keys and
 * intent extras read it.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityDmvServicesBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DigitalWalletDetails
import com.zalteno.dorvenia.model.DigitalWalletDetailsResponse
import com.zalteno.dorvenia.model.ParkWildlifeLicense
import com.zalteno.dorvenia.model.SubService
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.adapters.ServicesAdapter
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsRequest
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsResponse
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.FishingLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.StoredDigitalWalletLicenseDetailsRequest
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Key for every EncryptorUtil call in this class, so data written by the save methods can be
 * decrypted again by initViews and itemViewClicked.
 */
private const val CRYPT_KEY = "ENCRYPTION_KEY_PLACEHOLDER"

/**
 * itemViewClicked is the ServicesAdapter.ServiceListeners callback, and this activity is passed as
 * the third argument to ParksAndWidlifeAdapter.
 */
@AndroidEntryPoint
class ParksAndWildLifeActivity() : Hilt_ParksAndWildLifeActivity(), ServicesAdapter.ServiceListeners {

    private lateinit var binding: ActivityDmvServicesBinding

    private lateinit var toolbar: Toolbar

    /**
     * Assigned only when a stored license comes back with a status outside the blocked list, and
     * never cleared, so navigateToLicensePage can read a value left by an earlier response.
     */
    private var licenseResponse: DigitalWalletLicenseDetailsResponse? = null

    /**
     * Read from the "parks_and_wildlife_response" intent extra; when it is absent, the fetch in
     * initViews sends -1 for both id and type.
     */
    private var parksAndWildlifeResponse: ParkWildlifeLicense? = null

    /**
     * Encrypted cached details read once in initViews; a non-empty value means a cached list is
     * already on screen, and the observers then suppress error views.
     */
    private var encrypted: String = ""

    /**
     * Backs position lookups in itemViewClicked, so it must hold the same list the adapter was
     * built from; both the cache path and the SUCCESS path replace it.
     */
    private var digitalWalletDetailsList = arrayListOf<DigitalWalletDetails>()

    /**
     * -1 until the first tap; it then holds the tapped entry's license_type and is sent as
     * "digital_wallet_list_item" and used as the preference key for the saved license.
     */
    private var selectedItemType = -1

    /**
     * CID of the last valid stored license, or empty when the response had none; an empty CID
     * skips saving the license request.
     */
    private var storedCID = ""

    /**
     *   Shows the progress, the list or the error message for the given status
     */
    private fun handleViews(status: Status, message: String?) {
        // Statuses other than these three leave every view as it is; for ERROR a null message
        // clears the error text.
        when (status) {
            Status.SUCCESS -> {
                binding.pbDMVServices.gone()
                binding.tvErrorMessage.gone()
                binding.rvDmvServices.visible()
                binding.tvSubTitle.visible()
            }

            Status.LOADING -> {
                binding.pbDMVServices.visible()
                binding.tvErrorMessage.gone()
                binding.rvDmvServices.gone()
                binding.tvSubTitle.gone()
            }

            Status.ERROR -> {
                binding.pbDMVServices.gone()
                binding.tvErrorMessage.visible()
                binding.rvDmvServices.gone()
                binding.tvSubTitle.gone()
                binding.tvErrorMessage.text = message
            }

            else -> {

            }
        }
    }

    /**
     *   Initialise toolbar and set click listener
     */

    private fun initialiseToolbar() {

        // The included toolbar layout must carry toolbar_id, or the non-null assertion throws
        // during onCreate.
        toolbar = findViewById<Toolbar>(R.id.toolbar_id)!!

        // The title display is turned off so that initViews can set the toolbar's own title and
        // heading accessibility instead.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     *   Observe the digital wallet details and the stored license responses
     */

    private val digitalWalletLicenseViewModel: DigitalWalletLicenseViewModel by viewModels()

    private fun initialiseObserver() {
        // Every status except SUCCESS and CERTIFICATE_FAILURE changes the screen only when nothing
        // was cached, so a failed refresh keeps the cached grid visible.
        dmvServicesViewModel.digitalWalletDetailsResponse.observe(this) {
            when (it.status) {
                Status.NO_INTERNET -> {
                    if (encrypted.isEmpty()) {
                        handleViews(
                            Status.ERROR, getString(R.string.no_internet)
                        )
                    }

                }

                Status.CERTIFICATE_FAILURE -> {
                    // Shown whether or not a cached list is present.
                    showCertificateFailureDialog()
                }

                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS, "")
                    // The body is saved before the grid is rebuilt, so the next launch of this
                    // screen can draw from cache even if its own fetch then fails.
                    val digitalWalletDetailsResponse = it.data?.body as DigitalWalletDetailsResponse?
                    saveResponse(digitalWalletDetailsResponse)
                    // Requires both the body and its list; the same list is then stored in the
                    // field that itemViewClicked indexes.
                    initialiseRecyclerView(it.data?.body?.digitalWalletDetailsList!!)
                    digitalWalletDetailsList = it.data!!.body!!.digitalWalletDetailsList
                }

                Status.NO_DATA -> {
                    if (encrypted.isEmpty()) {
                        handleViews(
                            Status.ERROR,
                            it.data?.body?.message ?: ""
                        )
                    }
                }

                else -> {
                    // For other statuses the error text comes from errorMessage first and falls
                    // back to the body's message.
                    if (encrypted.isEmpty()) {
                        handleViews(
                            Status.ERROR,
                            it.data?.errorMessage ?: it.data?.body?.message
                        )
                    }
                }
            }

        }

        // Answers the request made in itemViewClicked for license type 3 when no license is cached
        // and the network is up.
        digitalWalletLicenseViewModel.storedDigitalWalletLicenseResponse.observe(this) {
            when (it.status) {
                Status.NO_INTERNET -> {
                    if (encrypted.isEmpty()) {
                        handleViews(
                            Status.ERROR,
                            getString(R.string.no_internet)
                        )
                    }
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.SUCCESS -> {

                    // Undoes the LOADING state that itemViewClicked set before the request.
                    handleViews(Status.SUCCESS, "")

                    val digitalLicense = it.data?.body as DigitalWalletLicenseDetailsResponse

                    val validLicense = digitalLicense.licenses?.valid_license

                    validLicense?.let { license ->

                        val statusLowercase = license.status?.lowercase()

                        // Lowercasing makes the check case-insensitive, so "Voided" matches
                        // "voided"; a null status never matches, and the license is then treated
                        // as valid.
                        if (statusLowercase in listOf(
                                "voided",
                                "canceled",
                                "cancelled with refund",
                                "invalid"
                            )
                        ) {

                            // A blocked license is neither saved nor assigned to licenseResponse,
                            // so routing falls back to the product code of any earlier response,
                            // or to selectedItemType.
                            navigateToLicensePage()

                        } else {
                            licenseResponse = digitalLicense

                            // Saved under the key selectedItemType.toString(), for example "3",
                            // which is the key itemViewClicked reads. A later tap on the same
                            // entry therefore takes the cached path instead of calling the
                            // network.
                            saveFishingLicense(digitalLicense)

                            storedCID = license.CID ?: ""

                            // The date of birth, last name and licence number come from
                            // preferences stored elsewhere, and each is empty when missing.
                            val dob = CommonUtils.changeDOBFormat(
                                preferences.getValueFromPreference(
                                    "dob", ""
                                )
                            )

                            val lastName = preferences.getValueFromPreference(
                                "last_name", ""
                            )

                            val dlNumber = preferences.getValueFromPreference(
                                "getDlNumber", ""
                            )

                            if (storedCID.isNotEmpty()) {

                                val digitalWalletRequest = DigitalWalletLicenseDetailsRequest(
                                    date_of_birth = dob,
                                    last_name = lastName,
                                    cid = storedCID,
                                    license_type = selectedItemType,
                                    cin = dlNumber,
                                    platform_type = 1,
                                    app_version = "${BuildConfig.VERSION_NAME}b${BuildConfig.VERSION_CODE}"
                                )

                                // Stored encrypted under "digital_wallet_license_request" with
                                // platform_type = 1.
                                saveDigitalWalletLicenseRequest(digitalWalletRequest)

                            }

                            // Navigation happens whether or not a CID was present to save a
                            // request.
                            navigateToLicensePage()
                        }


                    } ?: run {
                        val intent = Intent(this, GetFishingLicenseActivity::class.java)
                        intent.putExtra("fromScreen", "DMV")
                        intent.putExtra("digital_wallet_list_item", selectedItemType)
                        startActivity(intent)
                    }

                }

                // NO_DATA and any status not handled above restore the grid and then open the
                // get-license flow, so the spinner never stays up for these results.
                Status.NO_DATA -> {
                    handleViews(Status.SUCCESS, "")
                    val intent = Intent(this, GetFishingLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "DMV")
                    intent.putExtra("digital_wallet_list_item", selectedItemType)
                    startActivity(intent)
                }

                else -> {
                    handleViews(Status.SUCCESS, "")
                    val intent = Intent(this, GetFishingLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "DMV")
                    intent.putExtra("digital_wallet_list_item", selectedItemType)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initViews() {
        val title = getString(R.string.title_license_and_passes)
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)
        binding.tvSubTitle.text = getString(R.string.msg_fishing_license_list)
        // The intent extra gives the ids for the refresh request below.
        parksAndWildlifeResponse = intent.getParcelableExtra("parks_and_wildlife_response")

        encrypted =
            preferences.getValueFromPreference("digital_wallet_details", "")
        // Cache first: a saved list is decrypted and shown at once, and the fetch below then
        // refreshes it through the observer.
        if (encrypted.isNotEmpty()) {
            val decrypted = EncryptorUtil.decrypt(encrypted, CRYPT_KEY)
            val digitalWalletDetailsResponse = Gson().fromJson(
                decrypted,
                DigitalWalletDetailsResponse::class.java
            )
            digitalWalletDetailsList = digitalWalletDetailsResponse.digitalWalletDetailsList
            initialiseRecyclerView(digitalWalletDetailsResponse.digitalWalletDetailsList)
            handleViews(Status.SUCCESS, "")
        } else {
            handleViews(Status.LOADING, "")
        }

        // Runs even when the cache was drawn, so the cache is refreshed on every creation of this
        // screen.
        dmvServicesViewModel.getDigitalWalletDetails(
            parksAndWildlifeResponse?.pwLicenseId ?: -1,
            parksAndWildlifeResponse?.pwLicenseType ?: -1,
        )
    }

    private fun initialiseRecyclerView(digitalWalletDetailsList: ArrayList<DigitalWalletDetails>) {
        // Each call installs a new adapter over the given list and replaces any earlier grid.
        binding.rvDmvServices.layoutManager = GridLayoutManager(this, 2)
        binding.rvDmvServices.adapter =
            ParksAndWidlifeAdapter(this, digitalWalletDetailsList, this)
    }

    var list = ArrayList<SubService>()
    private val dmvServicesViewModel: DMVServicesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews calls handleViews, and initialiseToolbar must
        // run before initViews because initViews sets toolbar.title on the lateinit toolbar.
        binding = ActivityDmvServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialiseToolbar()
        // Observers are registered before initViews starts the fetch whose result they handle.
        initialiseObserver()
        initViews()

    }

    override fun hasFontLocked(): Boolean {
        return false
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // These four items are hidden from the shared driving-license menu on this screen.
        menu?.findItem(R.id.item_driving_license_refresh_id)?.isVisible = false
        menu?.findItem(R.id.item_edit_digital_id)?.isVisible = false
        menu?.findItem(R.id.item_driving_license_delete_id)?.isVisible = false
        menu?.findItem(R.id.menuReportErrors)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The FAQ item opens ContactUsActivity, and every item is also passed on to the
            // superclass.
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
            }
            R.id.menuReportErrors -> {
                val intent = Intent(this, ReportErrorActivity::class.java)
                startActivity(intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Routing example: product code "F01" is in the list and opens FishingLicenseActivity, while
     * any other code opens ComboLicenseActivity. With no code, selectedItemType 3 gives the combo
     * screen and any other type gives the fishing screen.
     */
    private fun navigateToLicensePage() {
        val productCode = licenseResponse?.licenses?.valid_license?.productCode
        if (productCode == null) {
            if (selectedItemType == 3) {
                navigateToComboLicense()
            } else {
                navigateToFishingLicense()
            }
        } else {
            when (productCode) {
                "9", "62", "902", "F01", "F02", "F03", "F30", "F31", "F32", "F35", "F80", "F81", "F90", "Z01", "Z02", "Z30" -> {
                    navigateToFishingLicense()
                }

                else -> {
                    navigateToComboLicense()
                }
            }
        }
    }

    /**
     * Unlike the tap paths, these two helpers pass only "digital_wallet_list_item", with no
     * "fromScreen" or "comboLicenseDetails" extras.
     */
    private fun navigateToComboLicense() {
        val intent =
            Intent(this, ComboLicenseActivity::class.java)
        intent.putExtra(
            "digital_wallet_list_item",
            selectedItemType
        )
        startActivity(intent)
    }

    private fun navigateToFishingLicense() {
        val intent =
            Intent(this, FishingLicenseActivity::class.java)
        intent.putExtra(
            "digital_wallet_list_item",
            selectedItemType
        )
        startActivity(intent)
    }

    private fun saveDigitalWalletLicenseRequest(digitalWalletLicenseRequest: DigitalWalletLicenseDetailsRequest) {
        // The request is stored as Gson JSON, encrypted with the same key used to read it back.
        val encrypt = EncryptorUtil.encrypt(
            Gson().toJson(digitalWalletLicenseRequest),
            CRYPT_KEY
        )
        preferences.saveValueIntoPreference("digital_wallet_license_request", encrypt)
    }

    /**
     * Encrypt and save  FIshing license detsils into preference
     */
    private fun saveFishingLicense(fishingLicenseDetailsResponse: DigitalWalletLicenseDetailsResponse) {
        val encrypt = EncryptorUtil.encrypt(
            Gson().toJson(fishingLicenseDetailsResponse),
            CRYPT_KEY
        )
        // The key is the license type number, so each type keeps one saved license, and a newer
        // save for the same type overwrites the older one.
        preferences.saveValueIntoPreference(selectedItemType.toString(), encrypt)
        // Epoch milliseconds of this save, written on every call regardless of license type.
        preferences.saveValueIntoPreference(
            "last_updated_time_fl", Calendar.getInstance().timeInMillis.toString()
        )
    }

    private fun saveResponse(digitalWalletDetailsResponse: DigitalWalletDetailsResponse?) {
        // A null response saves nothing and leaves the existing cache in place.
        digitalWalletDetailsResponse?.let {
            val encryptUserResponse = Gson().toJson(it)
            val encrypt = EncryptorUtil.encrypt(encryptUserResponse, CRYPT_KEY)
            preferences.saveValueIntoPreference("digital_wallet_details", encrypt)
        }

    }

    override fun itemViewClicked(position: Int, title: String) {
        // position must be a valid index into digitalWalletDetailsList, and setting
        // selectedItemType first lets the observer and the save methods use the tapped type.
        val digitalWalletListItem = digitalWalletDetailsList[position]
        selectedItemType = digitalWalletListItem.license_type
        when (digitalWalletListItem.license_type) {
            1 -> {
                val readData = myPreferences.getValueFromPreference(
                    digitalWalletListItem.license_type.toString(),
                    ""
                )

                // Type 1 never calls the network: with no saved license it opens the get-license
                // flow, and otherwise it passes the saved string, still encrypted, as
                // "comboLicenseDetails".
                if (readData.isEmpty()) {
                    val intent = Intent(this, GetFishingLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "DMV")
                    intent.putExtra(
                        "digital_wallet_list_item",
                        digitalWalletListItem.license_type
                    )

                    startActivity(intent)
                } else {
                    val intent = Intent(this, FishingLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "DMV")
                    intent.putExtra(
                        "digital_wallet_list_item",
                        digitalWalletListItem.license_type
                    )
                    intent.putExtra(
                        "comboLicenseDetails",
                        readData
                    )
                    startActivity(intent)
                }
            }

            2 -> {
                // Type 2 opens the hunter education card list with no extras.
                val intent = Intent(this, HunterEducationCardListActivity::class.java)
                startActivity(intent)
            }

            3 -> {
                val readData = myPreferences.getValueFromPreference(
                    digitalWalletListItem.license_type.toString(),
                    ""
                )

                // Type 3 with no saved license fetches from the server only when online, and the
                // result arrives in the second observer in initialiseObserver. Offline, it opens
                // the get-license flow directly.
                if (readData.isEmpty()) {
                    if (CommonUtils.isNetworkConnected(this)) {
                        handleViews(Status.LOADING, "")
                        val lastName = preferences.getValueFromPreference(
                            "last_name", ""
                        )

                        val dlNumber = preferences.getValueFromPreference(
                            "getDlNumber", ""
                        )
                        val request = StoredDigitalWalletLicenseDetailsRequest(
                            last_name = lastName,
                            cin = dlNumber
                        )

                        digitalWalletLicenseViewModel.getStoredDigitalWalletLicenseDetails(request)
                    } else {
                        val intent = Intent(this, GetFishingLicenseActivity::class.java)
                        intent.putExtra("fromScreen", "DMV")
                        intent.putExtra(
                            "digital_wallet_list_item",
                            digitalWalletListItem.license_type
                        )

                        startActivity(intent)
                    }
                } else {
                    // The decrypted license is parsed into a local variable that hides the field,
                    // so this path never updates licenseResponse.
                    val licenseResponse = Gson().fromJson(
                        EncryptorUtil.decrypt(
                            readData,
                            CRYPT_KEY
                        ), DigitalWalletLicenseDetailsResponse::class.java
                    )
                    val productCode =
                        licenseResponse?.licenses?.valid_license?.productCode

                    // Uses the same product code list as navigateToLicensePage, but always passes
                    // the encrypted cached string along; a missing code opens the combo screen.
                    if (productCode == null) {
                        val intent = Intent(this, ComboLicenseActivity::class.java)
                        intent.putExtra("fromScreen", "DMV")
                        intent.putExtra(
                            "digital_wallet_list_item",
                            digitalWalletListItem.license_type
                        )
                        intent.putExtra(
                            "comboLicenseDetails",
                            readData
                        )
                        startActivity(intent)
                    } else {
                        when (productCode) {
                            "9", "62", "902", "F01", "F02", "F03", "F30", "F31", "F32", "F35", "F80", "F81", "F90", "Z01", "Z02", "Z30" -> {
                                val intent = Intent(this, FishingLicenseActivity::class.java)
                                intent.putExtra("fromScreen", "DMV")
                                intent.putExtra(
                                    "digital_wallet_list_item",
                                    digitalWalletListItem.license_type
                                )
                                intent.putExtra("comboLicenseDetails", readData)
                                startActivity(intent)
                            }

                            else -> {
                                val intent = Intent(this, ComboLicenseActivity::class.java)
                                intent.putExtra("fromScreen", "DMV")
                                intent.putExtra(
                                    "digital_wallet_list_item",
                                    digitalWalletListItem.license_type
                                )
                                intent.putExtra("comboLicenseDetails", readData)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }

    }

    /**
     * Injected by Hilt; every read in this class happens in or after onCreate, and none happens
     * during construction.
     */
    @Inject
    lateinit var preferences: MyPreferences

}
