/*
 * Scans the barcode on a driver's license with the back camera and passes the decoded data to the
 * review screen. In onCreate the layout is set up, a single-thread executor is created, the camera
 * provider is fetched in the background to build the preview and analysis use cases, and the
 * camera permission is checked. A granted permission opens the hint dialog, which gates the
 * camera: showing it unbinds the camera, detaches the lifecycle observer and cancels the help
 * timer, and dismissing it does the reverse. Analyzer callbacks arrive on the executor and are
 * posted to the UI thread, where direction prompts are rate-limited and a decoded barcode starts
 * navigation.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Size
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityDriversLicenseScanBinding
import com.zalteno.dorvenia.databinding.DialogScannerHintBinding
import com.zalteno.dorvenia.helpers.BarcodeAndTextAnalyzer
import com.zalteno.dorvenia.helpers.BarcodeAndTextAnalyzer.Companion.Command
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.DriverLicense
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.ScheduleItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera state is shared between the UI thread and cameraExecutor: the provider and analysis use
 * case are assigned on the executor, while views, the dialog and binding calls happen on the UI
 * thread.
 */
@AndroidEntryPoint
class CreateAccountBarCodeScanningActivity : Hilt_CreateAccountBarCodeScanningActivity() {
    private lateinit var binding: ActivityDriversLicenseScanBinding

    private lateinit var cameraExecutor: ExecutorService
    /**
     * Replaced by a new Dialog on every openHelpDialog call; setUpCamera checks isInitialized
     * before reading it because the provider may be ready before any dialog exists.
     */
    private lateinit var dialog: Dialog
    private var help: MenuItem? = null

