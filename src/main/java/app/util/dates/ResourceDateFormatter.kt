package app.util.dates

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Takes in a format String resource containing the SimpleDateFormat patterns to use for formatting the date.
 * The date that gets formatted is the current time.
 */
open class ResourceDateFormatter(private val resources: Resources) {

    fun formatResourceDate(formatStringResId: Int): String {
        // A new formatter is built per call, so calls never share SimpleDateFormat state. An
        // invalid pattern resource throws IllegalArgumentException.
        val simpleDateFormat = SimpleDateFormat(resources.getString(formatStringResId), Locale.getDefault())
        val now = Calendar.getInstance()
        return simpleDateFormat.format(now.time)
    }
}
