package app.text.util

import android.graphics.Color
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter

private const val HASH_TAG = "#"

fun String?.parseColorOrDefault(defaultColor: Int): Int {

    if (isNullOrEmpty()) {
        return defaultColor
    }

    var colorStr: String = this!!

    // Adds '#' when it is missing, e.g. "ff0000" becomes "#ff0000".
    if (!colorStr.contains(HASH_TAG)) {
        colorStr = HASH_TAG + this
    }

    // A malformed code falls back to defaultColor instead of throwing.
    return try {
        Color.parseColor(colorStr)
    } catch (ex: IllegalArgumentException) {
        LogFrameworkStarter.logVerbose("StringExt", "Invalid Color code: '$colorStr'")
        defaultColor
    }
}

/**
 * The same parse in call form: parseColorOrDefault(color, default) == color.parseColorOrDefault(default).
 */
@JvmName("parseColorOrDefaultCall")
fun parseColorOrDefault(color: String?, defaultColor: Int): Int = color.parseColorOrDefault(defaultColor)

/**
 * The same parse under the name its Java and Kotlin callers give it: ColorStringExt.parseColorOrDefault(color, default).
 */
object ColorStringExt {
    @JvmStatic
    fun parseColorOrDefault(color: String?, defaultColor: Int): Int = color.parseColorOrDefault(defaultColor)
}