    private lateinit var preview: Preview
    private lateinit var barcodeFaceTextAnalysis: ImageAnalysis
    /**
     * Stays null until the provider future completes, so startCamera and stopCamera do nothing
     * before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    // Earliest moment at which the next directional prompt may be shown
    private var showNextCommand = Instant.now().plusMillis(initialCommandDelay)

    /**
     * Interval equals the total, so it fires once: 20 seconds after the hint is dismissed without
     * a barcode, the hint reopens with the unsuccessful-scan label, and that dialog's show
     * listener stops the camera.
     */
    private val showHelpCountDownTimer = object : CountDownTimer(20_000, 20_000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            openHelpDialog(true)
        }
    }

    /**
     * Attached only while the hint dialog is dismissed, so leaving the screen unbinds the camera
     * and returning rebinds it, but a resume with the dialog showing does not start the camera
     * behind it.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            stopCamera()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            startCamera()
        }
    }

    /**
     * The executor must exist before setUpCamera, because the provider listener and analyzer both
     * run on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriversLicenseScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        cameraExecutor = Executors.newSingleThreadExecutor()
        setUpCamera()
        openCameraWithPermissions()
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Cancelling the timer keeps onFinish from opening a dialog on a destroyed activity; shutdown
     * lets queued executor tasks finish but accepts no new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        showHelpCountDownTimer.cancel()
        lifecycle.removeObserver(lifecycleObserver)
        cameraExecutor.shutdown()
    }

    /**
     * The FAQ item shows the hint without the unsuccessful-scan label; the result of super is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFaqs -> {
                openHelpDialog(fromUnsuccessfulScan = false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        help = menu?.findItem(R.id.menuFaqs)
        help?.isVisible = true
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the first result is read because a single permission is requested. Granted leads to the
     * hint dialog, whose dismissal starts the camera; denied shows a toast and closes the screen.
     * An empty result array gives null, matches neither branch, and leaves the screen open with no
     * camera.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CameraPermissionRequestCode) {
            val result = grantResults.firstOrNull()
            if (result != null && result == PackageManager.PERMISSION_GRANTED) {
                openHelpDialog(fromUnsuccessfulScan = false)
            } else if (result == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(
                    this, getString(R.string.camera_permission_required), Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    private fun initializeToolbar() {
        val barcodeScannerToolbar: Toolbar = binding.barcodeScannerToolbar.toolbarId
        val title = getString(R.string.scan_barcode_title)

        setSupportActionBar(barcodeScannerToolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        barcodeScannerToolbar.title = title
        barcodeScannerToolbar.setNavigationIcon(R.drawable.ic_back)
        barcodeScannerToolbar.navigationContentDescription =
            getString(R.string.content_description_back)
        barcodeScannerToolbar.setNavigationOnClickListener {
            finish()
        }
        barcodeScannerToolbar.setToolbarTitleHeadingAccessibility(title)
    }

    /**
     * The activity is not finished, so Back returns here; the attached observer unbinds the camera
     * on pause and rebinds it on resume, but the help timer cancelled by the barcode callback is
     * not restarted.
     */
    private fun navigateToDLReviewActivity(driverLicense: DriverLicense) {
        DorveNiaApp.fireBaseInstance?.logEvent(
            "barcode_scan", bundleOf("barcode_scan" to "barcode_scan")
        )
        val intent = Intent(this, CreateAccountReviewInfoActivity::class.java)
        intent.putExtra("DL_DATA", driverLicense)
        startActivity(intent)
    }

    /**
     * Three cases: permission already granted opens the hint; if it has not yet been requested in
     * this process, an explanation alert leads to the system request; otherwise the user is sent
     * to the settings alert.
     */
    private fun openCameraWithPermissions() {
        when {
            ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                openHelpDialog(false)
            }

            !askedPermission -> {
                CommonUtils.showRuntimePermissionAlert(this, android.Manifest.permission.CAMERA,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(requestedPermission: String) {
                            ActivityCompat.requestPermissions(
                                this@CreateAccountBarCodeScanningActivity,
                                arrayOf(android.Manifest.permission.CAMERA), CameraPermissionRequestCode
                            )
                            // askedPermission lives in the companion, so any later instance of
                            // this screen in the same process goes straight to the settings alert.
                            askedPermission = true
                        }

                        override fun permissionDenied() {
                            finish()
                        }
                    })
            }

            else -> {
                showPermissionsRequiredAlert()
            }
        }
    }

    /**
     * The dialog cannot be cancelled by Back or by an outside touch, so the close icon is the only
     * way to dismiss it and start the camera.
     */
    private fun openHelpDialog(fromUnsuccessfulScan: Boolean) {
        val dialogBinding = DialogScannerHintBinding.inflate(layoutInflater)
        dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // When a stored schedule entry exists, it is parsed from JSON into a ScheduleItem and
        // passed to checkScheduleData before the dialog is shown.
        val scheduleData = myPreferences.getValueFromPreference("scheduleData", "")
        if (scheduleData.isNotEmpty()) {
            val scheduleDataModel = Gson().fromJson(scheduleData, ScheduleItem::class.java)
            CommonUtils.checkScheduleData(scheduleDataModel!!)
        }
        dialogBinding.ivSampleCardBack.visible()

        dialogBinding.lblDialogCreateAccountDescId.text = getString(R.string.hint_message)
        dialogBinding.lblDialogUnsuccessfulScan.visibility =
            if (fromUnsuccessfulScan) View.VISIBLE else View.GONE
        dialogBinding.lblDialogCreateAccountDescId2.visible()
        dialogBinding.lblDialogCreateAccountDescId3.visible()
        // The camera only runs while the hint dialog is not shown
        dialog.setOnDismissListener {
            lifecycle.addObserver(lifecycleObserver)
            startCamera()
            showHelpCountDownTimer.start()
            // Resetting here means the first direction prompt waits 3,000 ms after the camera
            // restarts.
            showNextCommand = Instant.now().plusMillis(initialCommandDelay)
        }
        // Mirrors the dismiss listener; removing the observer keeps a resume while the dialog is
        // up from rebinding the camera.
        dialog.setOnShowListener {
            stopCamera()
            lifecycle.removeObserver(lifecycleObserver)
            showHelpCountDownTimer.cancel()
        }
        dialogBinding.imgDialogCreateAccountCloseId.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The listener runs on cameraExecutor, so the preview is created through runOnUiThread while
     * the analysis use case is built on the executor thread. Both posts go to the main queue in
     * order, so preview is assigned before the later startCamera post runs.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            runOnUiThread {
                preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.barcodePreview.surfaceProvider)
                }
            }
            // Keeping only the latest frame drops frames while analysis is busy instead of
            // queueing them; CameraX treats the target resolution as a request and picks a
            // supported size.
            barcodeFaceTextAnalysis =
                ImageAnalysis.Builder().setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetResolution(Size(6936, 9248)).build()
            // The analyzer reports positioning commands and decoded raw barcodes through two
            // callbacks, and both are posted to the UI thread because they touch views and start
            // activities.
            barcodeFaceTextAnalysis.setAnalyzer(
                cameraExecutor, BarcodeAndTextAnalyzer({ command ->
                    runOnUiThread {
                        // Rate limit: a prompt shown at t=0 ms moves the next allowed time to
                        // 1,500 ms, so a command at 800 ms is dropped and the first one after
                        // 1,500 ms is shown.
                        if (showNextCommand.isBefore(Instant.now())) {
                            showNextCommand = Instant.now().plusMillis(commandDelay)
                            binding.barcodeScannerDirectionalPrompt.visibility = View.VISIBLE
                            binding.barcodeScannerDirectionalPrompt.text = ""
                            when (command) {
                                Command.MoveDeviceLeft -> {
                                    binding.barcodeScannerDirectionalPrompt.text =
                                        getString(R.string.move_camera_left)
                                }
                                Command.MoveDeviceRight -> {
                                    binding.barcodeScannerDirectionalPrompt.text =
                                        getString(R.string.move_camera_right)
                                }
                                Command.MoveDeviceCloser -> {
                                    binding.barcodeScannerDirectionalPrompt.text =
                                        getString(R.string.too_far_away_lower_phone)
                                }
                                Command.MoveDeviceAway -> {
                                    binding.barcodeScannerDirectionalPrompt.text =
                                        getString(R.string.too_close_lift_phone)
                                }
                            }
                        }
                    }
                }, { rawBarcode ->
                    runOnUiThread {
                        // Cancelling first keeps the help dialog from appearing over the review
                        // screen.
                        showHelpCountDownTimer.cancel()
                        navigateToDLReviewActivity(DriverLicense(rawBarcode))
                    }
                })
            )
            runOnUiThread {
                // The hint may have been dismissed before the provider was ready.
                if (::dialog.isInitialized && !dialog.isShowing &&
                    lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    startCamera()
                }
            }
        }, cameraExecutor)
    }

    /**
     * Not cancelable, so one of the two buttons must be chosen. OK closes the screen. Settings
     * closes it and opens this app's system details page in a new task, where the camera
     * permission can be granted.
     */
    private fun showPermissionsRequiredAlert() {
        val builder = AlertDialog.Builder(this)
        val messageId = R.string.the_app_needs_permission_to_use
        builder.setMessage(getString(messageId))
        builder.setPositiveButton(R.string.zxing_button_ok) { _, _ ->
            finish()
        }
        builder.setNegativeButton("Settings") { dialog, _ ->
            dialog.dismiss()
            finish()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * unbindAll runs first so that each rebind after a dismiss or resume starts from a clean
     * state. The binding is tied to this activity's lifecycle, so CameraX also stops the camera
     * when the activity stops. Any exception, including an uninitialized use case, is logged and
     * swallowed, which leaves the camera off.
     */
    private fun startCamera() {
        try {
            cameraProvider?.let { provider ->
                provider.unbindAll()
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                provider.bindToLifecycle(
                    this, cameraSelector, preview, barcodeFaceTextAnalysis
                )
            }
        } catch (e: Exception) {
            CommonUtils.showLog("TAG", "There was an exception while binding the camera.")
        }
    }

    private fun stopCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * Both delays are in milliseconds. askedPermission is held per process rather than per
     * activity instance.
     */
    companion object {
        private const val CameraPermissionRequestCode = 1001
        private var askedPermission = false
        private const val initialCommandDelay = 3_000L
        private const val commandDelay = 1_500L
    }
}
