/*
 * Shows the sub-services of one AppService passed in the launching Intent as the "service" extra.
 * A service type of exactly "General" gets the COVID-19 title and help text and is marked non-DMV;
 * every other type gets the DMV online-services text. onCreate first pushes that text into
 * DMVServicesViewModel, then builds Compose content that collects the view model's state and
 * passes it, with the sub-service list and two callback bundles, to DmvServicesScreen. Card taps
 * log an analytics event and raise a generic alert, info taps raise an info alert, and the
 * navigation callbacks call goToMainScreen with a MainNavigation value.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.model.SubService
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DmvServicesActivity : Hilt_DmvServicesActivity() {

    var list: List<SubService> = mutableListOf()
    private val dmvViewModel: DMVServicesViewModel by viewModels()

    override fun hasFontLocked(): Boolean {
        return false
    }

    private fun initViewsCompose() {
        // A missing or differently typed "service" extra makes this cast throw, so callers must
        // always supply an AppService.
        val serviceData = intent.getSerializableExtra("service") as AppService
        // Null serviceDetails becomes an empty list, so the screen renders no cards instead of
        // failing.
        list = serviceData.serviceDetails ?: emptyList()
        if (serviceData.serviceType == "General") {
            dmvViewModel.updateScreen(R.string.covid19_title)
            dmvViewModel.updateSupportingText(R.string.msg_corona_virus_help)
            dmvViewModel.updateIsDmv(false)
        } else {
            dmvViewModel.updateScreen(R.string.dmv_online_services)
            dmvViewModel.updateSupportingText(R.string.click_on_any_of_the_options_below_to_be_directed_to_the_mydmv_services_website)
            dmvViewModel.updateIsDmv(true)
        }
    }

    /**
     * Logs the card click and shows the generic alert for the service
     */
    private fun onCardClick(service: SubService) {
        val bundle = Bundle()
        bundle.putString("name", service.service_name)
        // When fireBaseInstance is null the event is not logged, but the alert below is still
        // raised.
        DorveNiaApp.fireBaseInstance?.logEvent("services_submenu", bundle)
        dmvViewModel.updateGenericAlert(true,service.alert_text,service.link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent so that the list and the view model text are ready for
        // the first composition.
        initViewsCompose()
        setContent {
            // The screen recomposes each time dmvState emits a new value, such as when an alert is
            // raised or reset.
            val dmvState by dmvViewModel.dmvState.collectAsState()
            DorveNiaTheme {
                val onBottomNavigationItemClick = BottomNavigationActions(
                    walletAction = { goToMainScreen(MainNavigation.Wallet.value) },
                    servicesAction = { goToMainScreen(MainNavigation.Services.value) },
                    searchAction = { goToMainScreen(MainNavigation.Search.value) },
                    notificationsAction = { goToMainScreen(MainNavigation.Notification.value) },
                    moreAction = { goToMainScreen(MainNavigation.More.value) }
                )
                val dmvActions= DmvActions(
                    navToServices ={ goToMainScreen(MainNavigation.Services.value) },
                    onHelpClick ={startActivity(Intent(this, ContactUsActivity::class.java))},
                    onCardClick ={ service ->
                        onCardClick(service)
                    },
                    resetGenericAlert = {dmvViewModel.resetGenericAlert()},
                    resetInfoAlert = {dmvViewModel.resetInfoAlert()},
                    onInfoClick = { service ->
                        dmvViewModel.updateInfoAlert(true,service.information?: "")
                    }
                )
                DmvServicesScreen(
                    list=list,
                    dmvState= dmvState,
                    dmvActions= dmvActions,
                    bottomNavActions= onBottomNavigationItemClick,

                )
            }
        }
    }
}
