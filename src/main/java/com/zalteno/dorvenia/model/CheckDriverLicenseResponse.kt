/*
 * Gson-mapped reply holding one UserMessage string, whose constructor default is empty.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class CheckDriverLicenseResponse(@SerializedName("UserMessage") val userMessage: String = "")
