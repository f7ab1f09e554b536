/*
 * Declares a predicate deciding whether one JSON log entry matches.
 */
package app.logs.filter

import com.google.gson.JsonElement

interface LogFilter {
    fun matches(log: JsonElement): Boolean
}
