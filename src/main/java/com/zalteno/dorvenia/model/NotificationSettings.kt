/*
 * Gson-mapped notification preferences: one integer flag per category and delivery channel.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-argument constructor and absent keys stay
 * 0.
 */
data class NotificationSettings(
    @SerializedName("service_email_flag") var serviceEmailFlag: Int = 0,
    @SerializedName("service_push_flag") var servicePushFlag: Int = 0,
    @SerializedName("service_sms_flag") var serviceSmsFlag: Int = 0,
    @SerializedName("executive_email_flag") var executiveEmailFlag: Int = 0,
    @SerializedName("executive_push_flag") var executivePushFlag: Int = 0,
    @SerializedName("executive_sms_flag") var executiveSmsFlag: Int = 0
)
