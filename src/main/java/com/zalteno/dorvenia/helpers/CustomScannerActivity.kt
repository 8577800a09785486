/*
 * Hosts a ZXing barcode scanner under a custom toolbar, drawn edge to edge behind transparent
 * system bars. onCreate inflates the layout, then gives the DecoratedBarcodeView to a
 * CaptureManager, which reads its settings from the launching intent and saved state and starts
 * decoding. Each later lifecycle callback forwards to that same CaptureManager after the
 * superclass call, and key presses reach the scanner view first. Both fields are set only in
 * onCreate, and the other callbacks assume this through !!.
 */
package com.zalteno.dorvenia.helpers

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityCustomQrScannerBinding

/**
 * Custom Activity that handles scanning barcodes/QR codes using the ZXing library.
 */
class CustomScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCustomQrScannerBinding
    private var capture: CaptureManager? = null
    private var barcodeScannerView: DecoratedBarcodeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light styles with a transparent colour in both slots give transparent bars with dark
        // icons.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT, Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT, Color.TRANSPARENT
            )
        )
        super.onCreate(savedInstanceState)
        binding = ActivityCustomQrScannerBinding.inflate(layoutInflater)

        // These legacy flags let the layout extend under the status and navigation bars while
        // keeping insets stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setContentView(binding.root)

        initialiseToolbar()
        barcodeScannerView = binding.zxingBarcodeScanner
        capture = CaptureManager(this, barcodeScannerView)
        // Scan options come from the launching intent and any saved state, and decode must follow
        // this call to begin scanning.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture!!.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the scanner view consumes the key, the activity's default key handling is skipped.
        return barcodeScannerView!!.onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The CaptureManager writes its state into the same bundle that initializeFromIntent
        // receives when the activity is re-created.
        capture!!.onSaveInstanceState(outState)
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarScannerId
        val title = getString(R.string.scan_qr_code_title)
        setSupportActionBar(toolbar)
        // Show the back button and hide the default action bar title
        (supportActionBar)?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
        // Routing through onBackPressed makes the toolbar arrow behave like the system back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        setToolbarTitleHeadingAccessibility(toolbar, title)
    }

}
