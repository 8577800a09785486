/*
 * Data holder around one non-null error value, with generated equality and copy.
 */
package com.zalteno.dorvenia.retrofit

data class ApiError(
    val error: Error
)
