/*
 * Debug item that stamps the device time at each call: the JSON gets epoch milliseconds as a
 * quoted string, and the display text gets a US-locale date formatted in UTC.
 */
package app.lorroria.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class TimestampDebugItem @Inject constructor() : DebugInfoItem {
    override fun toJsonFragment(): String {
        return "\"deviceTimestamp\": \"${Date().time}\""
    }

    override fun toDisplayText(): String? {
        val dateFormat = SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a z", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return "TIMESTAMP: ${dateFormat.format(Date())}"
    }
}
