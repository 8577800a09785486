/*
 * Wraps the array under the JSON key "county"; if the key is missing, countylist stays null.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class CountyList(
	@SerializedName("county")
	var countylist: List<County>? = null
)
