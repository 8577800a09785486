/*
 * Shows a photo preview screen and reports the user's choice to the launching activity only
 * through the result code. Retake finishes with RESULT_CANCELED and use photo finishes with
 * RESULT_OK. Neither path attaches an Intent, so the caller learns which button was pressed but
 * receives no data from this screen.
 */
package com.zalteno.dorvenia.ui.wallet

import android.os.Bundle
import android.view.View
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityCameraPreviewBinding
import com.zalteno.dorvenia.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraPreviewActivity : Hilt_CameraPreviewActivity(), View.OnClickListener {

    override fun hasFontLocked(): Boolean {
        return false
    }

    private lateinit var binding: ActivityCameraPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvPreviewRetakeId.setOnClickListener(this)
        binding.tvPreviewUsePhotoId.setOnClickListener(this)
    }

    /**
     * Both preview buttons share this listener, which onCreate registers, and this dispatches on
     * the clicked view's id; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvPreviewRetakeId -> retake()
            R.id.tvPreviewUsePhotoId -> usePhoto()
        }
    }

    fun retake() {
        setResult(RESULT_CANCELED)
        finish()
    }

    fun usePhoto() {
        setResult(RESULT_OK)
        finish()
    }

}
