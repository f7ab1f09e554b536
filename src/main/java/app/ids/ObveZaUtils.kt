/*
 * Turns text in the yyyy-MM-dd HH:mm:ss pattern into epoch milliseconds, using the device's
 * default locale and time zone; empty or unparseable input yields zero.
 */
@file:JvmName("ObveZaUtils")

package app.ids

import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

private const val TAG = "ObveZaUtils"
const val DATE_FORMAT_SALES_HUB_EVENT = "yyyy-MM-dd HH:mm:ss"

/**
 * Java callers see this as toTimestamp, while Kotlin callers use parseToMillis.
 */
@JvmName("toTimestamp")
fun String.parseToMillis(): Long {
    return if (isEmpty()) {
        0L
    } else {
        try {
            SimpleDateFormat(DATE_FORMAT_SALES_HUB_EVENT, Locale.getDefault())
                .parse(this)
                ?.time ?: throw ParseException("Could not parse: $this", 0)
        } catch (e: ParseException) {
            LogFrameworkStarter.logError(TAG, "Error parsing date into milli: ${e.message}")
            // A parse failure is logged and returns 0, which is the same result as empty input.
            return 0
        }
    }
}
