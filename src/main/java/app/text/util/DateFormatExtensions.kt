/*
 * Parses date strings with fixed SimpleDateFormat patterns and reformats them, creating new
 * formatters on every call. When parsing fails, parseTarotDate returns the current time.
 * formatServerDate and formatEndDate instead log at verbose level and return an empty string.
 */
package app.text.util

import app.locale.LocaleManager
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss"
const val DATE_FORMAT_TAROT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
const val ISO8601_GRAPHQL_SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSSSSS Z"
const val TAG = "DateFormatExtensions"

/**
 * Parses with the device's default locale. A string that does not match DATE_FORMAT_TAROT yields
 * Date(), so callers cannot tell a failure from the present moment.
 */
fun String.parseTarotDate(): Date {
    return try {
        val formatter = SimpleDateFormat(DATE_FORMAT_TAROT, Locale.getDefault())
        formatter.parse(this) ?: throw ParseException("Can't parse $this", 0)
    } catch (e: ParseException) {
        Date()
    }
}

fun String.formatServerDate(style: Int, serverDatePattern: String): String {
    var localeDate = ""
    try {
        // Locale.US fixes how the server pattern is parsed. Only the output, through
        // DateFormat.getDateInstance(style), follows the device locale.
        val parser = SimpleDateFormat(serverDatePattern, Locale.US)
        val date = parser.parse(this) ?: throw ParseException("Can't parse $this", 0)
        DateFormat.getDateInstance(style).format(date)?.let { localeDate = it }
    } catch (e: ParseException) {
        LogFrameworkStarter.logVerbose(TAG, "Error parsing date: ${e.message}")
    }
    return localeDate
}

fun String.formatEndDate(localeManager: LocaleManager): String = try {
    val formatter = SimpleDateFormat(DATE_FORMAT_TAROT, Locale.getDefault())
    // The store's ordinal selects the regional day/month order
    val formatString = when (localeManager.currentStore.ordinal) {
        5 -> "dd/MM"
        7 -> "dd.MM."
        else -> "MM/dd"
    }
    val desiredFormat = SimpleDateFormat(formatString, Locale.getDefault())
    val date = formatter.parse(this) ?: throw ParseException("Can't parse $this", 0)
    desiredFormat.format(date)
} catch (e: ParseException) {
    LogFrameworkStarter.logVerbose(TAG, "Error parsing date: ${e.message}")
    ""
}
