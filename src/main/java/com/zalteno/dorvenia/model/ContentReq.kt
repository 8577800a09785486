/*
 * Request body with four fields, serialized by Gson under the same keys that Content uses.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class ContentReq(
    @SerializedName("name")
	var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
	@SerializedName("url")
    var url: String? = null,
	@SerializedName("type")
    var type: String? = null
)
