/*
 * Request body with a single cin field; without SerializedName, its JSON key follows Gson's field
 * naming policy.
 */
package com.zalteno.dorvenia.model

data class CheckDuplicateUserRequest(val cin: String)
