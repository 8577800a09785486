/*
 * Builds VerifyPhoneNumberParams from a possibly null request, substituting empty strings.
 */
package com.zalteno.dorvenia.model

import com.zalteno.dorvenia.ui.createAccount.VerifyPhoneNumberParams

val RegisterReq?.verifyPhoneNumberParams
    get() = VerifyPhoneNumberParams(this?.cellNumber ?: "", this?.email ?: "", this?.username ?: "")
