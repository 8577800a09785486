/*
 * Exception subclass with no message or cause, so callers can catch this case apart from other
 * exceptions.
 */
package com.zalteno.dorvenia.data

class AuthException : Exception()
