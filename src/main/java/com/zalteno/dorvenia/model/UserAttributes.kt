/*
 * Pairs an attribute type string with an AttributeValue, neither of which may be null.
 */
package com.zalteno.dorvenia.model

data class UserAttributes(
    val attributeType: String,
    val values: AttributeValue
)
