/*
 * Models a single notification that Gson maps from JSON, where every field is a nullable String
 * defaulting to null.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key created_at fills the property date, so the timestamp is kept as raw text.
 */
data class Notification(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("message_category")
    var messageCategory: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("created_at")
    var date: String? = null,
)
