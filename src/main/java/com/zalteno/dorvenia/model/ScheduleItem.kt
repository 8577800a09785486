/*
 * Holds one schedule entry: ids, formatted date strings and a wallet-type id.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleItem(
    val id: Int,
    val service_id: Int,
    val schedule_end_time: String,
    val schedule_start_date_time: String,
    val schedule_end_date_time: String,
    val formated_end_date: String,
    val digital_wallet_type_id: Int
) : Parcelable
