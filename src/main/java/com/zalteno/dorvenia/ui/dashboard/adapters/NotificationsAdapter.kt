/*
 * Shows notification rows in a RecyclerView and reports row taps and delete taps to a
 * NotificationsListeners owner. Data comes in through replaceData, which copies the given list
 * into the adapter's own list and redraws every row. removeItemAtPosition and clear shrink that
 * list. Binding chooses each row's title, link visibility and click target by comparing the
 * notification's messageCategory with two string resources. Both listener callbacks receive the
 * holder's adapter position read at tap time, so the owner can pass the position from
 * deleteNotificationClicked straight to removeItemAtPosition.
 */
package com.zalteno.dorvenia.ui.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ItemFooterBinding
import com.zalteno.dorvenia.databinding.ItemNotificationBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.Notification

class NotificationsAdapter(context: Context,
                           notificationsListeners: NotificationsListeners
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context
    var listeners: NotificationsListeners

    /**
     * Adapter-owned copy of the data; setList copies callers' elements in, so later changes to the
     * caller's list do not reach this adapter.
     */
    private val notificationList: ArrayList<Notification>
    private var typeItem = 0
    private val typeFooter = 1
    private var isVisible = false

    /**
     * Implemented by the hosting screen; the positions it receives are adapter positions taken at
     * the moment of the tap.
     */
    interface NotificationsListeners {
        fun deleteNotificationClicked(position: Int)
        fun itemViewClicked(position: Int, notification: Notification)
    }

    /*
     * The ViewHolder holds references to views that this adapter will update
     * whenever the list data changes. This is used in onCreateViewHolder, which
     * inflates the layout, and onBindViewHolder, which assigns values to views
     * in View Holder
     */
    inner class ItemViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.getRoot()),
        View.OnClickListener {

        /**
         * Only the close icon is given this holder as its listener, so just that id is matched;
         * the position is read here, not at bind time, because earlier removals shift rows.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.img_notification_close_id -> listeners.deleteNotificationClicked(adapterPosition)
            }
        }
    }

    /**
     * Sets every view and listener on each bind, because a holder is recycled between executive
     * and service rows.
     */
    private fun itemOnBindViewHolder(holder: ItemViewHolder, position: Int) {
        val notification = notificationList[position]
        // A null category fails the equals check and gets the second title.
        holder.binding.tvNotificationTitleId.text = if(notification.messageCategory.equals(context.getString(R.string.executive_notifications))) "dorveNia News" else "Service Reminder"
        holder.binding.tvNotificationDetailsId.text = notification.message
        if(notification.messageCategory!!.contentEquals(context.getString(R.string.executive_notifications))) {
            // Executive rows are not clickable as a whole; clearing the listener removes one left
            // behind by a recycled service row.
            holder.itemView.setOnClickListener(null)
            if (notification.url.isNullOrEmpty()) {
                holder.binding.tvNotificationUrlId.visibility = View.GONE
            } else {
                holder.binding.tvNotificationUrlId.text = notification.url
                holder.binding.tvNotificationUrlId.paint.isUnderlineText = true
                holder.binding.tvNotificationUrlId.visibility = View.VISIBLE
                holder.binding.tvNotificationUrlId.setOnClickListener {
                    // The position is checked again at tap time: NO_POSITION means the row is
                    // being removed, and the size bound guards against a list that has shrunk
                    // since binding.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < notificationList.size) {
                        listeners.itemViewClicked(holder.adapterPosition, notificationList[holder.adapterPosition])
                    }
                }
            }
        } else if(notification.messageCategory!!.contentEquals(context.getString(R.string.service_notifications))){
            // Service rows hide the link and make the whole row the click target instead.
            holder.binding.tvNotificationUrlId.visibility = View.GONE
            holder.itemView.setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < notificationList.size) {
                    listeners.itemViewClicked(holder.adapterPosition, notificationList[holder.adapterPosition])
                }
            }
        }

        // A missing date blanks the text so that a recycled row does not keep an older date.
        if(notification.date != null){
            holder.binding.tvNotificationDateId.text = CommonUtils.formatDate(notification.date!!)
        } else{
            holder.binding.tvNotificationDateId.text = ""
        }
        // The holder itself is the click listener, and its onClick dispatches on the view id.
        holder.binding.imgNotificationCloseId.setOnClickListener(holder)
    }

    inner class FooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun footerVisibility(isVisible: Boolean) {
            binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Setup new list
     * @param isLoadMore
     * @param list
     */
    private fun setList(list: List<Notification>?, isLoadMore: Boolean) {
        // The footer flag is updated even when the list is left unchanged.
        isVisible = isLoadMore
        // A null or empty list keeps the current items; for example, replaceData(emptyList(),
        // true) with 4 items loaded still shows 4 rows.
        if (list != null && !list.isEmpty()) {
            notificationList.clear()
            notificationList.addAll(list)
        }
        CommonUtils.showLog("AppList", "adapter size : " + notificationList.size)
    }

    /**
     * Use this rather than replaceData to empty the list, because setList ignores empty input.
     */
    fun clear() {
        notificationList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun getItemViewType(position: Int): Int {
        return typeItem
    }

    /**
     * Dispatches on the holder's class; a FooterViewHolder only shows or hides its progress bar
     * according to isVisible.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            itemOnBindViewHolder(holder, position)
        } else if (holder is FooterViewHolder) {
            holder.footerVisibility(isVisible)
        }
    }

    /**
     * Any view type other than typeFooter or typeItem throws a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeFooter) {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder((binding))
        } else if (viewType == typeItem) {
            val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ItemViewHolder((binding))
        } else {
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * pos is expected to be a current adapter position, such as the one passed to
     * deleteNotificationClicked.
     */
    fun removeItemAtPosition(pos: Int) {
        if (pos != RecyclerView.NO_POSITION && notificationList.size > 0) {
            notificationList.removeAt(pos)
        }
        notifyItemRemoved(pos)
        // Rebinding from pos onward refreshes the rows that moved up after the removal.
        notifyItemRangeChanged(pos, notificationList.size)
    }

    fun replaceData(list: List<Notification>, isLoadMore: Boolean) {
        setList(list, isLoadMore)
        notifyDataSetChanged()
    }

    /**
     * Constructor for this adapter that saves the reference to calling activity as
     * well as its callback interface
     * @param context The current context
     */
    init {
        // The properties declared without initializers get their values here from the constructor
        // parameters.
        this.context = context
        this.notificationList = ArrayList<Notification>()
        this.listeners = notificationsListeners
    }
}
