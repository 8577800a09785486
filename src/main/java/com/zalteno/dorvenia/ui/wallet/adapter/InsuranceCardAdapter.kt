/*
 * Supplies ViewPager pages for insurance cards, each inflated from fragment_pager_item with an
 * image and a progress bar. Image loading is handed to InsuranceCardsListeners.getImageFromLocal
 * with the page's Insurance, position and views. The page count comes from insuranceList, which
 * starts empty and is filled only by setList, so the pager has no pages until setList is called.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Insurance
import java.util.ArrayList

class InsuranceCardAdapter(
    private var pageCount: Int,
    private var list: ArrayList<Insurance>,
    var listener: InsuranceCardsListeners
) : PagerAdapter() {
    private var insuranceList = ArrayList<Insurance>()

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        val layout = inflater.inflate(R.layout.fragment_pager_item, collection, false) as ViewGroup
        val imageView = layout.findViewById<View>(R.id.img_pager_item_id) as ImageView
        val pb = layout.findViewById<View>(R.id.pb_insurance_cards_id) as ProgressBar
        layout.tag = position
        listener.getImageFromLocal(insuranceList[position], position, imageView, pb)
        collection.addView(layout)
        return layout
    }


    interface InsuranceCardsListeners {
        fun getImageFromLocal(item: Insurance, position: Int, image: ImageView, pb: ProgressBar)
        fun showDownloadedImage()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * instantiateItem returns the inflated layout itself as the page key, so an identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return position.toString()
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate every live page on
     * notifyDataSetChanged. As a result, loadImage and setList make getImageFromLocal run again
     * for each of those pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return insuranceList.size
    }

    fun loadImage(){
        notifyDataSetChanged()
    }
    fun setList(myList: ArrayList<Insurance>) {
        insuranceList.clear()
        insuranceList.addAll(myList)
        notifyDataSetChanged()
    }
}
