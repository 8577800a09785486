@file:JvmName("SmartDirectoryResponseKt")

package com.zalteno.dorvenia.model

import com.google.gson.Gson

/** Builds a favorite request whose payload is the JSON form of this content. */
fun Content.toAddFavoriteReq(): AddFavoriteReq {
    val commonFavoriteReq = ContentReq(name, description, url, type)
    // The URL is sent on its own and again inside the JSON payload.
    return AddFavoriteReq(commonFavoriteReq.url, Gson().toJson(commonFavoriteReq))
}
