package com.zalteno.dorvenia.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. Each subclass inflates its own binding in onCreateView and does
 * the rest of its set-up in setUp, which runs once the view exists. The host is always a
 * BaseActivity.
 */
abstract class BaseFragment : Fragment() {

    val baseActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    abstract fun setUp()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }
}
