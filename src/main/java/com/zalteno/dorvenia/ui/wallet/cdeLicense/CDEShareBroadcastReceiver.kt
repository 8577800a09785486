/*
 * Receives the broadcast sent by the certificate share chooser and logs a Firebase share event.
 * When the chosen app's package is available, it is added to the event as the "name" parameter.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.helpers.CommonUtils

class CDEShareBroadcastReceiver : BroadcastReceiver() {
    companion object{
        private const val shareCdeEvent = "cde_certificate_share"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null when the intent is null or has no chosen component; in that case the event is
        // logged without parameters through the CommonUtils helper.
        val clickedComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
       if(clickedComponent == null){
           CommonUtils.showLog("FIREBASE", "log firebase event $shareCdeEvent")
           CommonUtils.logFirebaseEvent(shareCdeEvent)
       }else{
           val packageName = clickedComponent.packageName
           CommonUtils.showLog("FIREBASE", "log firebase event $shareCdeEvent with $packageName")
           // If fireBaseInstance is null, this branch logs only locally.
           DorveNiaApp.fireBaseInstance?.logEvent(
               shareCdeEvent,
               Bundle().apply { putString("name", packageName) }
           )
       }
    }
}
