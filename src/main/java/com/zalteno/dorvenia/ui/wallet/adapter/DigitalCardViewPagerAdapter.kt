/*
 * Pages a caller-supplied list of fragments in a ViewPager, with one page for each list entry in
 * list order.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class DigitalCardViewPagerAdapter(
    mContext: Context?,
    fm: FragmentManager,
    val fragmentList: ArrayList<Fragment>
) : FragmentStatePagerAdapter(fm) {

    var context: Context = mContext!!


    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and recreate every page on
     * notifyDataSetChanged, so edits the caller makes to fragmentList appear after it notifies.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
