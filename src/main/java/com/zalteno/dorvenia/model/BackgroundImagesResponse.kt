/*
 * Gson-mapped reply carrying an HTTP status code, a credit count, a message, a list of
 * ScheduleItem entries and a chat URL.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class BackgroundImagesResponse(
        @SerializedName("http_status") val httpStatus: Int = 0,
        @SerializedName("credits") val credits: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("schedule_data") val scheduleData: ArrayList<ScheduleItem>,
        @SerializedName("chat_url") val chatUrl: String
)
