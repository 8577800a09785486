/*
 * Shows the user's notification list on the dashboard, first from an encrypted copy kept in
 * preferences and then from the backend. setUp wires up the toolbar, the recycler view and the
 * observers. Loading the stored copy ends with a push-token registration call, and that call's
 * response, whatever its status, starts the notifications fetch. Each successful fetch replaces
 * notificationList, redraws the adapter and overwrites the stored copy. notificationList holds the
 * same rows in the same order as the adapter, and removedPos tells the clear-response observer
 * whether one row (its index) or all rows (-1) were requested.
 */
package com.zalteno.dorvenia.ui.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentNotificationsBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.Notification
import com.zalteno.dorvenia.model.NotificationReq
import com.zalteno.dorvenia.model.NotificationResponse
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.adapters.NotificationsAdapter
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsAdapter.NotificationsListeners {
    /**
     * viewModels() scopes the view model to this fragment, so its live data lasts only as long as
     * this fragment instance.
     */
    private val viewModel: NotificationViewModel by viewModels()
    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    lateinit var adapter: NotificationsAdapter
    private lateinit var mContext: Context
    var isLoading = false
    private var pageNumber = 1
    private var offSet = 10
    private var apiPageNumber = 1
    private var isLoadMore = false
    private var isRefresh = false
    /**
     * Row order matches the adapter, so an index from the adapter can be used directly to delete
     * from this list.
     */
    private var notificationList = ArrayList<Notification>()
    private val screenName = "NOTIFICATIONS"
    private var isLoggedIn = false
    /**
     * Set on the first certificate failure and not reset anywhere in this fragment, so each
     * instance shows that dialog at most once.
     */
    var isCertificateErrorDialogVisible = false
    /**
     * -1 means the pending clear request is "clear all". Any other value is the index of a single
     * row waiting for the server to confirm its deletion.
     */
    var removedPos = -1
    /**
     * Read by onPrepareOptionsMenu to show or hide the "Clear all" item. handleNoData updates it.
     */
    private var isDeleteVisible = false
    private var deleteItems: MenuItem? = null

    @Inject
    lateinit var mPreferences: MyPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the destroyed view hierarchy is not held while the
        // fragment itself lives on.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // menu_save provides the item that onPrepareOptionsMenu retitles and re-icons as "Clear
        // all".
        inflater.inflate(R.menu.menu_save, menu)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_notification_save_id -> {
                // Setting -1 before the request makes the clear observer take its clear-all branch
                // on success. The "-1" id and category are passed to the view model unchanged.
                removedPos = -1
                viewModel.clearNotification("-1", "-1")
            }
        }

        return super.onOptionsItemSelected(item)
    }


    override fun setUp() {
        // mContext must be set before any snack bar, drawable or empty-state call, so this line
        // has to stay first in setUp.
        mContext = activity as Context
        initialiseToolbar()
        isLoggedIn = mPreferences.getValueFromPreference("isLoggedIn", false)
        initialiseRecyclerView(mContext)
        observeViewModels()
        binding.swipeRefreshNotificationId.setOnRefreshListener {
            // Pull-to-refresh goes through reset, which refetches directly and does not register
            // the push token again.
            reset()
        }
    }


    private fun initialiseRecyclerView(context: Context) {
        adapter = NotificationsAdapter(context, this)
        binding.recyclerViewNotificationsId.adapter = adapter
        // The stored list is drawn through the adapter, so the adapter must be attached before
        // this call.
        getNotificationsList()
    }

    /**
     * Called only from the registerPushTokenResponse observer. The result arrives through the
     * notificationResponse observer.
     */
    private fun callNotifications() {
        var notificationReq: NotificationReq
        notificationReq = NotificationReq(offSet, pageNumber)
        viewModel.getNotifications()
    }

    // Shows the cached notifications, then registers the push token
    private fun getNotificationsList() {
        val notificationResponse = Gson().fromJson(
            EncryptorUtil.decrypt(
                mPreferences.getValueFromPreference("saveNotifications", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ),
            NotificationResponse::class.java
        )
        // The safe call lets a null parse result fall through without drawing anything, while the
        // token registration below still runs.
        val notifications = notificationResponse?.notifications
        if (notifications != null) {
            handleNoData(false)
            notificationList.clear()
            notificationList.addAll(notifications)
            adapter.replaceData(notificationList, false)
            // Passing false hides the progress layout and shows the list and the swipe container.
            toggleProgressLayout(
                binding.recyclerViewNotificationsId,
                binding.progressNotificationsId.root,
                false
            )
        }
        // Runs whether or not a stored list existed, so the network fetch always follows loading
        // the cache.
        callRegisterPushTokenApi()
    }


    private fun initialiseToolbar() {
        val toolbar = binding.toolbarNotificationsId.toolbarId
        baseActivity.setSupportActionBar(toolbar)
        toolbar.navigationIcon = null
        binding.toolbarNotificationsId.imgFaqs.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ContactUsActivity::class.java
                )
            )
        }
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    private fun observeViewModels() {
        viewModel.notificationResponse.observe(this) { resource ->
            when (resource?.status) {
                // The response body goes to onNotificationSuccess, which redraws the list and then
                // saves it.
                Status.SUCCESS -> onNotificationSuccess(resource.data?.body!!)

                Status.ERROR -> {
                    // Redraws whatever notificationList holds now. After a reset that list is
                    // already empty, so the rows stay cleared.
                    adapter.replaceData(notificationList, false)
                    CommonUtils.showSnackBar(
                        mContext,
                        binding.coordinatorNotificationId,
                        resource.data?.errorMessage.toString()
                    )
                }

                Status.NO_INTERNET -> {
                    // Without a connection, existing rows are redrawn only if there are any;
                    // otherwise the screen is left as it is.
                    if (notificationList.isNotEmpty())
                        adapter.replaceData(notificationList, false)
                    CommonUtils.showLongSnackBar(
                        mContext,
                        binding.coordinatorNotificationId,
                        resource.data?.errorMessage.toString()
                    )
                }

                // No notices at the backend: cached ones are stale, so they go and the empty
                // state is shown.
                Status.NO_DATA -> {
                    notificationList.clear()
                    adapter.clear()
                    handleNoData(true)
                }

                Status.AUTH_TOKEN_ERROR -> {
                    (activity as DashboardActivity).showSessionTimeoutDialog(screenName)
                }
                Status.CERTIFICATE_FAILURE ->{
                    if(!isCertificateErrorDialogVisible) {
                        (context as DashboardActivity).showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                else -> Unit
            }
            // isRefresh is set only by reset, so the swipe spinner is stopped only for
            // pull-to-refresh loads and is then disarmed.
            if (isRefresh) {
                binding.swipeRefreshNotificationId.isRefreshing = false
                isRefresh = false
            }
            // This runs after every status, including unknown ones, so the progress layout never
            // stays up once any response arrives.
            toggleProgressLayout(
                binding.recyclerViewNotificationsId,
                binding.progressNotificationsId.root,
                false
            )
        }
        viewModel.clearNotificationResponse().observe(this) {

            when (it?.status) {
                // On a single delete, the same index is removed from the list and from the adapter
                // so they stay aligned. For example, with 3 rows and removedPos 1, the middle row
                // goes and 2 remain. If the index is now out of range, nothing changes. A
                // removedPos of -1 takes the else branch and empties everything.
                Status.SUCCESS -> if (removedPos != -1) {
                    if (removedPos < notificationList.size) {
                        notificationList.removeAt(removedPos)
                        adapter.removeItemAtPosition(removedPos)
                        if (notificationList.isEmpty())
                            handleNoData(true)
                        CommonUtils.showSnackBar(
                            mContext,
                            binding.coordinatorNotificationId,
                            it.data?.body?.message.toString()
                        )
                    }
                } else {
                    notificationList.clear()
                    adapter.replaceData(notificationList, isLoadMore)
                    handleNoData(true)
                }

                Status.ERROR -> {
                    CommonUtils.showSnackBar(
                        mContext,
                        binding.coordinatorNotificationId,
                        it.data?.errorMessage.toString()
                    )
                }

                Status.NO_INTERNET -> {
                    CommonUtils.showLongSnackBar(
                        mContext,
                        binding.coordinatorNotificationId,
                        it.data?.errorMessage.toString()
                    )
                }

                Status.NO_DATA -> {
                    notificationList.clear()
                    adapter.replaceData(notificationList, isLoadMore)
                    handleNoData(true)
                }

                Status.AUTH_TOKEN_ERROR -> {
                    (activity as DashboardActivity).showSessionTimeoutDialog(screenName)
                }
                Status.CERTIFICATE_FAILURE ->{
                    if(!isCertificateErrorDialogVisible) {
                        (context as DashboardActivity).showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                else -> {}
            }
        }

        // Any registration outcome, error included, triggers the fetch, so a failed token
        // registration does not stop notifications from loading.
        viewModel.registerPushTokenResponse.observe(this) {
            callNotifications()
        }
    }

    private fun onNotificationSuccess(notificationResponse: NotificationResponse) {
        onSuccess(notificationResponse.notifications as ArrayList<Notification>)
        // The cache is written after the UI update, so the next getNotificationsList shows this
        // response.
        this.saveNotifications(notificationResponse)
    }

    private fun onSuccess(list: List<Notification>?) {
        // A null or empty list leaves the previous rows in place; clearing them is left to the
        // NO_DATA status.
        if (!list.isNullOrEmpty()) {
            notificationList.clear()
            notificationList.addAll(list)
        }

        // The empty state is hidden here, and isDeleteVisible is computed from notificationList,
        // so "Clear all" appears only if rows remain.
        handleNoData(false)
        adapter.replaceData(notificationList, isLoadMore)
        CommonUtils.showLog(
            "notificationList",
            "size : api ${list?.size} data : ${notificationList.size}"
        )
    }

    /**
     * Clears the rows, goes back to page 1 and refetches. isRefresh tells the response observer to
     * stop the swipe spinner.
     */
    private fun reset() {
        CommonUtils.dismissSnackBar()
        isRefresh = true
        val notificationReq: NotificationReq
        notificationList.clear()
        pageNumber = 1
        adapter.clear()
        notificationReq = NotificationReq(offSet, pageNumber)
        viewModel.getNotifications()
    }

    /**
     * The category is compared with two string resources. Executive notices open their URL,
     * service notices reopen DashboardActivity, and any other category does nothing.
     */
    override fun itemViewClicked(position: Int, notification: Notification) {
        val bundle = Bundle()

        if(notification.messageCategory?.contentEquals(getString(R.string.executive_notifications))!!)
        {
            if (notification.url != null && notification.url?.length!! > 0) {
                // An inApp: link opens its tab (and card) in the app; any other link goes to the browser.
                if (notification.url!!.startsWith("inApp:")) DeepLinkCoordinator(requireActivity()).handleDeepLink(notification.url!!)
                else {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(notification.url)
                startActivity(i)
                }
            } else {
                CommonUtils.showToast(
                    mContext,
                    "This notification does not include a URL"
                )
            }
            bundle.putString("notifications", "dorveNia News " + notification.message + " " + notification.url)
            // The analytics event is logged even when there is no URL. The safe call skips logging
            // when no analytics instance exists.
            DorveNiaApp.fireBaseInstance?.logEvent("notifications", bundle)
        } else if(notification.messageCategory?.contentEquals(getString(R.string.service_notifications))!!){
            bundle.putString("notifications", "Service Reminder " + notification.message)
            DorveNiaApp.fireBaseInstance?.logEvent("notifications", bundle)
            // DashboardActivity receives the service category as "type" and "push_notification" as
            // "fromScreen".
            val i = Intent(context, DashboardActivity::class.java)
            val b = Bundle()
            b.putString("type", getString(R.string.service_notifications))
            i.putExtras(b)
            i.putExtra("fromScreen", "push_notification")
            startActivity(i)
        }
    }

    override fun deleteNotificationClicked(position: Int) {

        // Out-of-range positions are ignored. The row stays on screen until the clear observer
        // confirms the deletion and removes it.
        if (position >= 0 && notificationList.size > 0) {
            if (notificationList.size > position!!) {
                // Recorded before the request so the observer knows which index to drop when the
                // server answers.
                removedPos = position
                val id = notificationList[position].id
                val messageCategory = notificationList[position].messageCategory
                viewModel.clearNotification(id!!, messageCategory!!)
            }
        }
    }

    /**
     * The list and the empty-state layout are mutually exclusive. The empty texts and image are
     * set each time it is shown. The toolbar offers "Clear all" only while notices are listed.
     */
    private fun handleNoData(isNoData: Boolean) {
        // For example, a call with false while notificationList holds 2 rows shows "Clear all"; a
        // call with false on an empty list still hides it.
        isDeleteVisible = !isNoData && notificationList.isNotEmpty()
        // Triggers onPrepareOptionsMenu again so the new isDeleteVisible takes effect.
        activity?.invalidateOptionsMenu()
        if (isNoData) {
            binding.swipeRefreshNotificationId.visibility = View.GONE
            binding.recyclerViewNotificationsId.visibility = View.GONE
            binding.layoutNotificationsNoDataId.root.visibility = View.VISIBLE
            setEmptyData()
        } else {
            binding.swipeRefreshNotificationId.visibility = View.VISIBLE
            binding.recyclerViewNotificationsId.visibility = View.VISIBLE
            binding.layoutNotificationsNoDataId.root.visibility = View.GONE
        }
    }

    /**
     * Serialises the whole response and encrypts it with the same key string that
     * getNotificationsList decrypts with. It is stored under the same preference key.
     */
    private fun saveNotifications(notificationResponse: NotificationResponse) {
        val notificationResponseStr = Gson().toJson(notificationResponse)
        val notificationEncr =
            EncryptorUtil.encrypt(notificationResponseStr, "ENCRYPTION_KEY_PLACEHOLDER")

        mPreferences.saveValueIntoPreference("saveNotifications", notificationEncr!!)
    }

    private fun setEmptyData() {
        binding.layoutNotificationsNoDataId.imgNoDocumentFoundId.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_notifications_empty
            )
        )
        binding.layoutNotificationsNoDataId.tvNoDocumentFoundMsgOneId.text =
            getString(R.string.notification_empty_msg1)
        binding.layoutNotificationsNoDataId.tvNoDocumentFoundMsgTwoId.text =
            getString(R.string.notification_empty_msg2)
        // The empty-state layout is shared, and this screen hides its action button.
        binding.layoutNotificationsNoDataId.btnNoDocumentFoundId.visibility = View.GONE
    }

    private fun toggleProgressLayout(
        recyclerView: RecyclerView?,
        constraintLayout: View?,
        isVisible: Boolean
    ) {
        // If either view is null, nothing is toggled.
        if (recyclerView == null || constraintLayout == null) return
        if (isVisible) {
            constraintLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            binding.swipeRefreshNotificationId.visibility = View.GONE
        } else {
            constraintLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            binding.swipeRefreshNotificationId.visibility = View.VISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override
    fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null for an id missing from the inflated menu. These lines therefore
        // need the save, FAQ and report-error items in the menus inflated for this screen.
        deleteItems = menu.findItem(R.id.item_notification_save_id)!!
        menu.findItem(R.id.menuFaqs).isVisible = false
        menu.findItem(R.id.menuReportErrors).isVisible = false
        deleteItems?.title = getString(R.string.content_desc_clear_all)
        // isDeleteVisible comes from handleNoData, which calls invalidateOptionsMenu to re-run
        // this method.
        deleteItems?.isVisible = isDeleteVisible
        deleteItems?.icon = ContextCompat.getDrawable(
            mContext,
            R.drawable.ic_clear_all
        )
    }

    /**
     * The request carries the stored push token, platform type "1" and version 1.0. Its response,
     * handled in observeViewModels, starts the notifications fetch.
     */
    fun callRegisterPushTokenApi() {
        val reqRegisterPush = RegisterPushReq()
        reqRegisterPush.pushToken = (
            mPreferences.getValueFromPreference(
                "push_token",
                ""
            )
        )
        reqRegisterPush.platformType = "1"
        reqRegisterPush.version = 1.0
        viewModel.registerPushToken(reqRegisterPush)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }


}
