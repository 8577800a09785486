/*
 * Supplies a pager with fragments from a list the caller owns, where page index equals list index.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PesticideLicenseAdapter(val context: Context,
                              fm: FragmentManager, val fragmentList: ArrayList<Fragment>):
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so changes to
     * fragmentList show up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
