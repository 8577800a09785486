/*
 * Request with a single field holding one non-null cin string.
 */
package com.zalteno.dorvenia.model

data class GetSbgLicensesRequest (val cin: String)
