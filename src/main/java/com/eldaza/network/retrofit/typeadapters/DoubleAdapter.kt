/*
 * Gson adapter for Double that also accepts numbers sent as strings. It reads a JSON null as null,
 * parses string tokens, and falls back to 0.0 when a string is not a number. Every other token
 * goes to nextDouble.
 */
package com.eldaza.network.retrofit.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DoubleAdapter : TypeAdapter<Double>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, aDouble: Double?) {
        out.value(aDouble)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Double? {
        return when (jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }
            JsonToken.STRING -> {
                try {
                    // For example, "3.5" gives 3.5 and "abc" gives 0.0.
                    jsonReader.nextString().toDouble()
                } catch (_: NumberFormatException) {
                    0.0
                }
            }
            else -> jsonReader.nextDouble()
        }
    }
}
