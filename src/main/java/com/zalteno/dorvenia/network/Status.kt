/*
 * Maps each status name to an integer code, with negative and four-digit values sitting outside
 * HTTP's range.
 */
package com.zalteno.dorvenia.network

enum class Status(val code: Int) {
    CODE(0), IDLE(-1), SUCCESS(200), ERROR(400), LOADING(-2),
    NO_DATA(201), NO_INTERNET(1000), VALIDATION_FAILED(422),
    RELOAD(1001), AUTH_TOKEN_ERROR(403), SYSTEM_DOWN_ERROR(206),
    CERTIFICATE_FAILURE(1234), MULTIPLE_DEVICE_ERROR(209), DUPLICATE_CIN_SSN(1003), DUPLICATE_ACCOUNT(409)
}
