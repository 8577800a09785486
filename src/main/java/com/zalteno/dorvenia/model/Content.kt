/*
 * Holds one location entry decoded by Gson, whose @SerializedName keys match the JSON fields, with
 * nested address, hours, services and distance objects.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
	@SerializedName("name")
	var name: String? = null,
	@SerializedName("entryLocation")
	var entryLocation: EntryLocation? = null,
	@SerializedName("physicalAddress")
	var physicalAddress: PhysicalAddress? = null,
	@SerializedName("hours")
	var hours: Hours? = null,
	@SerializedName("services")
	var services: List<Service>? = null,
	@SerializedName("phone")
	var phone: String? = null,
	@SerializedName("distance")
	var distance: Distance? = null,
	@SerializedName("type")
	var type: String? = null,
	@SerializedName("favoriteId")
	var favoriteId: String? = null,
	@SerializedName("isFavorite")
	var isFavorite: Boolean = false,
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("url")
	var url: String? = null
) : Parcelable
