/*
 * Sealed logging context marker whose toString returns the fixed CLASS_NAME, so
 * PelbeTorApplicationRequest prints that same name.
 */
package com.eldaza.financing.logfilter

import androidx.annotation.Keep

@Keep
sealed class PelbeTorLoggingContextualInfo {

    override fun toString(): String = CLASS_NAME

    @Keep
    object PelbeTorApplicationRequest : PelbeTorLoggingContextualInfo()

    private companion object {
        const val CLASS_NAME = "PelbeTorLoggingContextualInfo"
    }
}
