package com.zalteno.dorvenia.model

data class DLStatusResponse(
    val http_status: Int,
    val message: String,
    val url:String,
    val key:String,
    val RegenerateID:Boolean
)
