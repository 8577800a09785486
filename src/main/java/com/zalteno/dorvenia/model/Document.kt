/*
 * Lists accepted identity documents; validateDocument compares input against documentType, while
 * description is display text.
 */
package com.zalteno.dorvenia.model

enum class Document(val documentType: String, val description: String) {
    SSN("SSN", "Last four digits of SSN or ITIN"),
    I766("I766", "I766 - EAD Unexpired"),
    I797C("I797C", "I-797C - I-797C Notice of Action"),
    CID("CID", "CID - Consular ID Valid or Expired Less Than 10 Years"),
    FPASS("FPASS", "FPASS - Foreign Passport")
}
