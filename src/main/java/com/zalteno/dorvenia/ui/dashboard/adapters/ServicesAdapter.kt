/*
 * Lists app services in a RecyclerView, colours each row from the service's own data, and reports
 * row taps to a ServiceListeners owner together with the tapped service's name. replaceData copies
 * the given list into the adapter-owned servicesList and redraws all rows, and clear empties it.
 * Each ItemViewHolder binds itself from servicesList by position and acts as its row's click
 * listener. It looks up the service only when tapped, using the adapter position current at that
 * moment.
 */
package com.zalteno.dorvenia.ui.dashboard.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemFooterBinding
import com.zalteno.dorvenia.databinding.ItemServicesBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.model.AppService

class ServicesAdapter(context: Context,
                      serviceListeners: ServiceListeners
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context
    /**
     * Receives every row tap from ItemViewHolder.onClick.
     */
    var mServiceListeners: ServiceListeners
    /**
     * Adapter-owned list, refilled by setList, that both binding and click handling index into.
     */
    private val servicesList: ArrayList<AppService>

    private var typeItem = 0
    private val typeFooter = 1
    private val typeDMV = 3
    private val size = 2
    private var isVisible = false

    /**
     * Called with the adapter position and the service name of the tapped row.
     */
    interface ServiceListeners {
        fun itemViewClicked(position: Int, title: String)
    }

    /*
     * The ViewHolder holds references to views that this adapter will update
     * whenever the list data changes. This is used in onCreateViewHolder, which
     * inflates the layout, and onBindViewHolder, which assigns values to views
     * in View Holder
     */
    inner class ItemViewHolder(val binding: ItemServicesBinding) : RecyclerView.ViewHolder(binding.getRoot()),
        View.OnClickListener {

        override fun onClick(view: View?) {
            val position = adapterPosition
            // NO_POSITION means the row is being removed or not yet laid out, and indexing
            // servicesList with it would fail.
            if (position == RecyclerView.NO_POSITION) return
            mServiceListeners.itemViewClicked(position, servicesList[position].serviceName)
        }

        /**
         * Reads the service at position in servicesList; the click listener is set again on every
         * bind, always to this same holder.
         */
        fun bindView(position: Int){
            var service = servicesList[position]
            binding.tvServicesTitleId.text = service.serviceName
            binding.tvServicesDescriptionId.text = service.description
            itemView.setOnClickListener(this)
            // A colour is applied only when its string is present; Color.parseColor accepts forms
            // such as #RRGGBB, for example #FF0000 for red.
            if(!service.viewColor.isNullOrEmpty()){
                itemView.setBackgroundColor(Color.parseColor(service.viewColor))
            }

            if(!service.colorCode.isNullOrEmpty()){
                binding.tvServicesDescriptionId.setTextColor(Color.parseColor(service.colorCode))
            }
        }
    }

    inner class FooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun footerVisibility(isVisible: Boolean) {
            binding.progressBar.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    inner class DMVServicesViewHolder( val binding: ItemServicesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(){
            binding.tvServicesTitleId.text = "Search State Jobs"
            binding.tvServicesDescriptionId.gone()
            itemView.setOnClickListener { mServiceListeners.itemViewClicked( adapterPosition,"") }
        }
    }

    /**
     * Setup new apps list
     * @param isLoadMore
     * @param appList
     */
    private fun setList(appList: List<AppService>?, isLoadMore: Boolean) {
        // The footer flag changes even when the list does not.
        isVisible = isLoadMore
        // Null or empty input keeps the current rows; for example, replaceData(null-free
        // emptyList(), false) over 3 services still shows 3 rows.
        if (appList != null && !appList.isEmpty()) {
            servicesList.clear()
            servicesList.addAll(appList)
        }
        CommonUtils.showLog("AppList", "adapter size : " + servicesList.size)
    }

    /**
     * The way to reach zero rows, because setList ignores empty input.
     */
    fun clear() {
        servicesList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return servicesList.size
    }

    /**
     * Every position reports typeItem, which onCreateViewHolder maps to ItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = typeItem
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bindView(position)
        } else if (holder is FooterViewHolder) {
            holder.footerVisibility(isVisible)
        } else if(holder is DMVServicesViewHolder){
            holder.bindViews()
        }
    }

    /**
     * Any type other than typeFooter or typeItem throws a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeFooter) {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder((binding))
        }
        else if (viewType == typeItem) {
            val binding = ItemServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder((binding))
        } else {
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * Replace the apps list and refresh the adapter
     * @param appsList The apps List
     * @param isLoadMore
     */
    fun replaceData(appsList: List<AppService>, isLoadMore: Boolean) {
        // Copies the list in through setList, then redraws every row.
        setList(appsList, isLoadMore)
        notifyDataSetChanged()
    }

    /**
     * Constructor for this adapter that saves the reference to calling activity as
     * well as its callback interface
     * @param context The current context
     */
    init {
        // Non-null properties declared without initializers are assigned here from the constructor
        // parameters.
        this.context = context
        servicesList = ArrayList<AppService>()
        mServiceListeners = serviceListeners
    }

}
