/*
 * Maps one county object, whose snake_case JSON keys Gson binds to camelCase properties.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class County(
	@SerializedName("county_code")
	var countyCode: String? = null,
	@SerializedName("county_name")
	var countyName: String? = null
)
