/*
 * Parcelable wrapper for the JSON "content" list, which stays null unless set or mapped.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Embedded (

    @SerializedName("content")
    var content: List<Content>? = null,

) : Parcelable
