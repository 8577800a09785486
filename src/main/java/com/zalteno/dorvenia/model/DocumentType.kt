/*
 * Checks a document number against a format chosen by the first word of the document type, matched
 * to the codes in Document; unknown types fail.
 */
package com.zalteno.dorvenia.model

fun validateDocument(documentType: String, documentCode: String): Boolean {
    val documentCode = documentCode.trim()
    // Takes the text before the first space, so "I766 - EAD Unexpired" gives "I766"; with no space
    // the whole string is used.
    val st  = documentType.substringBefore(" ").uppercase()

    return when {
        st == Document.I766.documentType -> {
             // Three letters then ten digits, e.g. ABC1234567890.
             val pattern = "^[A-Za-z]{3}\\d{10}$"
             documentCode.matches(Regex(pattern))
        }
        st == Document.I797C.documentType -> {
            val pattern = "^\\d{9}$"
           return documentCode.matches(Regex(pattern))
        }
        st == Document.CID.documentType -> {
            val pattern = "^[A-Za-z0-9]{1,50}$"
            return documentCode.matches(Regex(pattern))
        }
        st == Document.FPASS.documentType -> {
            val pattern = "^[A-Za-z0-9]{1,19}$"
            return documentCode.matches(Regex(pattern))
        }
        st == Document.SSN.documentType -> {
            val pattern = "^\\d{4}$"
            documentCode.matches(Regex(pattern))
        }
        else -> false
    }
}
