/*
 * Hosts a full-screen barcode scanner whose capture session is run by a CaptureManager bound to
 * the layout's scanner view. The session is started in onCreate and is handed each lifecycle
 * callback (pause, resume, save state, destroy). A modal hint dialog with a sample card image is
 * shown on creation and again from the helper icon, and closing it resumes capture. Opening the
 * dialog also posts an accessibility announcement through the AccessibilityManager fetched in
 * onCreate, so that lookup must come before the first openDialog call.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.google.gson.Gson
import com.journeyapps.barcodescanner.CaptureManager
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityCustomScannerBinding
import com.zalteno.dorvenia.databinding.DialogScannerHintBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.CustomDecoratedBarcodeView
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.ScheduleItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Used for Drivers License scanning so that we can show hint of scanning user drivers license
 */
@AndroidEntryPoint
class CustomScannerActivity : Hilt_CustomScannerActivity() {

    private lateinit var binding: ActivityCustomScannerBinding
    private var capture: CaptureManager? = null
    /**
     * Besides scanning, this view is given first chance at key presses in onKeyDown.
     */
    private var barcodeScannerView: CustomDecoratedBarcodeView? = null
    /**
     * Replaced on each openDialog call; onPause reads it and relies on onCreate having opened the
     * dialog first.
     */
    private lateinit var dialog: Dialog
    @Inject
    lateinit var mPreferences: MyPreferences
    lateinit var manager: AccessibilityManager

    /**
     * open the dialog fragment so that user can know hint of scanning user's drivers license
     */
    private fun openDialog() {
        val finishOnClose = false
        val dialogBinding = DialogScannerHintBinding.inflate(layoutInflater)
        // The dialog cannot be cancelled by back press or outside touch, so the close icon is the
        // only way to leave the hint.
        dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        sendAccessibilityEvent("DL barcode scan popup is active")
        val str = myPreferences.getValueFromPreference("scheduleData", "")
        var data : ScheduleItem? = null
        // Stored schedule JSON is parsed and checked only when a non-empty string was saved; the
        // empty default skips both steps.
        if(str.isNotEmpty()){
            data = Gson().fromJson(str, ScheduleItem::class.java)
            CommonUtils.checkScheduleData(data!!)
        }

        dialogBinding.apply {
            ivSampleCardBack.visible()

            lblDialogCreateAccountDescId.text = getString(R.string.hint_message)

            imgDialogCreateAccountCloseId.setOnClickListener {
                if (finishOnClose) {
                    finish()
                }
                dialog.dismiss()
                // Resumes the capture session once the hint is closed.
                capture!!.onResume()
            }
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These layout flags let content draw behind the status and navigation bars without hiding
        // the bars.
        window.decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = ActivityCustomScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before openDialog runs below, because sendAccessibilityEvent reads this
        // lateinit field.
        manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        barcodeScannerView = binding.zxingBarcodeScanner
        
        capture = CaptureManager(this, barcodeScannerView!!)
        // Reads scan options from the launching intent and restores any saved state before
        // decoding starts.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture!!.decode()

        val tvBack = binding.scannerBackId
        binding.ivHelper.setOnClickListener {
            openDialog()
        }

        // The hint opens on every creation, including when the activity is recreated after a
        // configuration change.
        openDialog()

        tvBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // If the scanner view consumes the key, the default handling is skipped.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
        // The hint is only dismissed here; onResume does not reopen it.
        if(dialog.isShowing)
            dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        capture!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture!!.onSaveInstanceState(outState)
    }


    fun sendAccessibilityEvent(message: String) {
        // The announcement is built only when accessibility is enabled, for example while a screen
        // reader runs; otherwise the message is dropped.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                className = CustomScannerActivity::class.java.name
                packageName = this@CustomScannerActivity.packageName
                text.add(message)
            }
            manager.sendAccessibilityEvent(event)
        }
    }
}
