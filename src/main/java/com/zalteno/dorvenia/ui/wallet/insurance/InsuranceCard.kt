/*
 * Parcelable record of a card's file name, type and path; every field is var, so it can be
 * reassigned after construction.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceCard(
    var fileName: String,
    var fileType: String,
    var filePath: String,
) : Parcelable
