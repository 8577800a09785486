/*
 * Declares a marker exception with no message or fields beyond Exception's.
 */
package com.zalteno.dorvenia.data

class CertException : Exception()
