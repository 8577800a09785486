/*
 * Parcelable, read-only item holding a name, a string key_id and an integer inc_id.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceCardItem(
    val name: String,
    val key_id: String,
    val inc_id: Int,
) : Parcelable
