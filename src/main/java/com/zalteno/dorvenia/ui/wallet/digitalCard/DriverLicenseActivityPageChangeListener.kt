/*
 * Keeps DriverLicenseActivity in step with its ViewPager. While scrolling, it records the
 * position, updates the affinity button and queues getAffinityLogoStoredValues on the decor view.
 * A page selection only updates the button.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import androidx.viewpager.widget.ViewPager

// ViewPager OnPageChangeListener
class DriverLicenseActivityPageChangeListener(private val activity: DriverLicenseActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // During a drag this is the leftmost visible page, so it can trail the page being swiped
        // toward.
        activity.currentViewPagerPosition = position
        activity.updateAffinityButtonVisibility(position)
        // Each scroll callback queues a separate call to run later on the UI thread.
        activity.window.decorView.post { activity.getAffinityLogoStoredValues() }
    }

    override fun onPageSelected(position: Int) {
        activity.updateAffinityButtonVisibility(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
