/*
 * One-shot layout listener that records the laid-out height of vpDigitalIdContainer on the
 * activity, then calls displayDigitalId.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

// OnGlobalLayoutListener for vpDigitalIdContainer
class DigitalIdContainerLayoutListener(private val activity: DriverLicenseActivity) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so later layout passes do not call displayDigitalId again.
        activity.binding.vpDigitalIdContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.availableViewPagerHeight = activity.binding.vpDigitalIdContainer.height
        activity.displayDigitalId()
    }
}
