/*
 * Shows a stored wildlife combo license as a two-page pager, with the front and back of the card,
 * and lets the user refresh or delete it. On create, the activity decrypts the cached license
 * response saved in preferences under the list-item key and checks its status. It then either
 * builds the front and back fragments or shows an unavailable message, and when the last-updated
 * check passes it also asks the view model for fresh details. handleViews switches the layout
 * between loading, success and error states and stores in showRefresh whether the refresh and
 * delete menu items should show; onPrepareOptionsMenu later reads that flag. Refresh goes through
 * GetFishingLicenseActivity and reloads when it returns RESULT_OK, while delete clears the local
 * copy and posts a removal request before returning to ParksAndWildLifeActivity.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityComboLicenseBinding
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.loggedInDemoUser
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.adapter.DigitalCardViewPagerAdapter
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.CPWLicenseViewTabs
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsRequest
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsResponse
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ComboLicenseActivity : Hilt_ComboLicenseActivity(), View.OnClickListener {

    /**
     * Key of the selected wallet item, taken from the intent extra. Its string form is also the
     * preference key of the cached license, so a missing extra gives -1 and the key "-1".
     */
    private var licenseType: Int = -1
    private lateinit var binding: ActivityComboLicenseBinding
    private lateinit var digitalWalletLicenserequest: DigitalWalletLicenseDetailsRequest
    /**
     * Encrypted cached license response read from preferences. An empty value means nothing is
     * stored, and callFishingLicense uses that to choose between the error screen and the offline
     * snackbar path.
     */
    private var encrypted = ""
    private var isFromReload : Boolean = false
    /**
     * True when the stored license is missing or has a void-like status. It decides where back
     * navigation goes and which requestType a refresh sends.
     */
    private var isLicenseNotAvailable: Boolean = false
    private val digitalWalletLicenseViewModel: DigitalWalletLicenseViewModel by viewModels()
    /**
     * Keeps the menu visibility chosen by handleViews, because handleViews can run during onCreate
     * before onPrepareOptionsMenu has looked up refreshItem and deleteItem.
     */
    private var showRefresh: Boolean = false
    private var refreshItem: MenuItem? = null
    private var deleteItem: MenuItem? = null
    @Inject
    lateinit var preferences: MyPreferences
    override fun hasFontLocked(): Boolean = false

    /**
     * Binding must be inflated and set before the toolbar and initViews run, since both read views
     * through binding; click listeners are attached last, after initViews has set the starting
     * button visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComboLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        initViews()
        initialiseClickListeners()
    }

    private fun initialiseClickListeners() {
        binding.tvFrontId.setOnClickListener(this)
        binding.tvBackOfId.setOnClickListener(this)
    }

    /**
     * The pager holds two pages, front at index 0 and back at index 1. Only one of the two buttons
     * is visible at a time, so the front button moves from 1 to 0 and the back button moves from 0
     * to 1.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvFrontId -> {
                binding.vpComboLicense.currentItem =
                    binding.vpComboLicense.currentItem - 1
            }
            binding.tvBackOfId -> {
                binding.vpComboLicense.currentItem =
                    binding.vpComboLicense.currentItem + 1
            }
        }
    }

    /**
     * The action bar's own title is turned off and the text is set on the toolbar itself, and the
     * same string is passed to the heading accessibility helper.
     */
    private fun initialiseToolbar() {
        val toolbar: Toolbar = this.findViewById<Toolbar>(R.id.toolbar_combo_license_id)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        val headingTitle = this.getString(R.string.fishing_license_title)
        toolbar.title = headingTitle
        toolbar.setToolbarTitleHeadingAccessibility(headingTitle)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
    }

    /**
     * Reads the saved license request JSON, which is stored encrypted, decrypts it with the same
     * key as the response, and parses it with Gson. initViews keeps the result for the refresh
     * extras, and it is decoded again for the background update call.
     */
    private fun getDigitalWalletLicenseRequest(): DigitalWalletLicenseDetailsRequest {
        val encryptedDataLicenseRequest = myPreferences.getValueFromPreference(
            "digital_wallet_license_request",
            ""
        )
        val decryptedDataLicenseRequest = EncryptorUtil.decrypt(
            encryptedDataLicenseRequest,
            "ENCRYPTION_KEY_PLACEHOLDER"
        )
        return Gson().fromJson(
            decryptedDataLicenseRequest,
            DigitalWalletLicenseDetailsRequest::class.java
        )
    }

    /**
     * A null response, null licenses or null valid_license all reach the unavailable branch, while
     * a missing products list becomes an empty list so the back fragment still gets a value.
     */
    private fun initialiseViewPager(digitalWalletLicenseDetailsResponse: DigitalWalletLicenseDetailsResponse?) {
        val licenseData = digitalWalletLicenseDetailsResponse?.licenses?.valid_license
        val licenseProducts = digitalWalletLicenseDetailsResponse?.licenses?.products ?:
                                arrayListOf()
        if (licenseData != null) {
            // The status is lowercased with Locale.ROOT, so "VOIDED" or "Canceled" also match
            // here. A null status or any other value falls through, and the license is shown.
            when(licenseData.status?.lowercase(Locale.ROOT)){
                "voided","canceled","cancelled with refund","invalid"-> {
                    val errorMsg = getString(R.string.message_fishing_license_unavailable)
                    handleViews(Status.ERROR, errorMsg)
                    isLicenseNotAvailable = true
                    return
                }
            }
        }else{
            val errorMsg = getString(R.string.message_fishing_license_unavailable)
            handleViews(Status.ERROR, errorMsg)
            isLicenseNotAvailable = true
            return
        }
        // Resetting the flag matters after a reload: a license that is valid again must send back
        // navigation to the wildlife list instead of the fetch screen.
        isLicenseNotAvailable = false
        CommonUtils.logFirebaseEvent("CPW_License_Display")
        handleViews(Status.SUCCESS, "")
        // Front must be added before back, because the button stepping in onClick and the tab
        // descriptions looked up through CPWLicenseViewTabs tabOrder depend on page positions.
        val fragmentList: ArrayList<Fragment> = arrayListOf()
        val licenseFront = ComboLicenseFrontFragment.newInstance(licenseData)
        fragmentList.add(licenseFront)
        val licenseBack = ComboLicenseBackFragment.newInstance(licenseProducts, licenseData)
        fragmentList.add(licenseBack)

        val digitalCardPagerAdapter = DigitalCardViewPagerAdapter(
            this, supportFragmentManager,
            fragmentList
        )
        binding.vpComboLicense.adapter = digitalCardPagerAdapter
        binding.tlIndicator.setupWithViewPager(binding.vpComboLicense)
        binding.tlIndicator.getTabAt(CPWLicenseViewTabs.LICENSE_FRONT.tabOrder)?.contentDescription =
            this.getString(R.string.tab_description_id_front)
        binding.tlIndicator.getTabAt(CPWLicenseViewTabs.LICENSE_BACK.tabOrder)?.contentDescription =
            this.getString(R.string.tab_description_id_back)
        // The starting button state matches page 0: only the back button is shown.
        binding.tvBackOfId.visible()
        binding.tvFrontId.gone()
        binding.vpComboLicense.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the leftmost visible page. While swiping from front to
                // back, position stays 0 until the back page fully settles, so the buttons flip
                // only then. Swiping the other way reports 0 as soon as the front page starts to
                // show.
                when (position) {
                    0 -> {
                        binding.tvBackOfId.visible()
                        binding.tvFrontId.gone()
                    }
                    1 -> {
                        binding.tvBackOfId.gone()
                        binding.tvFrontId.visible()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Shows cached data first and may then start a network update. It also runs again from the
     * refresh result callback, so every call rereads the stored values.
     */
    private fun initViews() {
        intent.getStringExtra("fromScreen")
        licenseType = intent.getIntExtra("digital_wallet_list_item", -1)
        encrypted =
            myPreferences.getValueFromPreference(licenseType.toString(), "")
        val lastUpdatedTimeFL = myPreferences.getValueFromPreference(
            "last_updated_time_fl",
            ""
        )
        // Stored as the field so refreshFishingLicense can read its cid later. The lateinit field
        // must be set here before any refresh menu press.
        digitalWalletLicenserequest = getDigitalWalletLicenseRequest()
        initialiseViewPager(
            Gson().fromJson(
                EncryptorUtil.decrypt(encrypted, "ENCRYPTION_KEY_PLACEHOLDER"),
                DigitalWalletLicenseDetailsResponse::class.java
            )
        )

        // The network fetch runs only when CommonUtils.checkLastUpdatedTime accepts the stored
        // timestamp string, and it uses a freshly decoded request instead of the field.
        if (CommonUtils.checkLastUpdatedTime(lastUpdatedTimeFL)) {
            callFishingLicense(getDigitalWalletLicenseRequest())
        }

    }


    private fun callFishingLicense(digitalWalletLicenseDetailsRequest: DigitalWalletLicenseDetailsRequest) {
        // This method reads through the injected preferences field, while initViews reads through
        // myPreferences. Both use the same licenseType key.
        encrypted = preferences.getValueFromPreference(licenseType.toString(), "")
        if (CommonUtils.isNetworkConnected(this)) {
            digitalWalletLicenseViewModel.getDigitalWalletLicenseDetails(
                digitalWalletLicenseDetailsRequest
            )
        } else {
            val errorMsg = getString(R.string.no_internet)
            // Offline with nothing cached leads to the error screen. Offline with a cache keeps
            // the cached license visible, uses SUCCESS so the menu items appear, and only warns
            // through a snackbar.
            if (encrypted.isEmpty()) {
                handleViews(Status.ERROR, errorMsg)
                return
            }
            handleViews(Status.SUCCESS, errorMsg)
            CommonUtils.showSnackBar(
                this, binding.coordinatorLicenseId, errorMsg
            )
        }
    }

    private fun handleViews(status: Status, errorMsg: String) {
        when (status) {
            Status.LOADING -> {
                binding.vpComboLicense.gone()
                binding.layoutComboLicenseNoDataId.root.gone()
                binding.layoutComboLicenseProgressId.root.visible()
                binding.layoutComboLicenseProgressId.progressBar.visible()
                binding.layoutComboLicenseProgressId.emptyStateMsg.gone()
                binding.layoutComboLicenseProgressId.emptyStateSecondaryMsg.gone()
                binding.tvBackOfId.gone()
                binding.tvFrontId.gone()
                binding.tlIndicator.gone()
                binding.emptyView.gone()
            }
            // SUCCESS enables the refresh and delete items and the tab indicator. It leaves the
            // front and back buttons as initialiseViewPager set them.
            Status.SUCCESS -> {
                binding.vpComboLicense.visible()
                refreshItem?.isVisible = true
                deleteItem?.isVisible = true
                showRefresh = true
                binding.layoutComboLicenseProgressId.root.gone()
                binding.tlIndicator.visible()
                binding.emptyView.visible()
            }
            // The no-data layout shows only the first message line, filled with errorMsg, and
            // hides the secondary line and its button.
            Status.ERROR -> {
                binding.layoutComboLicenseNoDataId.root.visible()
                binding.vpComboLicense.gone()
                binding.layoutComboLicenseProgressId.root.gone()
                binding.tvBackOfId.gone()
                refreshItem?.isVisible = false
                showRefresh = false
                deleteItem?.isVisible = false
                binding.tvFrontId.gone()
                binding.tlIndicator.gone()
                binding.emptyView.gone()
                binding.layoutComboLicenseNoDataId.tvNoDocumentFoundMsgOneId.visible()
                binding.layoutComboLicenseNoDataId.tvNoDocumentFoundMsgOneId.text = errorMsg
                binding.layoutComboLicenseNoDataId.tvNoDocumentFoundMsgTwoId.gone()
                binding.layoutComboLicenseNoDataId.btnNoDocumentFoundId.gone()
            }
            else -> {
                binding.layoutComboLicenseProgressId.root.visible()
                binding.layoutComboLicenseProgressId.progressBar.visible()
                binding.layoutComboLicenseProgressId.emptyStateMsg.gone()
                deleteItem?.isVisible = false
                binding.layoutComboLicenseProgressId.emptyStateSecondaryMsg.gone()
                refreshItem?.isVisible = false
                showRefresh = false
            }

        }
    }

    /**
     * Item references are cached so handleViews can toggle them later; both use the showRefresh
     * flag saved before the menu existed.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        refreshItem = menu?.findItem(R.id.item_driving_license_refresh_id)
        refreshItem?.isVisible = showRefresh
        deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)
        deleteItem?.isVisible = showRefresh
        // The edit item from the shared driving-license menu is always hidden on this screen.
        val item = menu?.findItem(R.id.item_edit_digital_id)
        item?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The activity finishes, and then the next screen is chosen by isLicenseNotAvailable, using
     * CLEAR_TOP so an existing instance of that activity is brought forward.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        if(isLicenseNotAvailable){
            startActivity(
                Intent(
                    this,
                    GetFishingLicenseActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), null
            )
        }else{
            startActivity(
                Intent(this, ParksAndWildLifeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), null
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it follows the same routing as
            // the back key.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.menuReportErrors -> {
                startActivity(
                    Intent(this, ReportErrorActivity::class.java)
                )
            }
            R.id.menuFaqs -> {
                startActivity(
                    Intent(this, ContactUsActivity::class.java)
                )
            }
            R.id.item_driving_license_refresh_id -> {
                refreshFishingLicense()
            }
            R.id.item_driving_license_delete_id -> {
                deleteItemAlert()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For example, if the user's display-size setting makes densityDpi 480 while the stable
     * density is 420, the configuration is set to 420 and the activity lays out at the stable
     * density. When the two are equal, the base context is used unchanged.
     */
    override fun attachBaseContext(baseContext: Context) {
        val metrics = baseContext.resources.displayMetrics
        val configuration = baseContext.resources.configuration
        var context = baseContext
        val density = metrics.densityDpi
        val stableDensity = DisplayMetrics.DENSITY_DEVICE_STABLE
        if (density != stableDensity) {
            configuration.densityDpi = stableDensity
            context = baseContext.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)

    }

    /**
     * Delete always asks for confirmation first. Tapping outside the dialog does not dismiss it,
     * so only the two buttons or the back key close it.
     */
    private fun deleteItemAlert() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setTitle(R.string.remove_this_license_message)
        alertDialogBuilder.setPositiveButton(R.string.remove_button_title) { dialog, _ ->
            removeStoredLicense()
            dialog.dismiss()
        }

        alertDialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * The local copy is removed before any network work, so the license is gone from this device
     * whatever the request returns. The views then switch to the same spinner layout as LOADING.
     */
    private fun removeStoredLicense() {
        myPreferences.removeFishingLicenseFromPreferences(licenseType.toString())
        this.binding.vpComboLicense.gone()
        this.binding.layoutComboLicenseNoDataId.root.gone()
        this.binding.layoutComboLicenseProgressId.root.visible()
        this.binding.layoutComboLicenseProgressId.progressBar.visible()
        this.binding.layoutComboLicenseProgressId.emptyStateMsg.gone()
        this.binding.layoutComboLicenseProgressId.emptyStateSecondaryMsg.gone()
        this.binding.tvBackOfId.gone()
        this.binding.tvFrontId.gone()
        this.binding.tlIndicator.gone()
        this.binding.emptyView.gone()

        // The Hilt entry point supplies the debug interceptor and the debug hooks, because this
        // request is built directly with OkHttp instead of through the view model.
        val hiltEntryPointRemoveLicense = EntryPointAccessors.fromApplication(
            applicationContext,
            DebugInterceptorEntryPoint::class.java,
        )

        val debugInterceptorRemoveLicense = hiltEntryPointRemoveLicense.debugInterceptor()
        val clientRemoveLicense = OkHttpClient.Builder()
            .addInterceptor(debugInterceptorRemoveLicense)
            .build()
        // Comparing with true means only an explicit true selects the demo base URL; false or null
        // use the messaging base URL.
        val baseURLRemoveLicense = if (true == loggedInDemoUser) {
            "https://demo-api.example/v1/"
        } else {
            "https://messaging-api.example/"
        }

        // The gateway key comes from the debug hooks when they return one; otherwise the built-in
        // encrypted value is used. Either way it is decrypted and trimmed before it goes into the
        // x-api-key header.
        val currentApiGatewayEncryptedKeyRemoveLicense =
            hiltEntryPointRemoveLicense.debugHooks().currentApiGatewayEncryptedKey()
        val decryptedRemoveLicense: String = EncryptorUtil.decrypt(
            currentApiGatewayEncryptedKeyRemoveLicense ?: "AwHzaBUvczwjvb+WMQbjvILQfHj7/0jEtE2/ig0xLdTx66JnyF+v9RiCoIigCScGX0Gvjv0QVg1JcJ1tO0mjfdY42TKimphrJxINgFcjYUseBKGgysiTGO//cKf5lWA2qVc5F2WhfP3EXxNjsCNMuENM",
            "ENCRYPTION_KEY_PLACEHOLDER"
        ).trim()

        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        // JSONObject escapes the stored values so they cannot break the request body
        val jsonObjectRemoveLicense = JSONObject()
            .put("last_name", preferences.getValueFromPreference("last_name", ""))
            .put("cin", preferences.getValueFromPreference("getDlNumber", ""))
            .toString()

        val bodyRemoveLicense: RequestBody = RequestBody.create(JSON, jsonObjectRemoveLicense)
        val requestRemoveLicense = Request.Builder()
            .url("${baseURLRemoveLicense}CPW/RemoveLicenseFile")
            .post(bodyRemoveLicense)
            .addHeader("x-api-key",decryptedRemoveLicense)
            .build()

        // Both callbacks open ParksAndWildLifeActivity whatever the HTTP status, because the local
        // license was already deleted before the call.
        clientRemoveLicense.newCall(requestRemoveLicense).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                startActivity(
                    Intent(
                        this@ComboLicenseActivity,
                        ParksAndWildLifeActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), null
                )
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                startActivity(
                    Intent(
                        this@ComboLicenseActivity,
                        ParksAndWildLifeActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), null
                )
            }
        })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val registerRefreshFishingLicense = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // On success, initViews runs again and rereads the cached license and timestamp that
            // the fetch screen stored.
            isFromReload = true
            initViews()
        }
    }

    //Refresh License call
    private fun refreshFishingLicense() {
        val intent = Intent(
            this,
            GetFishingLicenseActivity::class.java
        )
        intent.putExtra("fromScreen", "CL")
        // requestType tells GetFishingLicenseActivity whether to refresh a valid license or fetch
        // one again after a cancelled or missing one. fromScreen "CL" and the list-item key come
        // along with it.
        if(!isLicenseNotAvailable) {
            intent.putExtra("requestType", "refresh_fishing_license")
        }else{
            intent.putExtra("requestType", "cancelled_fl")
        }
        // The cid comes from the request decoded in initViews, so initViews must have completed
        // before a refresh.
        intent.putExtra("fl_cid", digitalWalletLicenserequest.cid)
        intent.putExtra("digital_wallet_list_item", licenseType)
        registerRefreshFishingLicense.launch(intent)
    }

}
