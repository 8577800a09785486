/*
 * An IOException whose message is read from the held Context's no_internet string on every access.
 */
package com.zalteno.dorvenia.network

import android.content.Context
import com.zalteno.dorvenia.R
import java.io.IOException

class NoNetworkException(context: Context) : IOException() {

    val mContext: Context = context

    override val message: String?
        get() = mContext.getString(R.string.no_internet)
}
