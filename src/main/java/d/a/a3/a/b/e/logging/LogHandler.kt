/*
 * Declares the logging contract: six severity methods that each take a message, an optional
 * throwable and optional extra data, typed add methods that attach a keyed value, and tag add and
 * remove. In the shown implementation, LogHandlerDecorator, the add methods shape what later log
 * calls send, and no method throws to its caller.
 */
package d.a.a3.a.b.e.logging

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date

interface LogHandler {
    fun wtf(msg: String, throwable: Throwable?, data: Map<String, Any?>?)
    fun verbose(msg: String, throwable: Throwable?, data: Map<String, Any?>?)
    fun error(msg: String, throwable: Throwable?, data: Map<String, Any?>?)
    fun info(msg: String, throwable: Throwable?, data: Map<String, Any?>?)
    fun debug(msg: String, throwable: Throwable?, data: Map<String, Any?>?)
    fun warn(msg: String, throwable: Throwable?, data: Map<String, Any?>?)

    fun addBoolean(key: String, value: Boolean)
    fun addInt(key: String, value: Int)
    fun addLong(key: String, value: Long)
    fun addFloat(key: String, value: Float)
    fun addDouble(key: String, value: Double)
    fun addString(key: String, value: String)
    fun addJsonObject(key: String, value: JsonObject)
    fun addJsonArray(key: String, value: JsonArray)
    fun addDate(key: String, value: Date)

    fun addTag(key: String)
    fun removeTag(key: String)
}
