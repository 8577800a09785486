/*
 * Shows an info screen with no title bar that closes when its close image is tapped.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.zalteno.dorvenia.databinding.ActivityInfoBinding

class VechicleInfoDialogActivity : AppCompatActivity() {
    lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        // Must run before setContentView; the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.imgInfoCloseId.setOnClickListener {
            finish()
        }
    }
}
