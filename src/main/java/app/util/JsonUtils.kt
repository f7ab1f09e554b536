/*
 * Serializes values to JSON through one lazily created Gson that also writes null fields.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtils {
    @get:JvmName("lazyGson")
    private val gson: Gson by lazy {
        GsonBuilder().serializeNulls().create()
    }

    fun getGson(): Gson {
        return gson
    }

    fun <T> toJson(src: T): String = getGson().toJson(src)
}
