/*
 * Wraps a scribe failure message with an optional underlying cause.
 */
package com.eldaza.scribe.android

class ScribeException(
    message: String,
    throwable: Throwable? = null
) : Exception(message, throwable)
