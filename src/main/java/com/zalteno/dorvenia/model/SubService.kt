/*
 * One sub-service record; with no SerializedName annotations, Gson matches JSON keys to these
 * snake_case property names as written, and information alone may be null.
 */
package com.zalteno.dorvenia.model

import java.io.Serializable

data class SubService(
    var id: Int,
    var service_name: String,
    var description: String,
    var alert_text: String,
    var link: String,
    var alt_text: String,
    var information: String?,
    var image: String,
    var color_code: String,
    var view_color: String,
) : Serializable
