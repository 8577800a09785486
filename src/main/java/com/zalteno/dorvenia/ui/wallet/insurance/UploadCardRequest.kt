package com.zalteno.dorvenia.ui.wallet.insurance

import com.google.gson.annotations.SerializedName

/**
 * Uploads one card or document: the DL number, the name the user gave it, the stored file name
 * ("<name>_<millis>.<jpg|pdf>") and the file as base64. type marks the kind of document where the
 * caller gives one (2 for hunter education cards); a null type is left out of the JSON.
 */
data class UploadCardRequest(
    @SerializedName("cin") val cin: String,
    @SerializedName("name") val name: String,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file") val file: String,
    @SerializedName("type") val type: Int? = null,
)
