/*
 * Converts server timestamps into US-locale display strings for dates, times and date-times, and
 * converts client date strings back to Date values. All four formats are built once in init and
 * reused by every call. Parse methods fall back to the current time (Date()) for null input.
 * Format methods return "" for null, except serverTimestampToClientDate, which formats the current
 * date instead.
 */
package app.assembly

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScheduledAssemblyDateTimeUtil {

    private val serverDateTimeFormat: SimpleDateFormat
    private val clientDateTimeFormat: SimpleDateFormat
    private val clientDateFormat: SimpleDateFormat
    private val clientTimeFormat: SimpleDateFormat

    init {
        // The server pattern expects six fraction digits and a numeric zone offset such as +0000.
        // parseServerTimestamp trims the digits before this format sees them.
        this.serverDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS Z", Locale.US)
        this.clientDateTimeFormat = SimpleDateFormat("EEE, MMM d, h:mm a", Locale.US)
        this.clientDateFormat = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US)
        this.clientTimeFormat = SimpleDateFormat("h:mm a", Locale.US)
    }

    /**
     * A null string gives the current date and time. A non-null string that doesn't match "EEE,
     * MMM d, yyyy" makes SimpleDateFormat.parse throw ParseException.
     */
    fun parseClientDate(dateString: String?): Date =
            dateString?.let(clientDateFormat::parse) ?: Date()

    fun formatClientDate(date: Date?): String =
        date?.let(clientDateFormat::format) ?: ""

    /**
     * Because it goes through parseServerDateTime, a null timestamp formats today's date instead
     * of returning "".
     */
    fun serverTimestampToClientDate(timestamp: String?): String =
        clientDateFormat.format(parseServerDateTime(timestamp))

    fun serverTimestampToClientDateTime(timestamp: String?): String =
        timestamp?.let(this::parseServerTimestamp)?.let(clientDateTimeFormat::format) ?: ""

    fun serverTimestampToClientTime(timestamp: String?): String =
        timestamp?.let(this::parseServerTimestamp)?.let(clientTimeFormat::format) ?: ""

    fun parseServerDateTime(timestamp: String?): Date =
            timestamp?.let(this::parseServerTimestamp) ?: Date()

    /**
     * SimpleDateFormat reads every fraction digit as milliseconds, so only the first three are kept.
     */
    private fun parseServerTimestamp(timestamp: String): Date =
            serverDateTimeFormat.parse(timestamp.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
}
